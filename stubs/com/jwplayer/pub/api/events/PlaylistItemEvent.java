// Stand-in for com.jwplayer.pub.api.events.PlaylistItemEvent of the JW Player Android SDK 4.x, which no
// reachable registry serves: sent when an item of the playlist becomes current.
package com.jwplayer.pub.api.events;

import com.jwplayer.pub.api.JWPlayer;
import com.jwplayer.pub.api.media.playlists.PlaylistItem;

public final class PlaylistItemEvent {
    private final JWPlayer player;
    private final int index;
    private final PlaylistItem playlistItem;

    public PlaylistItemEvent(JWPlayer player, int index, PlaylistItem playlistItem) {
        this.player = player;
        this.index = index;
        this.playlistItem = playlistItem;
    }

    public JWPlayer getPlayer() {
        return player;
    }

    public int getIndex() {
        return index;
    }

    public PlaylistItem getPlaylistItem() {
        return playlistItem;
    }
}
