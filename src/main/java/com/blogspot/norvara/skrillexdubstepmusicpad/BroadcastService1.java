package com.blogspot.norvara.skrillexdubstepmusicpad;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

// counts down the hour until the next free Dubstep Points, telling the points screen every second
public class BroadcastService1 extends Service {

    public static final String COUNTDOWN_BR = "com.norvara.skrillexdubstepmusicpad.countdown_br";

    CountDownTimer cdt;

    @Override
    public void onCreate() {
        super.onCreate();
        cdt = new CountDownTimer(60 * 60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Intent bi = new Intent(COUNTDOWN_BR);
                bi.putExtra("countdown", millisUntilFinished);
                sendBroadcast(bi);
            }

            @Override
            public void onFinish() {
            }
        };
        cdt.start();
    }

    @Override
    public void onDestroy() {
        cdt.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
