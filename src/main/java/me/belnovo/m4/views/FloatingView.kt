/*
 * A ConstraintLayout that the user can drag around inside its parent. It moves by rewriting its
 * own top and left constraint margins. A gesture starts in onInterceptTouchEvent. A move counts as
 * a drag only once it passes dragThreshold on either axis, and from then on the gesture is
 * intercepted, so later moves reach onTouchEvent. isDragging is shared by the touch handlers and
 * onLayout: it stops layout from overwriting the drag position and is cleared on up or cancel.
 * alignToView instead sizes the view and places it over another view's visible rectangle.
 */
package me.belnovo.m4.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.math.MathUtils
import me.belnovo.m4.R
import me.belnovo.m4.utils.ViewUtils
import kotlin.math.abs

class FloatingView @JvmOverloads constructor(context: Context, set: AttributeSet? = null, defStyleAttr: Int = 0): ConstraintLayout(context, set, defStyleAttr) {

    /**
     * Fails with an exception when the view has no ViewGroup parent; it is read only to clamp a
     * drag.
     */
    private val parentView: ViewGroup get() = parent as ViewGroup

    /**
     * Becomes true once a move passes the threshold and stays true until up or cancel.
     */
    private var isDragging: Boolean = false
    /**
     * Raw screen coordinates recorded at ACTION_DOWN.
     */
    private var initialTouchX = 0f
    private var initialTouchY = 0f
    /**
     * Position written as the left and top margins.
     */
    private var currentViewX = 0f
    private var currentViewY = 0f

    /**
     * Position at ACTION_DOWN, the base that drag offsets are added to.
     */
    private var dragStartViewX = 0f
    private var dragStartViewY = 0f

    /**
     * Pixels that either axis must exceed before a move counts as a drag, so taps still reach the
     * children.
     */
    private val dragThreshold: Float = ViewUtils.dimen(context, R.dimen.spacing_medium)

    companion object {
        // Sets the size and the margins together.
        private fun alignToViewAction(rect: Rect, view: FloatingView, viewId: Int, constraints: ConstraintSet) {
            constraints.run {
                constrainWidth(viewId, rect.width())
                constrainHeight(viewId, rect.height())
                setMargin(viewId, ConstraintSet.TOP, view.currentViewY.toInt())
                setMargin(viewId, ConstraintSet.LEFT, view.currentViewX.toInt())
            }
        }

        // Updates only the margins and leaves the size as it is.
        private fun applyMoveMargins(view: FloatingView, viewId: Int, constraints: ConstraintSet) {
            constraints.run {
                setMargin(viewId, ConstraintSet.TOP, view.currentViewY.toInt())
                setMargin(viewId, ConstraintSet.LEFT, view.currentViewX.toInt())
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped during a drag so that a layout pass cannot reset the position computed from the
        // touch.
        if (!isDragging) {
            currentViewX = left.toFloat()
            currentViewY = top.toFloat()
        }
    }

    fun alignToView(view: View) {
        val rect = Rect()
        // The rectangle is in the root view's coordinates and is used directly as size and
        // margins.
        view.getGlobalVisibleRect(rect)
        currentViewX = rect.left.toFloat()
        currentViewY = rect.top.toFloat()

        ViewUtils.withConstraintSet(this) { viewId, constraints ->
            alignToViewAction(rect, this@FloatingView, viewId, constraints)
        }
        requestLayout()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_MOVE -> handleMoveAction(event)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> handleUpAction(event)
            else -> super.onTouchEvent(event)
        }
    }

    /**
     * Returns true only once a move passes the threshold, which takes the gesture from the
     * children.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return (when (event.action) {
            MotionEvent.ACTION_DOWN -> handleDownAction(event)
            MotionEvent.ACTION_MOVE -> handleMoveAction(event)
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> handleInterceptedUpAction()
            else -> false
        })
    }

    private fun handleDownAction(event: MotionEvent): Boolean {
        initialTouchX = event.rawX
        initialTouchY = event.rawY

        dragStartViewX = currentViewX
        dragStartViewY = currentViewY

        // Returns false so the children still receive the gesture.
        return false
    }

    private fun handleMoveAction(event: MotionEvent): Boolean {
        val dx = (event.rawX - initialTouchX)
        val dy = (event.rawY - initialTouchY)

        // Example: threshold 16, dragStartViewX 100, dx 20 gives currentViewX 120. With parent
        // width 1080 and width 200, it is then clamped to the range 0 to 880.
        isDragging = isDragging || abs(dx) > dragThreshold || abs(dy) > dragThreshold
        if (isDragging) {
            currentViewX = this@FloatingView.dragStartViewX + dx
            currentViewY = this@FloatingView.dragStartViewY + dy

            // Constrain
            currentViewX = MathUtils.clamp(currentViewX, 0f, (parentView.width - width).toFloat())
            currentViewY = MathUtils.clamp(currentViewY, 0f, (parentView.height - height).toFloat())

            // Apply
            ViewUtils.withConstraintSet(this) { viewId, constraints ->
                applyMoveMargins(this@FloatingView, viewId, constraints)
            }
            return true
        }
        return false
    }

    private fun handleUpAction(event: MotionEvent): Boolean {
        isDragging = false
        // Passed to super so that click handling still sees the up event.
        return super.onTouchEvent(event)
    }

    private fun handleInterceptedUpAction(): Boolean {
        isDragging = false
        // Returns false so the children get the up event.
        return false
    }
}
