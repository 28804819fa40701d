/*
 * Smooth-scrolls a RecyclerView with a LinearLayoutManager so the chosen item ends centred; other
 * layout managers are ignored.
 */
package me.belnovo.m4.views

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller

fun androidx.recyclerview.widget.RecyclerView.scrollItemToCenter(position: Int) {
    (this.layoutManager as? LinearLayoutManager)
            ?.startSmoothScroll(CenterSmoothScroller(this.context, position))
}

class CenterSmoothScroller(context: Context, position: Int) : LinearSmoothScroller(context) {

    init {
        targetPosition = position
    }

    /**
     * Ignores snapPreference and returns the shift that moves the view's centre onto the box's
     * centre: view 100..300 and box 0..1000 give 500 − 200 = 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val viewCenter = (viewEnd - viewStart) / 2 + viewStart
        val boxCenter = (boxEnd - boxStart) / 2 + boxStart
        return boxCenter - viewCenter
    }
}
