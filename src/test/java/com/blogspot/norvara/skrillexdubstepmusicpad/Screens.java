package com.blogspot.norvara.skrillexdubstepmusicpad;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

// Walks the app as a person would: from its start, through the screens each one opens.
final class Screens {

    private Screens() {
    }

    // the main pad as the app starts it: the first start goes through the terms screen
    static MainActivity mainPad() {
        // Preferences start empty in each test, so the first call goes through the terms; later
        // calls in the same test return at once.
        MainActivity start = Robolectric.setupActivity(MainActivity.class);
        if (!start.isFinishing()) return start;
        Activity terms = next(start);
        click(terms, "GO");
        return (MainActivity) next(terms);
    }

    // the screen that the given one opened last, started as the app starts it
    static Activity next(Activity from) {
        // Taking the intent removes it, so each call sees only screens opened since the last one.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start and resume, as a real start would.
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test rather than surfacing as a checked exception.
            throw new AssertionError(e);
        }
    }

    // from a pad screen through its menu button to the screen the menu opens with the given button
    static Activity viaMenu(Activity pad, String menuButton) {
        pad.findViewById(R.id.menuButton).performClick();
        return open(next(pad), menuButton);
    }

    // the screen that the given button opens
    static Activity open(Activity from, String button) {
        click(from, button);
        return next(from);
    }

    static void click(Activity activity, String text) {
        View button = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no button " + text, button);
        button.performClick();
    }

    private static View find(View view, String text) {
        // The text must match exactly; with duplicates, the first view in depth-first order wins.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(Activity screen, int id) {
        // Throws if the id is missing or the view is not a TextView.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void touch(View view, int action) {
        // Down and event time 0 at point 0,0; the pads check only the action.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
    }
}
