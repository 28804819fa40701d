/*
 * Runs a Runnable on the main thread after a delay, either once or repeatedly, and can tie it to a
 * LifecycleOwner and a cancel predicate. The constructor, withLifecycle and cancelWhen fill a
 * pending SchedulerTaskBuilder. Each schedule call posts to the main handler, cancels the active
 * run and copies the builder into the fields that schedulerRunnable reads. A repeating run
 * reschedules itself with the interval as its delay until the predicate returns true. An
 * ON_DESTROY event from the observed lifecycle cancels it.
 */
package me.belnovo.m4.utils

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.threeten.bp.LocalDateTime
import org.threeten.bp.temporal.ChronoUnit

open class Scheduler : LifecycleEventObserver {
    private val handler = Handler(Looper.getMainLooper())

    /**
     * For internal use
     */
    data class SchedulerTaskBuilder(
        var task: Runnable = Runnable {},
        var lifecycleOwner: LifecycleOwner? = null,
        var cancelCondition: () -> Boolean = { false }
    )

    /**
     * Changes here take effect only at the next schedule call, which copies the builder.
     */
    private var schedulerTaskBuilder = SchedulerTaskBuilder()

    /**
     * Data from the previous task
     */

    private var interval: Long = 0L
    private var time: LocalDateTime? = null
    private var task: Runnable = Runnable {}
    private var lifecycleOwner: LifecycleOwner? = null
    private var cancelCondition: () -> Boolean = { false }

    /**
     * The predicate is checked again after the task runs, so a task that makes it true stops the
     * repetition.
     */
    private val schedulerRunnable = Runnable {
        if (!cancelCondition()) {
            task.run()
        } else {
            cancelInternal()
        }

        if (interval > 0 && !cancelCondition()) {
            schedule(interval, interval)
        }
    }

    constructor()

    constructor(task: Runnable) {
        schedulerTaskBuilder.task = task
    }

    fun schedule(delayMillis: Long) {
        schedule(delayMillis, 0L)
    }

    fun schedule(time: LocalDateTime) {
        schedule(LocalDateTime.now().until(time, ChronoUnit.MILLIS), 0L)
    }

    fun schedule(delayMillis: Long, intervalMillis: Long) {
        // Posting keeps every state change on the main thread, alongside schedulerRunnable.
        handler.post {
            cancelInternal()

            val schedulerTaskBuilder = schedulerTaskBuilder.copy()

            time = LocalDateTime.now().plus(delayMillis, ChronoUnit.MILLIS)
            interval = intervalMillis
            task = schedulerTaskBuilder.task
            lifecycleOwner = schedulerTaskBuilder.lifecycleOwner
            cancelCondition = schedulerTaskBuilder.cancelCondition

            // Observes only an owner whose lifecycle is not yet DESTROYED.
            if (lifecycleOwner?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.INITIALIZED) == true) lifecycleOwner?.lifecycle?.addObserver(this)

            handler.postDelayed(schedulerRunnable, delayMillis)
        }
    }

    private fun cancelInternal() {
        time = null
        interval = 0L
        lifecycleOwner?.lifecycle?.removeObserver(this)
        handler.removeCallbacks(schedulerRunnable)
    }

    fun cancel() {
        handler.post {
            cancelInternal()
        }
    }

    fun cancelWhen(cancelCondition: () -> Boolean): Scheduler {
        this.schedulerTaskBuilder.cancelCondition = cancelCondition
        return this
    }

    fun executeNow() {
        schedule(0L, 0L)
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            cancel()
        }
    }

    fun withLifecycle(lifecycleOwner: LifecycleOwner): Scheduler {
        this.schedulerTaskBuilder.lifecycleOwner = lifecycleOwner
        return this
    }
}
