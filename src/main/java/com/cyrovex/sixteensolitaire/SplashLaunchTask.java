/*
 * Runnable that leaves the splash screen: it starts GameSelector from the given activity, then
 * finishes that activity so that Back does not return to the splash screen.
 */
package com.cyrovex.sixteensolitaire;

import android.content.Intent;

import com.cyrovex.sixteensolitaire.ui.GameSelector;

class SplashLaunchTask implements Runnable {
    final SplashScreenActivity activity;
    SplashLaunchTask(SplashScreenActivity activity) { this.activity = activity; }
    public void run() {
        Intent intent = new Intent(activity, GameSelector.class);
        activity.startActivity(intent);
        activity.finish();
    }}
