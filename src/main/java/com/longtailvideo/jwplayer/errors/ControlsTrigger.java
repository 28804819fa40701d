/*
 * Tells the web player whether the controls are visible by running a trigger('controls', ...) call
 * on playerInstance through the bridge.
 */
package com.longtailvideo.jwplayer.errors;

import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

import org.json.JSONException;
import org.json.JSONObject;

public final class ControlsTrigger {
    public final WebViewBridge bridge;

    public ControlsTrigger(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    public final void sendControls(boolean visible) {
        JSONObject data = new JSONObject();
        try {
            data.put("controls", visible);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For false the script is playerInstance.trigger('controls', {"controls":false});
        bridge.executeScript("playerInstance." + "trigger('controls', " + data.toString() + ");", true, true);
    }
}
