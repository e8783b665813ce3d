/*
 * Runs a tap-to-play sound pad screen. onCreate reads a stored purchase flag to choose the layout
 * with or without ads. It then loads every pad sound into one SoundPool and gives each pad button
 * a touch listener that plays its sound and flashes the button's background for 75 ms. The menu
 * button shows a loaded interstitial first and opens the menu screen when that ad closes, or opens
 * it at once otherwise. onButton and offButton show or clear the pad captions, onDestroy frees the
 * SoundPool, and Back asks for confirmation before closing.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Sound ids and the SoundPool live in fields so the anonymous touch listeners created in onCreate
 * can reach them after onCreate returns.
 */
public class Old1Activity extends Activity
{


    /**
     * Created in onCreate and released in onDestroy, so it is only usable between those two
     * callbacks.
     */
    SoundPool mySound;
    /**
     * Each id field holds the value SoundPool.load returned for one raw resource, and the matching
     * listener passes it to play.
     */
    int bass1Id;
    int bass2Id;
    int bass3Id;
    int bum2Long;
    int bass113LongId;
    int bass113Id;
    int bass223LongId;
    int bass223Id;
    int bass333LongId;
    int bass333Id;
    int bumId;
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
    InterstitialAd mInterstitialAd;
    int clapId;
    int cliockId;


    /**
     * Shared by every pad listener and replaced on each press. An earlier runnable still runs
     * because it was already posted to its own handler.
     */
    Handler h;
    Runnable r;
    /**
     * The public void method(View) signature is the form a layout onClick attribute requires. It
     * fetches each pad by id and writes its short caption.
     */
    public void onButton(View v)
    {
        Button bass1 = (Button) findViewById(R.id.bass1);
        Button bass2 = (Button) findViewById(R.id.bass2);
        Button bass3 = (Button) findViewById(R.id.bass3);
        Button bum= (Button) findViewById(R.id.bum);
        Button bass4 = (Button) findViewById(R.id.bass4);
        Button vocals9 = (Button) findViewById(R.id.vocals9);
        Button bass5= (Button) findViewById(R.id.bass5);
        Button vocals10= (Button) findViewById(R.id.vocals10);
        Button clap= (Button) findViewById(R.id.clap);
        Button cliock= (Button) findViewById(R.id.cliock);
        Button lbass1= (Button) findViewById(R.id.lbass1);
        Button vocals2= (Button) findViewById(R.id.vocals2);
        Button vocals4= (Button) findViewById(R.id.vocals4);
        Button vocals7= (Button) findViewById(R.id.vocals7);
        Button vocals911= (Button) findViewById(R.id.vocals911);

        bass1.setText("B1");
        bass2.setText("B2");
        bass3.setText("B3");
        // The bum pad is captioned BASS1 and bass5 below is captioned BASS2, so captions do not
        // follow the view ids.
        bum.setText("BASS1");
        bass4.setText("B4");
        vocals9.setText("V1L");
        bass5.setText("BASS2");
        vocals10.setText("V1");
        clap.setText("CLAP");
        // The cliock and lbass1 pads are captioned N1 and N2.
        cliock.setText("N1");
        lbass1.setText("N2");
        vocals2.setText("V2");
        vocals4.setText("V3");
        vocals7.setText("V4");
        vocals911.setText("911");

    }

    /**
     * Undoes onButton by giving every pad an empty caption, the same state onCreate starts in.
     */
    public void offButton(View v){
        Button bass1 = (Button) findViewById(R.id.bass1);
        Button bass2 = (Button) findViewById(R.id.bass2);
        Button bass3 = (Button) findViewById(R.id.bass3);
        Button bum= (Button) findViewById(R.id.bum);
        Button bass4 = (Button) findViewById(R.id.bass4);
        Button vocals9 = (Button) findViewById(R.id.vocals9);
        Button bass5= (Button) findViewById(R.id.bass5);
        Button vocals10= (Button) findViewById(R.id.vocals10);
        Button clap= (Button) findViewById(R.id.clap);
        Button cliock= (Button) findViewById(R.id.cliock);
        Button lbass1= (Button) findViewById(R.id.lbass1);
        Button vocals2= (Button) findViewById(R.id.vocals2);
        Button vocals4= (Button) findViewById(R.id.vocals4);
        Button vocals7= (Button) findViewById(R.id.vocals7);
        Button vocals911= (Button) findViewById(R.id.vocals911);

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
    }



