/*
 * Item decoration that gives each item equal left and right insets and no vertical ones. The inset
 * comes from a theme attribute picked by flavour and current orientation, combined with
 * ScreenSize's isTablet flag. Each instance listens for orientation changes and then invalidates
 * the parent's decorations, so the offsets are recomputed.
 */
package me.belnovo.m4.views.adapters

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import me.belnovo.m4.utils.ScreenOrientation
import me.belnovo.m4.utils.ScreenSize
import me.belnovo.m4.utils.times
import me.belnovo.m4.utils.ViewUtils
import me.belnovo.m4.R

/**
 * Horizontal margin lookup by publication flavour and screen orientation: theme attribute ids
 * (R.attr), resolved against the theme to get a dimension. All three flavours share one attribute
 * per orientation; pairs not listed have no entry.
 */
val horizontalMarginResIdMap: Map<HorizontalMarginKey, Int> = listOf(
    PublicationVH.Flavour.BOOKMARK, PublicationVH.Flavour.SEARCH, PublicationVH.Flavour.RELATED
).flatMap { flavour ->
    listOf(
        HorizontalMarginKey(flavour, ScreenOrientation.PORTRAIT) to R.attr.compact_list_item_horizontal_margin_tablet_portrait,
        HorizontalMarginKey(flavour, ScreenOrientation.LANDSCAPE) to R.attr.compact_list_item_horizontal_margin_tablet_landscape,
    )
}.toMap()

class HorizontalListMargins(private val parentRecyclerView: RecyclerView,
                            private val flavour: PublicationVH.Flavour) :
        RecyclerView.ItemDecoration(),
        ScreenOrientation.Listener {

    init {
        ScreenOrientation.addListener(this)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Orientation is read from the context on every call. A flavour and orientation pair with
        // no map entry gives a margin of 0, for example a flavour outside the three listed.
        val margin: Int = when (val horizontalMarginResId = horizontalMarginResIdMap[HorizontalMarginKey(flavour, ScreenOrientation.get(parent.context))]) {
            null -> 0
            else -> ScreenSize.get(parent.context).isTablet * ViewUtils.dimenFromAttr(parent.context, horizontalMarginResId).toInt()
        }
        // This overwrites whatever the super call set, and top and bottom stay 0.
        outRect.set(margin, 0, margin, 0)
    }

    override fun onOrientationChanged(orientation: ScreenOrientation) {
        parentRecyclerView.invalidateItemDecorations()
    }

}
