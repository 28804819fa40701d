/*
 * Builds a new theme, applying the styles in order with each forced, then sets it.
 */
@file:JvmName("ContextUtilsKt")

package me.belnovo.m4.utils

import android.view.ContextThemeWrapper
import androidx.annotation.StyleRes

fun ContextThemeWrapper.applyStyles(@StyleRes vararg styleResId: Int) {
  val useTheme = resources.newTheme()
  for (style in styleResId) {
    useTheme.applyStyle(style, true)
  }
  setTheme(useTheme)
}
