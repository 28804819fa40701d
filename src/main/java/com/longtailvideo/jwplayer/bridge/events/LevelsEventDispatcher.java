/*
 * Sends quality-level events to their listeners on the handler's thread, picking the callback by
 * event type: each case casts the event once, then calls the matching method on every listener in
 * the set. Listeners enter the set only through addListener, and its check against the type's
 * listener class is what the per-listener casts rely on.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.LevelsChangedEvent;
import com.jwplayer.pub.api.events.LevelsEvent;
import com.jwplayer.pub.api.events.VisualQualityEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnLevelsChangedListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnLevelsListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnVisualQualityListener;
import com.longtailvideo.jwplayer.bridge.events.types.LevelsEventType;

import java.util.Set;

public final class LevelsEventDispatcher extends BaseEventDispatcher<LevelsEventType> {
    public LevelsEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(LevelsEventType levelsEventType, Set<EventListener> listeners,
                                    Event event) {
        // A type with no case here is dropped without calling any listener.
        switch (levelsEventType) {
            case LEVELS_CHANGED:
                LevelsChangedEvent levelsChangedEvent = (LevelsChangedEvent) event;
                // Listeners are called in registration order; if one throws, the ones after it
                // miss this event.
                for (EventListener listener : listeners) {
                    ((OnLevelsChangedListener) listener).onLevelsChanged(levelsChangedEvent);
                }
                break;
            case VISUAL_QUALITY:
                VisualQualityEvent visualQualityEvent = (VisualQualityEvent) event;
                for (EventListener listener : listeners) {
                    ((OnVisualQualityListener) listener)
                            .onVisualQuality(visualQualityEvent);
                }
                break;
            case LEVELS:
                LevelsEvent levelsEvent = (LevelsEvent) event;
                for (EventListener listener : listeners) {
                    ((OnLevelsListener) listener).onLevels(levelsEvent);
                }
                break;
        }
    }
}
