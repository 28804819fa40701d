package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.RelatedCloseEvent;
import com.jwplayer.pub.api.events.RelatedOpenEvent;
import com.jwplayer.pub.api.events.RelatedPlayEvent;
import com.longtailvideo.jwplayer.bridge.events.types.RelatedEventType;

import java.util.Set;

/**
 * Related-content open, close and play events. They are not ad-filtered, so they are delivered
 * during DAI breaks too.
 */
public final class RelatedEventDispatcher extends BaseEventDispatcher<RelatedEventType> {
    public RelatedEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(RelatedEventType relatedType, Set<EventListener> listeners,
                                    Event event) {
        // Each case casts the event before looping, so an event of the wrong class throws even if
        // the listener set emptied after posting.
        switch (relatedType) {
            case OPEN:
                RelatedOpenEvent relatedOpenEvent = (RelatedOpenEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
            case CLOSE:
                RelatedCloseEvent relatedCloseEvent = (RelatedCloseEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
            case PLAY:
                RelatedPlayEvent relatedPlayEvent = (RelatedPlayEvent) event;
                for (EventListener listener : listeners) {
                    // No listener can take this event; a registered one fails the cast
                    throw new ClassCastException();
                }
                break;
        }
    }
}
