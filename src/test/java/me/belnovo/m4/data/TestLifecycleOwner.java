/*
 * A LifecycleOwner whose registry is set to RESUMED in the constructor, so LiveData observers
 * registered with it are active at once and receive values without any lifecycle being driven.
 */
package me.belnovo.m4.data;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/** A screen that stays resumed for the whole test. */
class TestLifecycleOwner implements LifecycleOwner {
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    TestLifecycleOwner() {
        registry.setCurrentState(Lifecycle.State.RESUMED);
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
