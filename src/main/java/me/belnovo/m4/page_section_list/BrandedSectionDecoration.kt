/*
 * Chooses the section background decoration for a skin: DEFAULT and FIFA_22 each get their own
 * class, and any other skin gets null.
 */
package me.belnovo.m4.page_section_list

import androidx.recyclerview.widget.RecyclerView

import me.belnovo.m4.appearance.Skin

fun createSectionDecoration(
    recyclerView: RecyclerView,
    skin: Skin
): RecyclerView.ItemDecoration? {
    return when (skin) {
        Skin.DEFAULT -> BrandedSectionDecoration_DEFAULT(recyclerView)
        Skin.FIFA_22 -> BrandedSectionDecoration_FIFA_22(recyclerView)
        else -> null
    }
}
