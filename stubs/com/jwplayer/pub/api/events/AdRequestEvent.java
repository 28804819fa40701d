// Stand-in for com.jwplayer.pub.api.events.AdRequestEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when an ad tag is requested.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;

public final class AdRequestEvent {
    private final JWPlayer player;
    private final String tag;

    public AdRequestEvent(JWPlayer player, String tag) {
        this.player = player;
        this.tag = tag;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public String getTag() {
        return tag;
    }
}
