/*
 * Delivers setup lifecycle events on the handler thread, mixing public and internal listener
 * types: READY and SETUP_ERROR go to public callbacks, while SETUP carries an internal SetupEvent
 * to PlayerEventListener.
 */
package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.core.events.internal.InternalListeners.PlayerEventListener;
import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.jwplayer.pub.api.events.ReadyEvent;
import com.jwplayer.pub.api.events.SetupErrorEvent;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnReadyListener;
import com.jwplayer.pub.api.events.listeners.VideoPlayerEvents.OnSetupErrorListener;
import com.longtailvideo.jwplayer.bridge.events.types.SetupEventType;

import java.util.Set;

public final class SetupEventDispatcher extends BaseEventDispatcher<SetupEventType> {
    public SetupEventDispatcher(Handler handler) {
        super(handler);
    }

    @Override
    public final void dispatchEvent(SetupEventType setupType, Set<EventListener> listeners,
                                    Event event) {
        switch (setupType) {
            case READY:
                ReadyEvent readyEvent = (ReadyEvent) event;
                for (EventListener listener : listeners) {
                    ((OnReadyListener) listener).onReady(readyEvent);
                }
                break;
            case SETUP:
                // SETUP takes the internal SetupEvent class; posting any other Event with SETUP
                // throws here before any listener runs.
                com.jwplayer.core.events.internal.SetupEvent setupEvent =
                        (com.jwplayer.core.events.internal.SetupEvent) event;
                // The cast relies on listeners having passed addListener's check against the
                // listener class that SETUP declares.
                for (EventListener listener : listeners) {
                    ((PlayerEventListener) listener).onSetup(setupEvent);
                }
                break;
            case SETUP_ERROR:
                SetupErrorEvent setupErrorEvent = (SetupErrorEvent) event;
                // If a listener throws, the exception leaves the loop, so the listeners after it
                // in the set miss this event.
                for (EventListener listener : listeners) {
                    ((OnSetupErrorListener) listener).onSetupError(setupErrorEvent);
                }
                break;
        }
    }
}
