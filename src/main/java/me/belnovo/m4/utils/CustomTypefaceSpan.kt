/*
 * Sets a fixed typeface on both the measuring and drawing paints, so width and rendering agree.
 * Where the paint asked for bold or italic that the typeface lacks, it fakes them.
 */
package me.belnovo.m4.utils

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan
import androidx.annotation.NonNull

/**
 * A span that applies a custom typeface, faking bold and italic where the typeface lacks them.
 */
 class CustomTypefaceSpan protected constructor() : TypefaceSpan(null as String?) {
    private var newTypeface: Typeface? = null

    constructor(typeface: Typeface) : this() {
        newTypeface = typeface
    }

    private fun applyCustomTypeface(@NonNull textPaint: TextPaint) {
        // A paint with no typeface counts as NORMAL (0).
        val oldStyle = textPaint.typeface?.style ?: 0

        // These are style bits the paint wanted but the typeface lacks. For example, BOLD_ITALIC
        // (3) on a NORMAL (0) face gives 3, so both fakes apply.
        val faux = oldStyle and newTypeface!!.style.inv()
        textPaint.typeface = newTypeface

        if (faux and Typeface.BOLD != 0) {
            textPaint.isFakeBoldText = true
        }

        if (faux and Typeface.ITALIC != 0) {
            textPaint.textSkewX = -0.25f
        }
    }

    override fun updateDrawState(@NonNull paint: TextPaint) {
        applyCustomTypeface(paint)
    }

    override fun updateMeasureState(@NonNull paint: TextPaint) {
        applyCustomTypeface(paint)
    }
}
