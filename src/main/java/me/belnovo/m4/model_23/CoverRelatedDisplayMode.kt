/*
 * Names three layouts for related cover content and parses them from text.
 */
package me.belnovo.m4.model_23

enum class CoverRelatedDisplayMode {
    NORMAL,
    SMALL,
    HIGHLIGHTED
    ;

    companion object {
        // Unknown values fall back to NORMAL.
        fun of(stringValue: String): CoverRelatedDisplayMode = try {
            // Upper-casing lets "small" match SMALL.
            CoverRelatedDisplayMode.valueOf(stringValue.uppercase())
        } catch (e: Exception) {
            NORMAL
        }
    }
}
