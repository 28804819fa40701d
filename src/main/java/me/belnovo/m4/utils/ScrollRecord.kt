/*
 * Holds a scroll position, its last change, and whether it is the seed value.
 */
package me.belnovo.m4.utils

data class ScrollRecord(
    val position: Int,
    val difference: Int = 0,
    val initialRecord: Boolean = false,
)
