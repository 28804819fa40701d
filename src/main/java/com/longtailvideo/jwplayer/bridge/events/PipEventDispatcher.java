/*
 * Routes picture-in-picture open and close events, posted through the base dispatcher, to the
 * handler thread; each case casts the event to its class, then walks the listener set.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.PipCloseEvent;
import com.jwplayer.pub.api.events.PipOpenEvent;
import com.longtailvideo.jwplayer.bridge.events.types.PipEventType;

import java.util.Set;

public final class PipEventDispatcher extends BaseEventDispatcher<PipEventType> {
    public PipEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(PipEventType pipEventType, Set<EventListener> listeners,
                                    Event event) {
        // postEvent skips types with no listeners, so these cases are reached only when a listener
        // was registered at post time, and the loop body runs unless every listener was removed
        // before the handler ran.
        switch (pipEventType) {
            case OPEN:
                PipOpenEvent pipOpenEvent = (PipOpenEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }

                break;
            case CLOSE:
                PipCloseEvent pipCloseEvent = (PipCloseEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
        }
    }
}
