/*
 * Paints one full-width background behind each run of consecutive visible rows whose parent
 * section widget is one of the soccer schedule or table widgets. It uses the same run logic as the
 * default decoration: walk the children in order, grow a rectangle over matching rows, and draw
 * and clear it when a row does not match or the children run out. Only the match test differs,
 * using the widget name in place of the section theme.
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

class BrandedSectionDecoration_FIFA_22(private val recyclerView: RecyclerView) :
    RecyclerView.ItemDecoration() {

    private val decorationRect = Rect()
    private val decorationPaint = Paint().apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    private fun getAdapter(): ListAdapter<*, *>? {
        return recyclerView.adapter as? ListAdapter<*, *>
    }

    private fun parentSectionFor(position: Int): SectionModel? {
        // An item that is not a SectionMember, or a NO_POSITION index, gives null, and the row
        // then counts as non-matching.
        return (getAdapter()?.currentList?.getOrNull(position) as? SectionMember)?.parentSection
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)

        for (view in parent.children) {
            val sectionModel = parentSectionFor(parent.getChildAdapterPosition(view))

            // Section widgets drawn on the FIFA 22 section background.
            val widgetsToConsiderWhiteInSkin_FIFA_22 = setOf(
                "widgetsoccerschedule",
                "widgetsoccertable"
            )

            // Lowercasing makes the match case-insensitive, so WidgetSoccerTable matches. A null
            // section or widget passes null to contains, which is false.
            if (widgetsToConsiderWhiteInSkin_FIFA_22.contains(sectionModel?.widget?.lowercase())) {
                val contextWrapper = DataContext.get().appearanceSetting
                    .cloneWithSkin(Skin.FIFA_22_SECTION)
                    .getContextWrapper(parent.context)
                // The paint colour is set again for each matching row, and a run is drawn with the
                // last colour set.
                decorationPaint.color =
                    ViewUtils.colorFromAttr(contextWrapper, R.attr.theme_background)

                // For example, matching rows spanning 40–200 and 200–380 merge into one rectangle
                // from 40 to 380 across the canvas width.
                if (decorationRect.isEmpty) {
                    decorationRect.top = view.top
                    decorationRect.bottom = view.bottom
                    decorationRect.left = 0
                    decorationRect.right = canvas.width
                } else {
                    decorationRect.bottom = view.bottom
                }

            } else {
                // Any non-matching row closes the run, so two matching rows with another row
                // between them are drawn as two separate rectangles.
                if (!decorationRect.isEmpty) {
                    canvas.drawRect(decorationRect, decorationPaint)
                    decorationRect.setEmpty()
                }
            }
        }

        // Draws a run that reaches the last visible child, which no later row would otherwise
        // close.
        if (!decorationRect.isEmpty) {
            canvas.drawRect(decorationRect, decorationPaint)
            decorationRect.setEmpty()
        }
    }
}
