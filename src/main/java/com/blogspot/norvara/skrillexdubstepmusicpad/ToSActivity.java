/*
 * Shows the terms screen with two handlers: one marks its button as loading, then opens
 * MainActivity and closes this screen; the other hands the policy page to an app that views web
 * links.
 */
package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class ToSActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tos);
    }

    // go to main screen
    public void go(View view) {
        ((Button) findViewById(R.id.button41)).setText("loading..");
        Intent getNameScreenIntent = new Intent(this, MainActivity.class);
        startActivity(getNameScreenIntent);
        // Finishing removes this screen from the back stack, so Back in MainActivity won't return
        // here.
        finish();
    }

    // open terms and privacy policy page
    public void eula(View view) {
        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("http://padapps.example/2015/05/privacy-policy-terms-and-conditions.html"));
        startActivity(in);
    }

}
