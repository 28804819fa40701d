/*
 * Paints one full-width background behind each run of consecutive visible rows whose parent
 * section theme resolves to the FIFA_22 skin. The children are walked in order; a rectangle grows
 * over matching rows and is drawn and cleared when a non-matching row ends the run, or after the
 * last child. The colour is the theme_background attribute resolved under the FIFA_22_SECTION
 * skin.
 */
package me.belnovo.m4.page_section_list

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect

import androidx.core.view.children
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.R
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.data.DataContext
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.utils.ViewUtils

class BrandedSectionDecoration_DEFAULT(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {

    /**
     * Reused across frames. An empty rectangle means no run is open, and onDraw always leaves it
     * empty when it returns.
     */
    private val decorationRect = Rect()
    private val decorationPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private fun getAdapter(): ListAdapter<*, *>? {
        return recyclerView.adapter as? ListAdapter<*, *>
    }

    private fun parentSectionFor(position: Int): SectionModel? {
        // A detached child's position is NO_POSITION (-1), which getOrNull turns into null. That
        // row, and any item that is not a SectionMember, counts as non-matching.
        return (getAdapter()?.currentList?.getOrNull(position) as? SectionMember)?.parentSection
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        for (view in parent.children) {
            val parentSection = parentSectionFor(parent.getChildAdapterPosition(view))

            if (Skin.forBranding(parentSection?.theme) == Skin.FIFA_22) {
                val contextWrapper = DataContext.get().appearanceSetting
                    .cloneWithSkin(Skin.FIFA_22_SECTION)
                    .getContextWrapper(parent.context)
                decorationPaint.color =
                    ViewUtils.colorFromAttr(contextWrapper, R.attr.theme_background)

                // For example, matching rows spanning 0–100 and 100–250 give a single rectangle
                // from 0 to the canvas width and from 0 to 250, drawn once.
                if (decorationRect.isEmpty) {
                    decorationRect.top = view.top
                    decorationRect.bottom = view.bottom
                    decorationRect.left = 0
                    decorationRect.right = canvas.width
                } else {
                    decorationRect.bottom = view.bottom
                }

            } else {
                if (!decorationRect.isEmpty) {
                    canvas.drawRect(decorationRect, decorationPaint)
                    decorationRect.setEmpty()
                }
            }
        }

        // Draws a run that continues to the last visible child, since no non-matching row came
        // after it to trigger the draw.
        if (!decorationRect.isEmpty) {
            canvas.drawRect(decorationRect, decorationPaint)
            decorationRect.setEmpty()
        }
    }
}
