/*
 * Category model mapped from TCategory, plus a lookup that derives a branding id from a list of
 * categories.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TCategory

data class Category(
        val id: String,
        val title: String,
        val technicalName: String?
) {
    companion object {
        /**
         * Returns "boxutca" when any category id equals "10-97", else null, and an empty list
         * gives null. JvmStatic exposes it to Java callers as a static method.
         */
        @JvmStatic
        fun brandingId(categoryList: List<Category>) =
                if (categoryList.map(Category::id).any { it == "10-97" }) "boxutca" else null

        /**
         * A missing id or title becomes an empty string, while technicalName stays nullable.
         */
        fun of(tCategory: TCategory) =
                Category(
                        id = tCategory.id() ?: "",
                        title = tCategory.title() ?: "",
                        technicalName = tCategory.technicalName()
                )
    }


}
