/*
 * A replacement span that draws its text over a filled rounded rectangle. getSize reports the
 * measured text width, rounded. draw measures the text again and fills a rectangle from the font's
 * top to 1.2 times its bottom below the baseline. It then draws the text in textColor. The
 * extension function applies the span to a whole text.
 */
package me.belnovo.m4.views

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.SpannableString
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt
import me.belnovo.m4.utils.span

class RRBackgroundSpan(private val textColor: Int, private val backgroundColor: Int, private val cornerRadius: Float) : ReplacementSpan() {

    /**
     * Reused across draw calls instead of being allocated on each draw.
     */
    private val bounds = RectF()

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fontMetrics: Paint.FontMetricsInt?): Int {
        // fontMetrics is left untouched, so the line height is not changed; a width of 57.4
        // reports 57.
        return measureText(paint, text, start, end).roundToInt()
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        // Example: y 100, fontMetrics.top -30, bottom 8 gives a rectangle from 70 to 109.6.
        bounds.set(
            x, (y + paint.fontMetrics.top),
            x + measureText(paint, text, start, end), y + paint.fontMetrics.bottom * 1.2F,
        )
        paint.color = backgroundColor
        canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x, y.toFloat(), paint)
    }

    private fun measureText(paint: Paint, text: CharSequence?, start: Int, end: Int): Float {
        // Null text is measured as an empty string.
        return paint.measureText(text ?: "", start, end)
    }
}

/**
 * The whole text drawn over a rounded rectangle: an [RRBackgroundSpan] from 0 to the end, flags 0.
 * A null receiver gives empty text.
 */
fun CharSequence?.rrBackgroundSpan(textColor: Int, backgroundColor: Int, cornerRadius: Float): SpannableString =
    span().apply {
        setSpan(RRBackgroundSpan(textColor, backgroundColor, cornerRadius), 0, length, 0)
    }
