/*
 * Delivers internal seek range events to SeekRangeListener callbacks on the handler thread, with
 * no ad filtering.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.core.events.internal.InternalListeners.SeekRangeListener;
import com.jwplayer.core.events.internal.SeekRangeEvent;
import com.jwplayer.core.events.internal.SeekRangeEventType;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;

import java.util.Set;

public final class SeekRangeEventDispatcher extends BaseEventDispatcher<SeekRangeEventType> {
    public SeekRangeEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(SeekRangeEventType seekRangeType, Set<EventListener> listeners,
                                    Event event) {
        switch (seekRangeType) {
            // PLAYLIST_ITEM_TRANSITION is accepted but ignored: the event is neither cast nor
            // handed on, so listeners registered for it are never called.
            case PLAYLIST_ITEM_TRANSITION:
                break;
            case SEEK_RANGE:
                SeekRangeEvent seekRangeEvent = (SeekRangeEvent) event;
                // Every listener gets the same event object, in registration order.
                for (EventListener listener : listeners) {
                    ((SeekRangeListener) listener).onSeekRange(seekRangeEvent);
                }
                break;
        }
    }
}
