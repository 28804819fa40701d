/*
 * Models one subtitle track as a language plus an identifier, both copied from a TSubtitle
 * fragment.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSubtitle

class Subtitle(
    private val lang: String?,
    val srtIdentifier: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Subtitle) return false

        if (lang != other.lang) return false
        if (srtIdentifier != other.srtIdentifier) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lang?.hashCode() ?: 0
        result = 31 * result + srtIdentifier.hashCode()
        return result
    }

    override fun toString(): String {
        return "Subtitle(lang=$lang, srtIdentifier=$srtIdentifier)"
    }

    companion object {
        fun of(tSubtitle: TSubtitle): Subtitle {
            return Subtitle(
                lang = tSubtitle.lang(),
                srtIdentifier = tSubtitle.srtIdentifier()
            )
        }
    }
}
