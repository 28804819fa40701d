/*
 * Builds styled text as SpannableString values and adds small helpers for number formatting and
 * null or empty text. Each styling helper first goes through span(), which turns null into empty
 * text, and then sets one span across the whole length. This means the helpers can be chained, for
 * example text.bold().relativeSize(1.2f), and each call wraps the previous result. The plus
 * operators and join put pieces together with SpannableStringBuilder, which keeps each piece's
 * spans.
 */
package me.belnovo.m4.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

operator fun SpannableString.plus(other: SpannableString): SpannableString {
    // Wrapping the builder in a SpannableString copies the spans of both operands, so styling set
    // on either side survives concatenation.
    return SpannableStringBuilder(this).append(other).span()
}

/**
 * A null receiver adds nothing, so the result has only other's text and spans.
 */
operator fun CharSequence?.plus(other: SpannableString): SpannableString {
    return this.span() + other
}

fun CharSequence?.bold(): SpannableString {
    return this.span().apply {
        // The span covers 0 to length. Empty or null input gives a zero-length span that styles
        // nothing.
        setSpan(StyleSpan(Typeface.BOLD), 0, length, 0)
    }
}

fun CharSequence?.clickableSpan(underline: Boolean = false, clickListener: Runnable): SpannableString {
    return this.span().apply {
        setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                clickListener.run()
            }

            // super applies the usual link colour and underline, and the next line then overrides
            // only the underline, so links stay coloured but are underlined only on request.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }, 0, length, 0)
    }
}

fun Number.format(pattern: String, locale: Locale): String {
    // The locale supplies the separators. For example, 1234.5 with "#,##0.00" and Locale.GERMANY
    // gives "1.234,50".
    return DecimalFormat(pattern, DecimalFormatSymbols(locale)).format(this)
}

fun Number.formattedAs(pattern: String): String {
    return DecimalFormat(pattern, DecimalFormatSymbols(Locale.getDefault())).format(this)
}

operator fun Boolean.times(value: Int): Int {
    // Lets a flag act as a multiplier, so true * 5 is 5 and false * 5 is 0.
    return if (this) value else 0
}

fun CharSequence?.ifNullOrEmpty(default: CharSequence): CharSequence {
    if (isNullOrEmpty()) {
        return default
    }

    return this
}

/** Plain-call form of [ifNullOrEmpty]. */
@JvmName("ifNullOrEmptyOf")
fun ifNullOrEmpty(value: CharSequence?, default: CharSequence): CharSequence = value.ifNullOrEmpty(default)

fun CharSequence?.isNotEmptyOrNull(): Boolean {
    return this != null && this.isNotEmpty()
}

fun CharSequence?.relativeSize(factor: Float): SpannableString {
    return this.span().apply {
        setSpan(RelativeSizeSpan(factor), 0, length, 0)
    }
}

fun Iterable<SpannableString>.join(delimiter: CharSequence): SpannableStringBuilder {
    // The delimiter is appended only before items after the first, so [a, b, c] with ", " gives
    // "a, b, c". An empty iterable gives an empty builder.
    return this.foldIndexed(SpannableStringBuilder()) { i, b, item ->
        if (i > 0) {
            b.append(delimiter)
        }
        b.append(item)
    }
}

/** Plain-call form of [join]. */
@JvmName("joinOf")
fun join(items: Iterable<SpannableString>, delimiter: CharSequence): SpannableStringBuilder = items.join(delimiter)

/** Plain-call form of [span]: span(" "). */
@JvmName("spanOf")
fun span(text: CharSequence?): SpannableString = text.span()

fun CharSequence?.span() = SpannableString(this ?: "")

private val fontMap = mutableMapOf<Int, Typeface>()
