/*
 * Identifies an autoplay widget row for list diffing by its title and its parent section's hash
 * code.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.models.AutoplayWidgetSectionModel
import me.belnovo.m4.views.adapters.ListItemDescriptor

internal class SectionAutoplayWidgetDescriptor(
        private val title: String,
        override val parentSection: AutoplayWidgetSectionModel
) : ListItemDescriptor(), SectionMember {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionAutoplayWidgetDescriptor

        val sameTitle = other.title == title
        val sameParent = other.parentSection.hashCode() == parentSection.hashCode()

        return sameTitle && sameParent
    }

    /**
     * Contents always count as unchanged, so a matched row is never rebound for content.
     */
    override fun areContentsTheSame(other: ListItemDescriptor): Boolean = true
}
