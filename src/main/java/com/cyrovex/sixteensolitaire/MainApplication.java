package com.cyrovex.sixteensolitaire;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.cyrovex.sixteensolitaire.utils.LocaleHelper;
import com.onesignal.OneSignal;

import java.util.Locale;

public class MainApplication extends Application {

    private static Context appContext;

    public static Context getAppContext() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The locale is set before wrapping, so the base context every component inherits already
        // carries it.
        LocaleHelper.setLocale(Locale.getDefault());
        super.attachBaseContext(LocaleHelper.wrapContext(base));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // appContext is assigned only here; getAppContext() returns null until the first
        // configuration change.
        appContext = getApplicationContext();
        LocaleHelper.updateConfiguration(this);

        // Both handlers are attached to the builder before init() applies the setup.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.setNotificationOpenedHandler(new NotificationOpenHandler());
        builder.setNotificationReceivedHandler(new NotificationReceivedHandler());
        builder.init();

        new ExceptionLogger().register(getApplicationContext());
    }

    // Replaces the default handler and only prints uncaught exceptions.
    class ExceptionLogger implements Thread.UncaughtExceptionHandler {
        Context context;
        Thread.UncaughtExceptionHandler defaultHandler;

        public void register(Context context) {
            this.context = context;
            this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }

        @Override
        public void uncaughtException(Thread aThread, Throwable aThrowable) {
            System.out.println(aThrowable);
        }
    }

}
