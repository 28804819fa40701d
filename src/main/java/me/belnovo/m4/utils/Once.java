/*
 * Holds an invoked flag, a default Runnable and a private lock object, and reset clears the flag
 * while holding that lock.
 */
package me.belnovo.m4.utils;

import kotlin.Unit;

public final class Once {

    private boolean invoked;

    private final Runnable defaultAction;

    private final Object lock;

    public Once(Runnable defaultAction) {
        this.defaultAction = defaultAction;
        this.lock = new Object();
    }

    public final void reset() {
        synchronized (lock) {
            this.invoked = false;
            Unit unit = Unit.INSTANCE;
        }
    }
}
