/*
 * Holds a section's display flags from the API fragment and derives breakingCarrouselV2 from the
 * raw viewMode text. The value is kept as received, so the derived flag matches it without regard
 * to case while equals compares it exactly.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSectionDisplayOptions

class SectionDisplayOptions(
    val inverted: Boolean,
    val viewMode: String?
) {
    /**
     * The section asks for the breaking-news carrousel of the newer cover layout, which the API
     * tells through viewMode.
     */
    val breakingCarrouselV2: Boolean
        get() = viewMode.equals(VIEW_MODE_BREAKING_CARROUSEL_V2, ignoreCase = true)

    companion object {
        const val VIEW_MODE_BREAKING_CARROUSEL_V2 = "BREAKING_CARROUSEL_V2"

        // inverted defaults to false when the fragment omits it. viewMode is stored unchanged, and
        // a null viewMode makes breakingCarrouselV2 false.
        fun of(it: TSectionDisplayOptions): SectionDisplayOptions {
            return SectionDisplayOptions(
                inverted = it.inverted() ?: false,
                viewMode = it.viewMode()
            )
        }
    }

    /**
     * viewMode is compared with case, so "breaking_carrousel_v2" and "BREAKING_CARROUSEL_V2" are
     * unequal even though both set breakingCarrouselV2.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SectionDisplayOptions) return false

        if (inverted != other.inverted) return false
        if (viewMode != other.viewMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = inverted.hashCode()
        result = 31 * result + (viewMode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SectionDisplayOptions(inverted=$inverted, viewMode=$viewMode)"
    }
}
