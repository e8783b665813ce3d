/*
 * Runs a 25-pad sound board. Each pad plays a short clip from a shared SoundPool while it is held,
 * animates its background during the press, and adds one point to a counter kept in
 * SharedPreferences. onCreate reads a stored flag and picks either an ad layout or a no-ad layout.
 * It then loads every clip, wires every pad's touch listener, and sets up an interstitial that
 * sits between the menu button and the menu screen. Every pad press goes through addone, which is
 * the one place the point counter is written, and onDestroy releases the SoundPool that all
 * listeners share. onButton and offButton show or clear text labels naming each pad's clip, and
 * onBackPressed asks for confirmation before finishing.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Holds the SoundPool and two parallel sets of 25 ints. The press and release branches of a pad's
 * listener run as separate touch events, and these fields let them share what was played.
 */
public class DubstepPadAActivity extends Activity {

    /**
     * Created in onCreate with room for 10 simultaneous streams and released in onDestroy. Every
     * listener plays and stops through this single pool, so no pad can play once onDestroy has
     * run.
     */
    SoundPool mySound;
    /**
     * Sound IDs returned by SoundPool.load, one per pad, and pad N plays mNId. They identify
     * loaded clips, not playing instances, so the same ID is played again on every press of that
     * pad.
     */
    int m1Id,m2Id,m3Id,m4Id,m5Id,m6Id,m7Id,m8Id,m9Id,m10Id,m11Id,m12Id,m13Id,m14Id,m15Id,m16Id,m17Id,m18Id,m19Id,m20Id,m21Id,m22Id,m23Id,m24Id,m25Id;
    /**
     * Stream IDs returned by the last SoundPool.play for each pad, kept so the matching ACTION_UP
     * can stop exactly that playing instance. Each press overwrites the pad's value, so a release
     * can only stop the most recent stream of that pad.
     */
    int m1LongId,m2LongId,m3LongId,m4LongId,m5LongId,m6LongId,m7LongId,m8LongId,m9LongId,m10LongId,m11LongId,m12LongId,m13LongId,m14LongId,m15LongId,m16LongId,m17LongId,m18LongId,m19LongId,m20LongId,m21LongId,m22LongId,m23LongId,m24LongId,m25LongId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The buyout flag decides which layout is inflated and whether any ad request is made. A
        // missing key reads as 0, so a fresh install gets the ad layout.
        SharedPreferences adbuyoutIndexprefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", Context.MODE_PRIVATE);
        int adbuyoutIndex = adbuyoutIndexprefs.getInt("adbuyoutIndex", 0);
        // Only the exact value 0 shows ads. Any other stored value, including a negative one,
        // takes the no-ad branch.
        if (adbuyoutIndex == 0) {
            setContentView(R.layout.activity_dubsteppada);
            // The adView id is looked up only in this branch, so the banner lookup and load must
            // stay inside it rather than move below the if.
            AdView mAdView = (AdView) findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);


        } else {
            // The no-ad layout must still contain t1, menuButton and pads m1 to m25, because every
            // lookup after this if runs in both branches.
            setContentView(R.layout.activity_dubsteppada_noads);

        }





        // Routes the hardware volume keys to the music stream, which is the same stream the
        // SoundPool below plays on. While this screen is in front, the keys change the pad volume.
        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The interstitial is created in both branches so the menu button and close listeners can
        // reference it. In the no-ad branch it is never loaded, so isLoaded stays false and the
        // menu button navigates directly.
        final InterstitialAd mInterstitialAd;
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        TextView t1 = (TextView) findViewById(R.id.t1);
        // Shows the stored point count before any press. For example, a stored 7 shows the
        // dubsteppoints string followed by 7. addone keeps this text in step on each later press,
        // using the same file and key.
        SharedPreferences prefs = this.getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        t1.setText(getString(R.string.dubsteppoints)+score);

        // Pads are looked up once here. The anonymous touch listeners below capture these local
        // variables together with the animations taken from them.
        Button m1 =(Button)findViewById(R.id.m1);
        Button m2 =(Button)findViewById(R.id.m2);
        Button m3 =(Button)findViewById(R.id.m3);
        Button m4 =(Button)findViewById(R.id.m4);
        Button m5 =(Button)findViewById(R.id.m5);

        Button m6 =(Button)findViewById(R.id.m6);
        Button m7 =(Button)findViewById(R.id.m7);
        Button m8 =(Button)findViewById(R.id.m8);
        Button m9 =(Button)findViewById(R.id.m9);
        Button m10 =(Button)findViewById(R.id.m10);

        Button m11 =(Button)findViewById(R.id.m11);
        Button m12 =(Button)findViewById(R.id.m12);
        Button m13 =(Button)findViewById(R.id.m13);
        Button m14 =(Button)findViewById(R.id.m14);
        Button m15 =(Button)findViewById(R.id.m15);

        Button m16 =(Button)findViewById(R.id.m16);
        Button m17 =(Button)findViewById(R.id.m17);
        Button m18 =(Button)findViewById(R.id.m18);
        Button m19 =(Button)findViewById(R.id.m19);
        Button m20 =(Button)findViewById(R.id.m20);

        Button m21 =(Button)findViewById(R.id.m21);
        Button m22 =(Button)findViewById(R.id.m22);
        Button m23 =(Button)findViewById(R.id.m23);
        Button m24 =(Button)findViewById(R.id.m24);
        Button m25 =(Button)findViewById(R.id.m25);


        // Each pad's background must be set from these resources before the getBackground casts
        // below. Those casts expect an AnimationDrawable and would throw ClassCastException on any
        // other drawable type.
        m1.setBackgroundResource(R.drawable.custom_button1);
        m2.setBackgroundResource(R.drawable.custom_button1);
        m3.setBackgroundResource(R.drawable.custom_button1);
        m4.setBackgroundResource(R.drawable.custom_button2);
        m5.setBackgroundResource(R.drawable.custom_button2);

        m6.setBackgroundResource(R.drawable.custom_button1);
        m7.setBackgroundResource(R.drawable.custom_button3);
        m8.setBackgroundResource(R.drawable.custom_button4);
        m9.setBackgroundResource(R.drawable.custom_button1);
        m10.setBackgroundResource(R.drawable.custom_button5);

        m11.setBackgroundResource(R.drawable.custom_button5);
        m12.setBackgroundResource(R.drawable.custom_button5);
        m13.setBackgroundResource(R.drawable.custom_button5);
        m14.setBackgroundResource(R.drawable.custom_button5);
        m15.setBackgroundResource(R.drawable.custom_button6);

        m16.setBackgroundResource(R.drawable.custom_button6);
        m17.setBackgroundResource(R.drawable.custom_button6);
        m18.setBackgroundResource(R.drawable.custom_button6);
        m19.setBackgroundResource(R.drawable.custom_button6);
        m20.setBackgroundResource(R.drawable.custom_button5);

        m21.setBackgroundResource(R.drawable.custom_button5);
        m22.setBackgroundResource(R.drawable.custom_button5);
        m23.setBackgroundResource(R.drawable.custom_button5);
        m24.setBackgroundResource(R.drawable.custom_button5);
        m25.setBackgroundResource(R.drawable.custom_button5);





        // These references are taken once and kept for the life of the activity. After a release
        // swaps a pad's background to index4, they are the only way back to that pad's animation,
        // so they must be captured here, before any touch can occur.
        AnimationDrawable anim1=(AnimationDrawable) m1.getBackground();
        AnimationDrawable anim2=(AnimationDrawable) m2.getBackground();
        AnimationDrawable anim3=(AnimationDrawable) m3.getBackground();
        AnimationDrawable anim4=(AnimationDrawable) m4.getBackground();
        AnimationDrawable anim5=(AnimationDrawable) m5.getBackground();

        AnimationDrawable anim6=(AnimationDrawable) m6.getBackground();
        AnimationDrawable anim7=(AnimationDrawable) m7.getBackground();
        AnimationDrawable anim8=(AnimationDrawable) m8.getBackground();
        AnimationDrawable anim9=(AnimationDrawable) m9.getBackground();
        AnimationDrawable anim10=(AnimationDrawable) m10.getBackground();

        AnimationDrawable anim11=(AnimationDrawable) m11.getBackground();
        AnimationDrawable anim12=(AnimationDrawable) m12.getBackground();
        AnimationDrawable anim13=(AnimationDrawable) m13.getBackground();
        AnimationDrawable anim14=(AnimationDrawable) m14.getBackground();
        AnimationDrawable anim15=(AnimationDrawable) m15.getBackground();

        AnimationDrawable anim16=(AnimationDrawable) m16.getBackground();
        AnimationDrawable anim17=(AnimationDrawable) m17.getBackground();
        AnimationDrawable anim18=(AnimationDrawable) m18.getBackground();
        AnimationDrawable anim19=(AnimationDrawable) m19.getBackground();
        AnimationDrawable anim20=(AnimationDrawable) m20.getBackground();

        AnimationDrawable anim21=(AnimationDrawable) m21.getBackground();
        AnimationDrawable anim22=(AnimationDrawable) m22.getBackground();
        AnimationDrawable anim23=(AnimationDrawable) m23.getBackground();
        AnimationDrawable anim24=(AnimationDrawable) m24.getBackground();
        AnimationDrawable anim25=(AnimationDrawable) m25.getBackground();





        // Pads start with no label. onButton later fills in clip names and offButton clears them
        // again.
        m1.setText("");
        m2.setText("");
        m3.setText("");
        m4.setText("");
        m5.setText("");

        m6.setText("");
        m7.setText("");
        m8.setText("");
        m9.setText("");
        m10.setText("");

        m11.setText("");
        m12.setText("");
        m13.setText("");
        m14.setText("");
        m15.setText("");

        m16.setText("");
        m17.setText("");
        m18.setText("");
        m19.setText("");
        m20.setText("");

        m21.setText("");
        m22.setText("");
        m23.setText("");
        m24.setText("");
        m25.setText("");

        // Its click listener is attached further down, after the interstitial it depends on has
        // been created.
        Button  menuButton= (Button)findViewById(R.id.menuButton);


        // At most 10 streams play at once. Beyond that the pool stops a lower-priority or older
        // stream to make room. Every play below passes the same priority, 1.
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);

        // load runs asynchronously and returns an ID at once, so a pad pressed before its clip has
        // finished loading may play nothing. Pads 1 to 14 load raw s1 to s14, matching their
        // numbers.
        m1Id = mySound.load(this, R.raw.s1, 1);
        m2Id = mySound.load(this, R.raw.s2, 1);
        m3Id = mySound.load(this, R.raw.s3, 1);
        m4Id = mySound.load(this, R.raw.s4, 1);
        m5Id = mySound.load(this, R.raw.s5, 1);

        m6Id = mySound.load(this, R.raw.s6, 1);
        m7Id = mySound.load(this, R.raw.s7, 1);
        m8Id = mySound.load(this, R.raw.s8, 1);
        m9Id = mySound.load(this, R.raw.s9, 1);
        m10Id = mySound.load(this, R.raw.s10, 1);

        m11Id = mySound.load(this, R.raw.s11, 1);
        m12Id = mySound.load(this, R.raw.s12, 1);
        m13Id = mySound.load(this, R.raw.s13, 1);
        m14Id = mySound.load(this, R.raw.s14, 1);
        // From pad 15 on, the pad number and the raw resource number differ. Pads 15 to 19 load
        // s81 to s85, pad 20 loads s101, pad 21 loads s131, and pads 22 to 25 load s141 to s144.
        // onButton's labels follow this same mapping.
        m15Id = mySound.load(this, R.raw.s81, 1);

        m16Id = mySound.load(this, R.raw.s82, 1);
        m17Id = mySound.load(this, R.raw.s83, 1);
        m18Id = mySound.load(this, R.raw.s84, 1);
        m19Id = mySound.load(this, R.raw.s85, 1);
        m20Id = mySound.load(this, R.raw.s101, 1);

        m21Id = mySound.load(this, R.raw.s131, 1);
        m22Id = mySound.load(this, R.raw.s141, 1);
        m23Id = mySound.load(this, R.raw.s142, 1);
        m24Id = mySound.load(this, R.raw.s143, 1);
        m25Id = mySound.load(this, R.raw.s144, 1);

        // Every pad listener follows this pattern with its own fields. On press it starts the
        // clip, puts the captured animation back as the background, scores a point and starts the
        // animation. On release it stops that stream, halts the animation and leaves index4 as the
        // background.
        m1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {


                // Only plain ACTION_DOWN and ACTION_UP match here. Any other action, such as
                // ACTION_MOVE or ACTION_CANCEL, takes the final return and leaves the clip and
                // animation as they are.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m1LongId = mySound.play(m1Id, 1, 1, 1, 0, 1f);
                        // The release branch replaced the background with index4, so putting anim1
                        // back here is what makes the start call visible. On the very first press
                        // this re-sets the drawable that is already in place.
                        m1.setBackgroundDrawable(anim1);
                        // A point is scored on every press, whether or not play actually produced
                        // a stream.
                        addone();
                        anim1.start();
                        // Returning false leaves the event unconsumed, so the button's own touch
                        // handling still runs. Because the button accepts the gesture, this
                        // listener still receives the later ACTION_UP.
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m1LongId);
                        anim1.stop();
                        // index4 is a separate resource from the pad's animation. The pad keeps
                        // this look after its first release until the next press restores the
                        // animation.
                        m1.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                // Reached for every action other than DOWN and UP, again without consuming the
                // event.
                return false;
            }
        });



        // Pad 2 differs from pad 1 only in its fields: m2, m2Id, m2LongId and anim2. Any change to
        // the press or release steps has to be repeated in all 25 listeners.
        m2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m2LongId = mySound.play(m2Id, 1, 1, 1, 0, 1f);
                        m2.setBackgroundDrawable(anim2);
                        addone();
                        anim2.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m2LongId);
                        anim2.stop();
                        m2.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 3 uses m3Id, the clip loaded from s3, and m3LongId to stop it on release.
        m3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m3LongId = mySound.play(m3Id, 1, 1, 1, 0, 1f);
                        m3.setBackgroundDrawable(anim3);
                        addone();
                        anim3.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m3LongId);
                        anim3.stop();
                        m3.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 4 has the custom_button2 animation, so its press looks different from pads 1 to 3
        // while the sound logic stays the same.
        m4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m4LongId = mySound.play(m4Id, 1, 1, 1, 0, 1f);
                        m4.setBackgroundDrawable(anim4);
                        addone();
                        anim4.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m4LongId);
                        anim4.stop();
                        m4.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m5LongId = mySound.play(m5Id, 1, 1, 1, 0, 1f);
                        m5.setBackgroundDrawable(anim5);
                        addone();
                        anim5.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m5LongId);
                        anim5.stop();
                        m5.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m6.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m6LongId = mySound.play(m6Id, 1, 1, 1, 0, 1f);
                        m6.setBackgroundDrawable(anim6);
                        addone();
                        anim6.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m6LongId);
                        anim6.stop();
                        m6.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 7 uses the custom_button3 animation and pad 8 uses custom_button4, the only pads
        // with those backgrounds.
        m7.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m7LongId = mySound.play(m7Id, 1, 1, 1, 0, 1f);
                        m7.setBackgroundDrawable(anim7);
                        addone();
                        anim7.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m7LongId);
                        anim7.stop();
                        m7.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m8.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m8LongId = mySound.play(m8Id, 1, 1, 1, 0, 1f);
                        m8.setBackgroundDrawable(anim8);
                        addone();
                        anim8.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m8LongId);
                        anim8.stop();
                        m8.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m9.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m9LongId = mySound.play(m9Id, 1, 1, 1, 0, 1f);
                        m9.setBackgroundDrawable(anim9);
                        addone();
                        anim9.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m9LongId);
                        anim9.stop();
                        m9.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // From pad 10 on, most pads animate with custom_button5. The exceptions are pads 15 to 19,
        // which use custom_button6.
        m10.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m10LongId = mySound.play(m10Id, 1, 1, 1, 0, 1f);
                        m10.setBackgroundDrawable(anim10);
                        addone();
                        anim10.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m10LongId);
                        anim10.stop();
                        m10.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m11.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m11LongId = mySound.play(m11Id, 1, 1, 1, 0, 1f);
                        m11.setBackgroundDrawable(anim11);
                        addone();
                        anim11.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m11LongId);
                        anim11.stop();
                        m11.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m12.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m12LongId = mySound.play(m12Id, 1, 1, 1, 0, 1f);
                        m12.setBackgroundDrawable(anim12);
                        addone();
                        anim12.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m12LongId);
                        anim12.stop();
                        m12.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m13.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m13LongId = mySound.play(m13Id, 1, 1, 1, 0, 1f);
                        m13.setBackgroundDrawable(anim13);
                        addone();
                        anim13.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m13LongId);
                        anim13.stop();
                        m13.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m14.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m14LongId = mySound.play(m14Id, 1, 1, 1, 0, 1f);
                        m14.setBackgroundDrawable(anim14);
                        addone();
                        anim14.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m14LongId);
                        anim14.stop();
                        m14.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 15 plays the clip loaded from s81, which is why its label in onButton reads S81
        // rather than S15.
        m15.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m15LongId = mySound.play(m15Id, 1, 1, 1, 0, 1f);
                        m15.setBackgroundDrawable(anim15);
                        addone();
                        anim15.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m15LongId);
                        anim15.stop();
                        m15.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m16.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m16LongId = mySound.play(m16Id, 1, 1, 1, 0, 1f);
                        m16.setBackgroundDrawable(anim16);
                        addone();
                        anim16.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m16LongId);
                        anim16.stop();
                        m16.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m17.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m17LongId = mySound.play(m17Id, 1, 1, 1, 0, 1f);
                        m17.setBackgroundDrawable(anim17);
                        addone();
                        anim17.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m17LongId);
                        anim17.stop();
                        m17.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m18.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m18LongId = mySound.play(m18Id, 1, 1, 1, 0, 1f);
                        m18.setBackgroundDrawable(anim18);
                        addone();
                        anim18.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m18LongId);
                        anim18.stop();
                        m18.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m19.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m19LongId = mySound.play(m19Id, 1, 1, 1, 0, 1f);
                        m19.setBackgroundDrawable(anim19);
                        addone();
                        anim19.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m19LongId);
                        anim19.stop();
                        m19.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 20 plays the clip loaded from s101 and goes back to the custom_button5 animation
        // after the custom_button6 run of pads 15 to 19.
        m20.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m20LongId = mySound.play(m20Id, 1, 1, 1, 0, 1f);
                        m20.setBackgroundDrawable(anim20);
                        addone();
                        anim20.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m20LongId);
                        anim20.stop();
                        m20.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Pad 21 plays s131. The remaining pads 22 to 25 play s141 to s144.
        m21.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m21LongId = mySound.play(m21Id, 1, 1, 1, 0, 1f);
                        m21.setBackgroundDrawable(anim21);
                        addone();
                        anim21.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m21LongId);
                        anim21.stop();
                        m21.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m22.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m22LongId = mySound.play(m22Id, 1, 1, 1, 0, 1f);
                        m22.setBackgroundDrawable(anim22);
                        addone();
                        anim22.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m22LongId);
                        anim22.stop();
                        m22.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m23.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m23LongId = mySound.play(m23Id, 1, 1, 1, 0, 1f);
                        m23.setBackgroundDrawable(anim23);
                        addone();
                        anim23.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m23LongId);
                        anim23.stop();
                        m23.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        m24.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m24LongId = mySound.play(m24Id, 1, 1, 1, 0, 1f);
                        m24.setBackgroundDrawable(anim24);
                        addone();
                        anim24.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m24LongId);
                        anim24.stop();
                        m24.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });
        // Last pad. Like the others, it scores through addone on press and stops its own stream on
        // release.
        m25.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // PRESSED
                        m25LongId = mySound.play(m25Id, 1, 1, 1, 0, 1f);
                        m25.setBackgroundDrawable(anim25);
                        addone();
                        anim25.start();
                        return false;
                    case MotionEvent.ACTION_UP:
                        // RELEASED
                        mySound.stop(m25LongId);
                        anim25.stop();
                        m25.setBackgroundResource(R.drawable.index4);
                        return false;
                }
                return false;
            }
        });








        // Declared final so both the menu button listener and the ad close listener can capture
        // it. Both paths call finish after starting the menu screen, so this activity is removed
        // and pressing back from the menu does not return to it.
        final Intent  getNameScreenIntent = new Intent(this, menuScreen.class);

        menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When an interstitial is ready, showing it hands navigation to onAdClosed below.
                // Otherwise navigation happens at once in the else branch.
                if (mInterstitialAd.isLoaded())
                      mInterstitialAd.show();
                else
                {
                    // The menu is started before finish so the task always has a screen to show
                    // when this one closes.
                    startActivity(getNameScreenIntent);
                    finish();
                }


            }
        });



        // Once an ad is shown, this is the only route to the menu, because the click handler does
        // not navigate after show. Without it the user would stay on this screen after dismissing
        // the ad.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                startActivity(getNameScreenIntent);
                finish();
            }
        });
        // Mirrors the layout choice at the top: only the ad branch requests an interstitial. The
        // listener is attached before the load so a close event always has somewhere to go.
        if (adbuyoutIndex == 0) {

            // The request also registers the given string as a test device. Loading is
            // asynchronous, so isLoaded stays false until it finishes, and until then the menu
            // button navigates without an ad.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("TEST_DEVICE_ID").build();
            mInterstitialAd.loadAd(adRequest);
        }


    }



    /**
     * Reads the stored count, adds one, shows it and writes it back. For example, a stored 41
     * becomes 42 both on screen and in storage. apply updates the in-memory preferences at once
     * and writes to disk in the background, so the next press reads 42 even before the disk write
     * ends. At Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE.
     */
    private void addone()
    {
        // Uses the same file name and key as the display in onCreate. Changing either name here
        // must be matched there, or the starting display and the counter will disagree.
        SharedPreferences prefs = this.getSharedPreferences("gameData", Context.MODE_PRIVATE);
        int score = prefs.getInt("key", 0);
        // t1 is looked up again on every call rather than kept in a field.
        TextView t1 = (TextView) findViewById(R.id.t1);

        // The score is updated in this local copy only. Nothing is stored until the editor below
        // applies it.
        score++;

        t1.setText(getString(R.string.dubsteppoints)+score);

        // A fresh editor on the same preferences file. Only the one key is changed, so other
        // entries in gameData are left untouched.
        SharedPreferences.Editor edit = this.getSharedPreferences("gameData",Context.MODE_PRIVATE).edit();
        edit.putInt("key", score);
        edit.apply();
    }
    /**
     * Releasing the pool frees every loaded clip. After this, all stored sound and stream IDs are
     * invalid, so nothing may call play or stop on mySound afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mySound.release();
    }

    /**
     * Replaces the default back behavior, which would finish at once, with a confirmation dialog.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means back or an outside tap will not dismiss the dialog; only Yes
        // or No closes it.
        builder.setMessage("Are you sure you want to exit?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Calls finish without starting the menu screen. This activity simply
                        // closes and reveals whatever is beneath it in the task.
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Closes the dialog only, so the pads stay as they were.
                        dialog.cancel();
                    }
                });
        // The dialog is built and shown fresh on every back press.
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Shows a label on every pad naming the raw clip it plays, using the mapping set in onCreate;
     * the view argument is not read. Pads are looked up again here because onCreate kept them only
     * in local variables. Labels stay until offButton clears them, since the press animations
     * change only backgrounds, not text.
     */
    public void onButton(View view){
        Button m1 =(Button)findViewById(R.id.m1);
        Button m2 =(Button)findViewById(R.id.m2);
        Button m3 =(Button)findViewById(R.id.m3);
        Button m4 =(Button)findViewById(R.id.m4);
        Button m5 =(Button)findViewById(R.id.m5);

        Button m6 =(Button)findViewById(R.id.m6);
        Button m7 =(Button)findViewById(R.id.m7);
        Button m8 =(Button)findViewById(R.id.m8);
        Button m9 =(Button)findViewById(R.id.m9);
        Button m10 =(Button)findViewById(R.id.m10);

        Button m11 =(Button)findViewById(R.id.m11);
        Button m12 =(Button)findViewById(R.id.m12);
        Button m13 =(Button)findViewById(R.id.m13);
        Button m14 =(Button)findViewById(R.id.m14);
        Button m15 =(Button)findViewById(R.id.m15);

        Button m16 =(Button)findViewById(R.id.m16);
        Button m17 =(Button)findViewById(R.id.m17);
        Button m18 =(Button)findViewById(R.id.m18);
        Button m19 =(Button)findViewById(R.id.m19);
        Button m20 =(Button)findViewById(R.id.m20);

        Button m21 =(Button)findViewById(R.id.m21);
        Button m22 =(Button)findViewById(R.id.m22);
        Button m23 =(Button)findViewById(R.id.m23);
        Button m24 =(Button)findViewById(R.id.m24);
        Button m25 =(Button)findViewById(R.id.m25);
        // For pads 1 to 14 the label number matches both the pad number and the raw resource
        // number.
        m1.setText("S1");
        m2.setText("S2");
        m3.setText("S3");
        m4.setText("S4");
        m5.setText("S5");

        m6.setText("S6");
        m7.setText("S7");
        m8.setText("S8");
        m9.setText("S9");
        m10.setText("S10");

        m11.setText("S11");
        m12.setText("S12");
        m13.setText("S13");
        m14.setText("S14");
        // Pad 15 is labeled S81 because it loads R.raw.s81. From here on the labels follow
        // resource names, not pad numbers.
        m15.setText("S81");

        m16.setText("S82");
        m17.setText("S83");
        m18.setText("S84");
        m19.setText("S85");
        m20.setText("S101");

        m21.setText("S131");
        // Pads 22 to 25 are labeled with a hyphen even though their resources are s141 to s144.
        m22.setText("S-141");
        m23.setText("S-142");
        m24.setText("S-143");
        m25.setText("S-144");





    }

    /**
     * Clears every pad label, returning to the empty state onCreate sets. Like onButton it ignores
     * its view argument and looks each pad up again.
     */
    public void offButton(View view){
        Button m1 = (Button) findViewById(R.id.m1);
        Button m2 = (Button) findViewById(R.id.m2);
        Button m3 = (Button) findViewById(R.id.m3);
        Button m4 = (Button) findViewById(R.id.m4);
        Button m5 = (Button) findViewById(R.id.m5);

        Button m6 = (Button) findViewById(R.id.m6);
        Button m7 = (Button) findViewById(R.id.m7);
        Button m8 = (Button) findViewById(R.id.m8);
        Button m9 = (Button) findViewById(R.id.m9);
        Button m10 = (Button) findViewById(R.id.m10);

        Button m11 = (Button) findViewById(R.id.m11);
        Button m12 = (Button) findViewById(R.id.m12);
        Button m13 = (Button) findViewById(R.id.m13);
        Button m14 = (Button) findViewById(R.id.m14);
        Button m15 = (Button) findViewById(R.id.m15);

        Button m16 = (Button) findViewById(R.id.m16);
        Button m17 = (Button) findViewById(R.id.m17);
        Button m18 = (Button) findViewById(R.id.m18);
        Button m19 = (Button) findViewById(R.id.m19);
        Button m20 = (Button) findViewById(R.id.m20);

        Button m21 = (Button) findViewById(R.id.m21);
        Button m22 = (Button) findViewById(R.id.m22);
        Button m23 = (Button) findViewById(R.id.m23);
        Button m24 = (Button) findViewById(R.id.m24);
        Button m25 = (Button) findViewById(R.id.m25);


        // Setting the empty string removes the label text only. Backgrounds, animations and
        // playing streams are unaffected.
        m1.setText("");
        m2.setText("");
        m3.setText("");
        m4.setText("");
        m5.setText("");

        m6.setText("");
        m7.setText("");
        m8.setText("");
        m9.setText("");
        m10.setText("");

        m11.setText("");
        m12.setText("");
        m13.setText("");
        m14.setText("");
        m15.setText("");

        m16.setText("");
        m17.setText("");
        m18.setText("");
        m19.setText("");
        m20.setText("");

        m21.setText("");
        m22.setText("");
        m23.setText("");
        m24.setText("");
        m25.setText("");

    }



}
