/*
 * Publishes a RecyclerView's vertical scroll offset as LiveData. The constructor seeds an initial
 * record from computeVerticalScrollOffset, and an inner scroll listener then updates it. The
 * listener adds dy on each scroll and resyncs with the measured offset on each scroll-state
 * change. Both listeners are removed the first time the view is detached from its window.
 */
package me.belnovo.m4.utils

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

internal class RecyclerViewScrollPositionTracker(recyclerView: RecyclerView) : MutableLiveData<ScrollRecord>() {
    init {
        value = ScrollRecord(
            position = recyclerView.computeVerticalScrollOffset(),
            initialRecord = true
        )

        val listener = ScrollListener()

        recyclerView.addOnScrollListener(listener)

        Console.log { "Add ScrollListener to RecyclerView" }

        recyclerView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(view: View) {
            }

            override fun onViewDetachedFromWindow(view: View) {
                recyclerView.removeOnAttachStateChangeListener(this)
                recyclerView.removeOnScrollListener(listener)

                Console.log { "Remove ScrollListener from RecyclerView" }
            }
        })
    }

    inner class ScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // Replaces the summed position with the measured offset, which corrects any drift from
            // adding deltas, and carries over the last difference.
            value = ScrollRecord(
                position = recyclerView.computeVerticalScrollOffset(),
                initialRecord = false,
                difference = value?.difference ?: 0
            )
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            // Example: position 100 and dy -30 give position 70 and difference -30.
            value = ScrollRecord(
                position = (value?.position ?: 0) + dy,
                initialRecord = false,
                difference = dy
            )
        }
    }
}
