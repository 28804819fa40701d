/*
 * Builds a titled tab of related content from its fragment, passing each item's tAnyContent
 * through convert and dropping any item for which convert returns null. equals and hashCode use
 * only the title, so two tabs with the same title but different items compare equal.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TRelatedContentTabConfig

class RelatedContentTabConfig(
    val title: String,
    val items: List<Content>,
) {
    companion object {
        /**
         * A null items list gives an empty list rather than null.
         */
        fun of(it: TRelatedContentTabConfig): RelatedContentTabConfig {
            return RelatedContentTabConfig(
                it.title(),
                it.items()?.mapNotNull { item -> convert(item.fragments().tAnyContent()) } ?: emptyList()
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is RelatedContentTabConfig && other.title == title
    }

    override fun hashCode(): Int {
        return title.hashCode()
    }
}
