/*
 * A scrollable tab bar whose tabs show a label, plus a caret and the theme's main color on the
 * selected tab. An item decoration draws thin vertical separators between neighbouring tabs.
 * updateStyle swaps in a decoration built from a new context's theme, then rebinds and re-measures
 * the tabs on the main thread.
 */
package me.belnovo.m4.views.navigation_bar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.R
import me.belnovo.m4.databinding.ItemBoxutcaNavigationBinding
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.utils.dpAsPx
import me.belnovo.m4.utils.postMain
import me.belnovo.m4.views.ScrollableTabView

class SecondaryNavigationBar(context: Context, attrs: AttributeSet) :
    ScrollableTabView<SecondaryNavigationBarItem>(context, attrs) {

    /**
     * The decoration reads its color and stroke width once, when it is built, so a theme change
     * needs a new instance.
     */
    private var separatorDecoration = SeparatorDecoration(context).also { rvTabs.addItemDecoration(it) }

    override fun createViewHolder(parent: ViewGroup) = BoxNavigationBarTab(parent)

    /** Rebuilds the separator decoration from the given context's theme and refreshes the tabs. */
    fun updateStyle(context: Context) {
        // The old decoration is removed first so separators are not drawn twice.
        rvTabs.removeItemDecoration(separatorDecoration)
        separatorDecoration = SeparatorDecoration(context).also { rvTabs.addItemDecoration(it) }
        postMain {
            rvTabs.adapter = rvTabs.adapter // Re-setting the adapter forces the tabs to rebind.
            updateLayoutUtility()
            recalculateItemSizes()
        }
    }


    inner class BoxNavigationBarTab(parent: ViewGroup) : TabVH(parent) {

        private val binding = ItemBoxutcaNavigationBinding.bind(itemView)

        override fun bind(model: SecondaryNavigationBarItem) {
            super.bind(model)
            binding.tvLabel.text = model.label
        }

        /**
         * Measuring uses the full bind, so the measured width reflects the real label text.
         */
        override fun bindForMeasure(model: SecondaryNavigationBarItem) {
            bind(model)
        }

        override fun visualizeSelection(isSelected: Boolean) {
            super.visualizeSelection(isSelected)
            binding.viewCaret.isVisible = isSelected
            binding.tvLabel.setTextColor(
                ViewUtils.colorFromAttr(context, if (isSelected) R.attr.theme_main_color else R.attr.theme_foreground)
            )
        }
    }


    inner class SeparatorDecoration(context: Context) : RecyclerView.ItemDecoration() {

        private val separatorPaint = Paint().apply {
            style = Paint.Style.STROKE
            strokeWidth = 1.dpAsPx(context).toFloat()
            color = ViewUtils.colorFromAttr(context, R.attr.theme_foreground)
        }

        override fun onDrawOver(canvas: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
            super.onDrawOver(canvas, recyclerView, state)

            // Holds the right edge of the child drawn just before, in child order.
            var previousViewRight: Int? = null
            ViewUtils.children(recyclerView).forEach { view ->
                if (recyclerView.getChildAdapterPosition(view) > 0) {
                    val tabLeft = previousViewRight ?: view.left
                    // The line sits midway in the gap: a previous right edge of 100 and a left of
                    // 110 give x = 105. With no previous child, x is the tab's own left edge.
                    val x = (tabLeft + view.left) / 2f
                    // The line covers the middle third of the tab: a 48 px height gives an inset
                    // of 16, so the line runs from top+16 to bottom−16.
                    val inset = view.height / 3
                    canvas.drawLine(x, view.top + inset.toFloat(), x, view.bottom - inset.toFloat(), separatorPaint)
                }
                previousViewRight = view.right
            }
        }
    }
}
