package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class menuScreen extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
    }

    public void mainPad(View view) {
        open(MainActivity.class);
    }

    public void padA(View view) {
        open(DubstepPadAActivity.class);
    }

    public void oldPad1(View view) {
        open(Old1Activity.class);
    }

    public void oldPad2(View view) {
        open(Old2Activity.class);
    }

    public void dubstepPoints(View view) {
        open(DubstepPointsActivity.class);
    }

    // the screens finish themselves when they open the menu, so the menu does the same
    private void open(Class<? extends Activity> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }
}
