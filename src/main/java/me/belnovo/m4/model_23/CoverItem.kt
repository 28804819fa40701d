/*
 * Builds a cover entry model from either a top-level item fragment or a related-content fragment,
 * and compares entries by content, display options and related entries. Both factories get content
 * through convert and display options through CoverItemDisplayOptions.of. Either value is left
 * null when its fragment is absent.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCoverItem
import me.belnovo.m4.api_23.fragment.TCoverRelatedContentItem

class CoverItem(
    val content: Content?,
    val displayOptions: CoverItemDisplayOptions?,
    val relatedContents: List<CoverItem>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoverItem) return false

        if (content != other.content) return false
        if (displayOptions != other.displayOptions) return false
        if (relatedContents != other.relatedContents) return false

        return true
    }

    override fun hashCode(): Int {
        // A null content or displayOptions adds 0 to the hash.
        var result = content?.hashCode() ?: 0
        result = 31 * result + (displayOptions?.hashCode() ?: 0)
        result = 31 * result + relatedContents.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoverItem(content=$content, displayOptions=$displayOptions, relatedContents=$relatedContents)"
    }

    companion object {
        fun of(tCoverItem: TCoverItem): CoverItem {
            return CoverItem(
                tCoverItem.item()?.fragments()?.tAnyContent()?.let { convert(it) },
                tCoverItem.displayOptions()?.fragments()?.tCoverItemDisplayOptions()?.let {
                    CoverItemDisplayOptions.of(
                        it
                    )
                },
                tCoverItem.relatedContents()?.map {
                    of(it.fragments().tCoverRelatedContentItem())
                } ?: listOf(),
            )
        }

        /**
         * Builds a nested entry whose relatedContents is always an empty list.
         */
        fun of(tCoverRelatedContentItem: TCoverRelatedContentItem): CoverItem {
            return CoverItem(
                tCoverRelatedContentItem.item()?.fragments()?.tAnyContent()?.let { convert(it) },
                tCoverRelatedContentItem.displayOptions()?.fragments()?.tCoverItemDisplayOptions()?.let {
                    CoverItemDisplayOptions.of(
                        it
                    )
                },
                listOf(),
            )
        }
    }
}
