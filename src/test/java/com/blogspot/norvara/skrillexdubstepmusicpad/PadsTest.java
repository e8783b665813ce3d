/*
 * Checks the pads of the four pad screens: each press plays the sound paired with its view, shows
 * a flash or an animation, and on some screens adds a point kept in preferences. Each row of the
 * tables pairs a view id with the raw sound it must play. The tap and hold helpers walk the rows
 * one by one against the screen's SoundPool shadow. Robolectric's paused main looper lets the tap
 * helper move time to just before and just at the end of a flash. The other tests cover the label
 * switches, the club lights and the release of each screen's SoundPool when it is recreated.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.media.SoundPool;
import android.os.Looper;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PadsTest {

    /**
     * These pads flash and then rest on a fixed drawable. On the main pad each press earns one
     * point, so the 14 rows give 14 points.
     */
    private static final int[][] MAIN_TAP_PADS = {
            {R.id.bass1, R.raw.bass1}, {R.id.bass2, R.raw.bass2}, {R.id.bass3, R.raw.bass3}, {R.id.bass4, R.raw.bass4},
            {R.id.vocals9, R.raw.vocals9up}, {R.id.bass5, R.raw.bass5}, {R.id.vocals10, R.raw.vocals10up},
            {R.id.clap, R.raw.clap}, {R.id.cliock, R.raw.cliock}, {R.id.lbass1, R.raw.lbass1}, {R.id.vocals2, R.raw.vocals2},
            {R.id.vocals4, R.raw.vocals4}, {R.id.vocals7, R.raw.vocals7}, {R.id.vocals911, R.raw.vocals911}};
    /**
     * These pads' backgrounds animate while held. The four rows give the 4 points checked below.
     */
    private static final int[][] MAIN_HOLD_PADS = {
            {R.id.bum, R.raw.bum3}, {R.id.bass113, R.raw.bass17upl}, {R.id.bass223, R.raw.bass16upl}, {R.id.bass333, R.raw.bass15upl}};
    private static final int[][] OLD1_PADS = {
            {R.id.bass1, R.raw.bass1}, {R.id.bass2, R.raw.bass2}, {R.id.bass3, R.raw.bass3}, {R.id.bum, R.raw.bum},
            {R.id.bass4, R.raw.bass4}, {R.id.vocals9, R.raw.vocals9up}, {R.id.bass5, R.raw.bass5}, {R.id.vocals10, R.raw.vocals10up},
            {R.id.clap, R.raw.clap}, {R.id.cliock, R.raw.cliock}, {R.id.lbass1, R.raw.lbass1}, {R.id.vocals2, R.raw.vocals2},
            {R.id.vocals4, R.raw.vocals4}, {R.id.vocals7, R.raw.vocals7}, {R.id.vocals911, R.raw.vocals911}};
    /**
     * Old 2's long pads flash for 2800 ms instead of 75 ms.
     */
    private static final int[][] OLD2_LONG_PADS = {
            {R.id.bass113, R.raw.bass333up2}, {R.id.bass223, R.raw.bass223up2}, {R.id.bass333, R.raw.bass113up2}};
    /**
     * Pad A's hold pads earn one point each, 25 in all as checked below.
     */
    private static final int[][] PAD_A_PADS = {
            {R.id.m1, R.raw.s1}, {R.id.m2, R.raw.s2}, {R.id.m3, R.raw.s3}, {R.id.m4, R.raw.s4}, {R.id.m5, R.raw.s5},
            {R.id.m6, R.raw.s6}, {R.id.m7, R.raw.s7}, {R.id.m8, R.raw.s8}, {R.id.m9, R.raw.s9}, {R.id.m10, R.raw.s10},
            {R.id.m11, R.raw.s11}, {R.id.m12, R.raw.s12}, {R.id.m13, R.raw.s13}, {R.id.m14, R.raw.s14}, {R.id.m15, R.raw.s81},
            {R.id.m16, R.raw.s82}, {R.id.m17, R.raw.s83}, {R.id.m18, R.raw.s84}, {R.id.m19, R.raw.s85}, {R.id.m20, R.raw.s101},
            {R.id.m21, R.raw.s131}, {R.id.m22, R.raw.s141}, {R.id.m23, R.raw.s142}, {R.id.m24, R.raw.s143}, {R.id.m25, R.raw.s144}};

    @Test
    public void mainPadTapPadsPlayTheirSoundFlashAndEarnPointsKeptAcrossStarts() {
        MainActivity pad = Screens.mainPad();
        tapPads(pad, pad.mySound, MAIN_TAP_PADS, R.drawable.index4, 75);
        assertEquals("Dubstep Points: 14", Screens.text(pad, R.id.textView3));
        // A new main pad built in the same test reads the total back from preferences. Because
        // mainPad already went past the terms screen, this new pad stays open.
        assertEquals("Dubstep Points: 14", Screens.text(Robolectric.setupActivity(MainActivity.class), R.id.textView3));
    }

    @Test
    public void mainPadHoldPadsPlayAndAnimateWhileHeld() {
        MainActivity pad = Screens.mainPad();
        holdPads(pad, pad.mySound, MAIN_HOLD_PADS);
        assertEquals("Dubstep Points: 4", Screens.text(pad, R.id.textView3));
    }

    @Test
    public void padAHoldPadsPlayTheirOwnSoundsAndEarnPoints() {
        DubstepPadAActivity pad = (DubstepPadAActivity) Screens.viaMenu(Screens.mainPad(), "PAD A");
        holdPads(pad, pad.mySound, PAD_A_PADS);
        assertEquals("Dubstep Points: 25", Screens.text(pad, R.id.t1));
    }

    @Test
    public void oldPadsPlayTheirSoundsAndFlashWithoutPoints() {
        Old1Activity old1 = (Old1Activity) Screens.viaMenu(Screens.mainPad(), "OLD 1");
        tapPads(old1, old1.mySound, OLD1_PADS, R.drawable.a3, 75);

        Old2Activity old2 = (Old2Activity) Screens.viaMenu(old1, "OLD 2");
        // Old 2's tap pads use the same rows as Old 1's but rest on a1 instead of a3.
        tapPads(old2, old2.mySound, OLD1_PADS, R.drawable.a1, 75);
        tapPads(old2, old2.mySound, OLD2_LONG_PADS, R.drawable.a1, 2800);
        // After all these presses, the points in gameData are still at the default 0.
        assertEquals(0, old2.getSharedPreferences("gameData", 0).getInt("key", 0));
    }

    @Test
    public void labelsGoOnAndOffOnEveryPadScreen() {
        MainActivity main = Screens.mainPad();
        // Labels are matched by position, so each id lines up with the text in the same place:
        // bass1 shows B1, and bum shows BASS1.
        labels(main, new int[]{R.id.bass1, R.id.bum, R.id.vocals911, R.id.bass333}, "B1", "BASS1", "911", "B3L");
        Activity padA = Screens.viaMenu(main, "PAD A");
        labels(padA, new int[]{R.id.m1, R.id.m15, R.id.m25}, "S1", "S81", "S-144");
        Activity old1 = Screens.viaMenu(padA, "OLD 1");
        labels(old1, new int[]{R.id.bass1, R.id.vocals9, R.id.vocals911}, "B1", "V1L", "911");
        labels(Screens.viaMenu(old1, "OLD 2"), new int[]{R.id.lbass1, R.id.bass113}, "N2", "B1L");
    }

    @Test
    public void clubbingLightsStartAndStopTheBackgroundAndHoldPads() {
        MainActivity pad = Screens.mainPad();
        Screens.click(pad, "CLUB");
        View layout = pad.findViewById(R.id.relativelayoutId);
        // CLUB swaps the layout background for the trippy animation and starts it, along with each
        // hold pad's animation. STOP must stop all of them.
        assertEquals(R.drawable.trippy, shadowOf(layout.getBackground()).getCreatedFromResId());
        assertTrue(((AnimationDrawable) layout.getBackground()).isRunning());
        for (int[] hold : MAIN_HOLD_PADS) {
            assertTrue(((AnimationDrawable) pad.findViewById(hold[0]).getBackground()).isRunning());
        }
        Screens.click(pad, "STOP");
        assertFalse(((AnimationDrawable) layout.getBackground()).isRunning());
        for (int[] hold : MAIN_HOLD_PADS) {
            assertFalse(((AnimationDrawable) pad.findViewById(hold[0]).getBackground()).isRunning());
        }
    }

    @Test
    public void everyScreenReleasesItsSoundsWhenItGoesAndLoadsThemAgainWhenRecreated() throws Exception {
        // Passes the terms screen once, so that the MainActivity built in the loop stays open
        // instead of finishing into the terms.
        Screens.mainPad(); // past the terms screen
        for (Class<? extends Activity> screen : List.of(MainActivity.class, DubstepPadAActivity.class,
                Old1Activity.class, Old2Activity.class, DubstepPointsActivity.class)) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            SoundPool before = sounds(controller.get());
            // recreate destroys this instance and builds a new one. The pool taken before must
            // therefore be released, and the new instance must hold a different pool.
            controller.recreate();
            assertEquals(screen.getSimpleName(), 0, playerState(before)); // PlayerBase's PLAYER_STATE_RELEASED
            assertNotSame(before, sounds(controller.get()));
        }
    }

    private static SoundPool sounds(Activity screen) throws Exception {
        // getDeclaredField is called on the runtime class, so mySound has to be declared on each
        // screen class itself, not inherited, and must be readable without setAccessible.
        return (SoundPool) screen.getClass().getDeclaredField("mySound").get(screen);
    }

    private static int playerState(SoundPool pool) throws Exception {
        // mState is declared on SoundPool's superclass, so it is looked up there and opened with
        // setAccessible.
        Field state = SoundPool.class.getSuperclass().getDeclaredField("mState");
        state.setAccessible(true);
        return state.getInt(pool);
    }

    // each pad plays its own sound on a press and flashes index42 until it rests again
    private static void tapPads(Activity screen, SoundPool pool, int[][] pads, int rest, long flashMs) {
        for (int[] pad : pads) {
            View button = screen.findViewById(pad[0]);
            // Clears earlier plays, so wasResourcePlayed reflects only this press.
            shadowOf(pool).clearPlayed();
            Screens.touch(button, ACTION_DOWN);
            assertTrue(shadowOf(pool).wasResourcePlayed(pad[1]));
            assertEquals(R.drawable.index42, background(button));
            // Time is moved in two steps to pin the flash length. With flashMs 75, the flash is
            // still shown after 74 ms and gone at 75 ms.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(flashMs - 1));
            assertEquals(R.drawable.index42, background(button));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            assertEquals(rest, background(button));
        }
    }

    // each pad plays its own sound and animates while held, and rests on index4 when released
    private static void holdPads(Activity screen, SoundPool pool, int[][] pads) {
        for (int[] pad : pads) {
            View button = screen.findViewById(pad[0]);
            // Taken before the press, so the same drawable can still be checked for running after
            // release swaps the background to index4.
            AnimationDrawable anim = (AnimationDrawable) button.getBackground();
            shadowOf(pool).clearPlayed();
            Screens.touch(button, ACTION_DOWN);
            assertTrue(shadowOf(pool).wasResourcePlayed(pad[1]));
            assertSame(anim, button.getBackground());
            assertTrue(anim.isRunning());
            Screens.touch(button, ACTION_UP);
            assertFalse(anim.isRunning());
            assertEquals(R.drawable.index4, background(button));
        }
    }

    private static void labels(Activity screen, int[] pads, String... labels) {
        // ON fills each pad with its label and OFF empties it. The pads and labels arrays must be
        // the same length.
        Screens.click(screen, "ON");
        for (int i = 0; i < pads.length; i++) assertEquals(labels[i], Screens.text(screen, pads[i]));
        Screens.click(screen, "OFF");
        for (int pad : pads) assertEquals("", Screens.text(screen, pad));
    }

    private static int background(View view) {
        // Reads which drawable resource the current background was loaded from, so backgrounds are
        // compared by resource id rather than by object.
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }
}
