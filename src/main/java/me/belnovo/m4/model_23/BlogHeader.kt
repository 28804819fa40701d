/*
 * Maps an optional TBlogHeader fragment to a BlogHeader.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TBlogHeader

data class BlogHeader(
        val url: String?,
        val title: String,
        val image: Image?
) {
    companion object {
        /**
         * Accepts null: a missing header gives a null url, a null image and an empty title, so
         * callers always get an instance.
         */
        fun of(header: TBlogHeader?): BlogHeader {
            return BlogHeader(
                    url = header?.url(),
                    title = header?.title() ?: "",
                    image = header?.image()?.fragments()?.tImage()?.let(Image::of)
            )
        }
    }
}
