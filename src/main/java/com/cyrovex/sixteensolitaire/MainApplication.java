/*
 * Sets up process-wide state when the app starts: it applies the device's default locale to the
 * base context, keeps the application context in a static field for classes that have no context
 * of their own, registers the push-notification handlers with OneSignal and chains a handler for
 * uncaught exceptions. The locale is applied again whenever the configuration changes.
 */
package com.cyrovex.sixteensolitaire;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.cyrovex.sixteensolitaire.utils.LocaleHelper;
import com.onesignal.OneSignal;

import java.util.Locale;

public class MainApplication extends Application {

    /**
     * Null until onCreate runs; the notification handlers read it through getAppContext, so they
     * depend on onCreate having finished first.
     */
    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        LocaleHelper.setLocale(Locale.getDefault());
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();

        // Both handlers are attached to the builder before init() is called, so they are in place
        // when OneSignal starts.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new NotificationOpenHandler());
        builder.setNotificationReceivedHandler(new NotificationReceivedHandler());
        builder.init();

        new ExceptionLogger().register(getApplicationContext());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleHelper.updateConfiguration(this);
    }

    // Prints uncaught exceptions, then hands them on to the handler it replaced.
    class ExceptionLogger implements Thread.UncaughtExceptionHandler {
        Context context;
        Thread.UncaughtExceptionHandler defaultHandler;

        public void register(Context context) {
            this.context = context;
            // If no default handler was set before register, this stays null and uncaught
            // exceptions are only printed.
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        @Override
        public void uncaughtException(Thread aThread, Throwable aThrowable) {
            System.out.println(aThrowable);
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(aThread, aThrowable);
            }
        }
    }

}
