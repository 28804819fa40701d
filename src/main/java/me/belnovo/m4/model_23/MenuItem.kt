/*
 * Maps menu item fragments into MenuItem values: color strings go through Color.parseColor, type
 * names through MenuItemType.valueOf, and metadata and preview images through MenuItemMetaData.of
 * and Image.of. The TMenuItem factory reads every field from its embedded TMenuItemBase and builds
 * children with the TMenuItemBase factory, which always leaves items empty, so a tree is at most
 * two levels deep. A color string that Color.parseColor cannot parse throws instead of giving
 * null.
 */
package me.belnovo.m4.model_23

import android.graphics.Color
import me.belnovo.m4.api_23.fragment.TMenuItem
import me.belnovo.m4.api_23.fragment.TMenuItemBase

/**
 * active and selected are var, so callers can change them after construction; the factories set
 * showTitle and active to true when the fragment leaves them null.
 */
data class MenuItem(
    val color: Int?,
    val identifier: String?,
    val name: String?,
    val type: MenuItemType?,
    val metaData: MenuItemMetaData?,
    val items: List<MenuItem>,
    val previewImage: Image?,
    val showTitle: Boolean = true,
    var active: Boolean = true,
    var selected: Boolean = false
) {
    companion object {
        /**
         * Every tMenuItemBase() lookup uses !!, so a TMenuItem without a base fragment throws
         * NullPointerException.
         */
        fun of(item: TMenuItem): MenuItem = MenuItem(
            color = item.fragments().tMenuItemBase()!!.color()?.let { Color.parseColor(it) },
            identifier = item.fragments().tMenuItemBase()!!.identifier(),
            name = item.fragments().tMenuItemBase()!!.name(),
            type = item.fragments().tMenuItemBase()!!.type()?.name?.let {
                // When a type name has no matching MenuItemType constant, valueOf throws; catching
                // it gives this item a null type rather than failing the whole conversion.
                try {
                    MenuItemType.valueOf(it)
                } catch (e: Throwable) {
                    null
                }
            },
            metaData = item.fragments().tMenuItemBase()!!.meta()?.fragments()?.tMenuItemMetaData()
                ?.let { MenuItemMetaData.of(it) },
            // Child items are built from their base fragment only, without nested items
            items = item.items()?.map { MenuItem.of(it.fragments().tMenuItemBase()!!) } ?: listOf(),
            previewImage = item.fragments().tMenuItemBase()!!.previewImage()?.fragments()?.tImage()
                ?.let { Image.of(it) },
            showTitle = item.fragments().tMenuItemBase()!!.showTitle() ?: true,
            active = item.fragments().tMenuItemBase()!!.active() ?: true
        )

        /**
         * Used for child items: nested items are never read, and selected keeps its false default.
         */
        fun of(item: TMenuItemBase) = MenuItem(
            color = item.color()?.let { Color.parseColor(it) },
            identifier = item.identifier(),
            name = item.name(),
            type = item.type()?.name?.let {
                try {
                    MenuItemType.valueOf(it)
                } catch (e: Throwable) {
                    null
                }
            },
            metaData = item.meta()?.fragments()?.tMenuItemMetaData()?.let { MenuItemMetaData.of(it) },
            items = listOf(),
            previewImage = item.previewImage()?.fragments()?.tImage()?.let { Image.of(it) },
            showTitle = item.showTitle() ?: true,
            active = item.active() ?: true
        )
    }
}
