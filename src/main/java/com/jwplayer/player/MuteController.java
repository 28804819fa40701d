/*
 * Sets mute in the web player through JavaScript and then records the same value in the player
 * state model, so the model holds the requested value as soon as the call returns.
 */
package com.jwplayer.player;

import com.longtailvideo.jwplayer.jsbridge.PlayerStateModel;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

public final class MuteController {
    public final WebViewBridge executor;
    private final PlayerStateModel playerModel;

    public MuteController(WebViewBridge e, PlayerStateModel p) {
        this.executor = e;
        this.playerModel = p;
    }

    public final void setMute(boolean mute) {
        String setMuted = "playerInstance.setMute(" + mute + ");";
        this.executor.runJavascript(setMuted, true, true);
        this.playerModel.setMute(mute);
    }
}
