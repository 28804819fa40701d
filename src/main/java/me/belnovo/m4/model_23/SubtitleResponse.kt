/*
 * Wraps the optional URL from a TSubtitleResponse fragment in a value object.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSubtitleResponse

class SubtitleResponse(
    val url: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SubtitleResponse) return false

        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        return url?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "SubtitleResponse(url=$url)"
    }

    companion object {
        /**
         * The url is copied as is, so a missing one stays null rather than becoming an empty
         * string. Two responses without a url compare equal.
         */
        fun of(tSubtitleResponse: TSubtitleResponse): SubtitleResponse {
            return SubtitleResponse(
                url = tSubtitleResponse.url()
            )
        }
    }
}
