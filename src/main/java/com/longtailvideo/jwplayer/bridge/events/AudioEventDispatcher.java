/*
 * Delivers audio-track events to listeners by AudioEventType key: AUDIO_TRACK_CHANGED goes to
 * onAudioTrackChanged and AUDIO_TRACKS to onAudioTracks, with each listener cast to its
 * VideoPlayerEvents callback interface.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.AudioTrackChangedEvent;
import com.jwplayer.pub.api.events.AudioTracksEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.AudioEventType;

import java.util.Set;

public final class AudioEventDispatcher extends BaseEventDispatcher {
    
    public AudioEventDispatcher(final Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(
        final Enum key,
        final Set listeners,
        final Event event
    ) {
        // A key of another enum type throws ClassCastException here; a null key throws
        // NullPointerException.
        switch ((AudioEventType) key) {
            case AUDIO_TRACK_CHANGED:
                // The event is cast before the loop, so an event of the wrong class fails even
                // with no listeners, and a listener lacking the callback interface throws after
                // earlier listeners already ran.
                final AudioTrackChangedEvent audioTrackChangedEvent = (AudioTrackChangedEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnAudioTrackChangedListener) listener).onAudioTrackChanged(audioTrackChangedEvent);
                }
                break;
            
            case AUDIO_TRACKS:
                final AudioTracksEvent audioTracksEvent = (AudioTracksEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnAudioTracksListener) listener).onAudioTracks(audioTracksEvent);
                } 
                break;
        }
    }
}
