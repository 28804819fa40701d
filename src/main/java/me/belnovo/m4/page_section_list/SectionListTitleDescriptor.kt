/*
 * Describes a title row in a section list, holding its title, optional decoration, skin and owning
 * section; two rows count as the same when their titles and the sections' inverted flags match.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

class SectionListTitleDescriptor(
    val title: String,
    val decoration: Int?,
    override val skin: Skin?,
    override val parentSection: SectionModel,
) : ListItemDescriptor(), BrandedListItem, SectionMember {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionListTitleDescriptor
        return title == other.title && parentSection.inverted == other.parentSection.inverted
    }

    /**
     * Once two rows count as the same, their content is always treated as unchanged.
     */
    override fun areContentsTheSame(other: ListItemDescriptor) = true
}
