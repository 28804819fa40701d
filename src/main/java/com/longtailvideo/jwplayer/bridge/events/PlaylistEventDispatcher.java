/*
 * Sends playlist events to listeners on the handler thread and also feeds the ad-filtered
 * dispatchers: their constructors register themselves here for PLAYLIST_ITEM, so each
 * PLAYLIST_ITEM event they receive clears their DAI break flag, alongside any application
 * listener.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PlaylistCompleteEvent;
import com.jwplayer.pub.api.events.PlaylistEvent;
import com.jwplayer.pub.api.events.PlaylistItemEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistCompleteListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistItemListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnPlaylistListener;
import com.longtailvideo.jwplayer.bridge.events.types.PlaylistEventType;

import java.util.Set;

public final class PlaylistEventDispatcher extends BaseEventDispatcher<PlaylistEventType> {
    public PlaylistEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(PlaylistEventType playlistEventType, Set<EventListener> listeners,
                                    Event event) {
        // The ad-filtered dispatchers clear their break flag only on an ad break end or on a
        // PLAYLIST_ITEM delivered by this dispatcher.
        switch (playlistEventType) {
            case PLAYLIST_COMPLETE:
                PlaylistCompleteEvent playlistCompleteEvent =
                        (PlaylistCompleteEvent) event;
                for (EventListener listener : listeners) {
                    ((OnPlaylistCompleteListener) listener)
                            .onPlaylistComplete(playlistCompleteEvent);
                }
                break;
            case PLAYLIST:
                PlaylistEvent playlistEvent = (PlaylistEvent) event;
                for (EventListener listener : listeners) {
                    ((OnPlaylistListener) listener).onPlaylist(playlistEvent);
                }
                break;
            case PLAYLIST_ITEM:
                PlaylistItemEvent playlistItemEvent = (PlaylistItemEvent) event;
                // Registration order sets call order, so dispatchers built earlier see the new
                // item before later listeners; each reset of the break flag happens inside this
                // loop, on the handler thread.
                for (EventListener listener : listeners) {
                    ((OnPlaylistItemListener) listener).onPlaylistItem(playlistItemEvent);
                }
                break;
        }
    }
}
