/*
 * Runs an action at most once per minIntervalMillis. A call inside the interval is posted to a
 * main-looper Handler for the remaining time, and further calls are dropped while that post is
 * pending. lastInvoked and handlerHasCallbacks are shared by invoke, invokeNow,
 * cancelScheduledAction and the posted runnable, all under one lock. The action itself runs while
 * that lock is held.
 */
package me.belnovo.m4.utils

import android.os.Handler
import android.os.Looper
import androidx.core.os.HandlerCompat
import java.time.LocalDateTime
import java.time.temporal.ChronoUnit

class Throttle(
    private val minIntervalMillis: Long,
    private val action: Runnable
) {

    private val lock = Object()
    private val handler = Handler(Looper.getMainLooper())
    private var lastInvoked: LocalDateTime? = null
    private var handlerHasCallbacks = false

    // One shared instance, so a pending post of it can be found on the handler again
    private val throttleAction = Runnable {
        synchronized(lock) {
            handlerHasCallbacks = false
            lastInvoked = LocalDateTime.now()
            action.run()
        }
    }

    fun invoke() {
        synchronized(lock) {
            if (lastInvoked != null) {
                val now = LocalDateTime.now()

                // The delay is the remaining time, so with a 500 ms interval and a last run 200 ms
                // ago the post waits about 300 ms. Exactly 500 ms still posts, with a delay of
                // about zero.
                if (lastInvoked!!.until(now, ChronoUnit.MILLIS) <= minIntervalMillis) {
                    // The flag allows only one pending post, so calls made during the wait
                    // collapse into that single deferred run.
                    if (!handlerHasCallbacks) {
                        handlerHasCallbacks = true
                        handler.postDelayed(
                            throttleAction,
                            minIntervalMillis - lastInvoked!!.until(
                                LocalDateTime.now(),
                                ChronoUnit.MILLIS
                            )
                        )
                    }
                } else {
                    throttleAction.run()
                }
            } else {
                throttleAction.run()
            }
        }
    }

    fun invokeNow() {
        synchronized(lock) {
            handlerHasCallbacks = false
            // A null token clears every callback and message on this private handler, so only this
            // instance's pending post is dropped.
            handler.removeCallbacksAndMessages(null)
            throttleAction.run()
        }
    }

    fun cancelScheduledAction() {
        synchronized(lock) {
            // When throttleAction is not queued nothing changes, and lastInvoked still governs the
            // next invoke.
            if (HandlerCompat.hasCallbacks(handler, throttleAction)) {
                handlerHasCallbacks = false
                handler.removeCallbacksAndMessages(null)
            }
        }
    }
}
