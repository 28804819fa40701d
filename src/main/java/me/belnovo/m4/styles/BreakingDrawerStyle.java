/*
 * Builds the style for the breaking-news drawer. It reads colours and a base corner radius from
 * the context's theme, uses a 1dp border, and then sets text sizes, plus the EURO_24 border and
 * radius, according to the active Skin.
 */
package me.belnovo.m4.styles;

import android.content.Context;

import androidx.annotation.ColorInt;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;

public class BreakingDrawerStyle {

    /**
     * Pixel value, taken from the spacing_xlarge dimension unless the skin overrides it.
     */
    public float frameCornerRadius;

    public float borderWidth;
    public @ColorInt int borderColor;
    public @ColorInt int handleColor;
    public @ColorInt int backgroundColor;
    public @ColorInt int textColor;
    public float titleTextSize;
    public float elapsedTimeTextSize;

    /**
     * The title and elapsed-time text sizes stay 0 until adjustForSkin sets them, so the two calls
     * must run in this order.
     */
    public static BreakingDrawerStyle getStyle(Context context) {
        BreakingDrawerStyle breakingDrawerStyle = new BreakingDrawerStyle();
        breakingDrawerStyle.frameCornerRadius   = ViewUtils.dimen(context, R.dimen.spacing_xlarge);
        breakingDrawerStyle.borderColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_border_color);
        // A 1dp border applies to every skin except EURO_24, which sets it back to 0.
        breakingDrawerStyle.borderWidth = ViewUtils.dpToPx(context, 1);
        breakingDrawerStyle.handleColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_handle_color);
        breakingDrawerStyle.backgroundColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_background);
        breakingDrawerStyle.textColor = ViewUtils.colorFromAttr(context, R.attr.breaking_drawer_foreground);

        adjustForSkin(breakingDrawerStyle, context);
        return breakingDrawerStyle;
    }

    private static void adjustForSkin(BreakingDrawerStyle breakingDrawerStyle, Context context) {
        // FIFA_22 and EURO_24 use tiny elapsed-time text. Every other skin, including any skin not
        // named here, uses small text. All skins use regular title text.
        switch (Skin.forContext(context)) {
            case FIFA_22:
                breakingDrawerStyle.titleTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_regular);
                breakingDrawerStyle.elapsedTimeTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_tiny);
                break;
            case EURO_24:
                breakingDrawerStyle.titleTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_regular);
                breakingDrawerStyle.elapsedTimeTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_tiny);
                // EURO_24 has no border. Its corner radius is 5dp, converted to pixels
                // like the other values.
                breakingDrawerStyle.borderWidth         = ViewUtils.dpToPx(context, 0);
                breakingDrawerStyle.frameCornerRadius   = ViewUtils.dpToPx(context, 5);
                break;
            default:
                breakingDrawerStyle.titleTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_regular);
                breakingDrawerStyle.elapsedTimeTextSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_small);
        }
    }
}
