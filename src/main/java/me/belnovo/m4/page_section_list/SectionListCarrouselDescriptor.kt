/*
 * Describes a carousel row of publications and decides for list diffing whether two carousels are
 * the same item.
 */
package me.belnovo.m4.page_section_list

import me.belnovo.m4.api_23.type.DisplayImageType
import me.belnovo.m4.appearance.Skin
import me.belnovo.m4.models.PublicationModel
import me.belnovo.m4.models.SectionModel
import me.belnovo.m4.views.adapters.BrandedListItem
import me.belnovo.m4.views.adapters.ListItemDescriptor

internal class SectionListCarrouselDescriptor(
        val title: String?,
        private val publications: List<PublicationModel>,
        private val displayImageType: DisplayImageType,
        private val inverted: Boolean,
        override val skin: Skin?,
        override val parentSection: SectionModel
) : ListItemDescriptor(), BrandedListItem, SectionMember {
    override fun areItemsTheSame(other: ListItemDescriptor): Boolean {
        other as SectionListCarrouselDescriptor

        val sameTitle = other.title == title
        val sameMirror = other.parentSection.inverted == parentSection.inverted
        val sameLayout = other.parentSection.titleOnLeadPicture == parentSection.titleOnLeadPicture
        // True when the two lists share at least one publication id: [1, 2] against [2, 3] matches
        // on 2, while an empty list matches nothing.
        val samePublications = other.publications.map { it.id }.intersect(publications.map { it.id }).isNotEmpty()

        return sameTitle && (sameMirror && sameLayout && samePublications)
    }

    /**
     * Contents never count as the same, so every matched carousel is treated as changed and
     * rebound on each diff.
     */
    override fun areContentsTheSame(other: ListItemDescriptor): Boolean = false
}
