/*
 * Delivers buffer-change events: a BUFFER_CHANGE key sends the event to each listener's
 * onBufferChange, and any other BufferEventType value leaves the switch with no effect.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.BufferChangeEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.BufferEventType;

import java.util.Set;

public final class BufferEventDispatcher extends BaseEventDispatcher {

    public BufferEventDispatcher(final Handler handler) {
        super(handler);
    }

    @Override
    public void dispatchEvent(
        final Enum key,
        final Set listeners,
        final Event event
    ) {
        // Keys must be BufferEventType values; a null key throws NullPointerException.
        switch ((BufferEventType) key) {
            case BUFFER_CHANGE:
                // An event that is not a BufferChangeEvent throws ClassCastException here, before
                // any listener is called.
                final BufferChangeEvent bufferChangeEvent = (BufferChangeEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnBufferChangeListener) listener).onBufferChange(bufferChangeEvent);
                }
                break;
        }
    }

}
