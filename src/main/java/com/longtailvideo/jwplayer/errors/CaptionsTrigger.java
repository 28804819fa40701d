/*
 * Sends caption events to the web player by running a trigger call on playerInstance through the
 * bridge. Each method fills a JSONObject and joins its text into the script, so the payload
 * arrives as a JavaScript object literal.
 */
package com.longtailvideo.jwplayer.errors;

import com.jwplayer.api.json.converters.CaptionConverter;
import com.jwplayer.pub.api.media.captions.Caption;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CaptionsTrigger {
    private final WebViewBridge bridge;
    private final CaptionConverter converter;

    /**
     * The tracks array comes from the converter. If put throws, the exception is printed and the
     * event is still sent with whatever fields were already added.
     */
    public final void sendCaptionsList(List<Caption> list, int track) {
        JSONObject data = new JSONObject();
        try {
            data.put("tracks", converter.listToJson(list));
            data.put("track", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        bridge.executeScript("playerInstance." + "trigger('captionsList', " + data.toString() + ");", true, true);
    }

    public final void sendCaptionsChanged(int track) {
        JSONObject data = new JSONObject();
        try {
            data.put("track", track);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For track 2 the script is playerInstance.trigger('captionsChanged', {"track":2});
        bridge.executeScript("playerInstance." + "trigger('captionsChanged', " + data.toString() + ");", true, true);
    }

    public CaptionsTrigger(WebViewBridge bridge, CaptionConverter converter) {
        this.bridge = bridge;
        this.converter = converter;
    }
}
