// Stand-in for com.jwplayer.pub.api.events.VisualQualityEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when the rendition quality changes (index 0 is Auto).
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class VisualQualityEvent {
    private final JWPlayer player;
    private final int qualityIndex;

    public VisualQualityEvent(JWPlayer player, int qualityIndex) {
        this.player = player;
        this.qualityIndex = qualityIndex;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public int getQualityIndex() {
        return qualityIndex;
    }
}
