/*
 * A list item that holds a titled group of publications together with a skin and its parent
 * section, and compares itself by title and publication ids.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

class SectionListSublistDescriptor(
    val title: String?,
    val publications: List<PublicationModel>,
    override val skin: Skin?,
    override val parentSection: SectionModel
) : ListItemDescriptor(), SectionMember, BrandedListItem {

    /**
     * Two sublists count as the same item when their titles match, their parent sections have the
     * same inverted flag, and they share at least one publication id. For example, ids [1,2] and
     * [2,3] match. The cast throws a ClassCastException for any other descriptor type.
     */
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionListSublistDescriptor
        return other.title == title
                && other.parentSection.inverted == parentSection.inverted
                && other.publications
            .map { publication -> publication.id }
            .intersect(publications.map { publication -> publication.id }).any()
    }

    /**
     * Contents never compare equal, so a matched sublist is always reported as changed.
     */
    override fun areContentsTheSame(other: ListItemDescriptor): Boolean {
        return false
    }
}
