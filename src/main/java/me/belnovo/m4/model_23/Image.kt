/*
 * Converts a TImage fragment into an Image, replacing a missing type, url or description with an
 * empty string so callers never see null.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TImage

data class Image(
    val type: String,
    val url: String,
    val description: String
) {
    companion object {
        fun of(tImage: TImage): Image =
            Image(
                type = tImage.type() ?: "",
                url = tImage.url() ?: "",
                description = tImage.description() ?: ""
            )
    }
}
