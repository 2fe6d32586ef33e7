// Stand-in for the OneSignal push SDK's notification payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    /**
     * This is the only field here; the OneSignal SDK's payload also carries title, body and other
     * fields.
     */
    public JSONObject additionalData;

    OSNotificationPayload(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
