/*
 * Wraps text in a SpannableString with one RRBackgroundSpan over its full length. The span carries
 * the given text color, background color and corner radius, and the flag value 0 is passed.
 */
package me.belnovo.m4.views;

import android.text.SpannableString;

import me.belnovo.m4.utils.TextUtilsKt;

public abstract class RRBackgroundSpanKt {
    public static final SpannableString rrBackgroundSpan(CharSequence text, int textColor, int backgroundColor,
                                                         float cornerRadius) {

        var spannableString = TextUtilsKt.span(text);
        spannableString.setSpan(new RRBackgroundSpan(textColor, backgroundColor, cornerRadius), 0,
                spannableString.length(), 0);

        return spannableString;
    }
}
