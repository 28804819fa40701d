/*
 * Small Rect and RectF helpers: an aspect ratio as a Rational, a symmetric inset that fits a rect
 * to a drawable's intrinsic ratio, and an Int overload of RectF.set.
 */
package me.belnovo.m4.utils

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.Rational
import kotlin.math.roundToInt

fun Rect.aspectRatio(): Rational {
    return Rational(width(), height())
}

/**
 * A 200x100 rect with a 100x100 drawable gives newWidth 200/(2/1)=100, so 50 is inset on each
 * side; equal ratios leave the rect unchanged.
 */
fun Rect.insetToMatchRatio(drawable: Drawable) {
    val drawableAspectRatio = drawable.intrinsicWidth.toFloat() / drawable.intrinsicHeight
    val rectRatio = width().toFloat() / height()
    
    // align rect to the drawable's ratio
    if (drawableAspectRatio < rectRatio) {
        val newWidth = (width().toFloat() / (rectRatio / drawableAspectRatio))
        inset(((width() - newWidth) / 2).roundToInt(), 0)
    } else if (drawableAspectRatio > rectRatio) {
        val newHeight = (height().toFloat() / (drawableAspectRatio / rectRatio))
        inset(0, ((height() - newHeight) / 2).roundToInt())
    }
    
}

fun RectF.set(left: Int, top: Int, right: Int, bottom: Int) {
    set(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}
