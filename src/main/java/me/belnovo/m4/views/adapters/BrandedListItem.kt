package me.belnovo.m4.views.adapters

import me.belnovo.m4.appearance.Skin

/**
 * A list item that carries a [Skin].
 *
 * A Kotlin interface, so the Kotlin descriptors can implement it with `override val`; Java callers
 * such as ViewTypes still see getSkin().
 */
interface BrandedListItem {
    /**
     * Skin this item is shown with.
     */
    val skin: Skin?
}
