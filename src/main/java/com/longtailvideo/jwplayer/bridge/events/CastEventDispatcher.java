/*
 * Delivers a CastEvent to each listener's onCast when dispatchEvent gets the CAST key; other
 * CastEventType values do nothing.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.CastEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.CastingEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.CastEventType;

import java.util.Set;

public final class CastEventDispatcher extends BaseEventDispatcher {
    
    public CastEventDispatcher(final Handler handler) {
        super(handler);
    }

    @Override
    public void dispatchEvent(
        final Enum key,
        final Set listeners,
        final Event event
    ) {
        switch ((CastEventType) key) {
            case CAST:
                // Both casts fail with ClassCastException on a mismatch: the event before the
                // loop, and each listener inside it after earlier listeners were already notified.
                final CastEvent castEvent = (CastEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((CastingEvents.OnCastListener) listener).onCast(castEvent);
                }
                break;
        }
    }

}
