/*
 * Builds a touch-driven sound pad screen: each of eighteen buttons plays a preloaded sample from
 * one shared SoundPool and briefly swaps its background to show the hit. onCreate reads a stored
 * flag that picks the layout with or without a banner ad and decides whether an interstitial ad is
 * requested. It then loads all samples and attaches one touch listener per pad, all sharing the
 * pool and the Handler and Runnable fields. The menu button goes to the menu screen, showing the
 * interstitial first when one has loaded. onButton and offButton show or clear the pad captions,
 * and onDestroy frees the pool.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Activity for one pad screen; all playback state lives in the fields below and is filled in by
 * onCreate before any pad can be touched.
 */
public class Old2Activity  extends Activity{

    /**
     * Sound IDs returned by SoundPool.load; each pad's listener passes one of them to play, so
     * they are only meaningful for the mySound instance that produced them.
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
    int bass113LongId;
    int bass223LongId;
    int bass333LongId;
    int bum2Long;
    /**
     * Handler and Runnable of the most recent pad press; every press overwrites both, but earlier
     * runnables are already queued and still run.
     */
    Handler h;
    Runnable r;
    /**
     * Shared pool for all pads; created in onCreate and released in onDestroy, so nothing may play
     * after destruction.
     */
    SoundPool mySound;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The preference lookup happens before setContentView because the flag picks which layout
        // is inflated.
        SharedPreferences adbuyoutIndexprefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE);
        // A missing key falls back to 0, so a fresh install takes the ad path; any value other
        // than 0 takes the no-ads branch below.
        final int adbuyoutIndex = adbuyoutIndexprefs.getInt("adbuyoutIndex", 0); // 0 - ads; 1 - no ads;

        if (adbuyoutIndex == 0) {
            // Only this layout is expected to contain the banner view, so findViewById for the
            // adView runs only in this branch.
            setContentView(R.layout.activity_old2);

            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mAdView.loadAd(adRequest);
        }else{
            // The no-ads layout must still provide every pad ID and menuButton looked up below, or
            // the casts and setText calls fail.
            setContentView(R.layout.activity_old2_noads);
        };



        // Ties the hardware volume keys to the music stream, the same stream the SoundPool plays
        // on, so the keys change pad loudness.
        this.setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // This local instance is what the menu listener and the ad listener capture; it is created
        // in both branches but only asked to load an ad when the flag is 0.
        final InterstitialAd mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");


        final Button bass1 = (Button) findViewById(R.id.bass1);
        final Button bass2 = (Button) findViewById(R.id.bass2);
        final Button bass3 = (Button) findViewById(R.id.bass3);
        final Button bum = (Button) findViewById(R.id.bum);
        final Button bass4 = (Button) findViewById(R.id.bass4);
        final Button vocals9 = (Button) findViewById(R.id.vocals9);
        final Button bass5 = (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap = (Button) findViewById(R.id.clap);
        final Button cliock = (Button) findViewById(R.id.cliock);
        final Button lbass1 = (Button) findViewById(R.id.lbass1);
        final Button vocals2 = (Button) findViewById(R.id.vocals2);
        final Button vocals4 = (Button) findViewById(R.id.vocals4);
        final Button vocals7 = (Button) findViewById(R.id.vocals7);
        final Button vocals911 = (Button) findViewById(R.id.vocals911);
        final Button bass113 = (Button) findViewById(R.id.bass113);
        final Button bass223 = (Button) findViewById(R.id.bass223);
        final Button bass333 = (Button) findViewById(R.id.bass333);

        Button menuButton = (Button) findViewById(R.id.menuButton);

        // Only these four pads get the idle background up front; the others keep their layout
        // background until their first press resets them to a1.
        bum.setBackgroundResource(R.drawable.a1);
        bass113.setBackgroundResource(R.drawable.a1);
        bass223.setBackgroundResource(R.drawable.a1);
        bass333.setBackgroundResource(R.drawable.a1);

        // Captions start empty; onButton fills them in and offButton clears them again.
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

        // At most 10 streams play at once; a further play call makes the pool stop a
        // lower-priority or older stream. Source quality 0 is the default value.
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // load is asynchronous and returns the ID at once; a pad touched before its sample
        // finishes decoding may play nothing. Priority argument 1 is the value the docs recommend
        // for future compatibility.
        bass1Id = mySound.load(this, R.raw.bass1, 1);
        bass2Id = mySound.load(this, R.raw.bass2, 1);
        bass3Id = mySound.load(this, R.raw.bass3, 1);
        bumId = mySound.load(this, R.raw.bum, 1);
        clapId = mySound.load(this, R.raw.clap, 1);
        cliockId = mySound.load(this, R.raw.cliock, 1);
        bass4Id = mySound.load(this, R.raw.bass4, 1);
        bass5Id = mySound.load(this, R.raw.bass5, 1);
        lbass1Id = mySound.load(this, R.raw.lbass1, 1);
        lbass2Id = mySound.load(this, R.raw.lbass2, 1);
        vocalsId2 = mySound.load(this, R.raw.vocals2, 1);
        vocalsId4 = mySound.load(this, R.raw.vocals4, 1);
        vocalsId7 = mySound.load(this, R.raw.vocals7, 1);
        vocalsId9 = mySound.load(this, R.raw.vocals9up, 1);
        vocalsId10 = mySound.load(this, R.raw.vocals10up, 1);
        vocalsId911 = mySound.load(this, R.raw.vocals911, 1);
        // These three IDs are fixed here; the listeners for bass113, bass223 and bass333 play
        // whatever sample each ID was loaded from.
        bass113Id = mySound.load(this, R.raw.bass333up2, 1);
        bass223Id = mySound.load(this, R.raw.bass223up2, 1);
        bass333Id = mySound.load(this, R.raw.bass113up2, 1);

        // Every pad listener follows this pattern: on ACTION_DOWN it plays the sample, switches to
        // the pressed drawable and schedules a revert to a1; every other action returns false and
        // does nothing.
        bass333.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Arguments are left and right volume 1, stream priority 1, loop 0 (play once)
                    // and rate 1 (normal speed).
                    mySound.play(bass333Id, 1, 1, 1, 0, 1);
                    bass333.setBackgroundResource(R.drawable.index42);
                    // A new Handler is created on the UI thread each press, so the revert runnable
                    // runs on the UI thread where touching the view is allowed.
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass333.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    // The long pads hold the pressed look for 2800 ms, against 75 ms for the short
                    // ones. Two presses 1000 ms apart queue two reverts, at 2800 and 3800 ms, so
                    // the highlight drops at 2800 even though the second press was more recent.
                    h.postDelayed(r, 2800);
                    // Returning true consumes the down event, so the rest of the gesture is
                    // delivered here and the button's own touch handling does not run for it.
                    res = true;

                }


                return res;
            }
        });

        // Same as bass333 above, using bass223Id and the same 2800 ms highlight.
        bass223.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass223Id, 1, 1, 1, 0, 1);
                    bass223.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass223.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 2800);
                    res = true;

                }


                return res;
            }
        });

        // Same pattern again for bass113 with bass113Id and a 2800 ms highlight.
        bass113.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass113Id, 1, 1, 1, 0, 1);
                    bass113.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass113.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 2800);
                    res = true;

                }


                return res;
            }
        });

        // The short pads from here on share this body and differ only in button and sound ID.
        bass1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass1Id, 1, 1, 1, 0, 1);
                    bass1.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass1.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    // 75 ms is just long enough for a visible flash; a fast second tap shows the
                    // pressed drawable again and queues another revert.
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        bass2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass2Id, 1, 1, 1, 0, 1);
                    bass2.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass2.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        bass3.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass3Id, 1, 1, 1, 0, 1);
                    bass3.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass3.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        bass4.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass4Id, 1, 1, 1, 0, 1);
                    bass4.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass4.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        bass5.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bass5Id, 1, 1, 1, 0, 1);
                    bass5.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bass5.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        // vocals9 plays the sample stored in vocalsId9, loaded from the vocals9up resource.
        vocals9.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId9, 1, 1, 1, 0, 1);
                    vocals9.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals9.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        vocals10.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId10, 1, 1, 1, 0, 1);
                    vocals10.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals10.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        // bum was set to a1 in setup, so both its idle look and its post-press look are the same
        // drawable.
        bum.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(bumId, 1, 1, 1, 0, 1);
                    bum.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            bum.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        clap.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(clapId, 1, 1, 1, 0, 1);
                    clap.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            clap.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        cliock.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(cliockId, 1, 1, 1, 0, 1);
                    cliock.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            cliock.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        lbass1.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(lbass1Id, 1, 1, 1, 0, 1);
                    lbass1.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            lbass1.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        vocals2.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId2, 1, 1, 1, 0, 1);
                    vocals2.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals2.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        vocals4.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId4, 1, 1, 1, 0, 1);
                    vocals4.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals4.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        vocals7.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId7, 1, 1, 1, 0, 1);
                    vocals7.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals7.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });

        // Last pad listener; after this every pad button in the layout has a touch handler.
        vocals911.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean res = false;
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    mySound.play(vocalsId911, 1, 1, 1, 0, 1);
                    vocals911.setBackgroundResource(R.drawable.index42);
                    h = new Handler();
                    r = new Runnable() {
                        public void run() {
                            vocals911.setBackgroundResource(R.drawable.a1);
                        }
                    };
                    h.postDelayed(r, 75);
                    res = true;

                }


                return res;
            }
        });


        // One intent is built up front and reused by both the direct path and the ad-closed path,
        // so both open the same menu screen.
        final Intent getNameScreenIntent = new Intent(this, menuScreen.class);
        menuButton.setOnClickListener(new OnClickListener(){
            public void onClick(View view){


                // isLoaded is false when no ad was ever requested (flag not 0), when the request
                // failed, or while it is still in flight, so the menu opens right away in those
                // cases.
                if (mInterstitialAd.isLoaded()) {
                    // Navigation here is left to onAdClosed, so the screen changes only after the
                    // user dismisses the ad.
                    mInterstitialAd.show();
                    }
                else{
                    startActivity(getNameScreenIntent);
                    // finish removes this pad screen so Back from the menu does not return to it.
                    finish();
                };

            };
        });


        // The listener is attached before loadAd is called, so it is in place for any ad that
        // loads.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Mirrors the no-ad branch of the menu click: open the menu, then finish this
                // activity.
                startActivity(getNameScreenIntent);
                finish();
            }

        });


        // The interstitial is requested only on the ad path, which keeps isLoaded false on the
        // no-ads path.
        if (adbuyoutIndex == 0) {

            // The request registers a test device before it is built and used for the
            // interstitial.
            AdRequest adRequest = new AdRequest.Builder()
                    .addTestDevice("TEST_DEVICE_ID")
                    .build();

            mInterstitialAd.loadAd(adRequest);

        }

    }
    /**
     * Public void with a single View parameter, the signature an android:onClick layout attribute
     * needs. Looks up all eighteen pads again rather than keeping references from onCreate.
     */
    public void onButton(View view) {

        final Button bass1 = (Button) findViewById(R.id.bass1);
        final Button bass2 = (Button) findViewById(R.id.bass2);
        final Button bass3 = (Button) findViewById(R.id.bass3);
        final Button bum = (Button) findViewById(R.id.bum);
        final Button bass4 = (Button) findViewById(R.id.bass4);
        final Button vocals9 = (Button) findViewById(R.id.vocals9);
        final Button bass5 = (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap = (Button) findViewById(R.id.clap);
        final Button cliock = (Button) findViewById(R.id.cliock);
        final Button lbass1 = (Button) findViewById(R.id.lbass1);
        final Button vocals2 = (Button) findViewById(R.id.vocals2);
        final Button vocals4 = (Button) findViewById(R.id.vocals4);
        final Button vocals7 = (Button) findViewById(R.id.vocals7);
        final Button vocals911 = (Button) findViewById(R.id.vocals911);
        final Button bass113 = (Button) findViewById(R.id.bass113);
        final Button bass223 = (Button) findViewById(R.id.bass223);
        final Button bass333 = (Button) findViewById(R.id.bass333);
        // Labels follow the button IDs as written; bum shows BASS1 and bass5 shows BASS2.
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
     * Reverse of onButton: clears every caption back to the empty state set in onCreate.
     */
    public void offButton(View view) {

        final Button bass1 = (Button) findViewById(R.id.bass1);
        final Button bass2 = (Button) findViewById(R.id.bass2);
        final Button bass3 = (Button) findViewById(R.id.bass3);
        final Button bum = (Button) findViewById(R.id.bum);
        final Button bass4 = (Button) findViewById(R.id.bass4);
        final Button vocals9 = (Button) findViewById(R.id.vocals9);
        final Button bass5 = (Button) findViewById(R.id.bass5);
        final Button vocals10 = (Button) findViewById(R.id.vocals10);
        final Button clap = (Button) findViewById(R.id.clap);
        final Button cliock = (Button) findViewById(R.id.cliock);
        final Button lbass1 = (Button) findViewById(R.id.lbass1);
        final Button vocals2 = (Button) findViewById(R.id.vocals2);
        final Button vocals4 = (Button) findViewById(R.id.vocals4);
        final Button vocals7 = (Button) findViewById(R.id.vocals7);
        final Button vocals911 = (Button) findViewById(R.id.vocals911);
        final Button bass113 = (Button) findViewById(R.id.bass113);
        final Button bass223 = (Button) findViewById(R.id.bass223);
        final Button bass333 = (Button) findViewById(R.id.bass333);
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees all loaded samples; the sound IDs in the fields are meaningless afterwards, and
        // any revert runnable still queued only touches views, not the pool.
        mySound.release();
    }

    /**
     * Overrides Back without calling super, so Back alone never closes the screen; the activity
     * closes only through the dialog's Yes button.
     */
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) stops Back or an outside touch from dismissing the dialog, so the
        // user must pick Yes or No.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Yes finishes this activity without starting the menu, unlike the menu
                        // button path.
                        Old2Activity.this.finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // No dismisses the dialog and leaves the pad screen running unchanged.
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.show();
    }
}
