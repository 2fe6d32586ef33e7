/*
 * Checks MainApplication's start-up and configuration handling under Robolectric. Attaching a base
 * context must apply the JVM default locale. A configuration change must restore the kept locale
 * and leave the crash handler alone. Start-up must register an ExceptionLogger that prints a
 * throwable and then passes it to the handler that was installed before it.
 */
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The en-rUS qualifier makes the resources start in Locale.US, which is the value the second test
 * expects to get back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class MainApplicationTest {

    @Test
    public void attachedBaseContextCarriesTheDefaultLocale() {
        Locale previous = Locale.getDefault();
        // The default is JVM-wide, so the finally block restores it before other tests run.
        Locale.setDefault(Locale.FRANCE);
        try {
            MainApplication application = new MainApplication();
            // attach is not public API, so it is called by reflection; this is how the framework
            // reaches attachBaseContext.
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
        // Moves the resources to GERMANY first, so the test can see the change being undone.
        resources.updateConfiguration(changed, resources.getDisplayMetrics());
        // Kept so the test can prove that onConfigurationChanged does not install a new handler.
        Thread.UncaughtExceptionHandler registered = Thread.getDefaultUncaughtExceptionHandler();

        application.onConfigurationChanged(changed);

        assertEquals(Locale.US, resources.getConfiguration().getLocales().get(0));
        assertSame(registered, Thread.getDefaultUncaughtExceptionHandler());
    }

    @Test
    public void startRegistersExceptionLoggerWhichPrintsAndHandsOn() {
        MainApplication application = (MainApplication) RuntimeEnvironment.getApplication();
        assertSame(application, MainApplication.getAppContext());
        Thread.UncaughtExceptionHandler registered = Thread.getDefaultUncaughtExceptionHandler();
        assertSame(application, ((MainApplication.ExceptionLogger) registered).context);

        List<Throwable> handedOn = new ArrayList<>();
        // Installs a recording handler before a new ExceptionLogger is registered, so the logger
        // takes it as the handler to pass throwables on to.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.add(throwable));
        // ExceptionLogger is an inner class, so it is built from the application instance.
        application.new ExceptionLogger().register(application);
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush is on, so the printed stack trace is already in the buffer when the assertion
        // reads it.
        System.setOut(new PrintStream(printed, true));
        IllegalStateException thrown = new IllegalStateException("deck empty");
        try {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(new Thread(), thrown);
        } finally {
            System.setOut(out);
            // Puts back the application's own logger so that later tests see the state start-up
            // left.
            Thread.setDefaultUncaughtExceptionHandler(registered);
        }
        assertTrue(printed.toString().contains("IllegalStateException: deck empty"));
        assertEquals(List.of(thrown), handedOn);
    }
}
