/*
 * Both a fresh start and a later intent delivered to the running activity go through one dispatch
 * that reads the activityToBeOpened extra. Only the two known values start anything: each becomes
 * an ACTION_VIEW intent for a market details URI. Any other value, or no extra at all, leaves the
 * activity open and idle.
 */
package com.cyrovex.sixteensolitaire.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Acts on what a tapped notification asked for: "RateUs" opens this app's store page, "ClickBanner"
 * that of the package in "rediectto".
 */
public class GameSelector extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openRequested(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so a later getIntent returns the newest request rather than
        // the launch intent.
        setIntent(intent);
        openRequested(intent);
    }

    private void openRequested(Intent intent) {
        String activityToBeOpened = intent.getStringExtra("activityToBeOpened");
        if ("RateUs".equals(activityToBeOpened)) {
            openStorePage(getPackageName());
        } else if ("ClickBanner".equals(activityToBeOpened)) {
            openStorePage(intent.getStringExtra("rediectto"));
        }
    }

    private void openStorePage(String packageName) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}
