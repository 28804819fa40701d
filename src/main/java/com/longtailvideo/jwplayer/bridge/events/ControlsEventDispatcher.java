/*
 * Delivers player-controls events by ControlsEventType key. CONTROLS goes to onControls and
 * CONTROLBAR_VISIBILITY to onControlBarVisibilityChanged on VideoPlayerEvents listeners, while
 * DISPLAY_CLICK has no callback and throws if any listener is registered for it.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.ControlBarVisibilityEvent;
import com.jwplayer.pub.api.events.ControlsEvent;
import com.jwplayer.pub.api.events.DisplayClickEvent;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents;

import com.longtailvideo.jwplayer.jsbridge.bridge.types.ControlsEventType;

import java.util.Set;

public final class ControlsEventDispatcher extends BaseEventDispatcher {

    public ControlsEventDispatcher(final Handler handler) {
        super(handler);
    }

    @Override
    public void dispatchEvent(
        final Enum key,
        final Set listeners,
        final Event event
    ) {
        // A key that is not a ControlsEventType throws ClassCastException; a null key throws
        // NullPointerException.
        switch ((ControlsEventType) key) {
            case CONTROLS:
                final ControlsEvent controlsEvent =
                    (ControlsEvent) event;
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    ((VideoPlayerEvents.OnControlsListener) listener).onControls(controlsEvent);
                }
                break;

            case CONTROLBAR_VISIBILITY:
                // Visibility changes reach OnControlBarVisibilityListener; a listener in this set
                // that lacks that interface throws ClassCastException partway through the loop.
                final ControlBarVisibilityEvent controlBarVisibilityEvent = (ControlBarVisibilityEvent) event;
                for (final EventListener listener : ((Set<EventListener>) listeners)) {
                    ((VideoPlayerEvents.OnControlBarVisibilityListener) listener)
                        .onControlBarVisibilityChanged(controlBarVisibilityEvent);
                }
                break;

            case DISPLAY_CLICK:
                final DisplayClickEvent displayClickEvent =
                    (DisplayClickEvent)event;
                // The DisplayClickEvent cast above still runs with an empty set, so a wrong event
                // class throws even when this loop never iterates; one listener is enough to abort
                // dispatch.
                for (final EventListener listener : (Set<EventListener>) listeners) {
                    // No registered listener can take this event
                    throw new ClassCastException();
                }
                break;
        }
    }

}
