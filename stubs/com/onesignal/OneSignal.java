// Stand-in for the OneSignal push SDK: only the members this app calls, plus receiveNotification and
// openNotification, which deliver a notification as the push service would.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    private static NotificationOpenedHandler notificationOpenedHandler;
    private static NotificationReceivedHandler notificationReceivedHandler;

    /**
     * The context is ignored here, unlike the OneSignal SDK, which uses it to set itself up.
     */
    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        private NotificationOpenedHandler openedHandler;
        private NotificationReceivedHandler receivedHandler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            receivedHandler = handler;
            return this;
        }

        /**
         * Only stores the handlers, replacing any set before; the SDK's init also starts
         * registration with the push service.
         */
        public void init() {
            notificationOpenedHandler = openedHandler;
            notificationReceivedHandler = receivedHandler;
        }
    }

    public static void receiveNotification(JSONObject additionalData) {
        if (notificationReceivedHandler != null) {
            notificationReceivedHandler.notificationReceived(new OSNotification(additionalData));
        }
    }

    public static void openNotification(JSONObject additionalData, String actionID) {
        if (notificationOpenedHandler != null) {
            OSNotificationAction action = new OSNotificationAction(actionID == null
                    ? OSNotificationAction.ActionType.Opened
                    : OSNotificationAction.ActionType.ActionTaken, actionID);
            notificationOpenedHandler.notificationOpened(
                    new OSNotificationOpenResult(new OSNotification(additionalData), action));
        }
    }
}
