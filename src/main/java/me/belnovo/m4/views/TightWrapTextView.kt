/*
 * Shrinks a wrapped multi-line TextView to its widest line rather than the full width offered.
 * After the normal measure it takes the maximum line width plus compound padding. If that is
 * narrower, it measures again with it as an AT_MOST limit.
 */
package me.belnovo.m4.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil
import kotlin.math.max

class TightWrapTextView(context: Context, set: AttributeSet?) : AppCompatTextView(context, set) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // A single line is already tight, and EXACTLY means the parent has fixed the width.
        if (layout.lineCount > 1 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            // Example: lines of 180.2 and 240.6 give ceil 241; with padding 16 plus 16 that is
            // 273. A measured width of 400 then triggers a remeasure at most 273.
            val maxWidth = ceil((1 until layout.lineCount).fold(layout.getLineWidth(0)) { currentMax, curLine ->
                max(currentMax, layout.getLineWidth(curLine))
            }).toInt() + (compoundPaddingRight + compoundPaddingLeft)
            if (maxWidth < measuredWidth) {
                super.onMeasure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), heightMeasureSpec)
            }
        }
    }
}
