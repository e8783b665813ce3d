/*
 * Runs a sound pad screen on which each button plays a sample from one shared SoundPool, adds one
 * to a saved tap score and flashes or animates its own background. onCreate picks a layout with or
 * without a banner from a stored flag, sends first-time users to a terms screen, loads every
 * sample and wires one touch listener per pad. All pads call addone, which keeps the score text
 * and the saved count in step. Four pads sound only while held: they keep the stream ID returned
 * by play in a field and stop that stream on release, while the other pads play to the end. The
 * menu button may show an interstitial before it opens the menu screen, and back presses are
 * counted in preferences to choose between a plain exit prompt and a rating dialog.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Keeps the SoundPool, the sample IDs and the held-pad stream IDs in fields, so the touch
 * listeners, addone and onDestroy all work on the same sound state.
 */
public class MainActivity extends Activity {

    /**
     * Created in onCreate and released in onDestroy. Every pad plays through it, so its stream
     * limit caps how many samples can sound at once.
     */
    SoundPool mySound;
    /**
     * Sound IDs returned by SoundPool.load, one per sample, and passed to play by the listener of
     * the matching pad; they stay valid only until mySound is released.
     */
    int bass1Id;
    int bass2Id;
    int bass3Id;
    int bumId;
    int clapId;
    int cliockId;
    int bass4Id;
    int bass5Id;
    int lbass1Id;
    int lbass2Id;
    int vocalsId2;
    int vocalsId4;
    int vocalsId7;
    int vocalsId9;
    int vocalsId10;
    int vocalsId911;
    int bass113Id;
    int bass223Id;
    int bass333Id;
    /**
     * Stream IDs returned by play for the four hold-to-sound pads, kept from ACTION_DOWN to
     * ACTION_UP so that the release stops the stream that press started. A second press on the
     * same pad overwrites the ID, so only that pad's latest stream is stopped on release.
     */
    int bum2Long;
    int bass113LongId;
    int bass223LongId;
    int bass333LongId;

