/*
 * Sends the requested quality level to the web player as setCurrentQuality; the level is passed
 * unchecked, with no range test against the available qualities.
 */
package com.jwplayer.player;

import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

public final class QualitySelector {
    public final WebViewBridge executor;

    public QualitySelector(WebViewBridge e) {
        this.executor = e;
    }

    public final void setQuality(int level) {
        String setCurrentQuality = "setCurrentQuality(" + level + ");";
        this.executor.runJavascript("playerInstance." + setCurrentQuality, true, true);
    }
}
