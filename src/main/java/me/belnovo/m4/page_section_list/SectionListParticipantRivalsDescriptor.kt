/*
 * Wraps a Participant as a list item, and both of its diff checks return true for any other
 * descriptor.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.model_23.Participant
import me.belnovo.m4.views.adapters.ListItemDescriptor

class SectionListParticipantRivalsDescriptor(val participant: Participant) : ListItemDescriptor() {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }

    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        return true
    }
}
