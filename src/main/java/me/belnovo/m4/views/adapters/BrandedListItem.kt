package me.belnovo.m4.views.adapters

import me.belnovo.m4.appearance.Skin

/**
 * A list item that carries a [Skin] (Kotlin form of the first commit's BrandedListItem.java, so
 * Kotlin items can implement it with `override val skin`; Java reads it as getSkin()).
 */
interface BrandedListItem {
    /**
     * Skin this item is shown with.
     */
    val skin: Skin
}
