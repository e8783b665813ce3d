/*
 * Checks the points screen: free points with their hourly countdown, paid and unpaid purchases,
 * rewarded videos, and the ads switch that changes every pad screen's layout. Points and the ads
 * flag are read straight from the gameData and adbuyoutIndexData preferences. The countdown runs
 * in BroadcastService1. The test builds that service itself from the intent the screen started,
 * then drives it by idling the main looper.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {

    @Test
    public void freePointsAreGivenAndTheButtonComesBackAtThreeSecondsLeft() {
        DubstepPointsActivity shop = shop();
        Button free = shop.findViewById(R.id.freeButton);
        free.performClick();
        // A free claim adds 1000 to the 0 a fresh test starts with, plays s131 and disables the
        // button until the countdown ends.
        assertEquals("Dubstep Points: 1000", Screens.text(shop, R.id.t3));
        assertEquals(1000, points(shop));
        assertTrue(shadowOf(shop.mySound).wasResourcePlayed(R.raw.s131));
        assertFalse(free.isEnabled());

        Intent started = shadowOf(shop).getNextStartedService();
        assertEquals(BroadcastService1.class.getName(), started.getComponent().getClassName());
        // Robolectric records started services without running them, so the service is created
        // here from the same intent.
        ServiceController<BroadcastService1> countdown = Robolectric.buildService(BroadcastService1.class, started).create();
        idle(Duration.ZERO);
        assertEquals("3600 seconds left", Screens.text(shop, R.id.tv));
        // After 3596 seconds the text reads 4 seconds left, so the text shows 3600 minus the
        // seconds idled.
        idle(Duration.ofSeconds(3596));
        assertEquals("4 seconds left", Screens.text(shop, R.id.tv));
        assertFalse(free.isEnabled());

        idle(Duration.ofSeconds(2));
        // By 3598 seconds, within the last seconds of the hour, the button is enabled again and
        // both its label and the shop text are reset.
        assertTrue(free.isEnabled());
        assertEquals("CLICK HERE", free.getText().toString());
        assertEquals("1000 Dubstep Points Every Hour!", Screens.text(shop, R.id.tv));

        countdown.destroy();
        free.setText("");
        // With the service destroyed, two more seconds pass without the label being set again.
        idle(Duration.ofSeconds(2));
        assertEquals("", free.getText().toString());
    }

    @Test
    public void unpaidPurchasesShowError1AndChangeNothing() {
        DubstepPointsActivity shop = shop();
        for (String item : new String[]{"REMOVE ADS", "10000", "25000", "45000"}) {
            // Reset before each click, so the checked toast is the one that click showed.
            ShadowToast.reset();
            Screens.click(shop, item);
            assertEquals("Error1", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(0, points(shop));
        assertEquals(0, ads(shop));
    }

    @Test
    public void paidPurchasesAreConsumedIntoPointsOrAdsOffAndFreePointsAddToThem() {
        DubstepPointsActivity shop = shop();
        // After setPaying(true), each points purchase adds its amount: 10000, then 35000, then
        // 80000.
        shop.mHelper.setPaying(true);
        Screens.click(shop, "10000");
        assertEquals(10000, points(shop));
        Screens.click(shop, "25000");
        assertEquals(35000, points(shop));
        Screens.click(shop, "45000");
        assertEquals(80000, points(shop));
        assertEquals("Dubstep Points: 80000", Screens.text(shop, R.id.t3));
        Screens.click(shop, "REMOVE ADS");
        assertEquals(1, ads(shop));
        assertNull(ShadowToast.getLatestToast());
        shop.findViewById(R.id.freeButton).performClick();
        // The free claim adds 1000 on top of the paid 80000.
        assertEquals(81000, points(shop));
    }

    @Test
    public void consumingAnItemNotOwnedShowsError3() {
        DubstepPointsActivity shop = shop();
        // Called with no purchase owned, so there is nothing to consume.
        shop.consumeItem2();
        assertEquals("Error3", ShadowToast.getTextOfLatestToast());
        assertEquals(0, points(shop));
    }

    @Test
    public void aWatchedVideoGives1100PointsAndOpensTheMenu() {
        DubstepPointsActivity shop = shop();
        Screens.click(shop, "WATCH VIDEO");
        assertEquals(1100, points(shop));
        assertTrue(shop.isFinishing());
        assertTrue(Screens.next(shop) instanceof menuScreen);
    }

    @Test
    public void aSkippedVideoGivesNothing() throws Exception {
        DubstepPointsActivity shop = shop();
        Field listener = DubstepPointsActivity.class.getDeclaredField("unityAdsListener");
        listener.setAccessible(true);
        ((IUnityAdsListener) listener.get(shop)).onUnityAdsFinish("video", UnityAds.FinishState.SKIPPED);
        assertEquals(0, points(shop));
        assertFalse(shop.isFinishing());
    }

    @Test
    public void adsOffAndOnPickEachPadScreensLayout() {
        DubstepPointsActivity shop = shop();
        Screens.click(shop, "ADS OFF");
        assertEquals(1, ads(shop));
        // With ads off, no pad screen has an adView in its layout. After ADS ON, every one has it
        // again.
        shop = throughThePadScreens(shop, false);
        Screens.click(shop, "ADS ON");
        assertEquals(0, ads(shop));
        throughThePadScreens(shop, true);
    }

    // back from the points screen, through every pad screen (checking its banner) and to the points screen again
    private static DubstepPointsActivity throughThePadScreens(DubstepPointsActivity shop, boolean banner) {
        Activity pad = Screens.open(back(shop), "MAIN PAD");
        assertEquals(banner, pad.findViewById(R.id.adView) != null);
        for (String screen : new String[]{"PAD A", "OLD 1", "OLD 2"}) {
            pad = Screens.viaMenu(pad, screen);
            assertEquals(banner, pad.findViewById(R.id.adView) != null);
        }
        // The walk ends back on the points screen, so the next switch can be clicked there.
        return (DubstepPointsActivity) Screens.viaMenu(pad, "DUBSTEP POINTS");
    }

    private static DubstepPointsActivity shop() {
        return (DubstepPointsActivity) Screens.viaMenu(Screens.mainPad(), "DUBSTEP POINTS");
    }

    // back on the points screen opens the menu
    private static Activity back(Activity shop) {
        shop.onBackPressed();
        // Back finishes the points screen and starts the menu, and every screen opened from here
        // is reached through that menu.
        assertTrue(shop.isFinishing());
        Activity menu = Screens.next(shop);
        assertTrue(menu instanceof menuScreen);
        return menu;
    }

    private static void idle(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    private static int points(Activity screen) {
        return screen.getSharedPreferences("gameData", 0).getInt("key", 0);
    }

    private static int ads(Activity screen) {
        return screen.getSharedPreferences("adbuyoutIndexData", 0).getInt("adbuyoutIndex", 0);
    }
}
