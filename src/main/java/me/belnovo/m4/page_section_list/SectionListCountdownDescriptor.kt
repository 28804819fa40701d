/*
 * Describes a countdown row whose identity for list diffing is its target time alone.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor
import org.threeten.bp.LocalDateTime

internal class SectionListCountdownDescriptor(
        val target: LocalDateTime,
        override val skin: Skin?,
        override val parentSection: SectionModel
) : ListItemDescriptor(), BrandedListItem, SectionMember {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionListCountdownDescriptor

        // Equal targets mean the same item regardless of skin or parent section.
        val sameTarget = other.target == target

        return sameTarget
    }

    /**
     * Contents always report unchanged, so a skin change alone with an equal target never triggers
     * a rebind.
     */
    override fun areContentsTheSame(other: ListItemDescriptor): Boolean = true
}
