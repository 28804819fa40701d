/*
 * Delivers caption events by CaptionEventType key: CAPTIONS_CHANGED, CAPTION_TEXT and
 * CAPTIONS_LIST each cast the event to its concrete class and call the matching VideoPlayerEvents
 * callback on every listener in the set. Dispatch runs synchronously in the caller's thread; the
 * Handler is only passed to BaseEventDispatcher.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.CaptionTextEvent;
import com.jwplayer.pub.api.events.CaptionsChangedEvent;
import com.jwplayer.pub.api.events.CaptionsListEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.CaptionEventType;

import java.util.Set;

public final class CaptionEventDispatcher extends BaseEventDispatcher {

    public CaptionEventDispatcher(final Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(
        final Enum key,
        final Set listeners,
        final Event event
    ) {
        // A key from another enum throws ClassCastException, and a null key throws
        // NullPointerException.
        switch ((CaptionEventType) key) {
            case CAPTIONS_CHANGED:
                final CaptionsChangedEvent captionsChangedEvent = (CaptionsChangedEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnCaptionsChangedListener) listener).onCaptionsChanged(captionsChangedEvent);
                }
                break;

            case CAPTION_TEXT:
                final CaptionTextEvent captionTextEvent = (CaptionTextEvent) event;
                // Caption text is delivered per listener in the set's iteration order; an
                // exception from one onCaptionText call stops delivery to the rest.
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnCaptionTextListener) listener).onCaptionText(captionTextEvent);
                }
                break;

            case CAPTIONS_LIST:
                final CaptionsListEvent captionsListEvent = (CaptionsListEvent) event;
                // The fully qualified element type here is the same EventListener imported above.
                for (final EventListener listener : (Set<com.jwplayer.pub.api.events.EventListener>) listeners) {
                    ((VideoPlayerEvents.OnCaptionsListListener) listener).onCaptionsList(captionsListEvent);
                }
                break;
        }
    }
    
}
