/*
 * Forwards a warning message and a numeric code to the web player as a 'warning' event on
 * playerInstance.
 */
package com.longtailvideo.jwplayer.errors;

import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class WarningTrigger {
    private final WebViewBridge bridge;

    public WarningTrigger(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    public final void sendWarning(String message, int code) {
        JSONObject data = new JSONObject();
        try {
            // Android's JSONObject removes the key when the value is null, so a null message sends
            // only the code, and toString escapes any quotes in the text.
            data.put("message", message);
            data.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bridge.executeScript("playerInstance." + "trigger('warning', " + data.toString() + ");", true, true);
    }
}
