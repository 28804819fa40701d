/*
 * A TextView that reruns updateTask on itself at an interval, but only while attached. Attaching
 * runs the task at once and starts the scheduler, and detaching cancels it. scheduleUpdates
 * replaces the task and interval and restarts the scheduler only when attached; otherwise the next
 * attach starts it.
 */
package me.belnovo.m4.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import me.belnovo.m4.utils.Scheduler

class SchedulerTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {

    /**
     * The default does nothing.
     */
    var updateTask: (TextView) -> Unit = {}
    /**
     * Passed as both arguments to schedule.
     */
    var interval: Long = 1000L
    private val scheduler = Scheduler {
        runUpdateTask(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs once right away so the text is set before the first scheduled run.
        updateTask.invoke(this)
        scheduler.schedule(interval, interval)
    }

    override fun onDetachedFromWindow() {
        scheduler.cancel()
        super.onDetachedFromWindow()
    }

    fun scheduleUpdates(interval: Long, updateTask: (TextView) -> Unit) {
        this.updateTask = updateTask
        this.interval = interval
        // Cancelled first so the old schedule does not keep running next to the new one.
        scheduler.cancel()
        if (isAttachedToWindow) {
            updateTask.invoke(this)
            scheduler.schedule(interval, interval)
        }
    }

    companion object {
        private fun runUpdateTask(view: SchedulerTextView) {
            view.updateTask.invoke(view)
        }
    }
}
