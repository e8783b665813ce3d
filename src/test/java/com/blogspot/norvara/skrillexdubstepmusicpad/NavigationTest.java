/*
 * Checks how the pad screens, the menu and the exit prompts move between screens, and how the exit
 * count kept in the exitrateData preferences changes. Each test starts from Screens.mainPad and
 * follows started intents with Screens.next. A screen counts as opened only when the one before it
 * finished and started it. The exit helpers drive back presses through the latest AlertDialog that
 * Robolectric tracks, and they read the count straight from the preferences.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    @Test
    public void menuButtonWithAdsOnShowsTheInterstitialAndItsClosingOpensTheMenu() {
        MainActivity pad = Screens.mainPad();
        pad.findViewById(R.id.menuButton).performClick();
        // Only two things are checked: the pad finishes, and the menu is the next started screen.
        // Nothing here observes the interstitial itself.
        assertTrue(pad.isFinishing());
        assertTrue(Screens.next(pad) instanceof menuScreen);
    }

    @Test
    public void menuButtonWithAdsOffOpensTheMenuAtOnce() {
        MainActivity main = Screens.mainPad();
        Activity points = Screens.viaMenu(main, "DUBSTEP POINTS");
        // ADS OFF stores the buyout flag, so the pad reached after returning through the menu runs
        // with ads off.
        Screens.click(points, "ADS OFF");
        points.onBackPressed();
        Activity padA = Screens.open(Screens.next(points), "PAD A");
        padA.findViewById(R.id.menuButton).performClick();
        assertTrue(padA.isFinishing());
        assertTrue(Screens.next(padA) instanceof menuScreen);
    }

    @Test
    public void menuOpensEachScreen() {
        Activity menu = Screens.next(pressMenu(Screens.mainPad()));
        String[] buttons = {"MAIN PAD", "PAD A", "OLD 1", "OLD 2", "DUBSTEP POINTS"};
        Class<?>[] screens = {MainActivity.class, DubstepPadAActivity.class, Old1Activity.class, Old2Activity.class,
                DubstepPointsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            Screens.click(menu, buttons[i]);
            assertTrue(menu.isFinishing());
            Activity screen = Screens.next(menu);
            assertEquals(screens[i], screen.getClass());
            // From the points screen the way back to the menu is the back key, not pressMenu. The
            // loop then goes on from that fresh menu.
            menu = Screens.next(screen instanceof DubstepPointsActivity ? back(screen) : pressMenu(screen));
        }
    }

    @Test
    public void backOnEachPadScreenAsksBeforeExiting() {
        MainActivity main = Screens.mainPad();
        exitPrompt(main, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(main.isFinishing());
        exitPrompt(main, DialogInterface.BUTTON_POSITIVE);
        assertTrue(main.isFinishing());
        for (String screen : new String[]{"PAD A", "OLD 1", "OLD 2"}) {
            // Each pad screen is reached from a fresh main pad, so an earlier finished screen is
            // never reused.
            Activity pad = Screens.viaMenu(Screens.mainPad(), screen);
            exitPrompt(pad, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(pad.isFinishing());
            exitPrompt(pad, DialogInterface.BUTTON_POSITIVE);
            assertTrue(pad.isFinishing());
        }
    }

    @Test
    public void theEleventhExitShowsTheRateMeDialogInsteadOfThePrompt() {
        MainActivity pad = Screens.mainPad();
        // Ten declined prompts raise the count to 10. The next back press both counts as the 11th
        // exit and shows the rate-me dialog, which is recognised by its ratenow view.
        for (int exit = 1; exit <= 10; exit++) exitPrompt(pad, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(10, exits(pad));
        pad.onBackPressed();
        assertEquals(11, exits(pad));
        assertNotNull(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView().findViewById(R.id.ratenow));
    }

    @Test
    public void eachRateMeButtonChangesTheExitCountAsItSays() {
        MainActivity pad = rateMe(R.id.ratenow);
        Intent store = shadowOf(pad).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.blogspot.norvara.skrillexdubstepmusicpad",
                store.getDataString());
        // Rate now opens the store page, takes 999 off the count (leaving -988) and keeps the pad
        // open.
        assertEquals(11 - 999, exits(pad));
        assertFalse(pad.isFinishing());

        pad = rateMe(R.id.ratelater);
        assertEquals(11 - 10, exits(pad));
        assertTrue(pad.isFinishing());

        pad = rateMe(R.id.neverrate);
        assertEquals(11 - 9999, exits(pad));
        assertFalse(pad.isFinishing());

        // The dialog's exit button leaves the count at 11 and finishes the pad.
        pad = rateMe(R.id.exitbutton);
        assertEquals(11, exits(pad));
        assertTrue(pad.isFinishing());
    }

    // the main pad after its 11th exit, with the rate-me dialog's button pressed
    private static MainActivity rateMe(int button) {
        MainActivity pad = Screens.mainPad();
        // Writing 10 straight into the preferences skips ten prompts, so the next back press is
        // the 11th exit.
        pad.getSharedPreferences("exitrateData", 0).edit().putInt("exitratekey", 10).commit();
        pad.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).getView().findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        return pad;
    }

    private static void exitPrompt(Activity pad, int answer) {
        pad.onBackPressed();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are you sure you want to exit?", shadowOf(prompt).getMessage().toString());
        prompt.getButton(answer).performClick();
        // The dismissal that follows a dialog button click is queued on the main looper, so the
        // looper is idled before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShowing());
    }

    private static int exits(Activity pad) {
        // Mode 0 is MODE_PRIVATE. The count reads 0 before any exit.
        return pad.getSharedPreferences("exitrateData", 0).getInt("exitratekey", 0);
    }

    private static Activity pressMenu(Activity pad) {
        pad.findViewById(R.id.menuButton).performClick();
        return pad;
    }

    private static Activity back(Activity screen) {
        screen.onBackPressed();
        return screen;
    }
}
