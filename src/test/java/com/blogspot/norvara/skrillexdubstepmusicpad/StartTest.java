/*
 * Checks the first and later starts of the main pad, and the terms screen's link. Robolectric
 * gives each test fresh preferences, so each test's first MainActivity is a first start.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstStartOpensTheTermsAndGoOpensTheMainPadWhereLaterStartsStay() {
        MainActivity first = Robolectric.setupActivity(MainActivity.class);
        // The first start finishes at once and hands over to the terms screen.
        assertTrue(first.isFinishing());
        Activity terms = Screens.next(first);
        assertTrue(terms instanceof ToSActivity);

        // GO closes the terms screen and opens the main pad.
        Screens.click(terms, "GO");
        assertTrue(terms.isFinishing());
        assertTrue(Screens.next(terms) instanceof MainActivity);

        // After GO, a new start stays on the main pad and opens nothing.
        MainActivity later = Robolectric.setupActivity(MainActivity.class);
        assertFalse(later.isFinishing());
        assertNull(shadowOf(later).getNextStartedActivity());
    }

    @Test
    public void termsButtonOpensThePrivacyPolicyPage() {
        Activity terms = Screens.next(Robolectric.setupActivity(MainActivity.class));
        Screens.click(terms, "TERMS");
        Intent page = shadowOf(terms).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // Only the page name is checked, not the host.
        assertTrue(page.getDataString().endsWith("privacy-policy-terms-and-conditions.html"));
    }
}
