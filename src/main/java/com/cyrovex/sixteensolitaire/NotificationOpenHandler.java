/*
 * Decides where to go when the user opens a OneSignal push notification. It reads the
 * notification's additional data, builds an intent for GameSelector and starts it through the
 * static application context. The activityToBeOpened key can add extras so that GameSelector can
 * act on "RateUs" or "ClickBanner". Button taps are then logged, and a toast is shown for two
 * known action ids.
 */
package com.cyrovex.sixteensolitaire;

import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.cyrovex.sixteensolitaire.ui.GameSelector;
import com.onesignal.OSNotificationAction;
import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;

import org.json.JSONObject;

public class NotificationOpenHandler implements OneSignal.NotificationOpenedHandler {
    @Override
    public void notificationOpened(OSNotificationOpenResult result) {
        // Read here but used only after navigation, to report which button was tapped.
        OSNotificationAction.ActionType actionType = result.action.type;
        JSONObject data = result.notification.payload.additionalData;
        Log.w("div", "data:-"+data);
        Intent resultIntent = null;
        if (data != null) {
            String activityToBeOpened = data.optString("activityToBeOpened", null);
            String quoteId = data.optString("quote_id", null);
            String type = data.optString("type", null);
            String itemId = data.optString("ItemID", null);
            String name = data.optString("Name", null);
            // A missing "value" key gives false, which rules out the ActivityQuotes branch.
            Boolean value = data.optBoolean("value", false);
            String redirectUrl = data.optString("redirectPackage", null);


            // All six fields must be present, value must be true and activityToBeOpened must be
            // exactly "ActivityQuotes". This branch then starts GameSelector with no extras, the
            // same intent as the fallback, and only adds log lines. Example: {activityToBeOpened:
            // "ActivityQuotes", value: false} fails here, matches neither later check and ends in
            // the fallback.
            if (activityToBeOpened != null && quoteId != null && type != null && name != null && value && itemId != null && activityToBeOpened.equals("ActivityQuotes")) {
                Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                Log.i("OneSignalExample", "customkey set with value: " + data.optString("category_id", null));
                resultIntent = new Intent(MainApplication.getAppContext(), GameSelector.class);
                // NEW_TASK is needed because the activity is started from the application context
                // rather than from an activity. REORDER_TO_FRONT brings an existing GameSelector
                // forward instead of stacking a new one.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MainApplication.getAppContext().startActivity(resultIntent);

            } else if(activityToBeOpened != null && activityToBeOpened.equals("RateUs")){
                Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                resultIntent = new Intent(MainApplication.getAppContext(), GameSelector.class);
                resultIntent.putExtra("activityToBeOpened", "RateUs");
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MainApplication.getAppContext().startActivity(resultIntent);

            } else if(activityToBeOpened != null && activityToBeOpened.equals("ClickBanner") && redirectUrl != null){
                Log.i("OneSignalExample", "customkey set with value: " + activityToBeOpened);
                resultIntent = new Intent(MainApplication.getAppContext(), GameSelector.class);
                resultIntent.putExtra("activityToBeOpened", "ClickBanner");
                // Stored under the key "rediectto"; code that reads this extra must use that exact
                // key.
                resultIntent.putExtra("rediectto", redirectUrl);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MainApplication.getAppContext().startActivity(resultIntent);

            } else {
                resultIntent = new Intent(MainApplication.getAppContext(), GameSelector.class);
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                MainApplication.getAppContext().startActivity(resultIntent);
            }
        } else {
            resultIntent = new Intent(MainApplication.getAppContext(), GameSelector.class);
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            MainApplication.getAppContext().startActivity(resultIntent);
        }

        // ActionTaken means a notification button was tapped rather than the notification body,
        // and actionID holds that button's id.
        if (actionType == OSNotificationAction.ActionType.ActionTaken) {
            Log.i("OneSignalExample", "Button pressed with id: " + result.action.actionID);
            if (result.action.actionID.equals("ActionOne"))
                Toast.makeText(MainApplication.getAppContext(), "ActionOne Button was pressed", Toast.LENGTH_LONG).show();
            else if (result.action.actionID.equals("ActionTwo"))
                Toast.makeText(MainApplication.getAppContext(), "ActionTwo Button was pressed", Toast.LENGTH_LONG).show();
        }
    }
}
