/*
 * setLocale has to run before the other two methods, because until then the static locale is null
 * and both would pass that null into Configuration.setLocale. wrapContext returns a new context
 * and leaves the given one unchanged. updateConfiguration changes the given context's Resources in
 * place.
 */
package com.cyrovex.sixteensolitaire.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Keeps the locale the app runs in and applies it to contexts and their resources.
 */
public class LocaleHelper {

    private static Locale locale;

    public static void setLocale(Locale newLocale) {
        locale = newLocale;
        // Also moves the JVM default, so code that reads Locale.getDefault follows the same
        // locale.
        Locale.setDefault(newLocale);
    }

    public static Context wrapContext(Context context) {
        // Works on a copy so the source context's own configuration is not altered.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }

    public static void updateConfiguration(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