    /**
     * Shared by all one-shot pads and replaced on every tap; a posted runnable still runs after
     * the field is replaced, because the Handler's message queue holds it.
     */
    Handler handler;
    Runnable runnable;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A value of 0, which is also the default when nothing is stored, selects the layout with
        // a banner and later triggers the interstitial load; any other value selects the layout
        // without ads. Both layouts must carry the same view IDs, because every later findViewById
        // result is cast and used without a null check.
        SharedPreferences adbuyoutIndexprefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE);
        int adbuyoutIndex = adbuyoutIndexprefs.getInt("adbuyoutIndex", 0);

        if (adbuyoutIndex == 0){
            setContentView(R.layout.activity_main);
            AdView mAdView = (AdView)findViewById(R.id.adView);
            // Banner request for the ad layout only; the layout without ads has no adView to look
            // up.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);

        } else{
            setContentView(R.layout.activity_main_noads);
        }

        SharedPreferences settings = getSharedPreferences("localPreferences", MODE_PRIVATE);
        // isFirstRun defaults to true, so a fresh install is sent to ToSActivity. finish() does
        // not return, so the rest of onCreate still runs, and commit writes the false flag
        // synchronously before the method goes on.
        boolean firstRun = settings.getBoolean("isFirstRun", true);
        if(firstRun){
            Intent getNameScreenIntent = new Intent(MainActivity.this, ToSActivity.class);
            startActivity(getNameScreenIntent);
            finish();
            settings.edit().putBoolean("isFirstRun", false).commit();
        }

        TextView t1 = (TextView)findViewById(R.id.textView3);
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        // Shows the saved tap score as the label string followed by the number, so a stored 42
        // appears as the label text then 42; a missing key counts as 0.
        int score = prefs.getInt("key", 0);
        t1.setText(getString(R.string.dubsteppoints) + score);

        // Makes the hardware volume keys change the music stream, the same stream the SoundPool
        // plays on.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // This local final instance is the one the menu click listener and the ad listener
        // capture. It is loaded only at the end of onCreate, and only when the ad flag is 0.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        final Button bass1 =    (Button) findViewById(R.id.bass1);
        final Button bass2 =    (Button) findViewById(R.id.bass2);
        final Button bass3 =    (Button) findViewById(R.id.bass3);
        final Button bum =      (Button) findViewById(R.id.bum);
        final Button bass4 =    (Button) findViewById(R.id.bass4);
        final Button vocals9 =  (Button) findViewById(R.id.vocals9);
        final Button bass5 =    (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap =     (Button) findViewById(R.id.clap);
        final Button cliock =   (Button) findViewById(R.id.cliock);
        final Button lbass1 =   (Button) findViewById(R.id.lbass1);
        final Button vocals2 =  (Button) findViewById(R.id.vocals2);
        final Button vocals4 =  (Button) findViewById(R.id.vocals4);
        final Button vocals7 =  (Button) findViewById(R.id.vocals7);
        final Button vocals911 =(Button) findViewById(R.id.vocals911);
        final Button bass113 =  (Button) findViewById(R.id.bass113);
        final Button bass223 =  (Button) findViewById(R.id.bass223);
        final Button bass333 =  (Button) findViewById(R.id.bass333);
        final Button menuButton =(Button) findViewById(R.id.menuButton);

        // Each of these four backgrounds must be an animation-list drawable, because getBackground
        // is cast to AnimationDrawable right after; any other drawable type throws
        // ClassCastException here.
        bum.setBackgroundResource(R.drawable.custom_button);
        bass113.setBackgroundResource(R.drawable.custom_button);
        bass223.setBackgroundResource(R.drawable.custom_button);
        bass333.setBackgroundResource(R.drawable.custom_button);

        // Captured by the hold pads' listeners. Release swaps each background to index4, so every
        // press puts this same drawable back before starting it.
        final AnimationDrawable anim = (AnimationDrawable)bum.getBackground();
        final AnimationDrawable anim2 = (AnimationDrawable)bass113.getBackground();
        final AnimationDrawable anim3 = (AnimationDrawable)bass223.getBackground();
        final AnimationDrawable anim4 = (AnimationDrawable)bass333.getBackground();

        // Pad labels start empty; onButton fills them and offButton clears them again.
        bass1.setText("");
        bass2.setText("");
        bass3.setText("");
        bum.setText("");
        bass4.setText("");
        vocals9.setText("");
        bass5.setText("");
        vocals10.setText("");
        clap.setText("");
        cliock.setText("");
        lbass1.setText("");
        vocals2.setText("");
        vocals4.setText("");
        vocals7.setText("");
        vocals911.setText("");
        bass113.setText("");
        bass223.setText("");
        bass333.setText("");

        // up to 10 streams at once, so several pads can sound together
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // load returns an ID at once and decodes the sample asynchronously, so a press made before
        // a sample has finished loading may play nothing.
        bass1Id = mySound.load(this, R.raw.bass1, 1);
        bass2Id = mySound.load(this, R.raw.bass2, 1);
        bass3Id = mySound.load(this, R.raw.bass3, 1);
        bumId = mySound.load(this, R.raw.bum3, 1);
        clapId = mySound.load(this, R.raw.clap, 1);
        cliockId = mySound.load(this, R.raw.cliock, 1);
        bass4Id = mySound.load(this,R.raw.bass4, 1);
        bass5Id = mySound.load(this,R.raw.bass5, 1);
        lbass1Id = mySound.load(this,R.raw.lbass1,1);
        lbass2Id = mySound.load(this,R.raw.lbass2,1);
        vocalsId2 = mySound.load(this, R.raw.vocals2, 1);
        vocalsId4 = mySound.load(this, R.raw.vocals4, 1);
        vocalsId7 = mySound.load(this, R.raw.vocals7,1);
        vocalsId9 = mySound.load(this, R.raw.vocals9up, 1);
        vocalsId10 = mySound.load(this, R.raw.vocals10up, 1);
        vocalsId911 = mySound.load(this, R.raw.vocals911, 1);
        bass113Id = mySound.load(this, R.raw.bass17upl, 1);
        bass223Id = mySound.load(this, R.raw.bass16upl, 1);
        bass333Id = mySound.load(this, R.raw.bass15upl, 1);

        // Hold-to-sound pad. ACTION_DOWN plays the sample once (full left and right volume, no
        // loop, normal rate), adds a point and starts the animation. ACTION_UP stops that stream
        // and the animation, then restores the static index4 background. Returning false lets the
        // button's own touch handling run; that handling keeps the gesture, so ACTION_UP still
        // reaches this listener. Other actions, such as ACTION_MOVE or ACTION_CANCEL, fall through
        // the switch with no effect.
        bass333.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bass333LongId = mySound.play(bass333Id, 1, 1, 1, 0, 1f);
                        bass333.setBackgroundDrawable(anim4);
                        addone();
                        anim4.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(bass333LongId);
                        anim4.stop();
                        bass333.setBackgroundResource(R.drawable.index4);
                        break;
                }
                return false;
            }
        });

        // Same press-and-release pattern as the pad above, using bass223Id, bass223LongId and
        // anim3.
        bass223.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bass223LongId = mySound.play(bass223Id, 1, 1, 1, 0, 1f);
                        bass223.setBackgroundDrawable(anim3);
                        addone();
                        anim3.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(bass223LongId);
                        anim3.stop();
                        bass223.setBackgroundResource(R.drawable.index4);
                        break;
                }
                return false;
            }
        });

        // Same press-and-release pattern, using bass113Id, bass113LongId and anim2.
        bass113.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bass113LongId = mySound.play(bass113Id, 1, 1, 1, 0, 1f);
                        bass113.setBackgroundDrawable(anim2);
                        addone();
                        anim2.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(bass113LongId);
                        anim2.stop();
                        bass113.setBackgroundResource(R.drawable.index4);
                        break;
                }
                return false;
            }
        });

        // One-shot pad. On ACTION_DOWN it plays the sample to its end without keeping the stream
        // ID, adds a point, shows index42 and posts a runnable that restores index4 after 75 ms,
        // which gives a brief flash. It returns true only for ACTION_DOWN, consuming the press;
        // every other action returns false and does nothing here.
        bass1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(bass1Id, 1, 1, 1, 0, 1f);
                    addone();
                    bass1.setBackgroundResource(R.drawable.index42);
                    // A new Handler and runnable replace the shared fields on every tap. Each
                    // posted runnable still fires, so a burst of fast taps still ends with index4
                    // shown.
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            bass1.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);

                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern as bass1, playing bass2Id.
        bass2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(bass2Id, 1, 1, 1, 0, 1f);
                    addone();
                    bass2.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            bass2.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);

                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing bass3Id.
        bass3.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(bass3Id, 1, 1, 1, 0, 1f);
                    addone();
                    bass3.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            bass3.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing bass4Id.
        bass4.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(bass4Id, 1, 1, 1, 0, 1f);
                    addone();
                    bass4.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            bass4.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);

                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing bass5Id.
        bass5.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(bass5Id, 1, 1, 1, 0, 1f);
                    addone();
                    bass5.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            bass5.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);

                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId9.
        vocals9.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId9, 1, 1, 1, 0, 1f);
                    addone();
                    vocals9.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals9.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId10.
        vocals10.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId10, 1, 1, 1, 0, 1f);
                    addone();
                    vocals10.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals10.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Hold pad for bumId with anim. Its stream ID is stored in bum2Long so that the release
        // stops exactly that stream.
        bum.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                switch(event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        bum2Long = mySound.play(bumId, 1, 1, 1, 0, 1f);
                        bum.setBackgroundDrawable(anim);
                        addone();
                        anim.start();
                        break;
                    case MotionEvent.ACTION_UP:
                        mySound.stop(bum2Long);
                        anim.stop();
                        bum.setBackgroundResource(R.drawable.index4);
                        break;
                }
                return false;
            }
        });

        // Same one-shot flash pattern, playing clapId.
        clap.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(clapId, 1, 1, 1, 0, 1f);
                    addone();
                    clap.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            clap.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing cliockId.
        cliock.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(cliockId, 1, 1, 1, 0, 1f);
                    addone();
                    cliock.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            cliock.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });


        // Same one-shot flash pattern, playing lbass1Id.
        lbass1.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(lbass1Id, 1, 1, 1, 0, 1f);
                    addone();
                    lbass1.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            lbass1.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId2.
        vocals2.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId2, 1, 1, 1, 0, 1f);
                    addone();
                    vocals2.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals2.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId4.
        vocals4.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId4, 1, 1, 1, 0, 1f);
                    addone();
                    vocals4.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals4.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId7.
        vocals7.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId7, 1, 1, 1, 0, 1f);
                    addone();
                    vocals7.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals7.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Same one-shot flash pattern, playing vocalsId911.
        vocals911.setOnTouchListener(new View.OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event){
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    mySound.play(vocalsId911, 1, 1, 1, 0, 1f);
                    addone();
                    vocals911.setBackgroundResource(R.drawable.index42);
                    handler = new Handler();
                    runnable = new Runnable(){
                        public void run(){
                            vocals911.setBackgroundResource(R.drawable.index4);
                        }
                    };
                    handler.postDelayed(runnable, 75);
                    consumed = true;
                }
                return consumed;
            }
        });

        // Built once and shared by the click path and the ad-closed path, so both paths open the
        // same menu screen and finish this one.
        final Intent getNameScreenIntent = new Intent(MainActivity.this, menuScreen.class);
        menuButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // With an interstitial loaded, navigation waits until onAdClosed. Otherwise the
                // menu opens at once, and that includes every time the ad flag is not 0, because
                // no interstitial was ever requested.
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                } else{
                    startActivity(getNameScreenIntent);
                    finish();
                }
            }
        });

        // Runs after the user dismisses the interstitial shown by the menu button and completes
        // the same navigation.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed(){
                startActivity(getNameScreenIntent);
                finish();
            }
        });

        // Matches the banner branch: the interstitial is requested only when the ad flag is 0, and
        // the request includes a test device entry.
        if (adbuyoutIndex == 0){
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
            mInterstitialAd.loadAd(adRequest);
        }

    }

    /**
     * Reads the stored score from gameData, adds one, shows the new value and writes it back with
     * apply. For example, a stored 7 becomes 8 in both the label and the preferences. apply
     * updates the in-memory preferences at once, so the next call reads the new value even before
     * the disk write ends. At Integer.MAX_VALUE the increment wraps to a negative number.
     */
    private void addone(){
        SharedPreferences prefs = getSharedPreferences("gameData", MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        TextView t1 = (TextView)findViewById(R.id.textView3);
        score++;
        t1.setText(getString(R.string.dubsteppoints) + score);

        // save the updated value of score
        SharedPreferences prefs1 = getSharedPreferences("gameData", MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs1.edit();
        edit.putInt("key", score);
        edit.apply();

    }

    /**
     * Puts short text labels on all eighteen pads. The View parameter lets this method act as a
     * click handler and is not read.
     */
    public void onButton(View view){
        final Button bass1 =    (Button) findViewById(R.id.bass1);
        final Button bass2 =    (Button) findViewById(R.id.bass2);
        final Button bass3 =    (Button) findViewById(R.id.bass3);
        final Button bum =      (Button) findViewById(R.id.bum);
        final Button bass4 =    (Button) findViewById(R.id.bass4);
        final Button vocals9 =  (Button) findViewById(R.id.vocals9);
        final Button bass5 =    (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap =     (Button) findViewById(R.id.clap);
        final Button cliock =   (Button) findViewById(R.id.cliock);
        final Button lbass1 =   (Button) findViewById(R.id.lbass1);
        final Button vocals2 =  (Button) findViewById(R.id.vocals2);
        final Button vocals4 =  (Button) findViewById(R.id.vocals4);
        final Button vocals7 =  (Button) findViewById(R.id.vocals7);
        final Button vocals911 =(Button) findViewById(R.id.vocals911);
        final Button bass113 =  (Button) findViewById(R.id.bass113);
        final Button bass223 =  (Button) findViewById(R.id.bass223);
        final Button bass333 =  (Button) findViewById(R.id.bass333);
        bass1.setText("B1");
        bass2.setText("B2");
        bass3.setText("B3");
        bum.setText("BASS1");
        bass4.setText("B4");
        vocals9.setText("V1L");
        bass5.setText("BASS2");
        vocals10.setText("V1");
        clap.setText("CLAP");
        cliock.setText("N1");
        lbass1.setText("N2");
        vocals2.setText("V2");
        vocals4.setText("V3");
        vocals7.setText("V4");
        vocals911.setText("911");
        bass113.setText("B1L");
        bass223.setText("B2L");
        bass333.setText("B3L");
    }

    /**
     * Clears every pad label back to the empty text that onCreate sets.
     */
    public void offButton(View view){
        final Button bass1 =    (Button) findViewById(R.id.bass1);
        final Button bass2 =    (Button) findViewById(R.id.bass2);
        final Button bass3 =    (Button) findViewById(R.id.bass3);
        final Button bum =      (Button) findViewById(R.id.bum);
        final Button bass4 =    (Button) findViewById(R.id.bass4);
        final Button vocals9 =  (Button) findViewById(R.id.vocals9);
        final Button bass5 =    (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap =     (Button) findViewById(R.id.clap);
        final Button cliock =   (Button) findViewById(R.id.cliock);
        final Button lbass1 =   (Button) findViewById(R.id.lbass1);
        final Button vocals2 =  (Button) findViewById(R.id.vocals2);
        final Button vocals4 =  (Button) findViewById(R.id.vocals4);
        final Button vocals7 =  (Button) findViewById(R.id.vocals7);
        final Button vocals911 =(Button) findViewById(R.id.vocals911);
        final Button bass113 =  (Button) findViewById(R.id.bass113);
        final Button bass223 =  (Button) findViewById(R.id.bass223);
        final Button bass333 =  (Button) findViewById(R.id.bass333);
        bass1.setText("");
        bass2.setText("");
        bass3.setText("");
        bum.setText("");
        bass4.setText("");
        vocals9.setText("");
        bass5.setText("");
        vocals10.setText("");
        clap.setText("");
        cliock.setText("");
        lbass1.setText("");
        vocals2.setText("");
        vocals4.setText("");
        vocals7.setText("");
        vocals911.setText("");
        bass113.setText("");
        bass223.setText("");
        bass333.setText("");
    }

    /**
     * Resets the four hold pads and the root layout to their animation-list backgrounds and starts
     * all five animations. The root's trippy drawable must also be an AnimationDrawable, or the
     * cast throws.
     */
    public void clubbingtime(View view){

        final Button bum = (Button) findViewById(R.id.bum);
        final Button bass113 = (Button) findViewById(R.id.bass113);
        final Button bass223 = (Button) findViewById(R.id.bass223);
        final Button bass333 = (Button) findViewById(R.id.bass333);
        final RelativeLayout relativelayout = (RelativeLayout)findViewById(R.id.relativelayoutId);

        bum.setBackgroundResource(R.drawable.custom_button);
        bass113.setBackgroundResource(R.drawable.custom_button);
        bass223.setBackgroundResource(R.drawable.custom_button);
        bass333.setBackgroundResource(R.drawable.custom_button);
        relativelayout.setBackgroundResource(R.drawable.trippy);

        AnimationDrawable anim = (AnimationDrawable)bum.getBackground();
        AnimationDrawable anim2 = (AnimationDrawable)bass113.getBackground();
        AnimationDrawable anim3 = (AnimationDrawable)bass223.getBackground();
        AnimationDrawable anim4 = (AnimationDrawable)bass333.getBackground();
        AnimationDrawable anim5 = (AnimationDrawable)relativelayout.getBackground();

        anim.start();
        anim2.start();
        anim3.start();
        anim4.start();
        anim5.start();
    }

    /**
     * Installs the same five animation backgrounds as clubbingtime and then calls stop on each of
     * them.
     */
    public void noclubbing(View view){

        final Button bum = (Button) findViewById(R.id.bum);
        final Button bass113 = (Button) findViewById(R.id.bass113);
        final Button bass223 = (Button) findViewById(R.id.bass223);
        final Button bass333 = (Button) findViewById(R.id.bass333);
        final RelativeLayout relativelayout = (RelativeLayout)findViewById(R.id.relativelayoutId);


        bum.setBackgroundResource(R.drawable.custom_button);
        bass113.setBackgroundResource(R.drawable.custom_button);
        bass223.setBackgroundResource(R.drawable.custom_button);
        bass333.setBackgroundResource(R.drawable.custom_button);
        relativelayout.setBackgroundResource(R.drawable.trippy);

        AnimationDrawable anim = (AnimationDrawable)bum.getBackground();
        AnimationDrawable anim2 = (AnimationDrawable)bass113.getBackground();
        AnimationDrawable anim3 = (AnimationDrawable)bass223.getBackground();
        AnimationDrawable anim4 = (AnimationDrawable)bass333.getBackground();
        AnimationDrawable anim5 = (AnimationDrawable)relativelayout.getBackground();

        anim.stop();
        anim2.stop();
        anim3.stop();
        anim4.stop();
        anim5.stop();
    }

    /**
     * Releases the SoundPool together with all loaded samples, after which the sound and stream
     * IDs in the fields no longer refer to anything.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mySound.release();
    }

    @Override
    public void onBackPressed() {

        // count exits; after more than 10 the rate-me dialog is shown instead of the plain exit prompt
        SharedPreferences[] exitrateprefs = {getSharedPreferences("exitrateData", MODE_PRIVATE)};
        // One-element arrays let the anonymous dialog listeners below reassign the count and the
        // preferences, since local variables captured by inner classes must be effectively final.
        int[] exitratescore = {exitrateprefs[0].getInt("exitratekey", 0)};

        // Every back press is counted and saved before either dialog appears, whichever choice the
        // user then makes.
        exitratescore[0]++;

        exitrateprefs[0] = getSharedPreferences("exitrateData", MODE_PRIVATE);
        SharedPreferences.Editor edit = exitrateprefs[0].edit();
        edit.putInt("exitratekey", exitratescore[0]);
        edit.apply();

        // For example, a stored 10 becomes 11, which skips the plain prompt and shows the rating
        // dialog; a stored 3 becomes 4 and shows the plain prompt.
        if (exitratescore[0] <= 10) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            // The dialog cannot be cancelled, so only Yes (finish the activity) or No (cancel the
            // dialog and stay) closes it.
            builder.setMessage("Are you sure you want to exit?")
                    .setCancelable(false)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            finish();
                        }
                    })
                    .setNegativeButton("No", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert = builder.create();
            alert.show();
        } else{
            // Custom rate-me layout shown on a transparent window. The four button IDs wired below
            // must exist in it. Each choice lowers the saved count by a different amount, which
            // sets how many back presses pass before this dialog appears again.
            View exitDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_rate_me, null);
            final AlertDialog dialogExit = new AlertDialog.Builder(this).create();
            dialogExit.setView(exitDialogView);
            dialogExit.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            exitDialogView.findViewById(R.id.ratenow).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    dialogExit.dismiss();
                    Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.blogspot." +
                                    "norvara.skrillexdubstepmusicpad"));
                    startActivity(in);

                    // For example, 11 - 999 = -988, so the counter needs 999 more back presses
                    // before it exceeds 10 again.
                    exitratescore[0] = exitratescore[0] - 999;
                    exitrateprefs[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();

                }
            });

            exitDialogView.findViewById(R.id.ratelater).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    dialogExit.dismiss();
                    // For example, 11 - 10 = 1: the next nine back presses (counts 2 to 10) get
                    // the plain prompt and the tenth (count 11) shows this dialog again. This
                    // choice also finishes the activity.
                    exitratescore[0] = exitratescore[0] - 10;
                    exitrateprefs[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();

                    finish();
                }
            });

            exitDialogView.findViewById(R.id.neverrate).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    dialogExit.dismiss();
                    // For example, 11 - 9999 = -9988, which holds off this dialog for 9999 back
                    // presses. The dialog closes but the activity stays open.
                    exitratescore[0] = exitratescore[0] - 9999;
                    exitrateprefs[0] = getApplicationContext().getSharedPreferences("exitrateData", MODE_PRIVATE);
                    SharedPreferences.Editor edit = exitrateprefs[0].edit();
                    edit.putInt("exitratekey", exitratescore[0]);
                    edit.apply();
                }
            });

            // Leaves the count unchanged, so the next back press pushes it past 10 again and shows
            // this dialog once more; this choice finishes the activity.
            exitDialogView.findViewById(R.id.exitbutton).setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    dialogExit.dismiss();
                    finish();
                }
            });

            dialogExit.show();
        }
    }
}
