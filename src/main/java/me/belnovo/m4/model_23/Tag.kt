/*
 * Turns a TTag fragment into a tag with an id, a title and a private slug, and compares and hashes
 * it on all three.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TTag

class Tag(
    val id: String,
    val title: String,
    private val slug: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Tag) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (slug != other.slug) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + slug.hashCode()
        return result
    }

    override fun toString(): String {
        return "Tag(id=$id, title=$title, slug=$slug)"
    }

    companion object {
        /**
         * Each missing field becomes an empty string, so the model never holds nulls. As a result,
         * two tags whose fields are all absent compare equal.
         */
        fun of(tTag: TTag): Tag {
            return Tag(
                id = tTag.id() ?: "",
                title = tTag.title() ?: "",
                slug = tTag.slug() ?: ""
            )
        }
    }
}
