package me.belnovo.m4.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt

/**
 * Draws a filled circle with an optional border.
 */
class CircleBorderDrawable
/**
 * Constructor for CircleBorderDrawable.
 * @param fillColor The color to fill the middle of the drawable, 0x00000000 for transparent.
 * @param borderColor The color to make the border, 0x00000000 for no border.
 */
    (@ColorInt fillColor: Int, @ColorInt borderColor: Int) : Drawable() {
    private val fillPaint: Paint = Paint()
    private val borderPaint: Paint = Paint()

    init {
        // A zero border color leaves borderPaint in its default FILL style, which draw uses as the
        // "no border" flag.
        if (borderColor != 0) {
            borderPaint.color = borderColor
            borderPaint.style = Paint.Style.STROKE
            borderPaint.strokeWidth = 5f
        }
        fillPaint.color = fillColor
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds

        val centerX = bounds.centerX().toFloat()
        val centerY = bounds.centerY().toFloat()
        // Inset by the 5px stroke width so the border stays inside the bounds, e.g. 100x80 bounds
        // give radius 35.
        val radius = Math.min(bounds.width(), bounds.height()) / 2f - 5

        // The border paint is only configured when a border color was given
        if (borderPaint.style == Paint.Style.STROKE) {
            canvas.drawCircle(centerX, centerY, radius, borderPaint)
        }
        // Shrinking by half the stroke keeps the fill inside the border, e.g. 35 - 5/2 = 32.5;
        // without a border the stroke width is 0 and the radii match.
        canvas.drawCircle(centerX, centerY, radius - borderPaint.strokeWidth / 2, fillPaint)
    }


    override fun setAlpha(alpha: Int) {
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
    }

    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}
