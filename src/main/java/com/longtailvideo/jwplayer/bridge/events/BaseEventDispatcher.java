package com.longtailvideo.jwplayer.bridge.events;

import android.os.Handler;

import com.jwplayer.pub.api.events.Event;
import com.jwplayer.pub.api.events.EventListener;
import com.longtailvideo.jwplayer.bridge.events.types.EventType;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Keeps one listener set per event type, keyed by the enum ordinal, and delivers posted events
 * later through the given Handler.
 */
public abstract class BaseEventDispatcher<T extends Enum<T> & EventType>
        implements EventDispatcher<T> {
    private final Handler handler;
    /**
     * CopyOnWriteArraySet lets listeners be added or removed while a dispatch is iterating,
     * without a ConcurrentModificationException.
     */
    private final Map<Integer, CopyOnWriteArraySet<EventListener>> listenersByType =
            new HashMap<>();

    public BaseEventDispatcher(Handler handler) {
        this.handler = handler;
    }

    /**
     * Registration fails fast on a listener of the wrong interface, so the listener casts in each
     * dispatchEvent hold for every registered listener.
     */
    private static void checkListenerType(EventType eventType, EventListener listener) {
        Class<?> listenerClass = eventType.getListenerClass();
        if (!listenerClass.isInstance(listener)) {
            throw new RuntimeException(listener.getClass().getSimpleName()
                    + " must implement the " + listenerClass.getSimpleName() + " interface!");
        }
    }

    @SuppressWarnings("unchecked")
    private void dispatchRaw(Enum type, Set listeners, Event event) {
        dispatchEvent((T) type, (Set<EventListener>) listeners, event);
    }

    /**
     * Posts an event to all listeners of a specific type.
     *
     * @param enumType The type of event to dispatch on.
     * @param event    The event to post.
     */
    @Override
    public final void postEvent(T enumType, Event event) {
        Set<EventListener> listeners = listenersByType.get(enumType.ordinal());
        // Nothing is posted when no listener is registered for the type.
        if (listeners == null || listeners.size() == 0) {
            return;
        }

        // The set is iterated when the Handler runs, not now, so listeners added or removed in
        // between are seen by this dispatch.
        handler.post(() -> dispatchRaw(enumType, listeners, event));
    }

    public abstract void dispatchEvent(T enumType, Set<EventListener> listeners, Event event);

    /**
     * Removes a listener for the specific event.
     *
     * @param enumType The event type of the listener to remove.
     * @param listener The listener to remove.
     * @return True if the listener was removed.
     */
    @Override
    public final boolean removeListener(T enumType, EventListener listener) {
        checkListenerType(enumType, listener);
        int type = enumType.ordinal();
        // Removing from a type that never had listeners creates an empty set and returns false.
        ensureListenerSet(type);
        return Objects.requireNonNull(listenersByType.get(type)).remove(listener);
    }

    /**
     * Adds a listener for the event to be called when the event is posted.
     *
     * @param enumType The enumType of event to register the listener for.
     * @param listener The listener to add.
     * @return True if the listener was added.
     */
    @Override
    public final boolean addListener(T enumType, EventListener listener) {
        checkListenerType(enumType, listener);
        int type = enumType.ordinal();
        ensureListenerSet(type);
        return Objects.requireNonNull(listenersByType.get(type)).add(listener);
    }

    private void ensureListenerSet(int type) {
        if (listenersByType.get(type) == null) {
            listenersByType.put(type, new CopyOnWriteArraySet<>());
        }
    }
}
