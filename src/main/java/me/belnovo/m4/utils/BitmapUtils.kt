package me.belnovo.m4.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.util.Size
import androidx.annotation.ColorInt

/**
 * Draws [drawable] into a new ARGB_8888 bitmap of [size], tinted with [color] (SRC_IN, so the
 * drawable's alpha is kept and its colours replaced). The drawable itself is left untouched.
 */
fun bitmapFromDrawable(drawable: Drawable, size: Size, @ColorInt color: Int): Bitmap {
    val bitmap = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    val copy = (drawable.constantState?.newDrawable()?.mutate() ?: drawable.mutate())
    copy.setBounds(0, 0, size.width, size.height)
    copy.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    copy.draw(canvas)
    return bitmap
}
