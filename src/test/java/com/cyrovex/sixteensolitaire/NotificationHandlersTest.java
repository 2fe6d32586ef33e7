/*
 * The open helper fires the stub's opened callback and checks what every opened notification must
 * produce: a GameSelector intent with FLAG_ACTIVITY_REORDER_TO_FRONT. The tests then pin how the
 * payload maps onto extras. The redirectPackage key arrives as the rediectto extra. A ClickBanner
 * without a package, or no data at all, gives no extras. An action ID gives a toast reading "<id>
 * Button was pressed". The received callback logs only a customkey value.
 */
package com.cyrovex.sixteensolitaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.cyrovex.sixteensolitaire.ui.GameSelector;
import com.onesignal.OneSignal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Notifications as the push stand-in delivers them to the handlers MainApplication registers. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHandlersTest {

    private Application application;

    @Before
    public void startedApplication() {
        // The handlers are registered when MainApplication starts, which Robolectric does before
        // each test.
        application = RuntimeEnvironment.getApplication();
    }

    private Intent open(String additionalData, String actionID) throws Exception {
        // A null string becomes null data, the same as a notification with no additional data.
        OneSignal.openNotification(additionalData == null ? null : new JSONObject(additionalData), actionID);
        // getNextStartedActivity removes the intent it returns, so each call to open consumes
        // exactly one started activity.
        Intent started = shadowOf(application).getNextStartedActivity();
        assertEquals(GameSelector.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        return started;
    }

    @Test
    public void rateUsOpensGameSelectorWhichOpensThisAppsStorePage() throws Exception {
        Intent intent = open("{\"activityToBeOpened\":\"RateUs\"}", null);
        assertEquals("RateUs", intent.getStringExtra("activityToBeOpened"));

        // setup runs onCreate, which reads the extra and starts the store page at once.
        GameSelector gameSelector = Robolectric.buildActivity(GameSelector.class, intent).setup().get();

        Intent storePage = shadowOf(gameSelector).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, storePage.getAction());
        // The id is this app's own package name, taken from getPackageName.
        assertEquals("market://details?id=com.cyrovex.sixteensolitaire", storePage.getDataString());
    }

    @Test
    public void clickBannerBringsGameSelectorForwardToOpenThatPackagesStorePage() throws Exception {
        ActivityController<GameSelector> running = Robolectric.buildActivity(GameSelector.class).setup();
        // A bare launch has no activityToBeOpened extra, so GameSelector starts nothing.
        assertNull(shadowOf(running.get()).getNextStartedActivity());

        Intent intent = open("{\"activityToBeOpened\":\"ClickBanner\",\"redirectPackage\":\"com.example.cards\"}", null);
        assertEquals("ClickBanner", intent.getStringExtra("activityToBeOpened"));
        assertEquals("com.example.cards", intent.getStringExtra("rediectto"));
        // Drives onNewIntent, just as reordering a running activity to the front would.
        running.newIntent(intent);

        assertEquals("market://details?id=com.example.cards",
                shadowOf(running.get()).getNextStartedActivity().getDataString());
    }

    @Test
    public void clickBannerWithoutPackageAndNoDataOpenGameSelectorBare() throws Exception {
        // In both cases no extras arrive at all, so a ClickBanner without a package does not even
        // pass activityToBeOpened on.
        assertNull(open("{\"activityToBeOpened\":\"ClickBanner\"}", null).getExtras());
        assertNull(open(null, null).getExtras());
    }

    @Test
    public void buttonShowsItsToast() throws Exception {
        // A non-null action ID makes the stub report ActionTaken rather than Opened.
        open("{}", "ActionOne");
        assertEquals("ActionOne Button was pressed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void receivedNotificationLogsOnlyCustomkey() throws Exception {
        OneSignal.receiveNotification(new JSONObject("{\"activityToBeOpened\":\"RateUs\"}"));
        // Null data must not fail and must not log anything.
        OneSignal.receiveNotification(null);
        assertTrue(ShadowLog.getLogsForTag("OneSignalExample").isEmpty());

        OneSignal.receiveNotification(new JSONObject("{\"customkey\":\"bonus\"}"));
        assertEquals("customkey set with value: bonus", ShadowLog.getLogsForTag("OneSignalExample").get(0).msg);
    }
}
