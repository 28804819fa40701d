/*
 * Converts a TBlog fragment into a Blog whose title, author and lead are never null, because
 * missing strings become empty ones.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TBlog
import me.belnovo.m4.utils.isNotEmptyOrNull

data class Blog(val url: String?,
                val title: String,
                val author: String,
                val showAuthor: Boolean,
                val lead: String,
                val blogHeader: BlogHeader
) {
    companion object {
        fun of(tBlog: TBlog): Blog {
            // When the showAuthor flag is absent, it falls back to author().isNotEmptyOrNull().
            // The header fragment is passed on even when null, so BlogHeader.of still returns a
            // header.
            return Blog(
                    url = tBlog.url(),
                    title = tBlog.title() ?: "",
                    author = tBlog.author() ?: "",
                    showAuthor = tBlog.showAuthor() ?: tBlog.author().isNotEmptyOrNull(),
                    lead = tBlog.lead() ?: "",
                    blogHeader = BlogHeader.of(tBlog.header()?.fragments()?.tBlogHeader())
            )
        }
    }
}
