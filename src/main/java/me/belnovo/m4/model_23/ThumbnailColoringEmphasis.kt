/*
 * Picks a cover colouring style from a list of integer feature codes.
 */
package me.belnovo.m4.model_23

enum class ThumbnailColoringEmphasis(private val featureValue: Int) {
    NONE(Int.MIN_VALUE),
    RED(1),
    BLACK(2),
    BLUE(3),
    RED_GRADIENT(4),
    BLACK_GRADIENT(5),
    BLUE_GRADIENT(6);

    companion object {
        fun of(coverItemFeatures: List<Int>): ThumbnailColoringEmphasis {
            // The first match in declaration order wins, so [6, 1] gives RED. When nothing
            // matches, the result is NONE.
            return values().firstOrNull { coverItemFeatures.contains(it.featureValue) } ?: NONE
        }
    }
}
