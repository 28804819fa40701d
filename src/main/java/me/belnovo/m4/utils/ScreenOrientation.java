/*
 * Maps the current Configuration to PORTRAIT or LANDSCAPE and keeps a static registry of
 * listeners. update reads the orientation again for every registered listener and delivers it.
 * Nothing in the registry observes configuration changes, so callers must invoke update
 * themselves.
 */
package me.belnovo.m4.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;

import com.google.common.collect.MapMaker;

import java.util.concurrent.ConcurrentMap;

public enum ScreenOrientation {

    PORTRAIT, LANDSCAPE;

    public boolean isLandscape() {
        return this == LANDSCAPE;
    }

    public boolean isPortrait() {
        return this == PORTRAIT;
    }

    public interface Listener {
        void onOrientationChanged(ScreenOrientation screenOrientation);
    }

    /**
     * Weak keys let a listener be collected once nothing else references it; Guava weak keys are
     * compared by identity, not equals.
     */
    private static final ConcurrentMap<Listener, Boolean> listeners = new MapMaker().weakKeys().makeMap();

    public static void addListener(Listener listener) {
        listeners.put(listener, true);
    }

    @SuppressLint("SwitchIntDef")
    public static ScreenOrientation get(Context context) {
        // Every value other than landscape, including undefined, maps to PORTRAIT.
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
               ? LANDSCAPE
               : PORTRAIT;
    }

    public static void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public static void update(Context context) {
        for (Listener listener : listeners.keySet()) {
            listener.onOrientationChanged(get(context));
        }
    }

}
