// Stand-in for com.jwplayer.pub.api.events.MetaEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: the media metadata (video size).
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.meta.Metadata;

public final class MetaEvent {
    private final JWPlayer player;
    private final Metadata metadata;

    public MetaEvent(JWPlayer player, Metadata metadata) {
        this.player = player;
        this.metadata = metadata;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public Metadata getMetadata() {
        return metadata;
    }
}
