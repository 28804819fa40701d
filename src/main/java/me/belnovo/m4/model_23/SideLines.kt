/*
 * Maps a TSideLines fragment to four border flags. of() accepts a null fragment, and any absent
 * flag becomes false, so null yields all four false. Equality comes from the data class.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TSideLines

data class SideLines(
    val left: Boolean,
    val top: Boolean,
    val right: Boolean,
    val bottom: Boolean
) {
    companion object {
        fun of(it: TSideLines?): SideLines {
            return SideLines(
                left = it?.left() ?: false,
                top = it?.top() ?: false,
                right = it?.right() ?: false,
                bottom = it?.bottom() ?: false
            )
        }
    }
}