    @Override
    protected void onCreate(Bundle savedInstanceState){
        // The superclass call must run before the layout is set or any view is looked up.
        super.onCreate(savedInstanceState);
        //first check if user has purchased adless version, then the app should know about it
        SharedPreferences adbuyoutIndexprefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", Context.MODE_PRIVATE);
        // A missing key yields 0, so an install that never stored the flag shows ads. The branch
        // below tests only for 0, so any nonzero value takes the no-ads layout.
        int adbuyoutIndex = adbuyoutIndexprefs.getInt("adbuyoutIndex", 0); //getting adbuyout status, if 0 ads is on, if 1 ads is off
        if (adbuyoutIndex == 0) { //ads are on
            // Every findViewById below depends on a layout being set first. Both layouts must
            // define each pad id and menuButton, because those lookups run for either branch.
            setContentView(R.layout.activity_old1);

            // adView is looked up only on this branch, so the no-ads layout does not need that
            // view.
            AdView mAdView = (AdView) findViewById(R.id.adView); //banner view on this screen
            AdRequest adRequest = new AdRequest.Builder().build();
            // Loading is asynchronous. The banner fills in once the request completes, and this
            // call does not block onCreate.
            mAdView.loadAd(adRequest); //loading banner to display in future (we cant display it right away)
        } else { //else ads are off
            setContentView(R.layout.activity_old1_noads);
        }

        //Volume keys control the music stream used by the pad sounds
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Create the interstitial.
        InterstitialAd mInterstitialAd = new InterstitialAd(this); //creating an interstitial ad
        // The ad unit id has to be set before loadAd is called at the end of onCreate.
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        //registering this ad to our ad unit
        final Button bass1 = (Button) findViewById(R.id.bass1);
        // Declared final so the anonymous listeners below can capture them.
        final Button bass2 = (Button) findViewById(R.id.bass2);
        final Button bass3 = (Button) findViewById(R.id.bass3);
        final Button bum= (Button) findViewById(R.id.bum);
        final Button bass4 = (Button) findViewById(R.id.bass4);
        final Button vocals9 = (Button) findViewById(R.id.vocals9);
        final Button bass5= (Button) findViewById(R.id.bass5);
        final Button vocals10= (Button) findViewById(R.id.vocals10);
        final Button clap= (Button) findViewById(R.id.clap);
        final Button cliock= (Button) findViewById(R.id.cliock);
        final Button lbass1= (Button) findViewById(R.id.lbass1);
        final Button vocals2= (Button) findViewById(R.id.vocals2);
        final Button vocals4= (Button) findViewById(R.id.vocals4);
        final Button vocals7= (Button) findViewById(R.id.vocals7);
        final Button vocals911= (Button) findViewById(R.id.vocals911);
        Button menuButton= (Button) findViewById(R.id.menuButton);
        // Pads start without captions. onButton fills them in later and offButton clears them
        // again.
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

        // Up to 10 streams can sound at once, all on the music stream that the volume keys were
        // tied to above. The last argument is the sample-rate converter quality, left at 0.
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
         // load decodes asynchronously and returns an id at once. A play issued before decoding
         // ends makes no sound, so a tap right after the screen opens can be silent.
         bass1Id = mySound.load(this, R.raw.bass1, 1);
         bass2Id = mySound.load(this, R.raw.bass2, 1);
         bass3Id= mySound.load(this, R.raw.bass3, 1);
         bumId= mySound.load(this, R.raw.bum, 1);
         clapId= mySound.load(this, R.raw.clap, 1);
         cliockId = mySound.load(this, R.raw.cliock, 1);
         bass4Id =  mySound.load(this, R.raw.bass4, 1);
         bass5Id =  mySound.load(this, R.raw.bass5, 1);
         lbass1Id =  mySound.load(this, R.raw.lbass1, 1);
         lbass2Id =  mySound.load(this, R.raw.lbass2, 1);
         vocalsId2 =  mySound.load(this, R.raw.vocals2, 1);
         vocalsId4 =  mySound.load(this, R.raw.vocals4, 1);
         vocalsId7 =  mySound.load(this, R.raw.vocals7, 1);
        // The vocals9 pad plays the vocals9up resource and the vocals10 pad plays vocals10up.
        // Their resource names differ from the id field names.
        vocalsId9 =  mySound.load(this, R.raw.vocals9up, 1);
        vocalsId10 =  mySound.load(this, R.raw.vocals10up, 1);
        vocalsId911 =  mySound.load(this, R.raw.vocals911, 1);


        // Every pad listener follows this pattern and differs only in the button and sound id it
        // uses.
        bass1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                // Acting on ACTION_DOWN makes the sound start the moment the finger lands instead
                // of on release.
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    // Arguments are left volume 1, right volume 1, priority 1, loop 0 for a single
                    // play, and rate 1 for normal speed.
                    mySound.play(bass1Id, 1, 1, 1, 0, 1);
                    // index42 is the pressed look, and the runnable below puts back a3 as the
                    // resting look.
                    bass1.setBackgroundResource(R.drawable.index42);
                    // Created inside a touch callback, so it is bound to the main thread's looper
                    // and the runnable may safely touch the view.
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                        bass1.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    // With a delay of 75 ms, a press at time t shows index42 until about t+75 ms.
                    // Pressing again sooner posts another runnable, and each one resets the
                    // background when it fires.
                    h.postDelayed(r,75);
                    // Consuming the down event keeps the button's own touch handling from treating
                    // the press as its own.
                    return true;
                }
                // Actions other than ACTION_DOWN, such as move and up, are not consumed and fall
                // through to the button's default handling.
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle as bass1, playing bass2Id on this button.
        bass2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass2Id, 1, 1, 1, 0, 1);
                    bass2.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            bass2.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle, playing bass3Id.
        bass3.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass3Id, 1, 1, 1, 0, 1);
                    bass3.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            bass3.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle, playing bass4Id.
        bass4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass4Id, 1, 1, 1, 0, 1);
                    bass4.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            bass4.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned BASS2, playing bass5Id.
        bass5.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass5Id, 1, 1, 1, 0, 1);
                    bass5.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            bass5.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned V1L, playing the sound loaded from vocals9up.
        vocals9.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId9, 1, 1, 1, 0, 1);
                    vocals9.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals9.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned V1, playing the sound loaded from vocals10up.
        vocals10.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId10, 1, 1, 1, 0, 1);
                    vocals10.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals10.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned BASS1, playing bumId.
        bum.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bumId, 1, 1, 1, 0, 1);
                    bum.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            bum.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle, playing clapId.
        clap.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(clapId, 1, 1, 1, 0, 1);
                    clap.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            clap.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned N1, playing cliockId.
        cliock.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(cliockId, 1, 1, 1, 0, 1);
                    cliock.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            cliock.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned N2, playing lbass1Id.
        lbass1.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(lbass1Id, 1, 1, 1, 0, 1);
                    lbass1.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            lbass1.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned V2, playing vocalsId2.
        vocals2.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId2, 1, 1, 1, 0, 1);
                    vocals2.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals2.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned V3, playing vocalsId4.
        vocals4.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId4, 1, 1, 1, 0, 1);
                    vocals4.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals4.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned V4, playing vocalsId7.
        vocals7.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId7, 1, 1, 1, 0, 1);
                    vocals7.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals7.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });

        // Same press cycle for the pad captioned 911, playing vocalsId911.
        vocals911.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionevent) {
                if (motionevent.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId911, 1, 1, 1, 0, 1);
                    vocals911.setBackgroundResource(R.drawable.index42);


                    h = new Handler();
                    r = new  Runnable(){
                        @Override
                        public void run(){
                            vocals911.setBackgroundResource(R.drawable.a3);
                        }
                    };
                    h.postDelayed(r,75);
                    return true;
                }
                return false; //ELSE returns false (do nothing on no-press)
            }
        });


        // Built once and shared by both navigation paths, so the direct path and the after-ad path
        // open the same screen.
        final Intent getNameScreenIntent = new Intent(this, menuScreen.class);
        //wrapping the menu screen in an intent, so it can be started after the ad is closed
        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // isLoaded is false when no load was started because ads are off, while a request
                // is still pending, or after a failed load. In each of those cases the else branch
                // goes straight to the menu.
                if (mInterstitialAd.isLoaded()) { //if ad is loaded, thn displaying it
                    // Navigation does not happen here. The onAdClosed listener below opens the
                    // menu once the user dismisses the ad.
                    mInterstitialAd.show();
                } else { //if its not loaded, then no need to display, but we still need to go further to menuscreen
                    //also we need to make it through intents, as its now channeled through ad
                    startActivity(getNameScreenIntent); //going to the menu screen and finishing current activity
                    // Finishing removes this pad screen from the back stack, so Back on the menu
                    // screen does not return here.
                    finish();

                }
            }
        });

        // Registered during onCreate, so it is in place before any menu tap can show the ad.
        mInterstitialAd.setAdListener(new AdListener() { //checking if view was closed, and it was closed, then executing the block
            @Override
            public void onAdClosed() {
                // Mirrors the no-ad path: it opens the menu and closes this screen.
                startActivity(getNameScreenIntent);
                finish();
            }
        });

        //starting ad-related stuff if only user didnt bought a pro version (which have ads turned off)
        if (adbuyoutIndex == 0) {
            // The request registers a test device id. It is built only when the stored flag is 0,
            // so users with ads off never load an interstitial.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("0000000000000000").build();
            // The load is asynchronous. Until it completes, menu taps use the direct path.
            mInterstitialAd.loadAd(adRequest);
        }

    }
    /**
     * Releasing here frees the native resources behind every loaded sound, so no play call may
     * follow. Delayed runnables that are still pending only change button backgrounds.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. Every sound id stored in the fields becomes invalid from
        // this point.
        mySound.release();
    }

    /**
     * Replaces the default Back behaviour, which would close the screen at once, with a
     * confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) blocks Back and outside taps from dismissing the dialog, so the
        // user has to pick Yes or No.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Finishes only this activity. Any screen below it on the back stack is
                        // shown next.
                        finish();

                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismisses the dialog and leaves the pad screen running unchanged.
                        dialog.cancel();

                    }
                });
        // The dialog is created and shown from the UI thread, which onBackPressed runs on.
        AlertDialog alert = builder.create();
        alert.show();
    }

}
