/*
 * Exposes a plain View's vertical scroll as LiveData of ScrollRecord: construction seeds an
 * initial record from the current scrollY, then a scroll listener publishes every change until the
 * view detaches, when that listener is removed.
 */
package me.belnovo.m4.utils

import android.view.View
import androidx.core.view.doOnDetach
import androidx.lifecycle.MutableLiveData

class ViewScrollPositionTracker(view: View): MutableLiveData<ScrollRecord>() {

    init {
        // start with a value
        this.value = ScrollRecord(view.scrollY, initialRecord = true)

        val listener = ScrollListener()
        view.addOnScrollChangeListener(listener)
        Console.log { "scrollable view to track found" }
        // stop listening once the host view is detached
        view.doOnDetach {
            view.removeOnScrollChangeListener(listener)
            Console.log { "scroll listener detached due to host view being detached" }
        }
    }

    inner class ScrollListener : View.OnScrollChangeListener {
        override fun onScrollChange(
            view: View,
            scrollX: Int,
            scrollY: Int,
            oldScrollX: Int,
            oldScrollY: Int
        ) {
            // Scrolling down from 120 to 150 publishes position 150 with difference 30, and
            // scrolling back up gives a negative difference.
            this@ViewScrollPositionTracker.value = ScrollRecord(
                position = scrollY,
                difference = scrollY - oldScrollY
            )
        }
    }
}
