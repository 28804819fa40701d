/*
 * Forwards media callbacks into the web page by building small JavaScript calls and running each
 * one through the WebViewBridge with both flags set.
 */
package com.longtailvideo.jwplayer.jsbridge;

import com.jwplayer.api.json.serializers.CueMarkerSerializer;
import com.jwplayer.pub.api.media.markers.CueMarker;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsPlayerApi implements MediaEventListener {
    private final WebViewBridge bridge;

    public JsPlayerApi(WebViewBridge webViewBridge) {
        this.bridge = webViewBridge;
    }

    @Override
    public final void onSourceChanged(String str) {
        String format;
        // A non-null source is inserted raw as a JavaScript expression for
        // resolvePromiseWithReplacement. A null source resolves the promise with no replacement.
        if (str != null) {
            format = "resolvePromiseWithReplacement(" + str + ")";
        } else {
            format = "resolvePromise()";
        }
        this.bridge.runScript(format, true, true);
    }

    @Override
    public final void onCueMarkers(List<CueMarker> cueMarkers) {
        JSONArray jsonArray = new CueMarkerSerializer().toJsonArray(cueMarkers);
        // The cues go out twice: first as an array literal to playerInstance.setCues, then as one
        // quoted JSON string to WebResultHandler.getCues.
        this.bridge.runScript("playerInstance." + ("setCues(" + jsonArray.toString() + ");"), true, true);
        this.bridge.runScript("WebResultHandler.getCues(" + JSONObject.quote(jsonArray.toString()) + ")", true, true);
    }

    @Override
    public final void onFlagChanged(String str, boolean z) {
        this.bridge.runScript("playerInstance.set('" + str + "', " + z + ");", true, true);
    }
}
