/*
 * Pairs the insets without and with the display cutout, and copies the first set's four sides into
 * fields; equality and hashing compare only the two Insets, so NONE equals any instance built from
 * two Insets.NONE values.
 */
package me.belnovo.m4.utils

import androidx.core.graphics.Insets

class WindowInset(val insets: Insets, val insetsAndCutout: Insets) {
  @JvmField val left = insets.left
  @JvmField val top = insets.top
  @JvmField val right = insets.right
  @JvmField val bottom = insets.bottom

  companion object {
    val NONE = WindowInset(Insets.NONE, Insets.NONE)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WindowInset) return false

    if (insets != other.insets) return false
    if (insetsAndCutout != other.insetsAndCutout) return false

    return true
  }

  override fun hashCode(): Int {
    var result = insets.hashCode()
    result = 31 * result + insetsAndCutout.hashCode()
    return result
  }

  override fun toString(): String =
    "WindowInset(insets=$insets, insetsAndCutout=$insetsAndCutout)"
}
