/*
 * Prints every step to System.out instead of asserting, so its output is the record of one run; it
 * is a JUnit test only so that Robolectric supplies the Android environment. The describe helper
 * turns an intent into a single line, and printStartedBy takes and prints the next activity an
 * activity started.
 */
package com.cyrovex.sixteensolitaire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Looper;

import com.cyrovex.sixteensolitaire.ui.GameSelector;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start: plays the host's part only. Robolectric creates MainApplication from the manifest; this
 * opens the launcher activity, lets the splash delay pass and opens what it started. With
 * -Dnotification=JSON (and -Daction=ID) it then sends a configuration change, has the push stand-in
 * deliver that notification and opens what it started.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void run() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("started " + application.getClass().getName()
                + " in locale " + application.getResources().getConfiguration().getLocales().get(0));

        // Builds the same intent a launcher tap would, aimed explicitly at the splash activity.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(application, SplashScreenActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        System.out.println("opened " + splash.getClass().getName());
        // Idling exactly the splash delay runs the posted task; SplashScreenActivityTest shows
        // that it has not run 500 ms earlier.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashScreenActivity.SPLASH_DELAY_MILLIS));
        Intent started = shadowOf(splash).getNextStartedActivity();
        System.out.println(splash.getClass().getSimpleName() + " started " + describe(started)
                + "; splash finishing: " + splash.isFinishing());
        // Passing the splash's intent on means GameSelector sees whatever extras the splash put on
        // it.
        ActivityController<GameSelector> gameSelector =
                Robolectric.buildActivity(GameSelector.class, started).setup();
        System.out.println("opened " + describe(gameSelector.get().getIntent()));
        printStartedBy(gameSelector.get());

        String notification = System.getProperty("notification");
        if (notification == null) {
            // Without the property, the run stops after the launch part.
            return;
        }
        Resources resources = application.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.orientation = Configuration.ORIENTATION_LANDSCAPE;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        // Calls the application's callback directly after updating the resources, in the order the
        // system would follow.
        application.onConfigurationChanged(configuration);
        System.out.println("configuration changed; MainApplication.getAppContext(): " + MainApplication.getAppContext());

        // An empty property stands for a notification without additional data.
        JSONObject data = notification.isEmpty() ? null : new JSONObject(notification);
        String action = System.getProperty("action");
        // Routes Android log output to stdout, so the received handler's log line appears in the
        // run's record.
        ShadowLog.stream = System.out;
        System.out.println("notification received: " + data);
        // Received comes before opened, matching the order in which the push service delivers
        // them.
        OneSignal.receiveNotification(data);
        System.out.println("notification opened" + (action == null ? "" : " with button " + action));
        OneSignal.openNotification(data, action);
        Intent opened = shadowOf(application).getNextStartedActivity();
        System.out.println("notification started " + describe(opened));
        // A toast exists only when a button action was given.
        if (ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings the running GameSelector forward with the new intent.
        gameSelector.newIntent(opened);
        System.out.println("brought forward " + describe(gameSelector.get().getIntent()));
        printStartedBy(gameSelector.get());
    }

    /**
     * getNextStartedActivity removes what it returns, so each call reports a start only once.
     */
    private static void printStartedBy(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        System.out.println(activity.getClass().getSimpleName() + " started "
                + (started == null ? "nothing" : describe(started)));
    }

    private static String describe(Intent intent) {
        if (intent == null) {
            return "nothing";
        }
        StringBuilder text = new StringBuilder(intent.getComponent() != null
                ? intent.getComponent().getClassName()
                : intent.getAction() + " " + intent.getDataString());
        if (intent.getExtras() != null) {
            for (String key : intent.getExtras().keySet()) {
                text.append(" ").append(key).append("=").append(intent.getExtras().get(key));
            }
        }
        return text.toString();
    }
}
