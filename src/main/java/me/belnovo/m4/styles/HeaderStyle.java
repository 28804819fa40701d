/*
 * Builds the header's visual settings from the context's theme attributes: logo, search box icon
 * and tint, separator colour, backgrounds, and icon colours. The separator and icon colours depend
 * on the Skin passed in. The single-argument overload reads the skin name from the theme itself.
 */
package me.belnovo.m4.styles;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class HeaderStyle {
    public int logoResId;
    /**
     * Boxed Integer, so it can carry null when the theme gives no tint.
     */
    public @ColorInt Integer searchBoxIconTint;
    public int searchBoxIconResId;
    public @ColorInt Integer separatorViewColor;
    /**
     * Holds 0 rather than null when the theme has no header background.
     */
    public @DrawableRes Integer headerBackgroundResId;

    public @ColorInt int iconColor;
    public @ColorInt int selectedIconColor;

    public @DrawableRes Integer sponsorRowBackgroundResId;

    /**
     * The skin is passed in explicitly, so a caller can build a style for a skin other than the
     * theme's own.
     */
    public static HeaderStyle getStyle(Context context, Skin skin) {
        HeaderStyle headerStyle = new HeaderStyle();

        headerStyle.logoResId           = ViewUtils.resIdFromAttr(context, R.attr.header_logo);
        headerStyle.searchBoxIconTint   = ViewUtils.nullableColorFromAttr(context, R.attr.search_box_icon_tint);
        headerStyle.searchBoxIconResId  = ViewUtils.resIdFromAttr(context, R.attr.search_box_icon);
        switch (skin) {
            // TOKYO_21 draws its separator in the theme contour colour. All other skins use the
            // high-contrast border colour.
            case TOKYO_21 : headerStyle.separatorViewColor = ViewUtils.nullableColorFromAttr(context, R.attr.theme_contour); break;
            default:        headerStyle.separatorViewColor = ViewUtils.nullableColorFromAttr(context, R.attr.high_contrast_border); break;
        }
        // A missing header_background attribute becomes resource id 0 instead of null.
        headerStyle.headerBackgroundResId       = Utils.defaultIfNull(
            ViewUtils.nullableResIdFromAttr(context, R.attr.header_background),
            0
        );
        // The same fallback applies to the sponsor row: no attribute yields 0.
        headerStyle.sponsorRowBackgroundResId   = Utils.defaultIfNull(
            ViewUtils.nullableResIdFromAttr(context, R.attr.sponsors_background),
            0
        );

        // Each listed skin ends with selectedIconColor equal to iconColor. FIFA_22 reads the same
        // attribute twice. A skin not listed here leaves both colours at their default 0.
        switch (skin) {
            case TOKYO_21:
                headerStyle.iconColor = ViewUtils.colorFromAttr(context, R.attr.theme_menu_foreground_tokyo_21);
                headerStyle.selectedIconColor = headerStyle.iconColor;
                break;
            case BEIJING_22:
                headerStyle.iconColor = ViewUtils.colorFromAttr(context, R.attr.header_icon_color_b22);
                headerStyle.selectedIconColor = headerStyle.iconColor;
                break;
            case FIFA_22:
                headerStyle.iconColor = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);
                headerStyle.selectedIconColor = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);
                break;
            case PARIS_24:
            case EURO_24:
            case DEFAULT:
                headerStyle.iconColor = ViewUtils.colorFromAttr(context, R.attr.theme_foreground);
                headerStyle.selectedIconColor = headerStyle.iconColor;
                break;
        }

        return headerStyle;
    }

    public static HeaderStyle getStyle(Context context) {
        // The theme's skin_id string must exactly match a Skin constant name. Otherwise
        // Skin.valueOf throws IllegalArgumentException.
        return getStyle(context, Skin.valueOf(ViewUtils.stringFromAttr(context, R.attr.skin_id)));
    }
}
