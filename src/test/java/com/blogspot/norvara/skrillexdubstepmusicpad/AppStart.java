/*
 * Builds each screen in turn from the launch intent and follows every screen that finishes during
 * setup to the screen it started. It then dumps the text views of the first screen that stays
 * open. On a first start that is two screens: the main pad, which finishes, and then the terms
 * screen, which stays.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app as a launcher would (README: mvn test -Dtest=AppStart) and prints its first screen.
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity top = null;
        while (intent != null && intent.getComponent() != null) {
            // The component's class name is loaded and narrowed to an Activity subclass, so that
            // Robolectric can build it with the same intent the launcher or the previous screen
            // used.
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            top = Robolectric.buildActivity(screen, intent).setup().get();
            System.out.println("started " + screen.getSimpleName() + (top.isFinishing() ? " (finished)" : ""));
            // Only a finishing screen is followed. A screen that stays open sets the intent to
            // null, and the loop ends with it as top.
            intent = top.isFinishing() ? shadowOf(top).getNextStartedActivity() : null;
        }
        System.out.println("on top: " + top.getClass().getSimpleName());
        print(top.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view instanceof TextView) {
            // Views without an id get no prefix. Others print their resource entry name, such as
            // "textView3: ", before the quoted text.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId()) + ": ";
            System.out.println("  " + view.getClass().getSimpleName() + " " + id + "\"" + ((TextView) view).getText() + "\"");
        }
        if (view instanceof ViewGroup) {
            // The recursion is depth-first, so text views print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
