/*
 * Draws fading overlays over a RecyclerView's leading and trailing edges, each drawn only while
 * the list can still scroll toward that edge. On every draw pass the edge strips and gradients are
 * rebuilt from the measured size and the LinearLayoutManager's orientation. Changes to fadeColor,
 * fadeLength or size therefore show on the next frame. Lists without a LinearLayoutManager get no
 * fade.
 */
package me.belnovo.m4.views

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.utils.set

class FadingEdgeDecoration(var fadeColor: Int, var fadeLength: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint()
    private lateinit var startGradient : LinearGradient
    private lateinit var endGradient : LinearGradient
    private val startRect = RectF()
    private val endRect = RectF()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        // Draws nothing when fadeLength is zero or negative, or when updateRects finds no linear
        // orientation.
        if (fadeLength > 0 && updateRects(parent)) {
            // Checks both axes, so the same test serves either orientation; −1 means toward the
            // start.
            if (parent.canScrollHorizontally(-1) || parent.canScrollVertically(-1)) {
                paint.shader = startGradient
                c.drawRect(startRect, paint)
            }
            if (parent.canScrollHorizontally(1) || parent.canScrollVertically(1)) {
                paint.shader = endGradient
                c.drawRect(endRect, paint)
            }
        }
    }

    private fun updateRects(view: RecyclerView): Boolean {
        // A missing or non-linear layout manager gives null here and falls to else.
        when ((view.layoutManager as? LinearLayoutManager)?.orientation) {
            RecyclerView.HORIZONTAL -> {
                // With width 1000 and fadeLength 40, the start strip spans x 0..40 and the end
                // strip x 960..1000, both at full height.
                startRect.set(0, 0, fadeLength, view.measuredHeight)
                endRect.set(view.measuredWidth - fadeLength, 0, view.measuredWidth, view.measuredHeight)
                startGradient = createGradient(startRect, RecyclerView.HORIZONTAL, Gravity.START)
                endGradient = createGradient(endRect, RecyclerView.HORIZONTAL, Gravity.END)
            }
            RecyclerView.VERTICAL -> {
                startRect.set(0, 0, view.measuredWidth, fadeLength)
                endRect.set(0, view.measuredHeight - fadeLength, view.measuredWidth, view.measuredHeight)
                startGradient = createGradient(startRect, RecyclerView.VERTICAL, Gravity.START)
                endGradient = createGradient(endRect, RecyclerView.VERTICAL, Gravity.END)
            }
            else -> return false
        }
        return true
    }

    private fun createGradient(r: RectF, orientation: Int, gravity: Int): LinearGradient {
        // The gradient runs only along the strip's length. START goes from fadeColor at the outer
        // edge to transparent inward; END runs from transparent to fadeColor at the outer edge.
        // CLAMP keeps the end colours beyond the strip.
        return LinearGradient(r.left, r.top, r.left + if (orientation == RecyclerView.HORIZONTAL) r.width() else 0f,
                r.top + if (orientation == RecyclerView.VERTICAL) r.height() else 0f,
                if (gravity == Gravity.START) intArrayOf(fadeColor, 0) else intArrayOf(0, fadeColor),
                floatArrayOf(0f, 1f), Shader.TileMode.CLAMP)
    }
}
