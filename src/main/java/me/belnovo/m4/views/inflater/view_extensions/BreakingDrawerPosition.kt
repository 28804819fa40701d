/*
 * Moves a view under the top navigation bar, but only for the FIFA_22 skin on tablet screens. Each
 * time the view is attached to a window, its bottom margin is cleared and its top is constrained
 * to the bottom of the bar with a ConstraintSet. In every other case attaching does nothing.
 */
package me.belnovo.m4.views.inflater.view_extensions

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.updateLayoutParams
import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.utils.ScreenSize
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.views.inflater.ViewExtension

@Keep
class BreakingDrawerPosition(private val context: Context) : ViewExtension {

    /**
     * One listener instance is shared by every view this extension attaches to, which works
     * because it keeps no per-view state.
     */
    private val onAttachStateChangeListener = OnAttachStateChangeListener()

    override fun attachAsExtension(view: View) {
        // The skin and screen size are checked once, at attach time, so a view that fails the
        // check never gets the listener.
        if (Skin.forContext(context) == Skin.FIFA_22 && ScreenSize.get(context).isTablet()) {
            view.addOnAttachStateChangeListener(onAttachStateChangeListener)
        }
    }

    override fun getExtensionId(): Int? = null

    override fun setupExtension(attributeSet: AttributeSet) {}

    private class OnAttachStateChangeListener : View.OnAttachStateChangeListener {

        override fun onViewAttachedToWindow(view: View) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = 0
            }
            ViewUtils.withConstraintSet(view, ::connectTopToNavigationBar)
        }

        override fun onViewDetachedFromWindow(view: View) {}


        companion object {

            private fun connectTopToNavigationBar(viewId: Int, constraintSet: ConstraintSet) {
                constraintSet.connect(viewId, ConstraintSet.TOP, R.id.top_navigation_bar, ConstraintSet.BOTTOM)
            }
            
        }
    }
}
