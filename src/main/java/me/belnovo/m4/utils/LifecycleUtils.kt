/*
 * Attaches lifecycle callbacks to a LifecycleOwner. onDestroy runs its action once on ON_DESTROY
 * and then unregisters. onStart runs its action on every ON_START until ON_DESTROY removes the
 * observer.
 */
package me.belnovo.m4.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

fun LifecycleOwner.onDestroy(action: () -> Unit?) {

    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    action()
                    lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }

    // DESTROYED is the only state below INITIALIZED, so an already destroyed owner gets no
    // observer and the action never runs.
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
        lifecycle.addObserver(observer)
    }
}

/**
 * Plain-call form of [LifecycleOwner.onStart]: onStart(owner) { ... }.
 */
@JvmName("onStartOf")
fun onStart(owner: LifecycleOwner, action: () -> Unit?) = owner.onStart(action)

/**
 * Adding an observer to an already started lifecycle replays ON_START, so the action also runs
 * right away in that case.
 */
fun LifecycleOwner.onStart(action: () -> Unit?) {

    val observer = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_START -> action()
                else -> Unit
            }

            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    lifecycle.removeObserver(this)
                }
                else -> Unit
            }
        }
    }

    if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
        lifecycle.addObserver(observer)
    }
}
