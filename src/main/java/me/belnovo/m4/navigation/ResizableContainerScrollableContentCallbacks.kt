/*
 * Adds one extra behaviour to the scroll tracking of ScrollableContentCallbacks: the frame drawn
 * right after a scrollable view changes height is suppressed. A layout listener sets the shared
 * skipDraw flag, and the pre-draw listener consumes it, so each height change cancels one frame.
 */
package me.belnovo.m4.navigation

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import me.belnovo.m4.utils.Console
import me.belnovo.m4.utils.ScrollRecord
import me.belnovo.m4.utils.ScrollableContentCallbacks

class ResizableContainerScrollableContentCallbacks(
    observer: Observer<ScrollRecord>,
    rootViewFilter: (View) -> Boolean
) : ScrollableContentCallbacks(observer, rootViewFilter) {

    /**
     * Shared by every view this instance tracks, and cleared after each pre-draw pass.
     */
    private var skipDraw = false

    override fun attachScrollPositionTracker(fragment: Fragment, scrollableView: View) {
        super.attachScrollPositionTracker(fragment, scrollableView)

        scrollableView.apply {
            // A height change marks the next frame to be skipped
            addOnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
                val height = bottom - top
                val oldHeight = oldBottom - oldTop

                if (height != oldHeight)
                    skipDraw = true
            }
            viewTreeObserver.addOnPreDrawListener {
                if (skipDraw)
                    Console.log { "SKIP_DRAW skipping frame" }

                // Returning false from onPreDraw cancels the current draw. The flag is cleared at
                // once, so if the height goes from 800 to 600, one frame is skipped and the next
                // one draws.
                !skipDraw.also { skipDraw = false }
            }
        }
    }
}
