/*
 * Describes a banner row and tells list diffing when two banners are the same item.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

internal class SectionListBannerDescriptor(
        val title: String?,
        val titleGravity: Int,
        val imageUrl: String,
        val lineAndTextColor: Int?,
        val theme: CharSequence?,
        override val skin: Skin?,
        override val parentSection: SectionModel
) : ListItemDescriptor(), BrandedListItem, SectionMember {
    /**
     * Same item when image URL, parent inversion, title and skin all match; title gravity, colors
     * and theme are not compared.
     */
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionListBannerDescriptor

        val sameImage = other.imageUrl == imageUrl
        val sameMirror = other.parentSection.inverted == parentSection.inverted

        return sameImage && sameMirror
                && other.title == title
                && other.skin == skin
    }

    /**
     * Matched banners always report unchanged contents.
     */
    override fun areContentsTheSame(other: ListItemDescriptor): Boolean = true
}
