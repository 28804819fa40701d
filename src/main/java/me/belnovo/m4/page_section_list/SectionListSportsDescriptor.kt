/*
 * A sports list item that holds only its parent section. Both of its diff checks return true
 * against any other descriptor.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.ListItemDescriptor

class SectionListSportsDescriptor(override val parentSection: SectionModel) :
    ListItemDescriptor(), SectionMember {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }
}
