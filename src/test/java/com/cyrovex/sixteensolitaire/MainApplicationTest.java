package com.cyrovex.sixteensolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class MainApplicationTest {

    @Test
    public void attachedBaseContextCarriesTheDefaultLocale() {
        Locale previous = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            MainApplication application = new MainApplication();
            ReflectionHelpers.callInstanceMethod(Application.class, application, "attach",
                    ClassParameter.from(Context.class, RuntimeEnvironment.getApplication().getBaseContext()));

            assertEquals(Locale.FRANCE,
                    application.getBaseContext().getResources().getConfiguration().getLocales().get(0));
        } finally {
            Locale.setDefault(previous);
        }
    }

    @Test
    public void configurationChangePutsTheKeptLocaleBack() {
        Application application = RuntimeEnvironment.getApplication();
        Resources resources = application.getResources();
        Configuration changed = new Configuration(resources.getConfiguration());
        changed.setLocale(Locale.GERMANY);
        resources.updateConfiguration(changed, resources.getDisplayMetrics());

        application.onConfigurationChanged(changed);

        assertEquals(Locale.US, resources.getConfiguration().getLocales().get(0));
        assertSame(application, MainApplication.getAppContext());
    }

    @Test
    public void uncaughtExceptionIsPrintedAfterConfigurationChange() {
        Application application = RuntimeEnvironment.getApplication();
        application.onConfigurationChanged(application.getResources().getConfiguration());
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof MainApplication.ExceptionLogger);

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            handler.uncaughtException(new Thread(), new IllegalStateException("deck empty"));
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("IllegalStateException: deck empty"));
    }
}
