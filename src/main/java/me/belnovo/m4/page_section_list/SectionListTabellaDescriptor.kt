/*
 * A table list item that holds a nullable skin and its parent section. Both of its diff checks
 * return true against any other descriptor.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

class SectionListTabellaDescriptor(override val skin: Skin?, override val parentSection: SectionModel) :
    ListItemDescriptor(), SectionMember, BrandedListItem {

    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }
}
