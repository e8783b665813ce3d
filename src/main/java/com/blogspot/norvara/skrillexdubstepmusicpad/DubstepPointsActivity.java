/*
 * Shows the player's dubstep point balance and offers several ways to raise it: an hourly free
 * grant, three in-app point packs and rewarded video ads, plus an ad-removal purchase. The balance
 * is the int stored under "key" in the private "gameData" preferences. Every path rereads it, adds
 * its amount, writes it back with apply() and refreshes the t3 label. A purchase runs
 * launchPurchaseFlow, returns through onActivityResult to IabHelper, is routed by SKU to a
 * consumeItemN that queries inventory and consumes it, and only the consume listener credits. The
 * free grant's cooldown is shown from countdown broadcasts that br receives while registered.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.blogspot.norvara.skrillexdubstepmusicpad.util.IabHelper;
import com.blogspot.norvara.skrillexdubstepmusicpad.util.IabResult;
import com.blogspot.norvara.skrillexdubstepmusicpad.util.Inventory;
import com.blogspot.norvara.skrillexdubstepmusicpad.util.Purchase;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class DubstepPointsActivity extends Activity {

    /**
     * Click sound pool; created in onCreate and released in onDestroy, so play is only valid
     * between the two.
     */
    SoundPool mySound;
    /**
     * Built at field initialization so it already exists when onCreate and UnityVideoAds pass it
     * to UnityAds.initialize.
     */
    private final UnityAdsListener unityAdsListener = new UnityAdsListener();
    private static final String TAG="skrillexdubstepmusicpad";

    /**
     * Billing helper created in onCreate; every purchase, inventory query and consume call goes
     * through it, and onDestroy disposes it and sets it to null.
     */
    IabHelper mHelper;

    int m25Id;
    int m25LongId;

    int freetimeindex;

    /**
     * Product ids compared with purchase.getSku() to route a finished purchase; ITEM_SKU1 feeds
     * the adbuyoutIndex counter, the other three add points.
     */
    static final String ITEM_SKU1 = "removetheads2";
    static final String ITEM_SKU2 = "10k2";
    static final String ITEM_SKU3 = "20k2";
    static final String ITEM_SKU4 = "30k2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubsteppoints);

        // Allows up to 10 overlapping streams on the music stream; the id returned by load is what
        // the free button passes to play.
        mySound = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        m25Id=mySound.load(this, R.raw.s131, 1);

        // preparations for Shared Prefs
        final SharedPreferences[] prefs = {getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE)};
        // prefs and score are one-element arrays because the click listener below is an anonymous
        // class that can only capture effectively final locals; the arrays let it replace their
        // contents.
        final int[] score = {prefs[0].getInt("key", 0)};
        final TextView t3 = (TextView) findViewById(R.id.t3);

        t3.setText(getString(R.string.dubsteppoints) + score[0]);

        final TextView tView = (TextView) findViewById(R.id.tv);

        final Button freebtnStart = (Button) findViewById(R.id.freeButton);

        final Button unityadsbutton = (Button) findViewById(R.id.unityadsbutton);
        // Clearing the transformation method shows the button text exactly as set, without a theme
        // transform such as all caps.
        unityadsbutton.setTransformationMethod(null);

        // Registers unityAdsListener so a finished video reaches addPoints; UnityVideoAds repeats
        // this call whenever no video is ready.
        UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);


        final Button mlganimbutton2 = (Button) findViewById(R.id.mlganimbutton20);
        final Button mlganimbutton3 = (Button) findViewById(R.id.mlganimbutton30);
        final Button mlganimbutton4 = (Button) findViewById(R.id.mlganimbutton40);

        final Button mlganimscorebutton1 = (Button) findViewById(R.id.mlganimscorebutton1);
        final Button mlganimscorebutton2 = (Button) findViewById(R.id.mlganimscorebutton2);
        final Button mlganimscorebutton3 = (Button) findViewById(R.id.mlganimscorebutton3);
        final Button mlganimscorebutton4 = (Button) findViewById(R.id.mlganimscorebutton4);

        mlganimbutton2.setBackgroundResource(R.drawable.achip1anim);
        mlganimbutton3.setBackgroundResource(R.drawable.achip1anim);
        mlganimbutton4.setBackgroundResource(R.drawable.achip1anim);

        mlganimscorebutton1.setBackgroundResource(R.drawable.getnow1);
        mlganimscorebutton2.setBackgroundResource(R.drawable.getnow1);
        mlganimscorebutton3.setBackgroundResource(R.drawable.getnow1);
        mlganimscorebutton4.setBackgroundResource(R.drawable.getnow1);

        // These casts require achip1anim and getnow1 to be animation-list drawables; any other
        // drawable type throws ClassCastException here, before any animation starts.
        final AnimationDrawable achip2anim = (AnimationDrawable) mlganimbutton2.getBackground();
        final AnimationDrawable achip3anim = (AnimationDrawable) mlganimbutton3.getBackground();
        final AnimationDrawable achip4anim = (AnimationDrawable) mlganimbutton4.getBackground();

        final AnimationDrawable mlganimscorebuttonanim1 = (AnimationDrawable) mlganimscorebutton1.getBackground();
        final AnimationDrawable mlganimscorebuttonanim2 = (AnimationDrawable) mlganimscorebutton2.getBackground();
        final AnimationDrawable mlganimscorebuttonanim3 = (AnimationDrawable) mlganimscorebutton3.getBackground();
        final AnimationDrawable mlganimscorebuttonanim4 = (AnimationDrawable) mlganimscorebutton4.getBackground();


        achip2anim.start();
        achip3anim.start();
        achip4anim.start();

        mlganimscorebuttonanim1.start();
        mlganimscorebuttonanim2.start();
        mlganimscorebuttonanim3.start();
        mlganimscorebuttonanim4.start();
        String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
        mHelper = new IabHelper(this, base64EncodedPublicKey);
        // Setup runs asynchronously; its outcome is only written to the log.
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    Log.d(TAG, "failed: " + result);
                } else {
                    Log.d(TAG, "OK");
                }
            }
        });

        // Ready state shown before any countdown arrives; the first broadcast to br replaces it
        // with the waiting state.
        freebtnStart.setEnabled(true);
        freebtnStart.setText("CLICK HERE");
        freebtnStart.setBackgroundResource(R.drawable.indexas49);
        tView.setText("1000 Free Dubstep Points Every Hour!");

        freebtnStart.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

            // onResume has already registered br, so it is unregistered before stopping and
            // starting BroadcastService1 and then registered again, leaving exactly one
            // registration.
            unregisterReceiver(br);
            stopService(new Intent(getApplicationContext(), BroadcastService1.class));
            registerReceiver(br, new IntentFilter("com.norvara.skrillexdubstepmusicpad.countdown_br"));
            startService(new Intent(getApplicationContext(), BroadcastService1.class));

            // Disabled at once so a second tap cannot grant again before the countdown broadcasts
            // take over the button.
            freebtnStart.setEnabled(false);
            mySound.play(m25Id, 1, 1, 1, 0, 1f);
            freebtnStart.setBackgroundResource(R.drawable.index4);
            freebtnStart.setText("Please wait..");
                // Adds to the stored value rather than to score[0], so points credited meanwhile
                // by purchases or ads are kept; stored 4500 becomes 5500.
                score[0] = prefs[0].getInt("key", 0) + 1000;
                t3.setText(getString(R.string.dubsteppoints) + score[0]);
                prefs[0] = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs[0].edit();
                editor.putInt("key", score[0]);
                editor.apply();
            }
        });
    }

    /**
     * Each purchase method is a layout click handler that launches the billing flow for one SKU
     * with its own request code (112, 102, 202, 302) and payload string; the result comes back
     * through onActivityResult.
     */
    public void removeads(View v)
    {
        mHelper.launchPurchaseFlow(this, ITEM_SKU1, 112, mPurchaseFinishedListener, "removetheads");
    }

    public void vienastrysdu(View v)
    {
        mHelper.launchPurchaseFlow(this, ITEM_SKU2, 102, mPurchaseFinishedListener,"vienasnulis");
    }

    public void dupenkinulis(View v)
    {
        mHelper.launchPurchaseFlow(this, ITEM_SKU3, 202, mPurchaseFinishedListener,"dunulis");
    }

    public void sesinulisnulis(View v)
    {
        mHelper.launchPurchaseFlow(this, ITEM_SKU4, 302, mPurchaseFinishedListener,"trysnulis");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IabHelper returns true when the result belongs to its purchase flow and handles it
        // itself; only other results reach the default handler. Without this forwarding
        // mPurchaseFinishedListener never fires.
        if (!mHelper.handleActivityResult(requestCode,
                resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener
            = new IabHelper.OnIabPurchaseFinishedListener() {
        public void onIabPurchaseFinished(IabResult result,
                                          Purchase purchase) {
            // Failure is tested first so purchase is never read on a failed result; a successful
            // purchase whose SKU matches none of the four constants does nothing.
            if (result.isFailure()) {
                Toast.makeText(getApplicationContext(), "Error1", Toast.LENGTH_SHORT).show();
            } else if (purchase.getSku().equals(ITEM_SKU1)) {
                consumeItem1();
            } else if (purchase.getSku().equals(ITEM_SKU2)) {
                consumeItem2();
            } else if (purchase.getSku().equals(ITEM_SKU3)) {
                consumeItem3();
            }else if (purchase.getSku().equals(ITEM_SKU4)) {
                consumeItem4();
            }
        }
    };

    /**
     * Each consumeItemN starts the second step of its chain: an asynchronous inventory query whose
     * listener consumes the purchase for that one SKU.
     */
    public void consumeItem1() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener1);
    }

    IabHelper.QueryInventoryFinishedListener
            mReceivedInventoryListener1 = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (result.isFailure()) {
                Toast.makeText(getApplicationContext(), "Error2", Toast.LENGTH_SHORT).show();
            } else {
                // Consuming the purchase lets the same SKU be bought again; no credit is given
                // here, only in the consume listener after a successful consume.
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU1),
                        mConsumeFinishedListener1);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener1 =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase,
                                              IabResult result) {

                    // A successful consume of ITEM_SKU1 increments adbuyoutIndex in the separate
                    // "adbuyoutIndexData" file, the same counter that adoff increments and adon
                    // decrements.
                    if (result.isSuccess()) {
                        SharedPreferences prefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE);
                        int adbuyoutIndex = prefs.getInt("adbuyoutIndex", 0);

                        adbuyoutIndex++;

                        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE).edit();
                        editor.putInt("adbuyoutIndex", adbuyoutIndex);

                        // Apply our changes to our SharedPreferences file
                        editor.apply();

                    } else {
                        Toast.makeText(getApplicationContext(), "Error3", Toast.LENGTH_SHORT).show();
                    }
                }
            };

    public void consumeItem2() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener2);
    }

    IabHelper.QueryInventoryFinishedListener
            mReceivedInventoryListener2 = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (result.isFailure()) {
                Toast.makeText(getApplicationContext(), "Error2", Toast.LENGTH_SHORT).show();
            } else {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU2),
                        mConsumeFinishedListener2);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener2 =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase,
                                              IabResult result) {

                    // Credits 10000 for ITEM_SKU2: stored 2000 becomes 12000. The label is set to
                    // the old balance and immediately overwritten with the new one, so only the
                    // new value is seen.
                    if (result.isSuccess()) {
                        int score1k;
                        SharedPreferences prefs1k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
                        TextView t31k = (TextView) findViewById(R.id.t3);
                        score1k = prefs1k.getInt("key", 0);
                        t31k.setText(getString(R.string.dubsteppoints) + score1k);
                        score1k = score1k + 10000;
                        t31k.setText(getString(R.string.dubsteppoints) + score1k);
                        SharedPreferences.Editor editor1k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
                        editor1k.putInt("key", score1k);
                        editor1k.apply();

                    } else {
                        Toast.makeText(getApplicationContext(), "Error3", Toast.LENGTH_SHORT).show();
                    }
                }
            };

    public void consumeItem3() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener3);
    }

    IabHelper.QueryInventoryFinishedListener
            mReceivedInventoryListener3 = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (result.isFailure()) {
                Toast.makeText(getApplicationContext(), "Error2", Toast.LENGTH_SHORT).show();
            } else {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU3),
                        mConsumeFinishedListener3);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener3 =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase,
                                              IabResult result) {

                    // Same steps as the ITEM_SKU2 handler, but adds 25000: stored 1000 becomes
                    // 26000.
                    if (result.isSuccess()) {
                        int score2k;
                        SharedPreferences prefs2k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
                        TextView t32k = (TextView) findViewById(R.id.t3);
                        score2k = prefs2k.getInt("key", 0);
                        t32k.setText(getString(R.string.dubsteppoints) + score2k);
                        score2k = score2k + 25000;
                        t32k.setText(getString(R.string.dubsteppoints) + score2k);
                        SharedPreferences.Editor editor2k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
                        editor2k.putInt("key", score2k);
                        editor2k.apply();

                    } else {
                        Toast.makeText(getApplicationContext(), "Error3", Toast.LENGTH_SHORT).show();
                    }
                }
            };

    public void consumeItem4() {
        mHelper.queryInventoryAsync(mReceivedInventoryListener4);
    }

    IabHelper.QueryInventoryFinishedListener
            mReceivedInventoryListener4 = new IabHelper.QueryInventoryFinishedListener() {
        public void onQueryInventoryFinished(IabResult result,
                                             Inventory inventory) {

            if (result.isFailure()) {
                Toast.makeText(getApplicationContext(), "Error2", Toast.LENGTH_SHORT).show();
            } else {
                mHelper.consumeAsync(inventory.getPurchase(ITEM_SKU4),
                        mConsumeFinishedListener4);
            }
        }
    };

    IabHelper.OnConsumeFinishedListener mConsumeFinishedListener4 =
            new IabHelper.OnConsumeFinishedListener() {
                public void onConsumeFinished(Purchase purchase,
                                              IabResult result) {

                    // Same steps again, adding 45000 for ITEM_SKU4: stored 5000 becomes 50000.
                    if (result.isSuccess()) {
                        int score3k;
                        SharedPreferences prefs3k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE);
                        TextView t33k = (TextView) findViewById(R.id.t3);
                        score3k = prefs3k.getInt("key", 0);
                        t33k.setText(getString(R.string.dubsteppoints) + score3k);
                        score3k = score3k + 45000;
                        t33k.setText(getString(R.string.dubsteppoints) + score3k);
                        SharedPreferences.Editor editor3k = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
                        editor3k.putInt("key", score3k);
                        editor3k.apply();

                    } else {
                        Toast.makeText(getApplicationContext(), "Error3", Toast.LENGTH_SHORT).show();
                    }
                }
            };

    public void onDestroy() {
        super.onDestroy();
        // The null check lets this run even if mHelper is already null; nulling it drops the
        // disposed helper.
        if (mHelper != null) mHelper.dispose();
        mHelper = null;
        mySound.release();
    }

    public void onResume() {
        super.onResume();
        // Registers br on every resume; the free-button handler depends on this registration
        // existing when it calls unregisterReceiver.
        registerReceiver(br, new IntentFilter("com.norvara.skrillexdubstepmusicpad.countdown_br"));
    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
    }

    private BroadcastReceiver br = new BroadcastReceiver() {
        // On every countdown broadcast the button is first forced into the disabled waiting state;
        // updateGUI then re-enables it once 3000 ms or less remain.
        public void onReceive(Context context, Intent intent) {

            final Button freebtnStart = (Button)findViewById(R.id.freeButton);
            freebtnStart.setEnabled(false);
            freebtnStart.setBackgroundResource(R.drawable.indexas49);
            freebtnStart.setText("Please wait..");

            updateGUI(intent);
        }
    };

    private void updateGUI(Intent intent) {
        // Broadcasts without extras change nothing beyond what onReceive already did; a missing
        // countdown extra reads as 0 and so re-enables the button.
        if (intent.getExtras() != null) {
            long millisUntilFinished = intent.getLongExtra("countdown", 0);

            TextView tView = (TextView)findViewById(R.id.tv);
            // Integer division truncates the milliseconds: 59999 shows "59 seconds left".
            tView.setText(millisUntilFinished / 1000 + " seconds left");


            final Button freebtnStart = (Button)findViewById(R.id.freeButton);

            // With 2500 ms left, "2 seconds left" is written and then replaced by the ready
            // message, and the button becomes clickable again.
            if (millisUntilFinished <= 3000) {

                freebtnStart.setEnabled(true);
                freebtnStart.setBackgroundResource(R.drawable.indexas49);
                tView.setText("1000 Dubstep Points Every Hour!");
                freebtnStart.setText("CLICK HERE");
            }
        }
    }

    /**
     * adon and adoff are click handlers that step adbuyoutIndex by -1 and +1; the value has no
     * bounds, so repeated adon calls drive it below zero.
     */
    public void adon(View v) {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE);
        int adbuyoutIndex = prefs.getInt("adbuyoutIndex", 0);
        adbuyoutIndex--;
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE).edit();
        editor.putInt("adbuyoutIndex", adbuyoutIndex);
        editor.apply();
    }

    public void adoff (View v){
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE);
        int adbuyoutIndex = prefs.getInt("adbuyoutIndex", 0);
        adbuyoutIndex++;
        SharedPreferences.Editor editor = getApplicationContext().getSharedPreferences("adbuyoutIndexData", MODE_PRIVATE).edit();
        editor.putInt("adbuyoutIndex", adbuyoutIndex);
        editor.apply();
    }



    @Override
    public void onBackPressed() {
        // After the default back handling, menuScreen is started explicitly and this activity is
        // finished.
        super.onBackPressed();
        Intent getNameScreenIntent = new Intent(this,
                menuScreen.class);
        startActivity(getNameScreenIntent);
        finish();
    }

    /**
     * A ready video is shown at once; otherwise initialization is repeated and the user is asked
     * to retry. Any reward arrives later through UnityAdsListener, not from this method.
     */
    public void UnityVideoAds(View view) {

        if(UnityAds.isReady())
            UnityAds.show(this);
        else {
            UnityAds.initialize(this, "YOUR_UNITY_GAME_ID", unityAdsListener);
            Toast.makeText(getApplicationContext(), "Video is not ready, please wait and try again in a few seconds.", Toast.LENGTH_LONG).show();
        }
    }



    /**
     * Only onUnityAdsFinish acts; the ready, start and error callbacks are left empty.
     */
    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String zoneId) {
        }

        @Override
        public void onUnityAdsStart(String zoneId) {
        }

        @Override
        public void onUnityAdsFinish(String zoneId, UnityAds.FinishState result) {
            // Any finish state other than SKIPPED, so COMPLETED and ERROR alike, earns the reward.
            if (result != UnityAds.FinishState.SKIPPED) {
                addPoints();
            }
        }

        /**
         * Adds 1100 to the stored balance, so 3000 becomes 4100, then leaves for menuScreen.
         */
        private void addPoints() {
            int score1 = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).getInt("key", 0);
            TextView t31 = (TextView) findViewById(R.id.t3);

            score1 = score1 + 1100;
            t31.setText(getString(R.string.dubsteppoints) + score1);

            SharedPreferences.Editor editor1 = getApplicationContext().getSharedPreferences("gameData", MODE_PRIVATE).edit();
            editor1.putInt("key", score1);
            editor1.apply();

            Intent getNameScreenIntent = new Intent(getApplicationContext(),
                    menuScreen.class);

            // CLEAR_TASK takes effect only together with NEW_TASK; the two clear the task so
            // menuScreen becomes its only activity.
            getNameScreenIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(getNameScreenIntent);
            finish();
        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        }
    }
}
