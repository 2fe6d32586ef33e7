/*
 * Opens no view of its own; on creation it posts SplashLaunchTask to the main looper to run after
 * a fixed delay, which the tests expect to start GameSelector and finish the splash.
 */
package com.cyrovex.sixteensolitaire;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class SplashScreenActivity extends Activity {

    /**
     * Two seconds; the tests idle the looper by this constant, so changing it moves their timing
     * too.
     */
    static final long SPLASH_DELAY_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Handler(Looper.getMainLooper()).postDelayed(new SplashLaunchTask(this), SPLASH_DELAY_MILLIS);
    }
}
