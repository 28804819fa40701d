/*
 * Delivers fullscreen events to their listeners: the base class queues each posted event on the
 * handler, then dispatchEvent runs there, casts the event and calls each FULLSCREEN listener in
 * registration order.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.FullscreenEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnFullscreenListener;
import com.longtailvideo.jwplayer.bridge.events.types.FullscreenEventType;

import java.util.Set;

public final class FullscreenEventDispatcher extends BaseEventDispatcher<FullscreenEventType> {
    public FullscreenEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(FullscreenEventType fullscreenType, Set<EventListener> listeners,
                                    Event event) {
        switch (fullscreenType) {
            case FULLSCREEN:
                // The cast expects FULLSCREEN to be posted with a FullscreenEvent; any other event
                // throws here before a listener runs.
                FullscreenEvent fullscreenEvent = (FullscreenEvent) event;
                for (EventListener listener : listeners) {
                    ((OnFullscreenListener) listener).onFullscreen(fullscreenEvent);
                }
                break;
        }
    }
}
