/*
 * Builds colours, text size, border widths and fading-edge settings for the top or bottom main
 * navigation bar from theme attributes. The bar instance picks the attribute set, and the skin
 * only adjusts the bottom bar. Border widths come from a theme string parsed into a map per border
 * type, which borderWidth reads back. Item view holders are chosen by layout resource id.
 */
package me.belnovo.m4.styles;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import java.util.EnumMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.navigation_bar.NavigationBarItemVH;
import me.belnovo.m4.views.navigation_bar.NavigationBarItemVH_FIFA_22;
import me.belnovo.m4.views.navigation_bar.NavigationBarItemVH_FINA_23;
import me.belnovo.m4.views.navigation_bar.NavigationBarItemVH_WA_23;

public class NavigationBarStyle {

    /**
     * Default colours are ARGB ints, used when getStyle's switch does not overwrite them.
     */
    public int background = 0xFF000000;
    public int selectionBackgroundRes = R.drawable.navigation_bar_selection_background_default;
    public int itemTint = 0xFFFFFFFF;
    public int selectedItemTint = 0xFF000000;
    public int borderColor = 0xFFFFFFFF;
    public int topBorderColor = 0xFFFFFFFF;
    public float textSize;
    /**
     * Maps each border type to its width. A border missing from the map has width 0.
     */
    public EnumMap<NavigationBarBorder, Float> borders = new EnumMap(NavigationBarBorder.class);
    public boolean borderOverSelectionRect = true;

    /**
     * No branch of getStyle changes this, so it stays 1 unless a caller sets it.
     */
    public float barWidthMultiplier = 1f;

    public int fadingEdgeLength = 0;
    public int fadingEdgeColor = 0;

    /**
     * MAIN_TOP ignores skin entirely. Only MAIN_BOTTOM varies text size, top border colour and
     * border placement by skin.
     */
    public static NavigationBarStyle getStyle(Context context, Skin skin, NavigationBarInstance instance) {
        NavigationBarStyle style = new NavigationBarStyle();

        switch (instance) {
        case MAIN_TOP:
            style.background = ViewUtils.colorFromAttr(context, R.attr.theme_editor_background);
            style.selectionBackgroundRes = R.drawable.navigation_bar_selection_background_default;
            style.itemTint = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
            style.selectedItemTint = ViewUtils.colorFromAttr(context, R.attr.theme_main_color_complementer);
            style.borders = parseBorders(ViewUtils.stringFromAttr(context, R.attr.top_navigation_bar_borders));
            // The border and the top border start with the same colour. Only the bottom-bar skin
            // cases later split them.
            style.borderColor = style.topBorderColor = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
            style.textSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_top_navigation_bar);
            style.fadingEdgeLength = ViewUtils.dpToPx(context, 32);
            // Black at alpha 0x50, so the fading edge is a translucent dark shade 32dp long.
            style.fadingEdgeColor = 0x50000000;
            break;
        case MAIN_BOTTOM:
            // Fully transparent, so whatever is behind the bottom bar shows through.
            style.background = 0x00000000;
            style.selectionBackgroundRes = ViewUtils.resIdFromAttr(context, R.attr.bottom_navigation_selection_background);
            style.itemTint = ViewUtils.colorFromAttr(context, R.attr.bottom_navigation_item_tint);
            style.selectedItemTint = ViewUtils.colorFromAttr(context, R.attr.bottom_navigation_selected_item_tint);
            style.borders = parseBorders(ViewUtils.stringFromAttr(context, R.attr.bottom_navigation_bar_borders));
            style.borderColor = style.topBorderColor = ViewUtils.colorFromAttr(context, R.attr.bottom_navigation_item_tint);

            // PARIS_24 shares EURO_24's text size but makes the top border fully transparent.
            // EURO_24 instead colours it with the theme main colour.
            if (skin == Skin.PARIS_24) {
                style.textSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_bottom_navigation_bar_euro_24);
                style.topBorderColor = 0x0;
            } else if (skin == Skin.EURO_24) {
                style.textSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_bottom_navigation_bar_euro_24);
                style.topBorderColor = ViewUtils.colorFromAttr(context, R.attr.theme_main_color);
            } else {
                style.textSize = ViewUtils.dimenFromAttr(context, R.attr.text_size_bottom_navigation_bar);
            }

            if (skin == Skin.BEIJING_22) {
                // For BEIJING_22 only, the selection rectangle is drawn over the borders instead
                // of under them.
                style.borderOverSelectionRect = false;
            }

            break;
        }

        return style;
    }

    @SuppressLint("NonConstantResourceId")
    public static NavigationBarItemVH getViewHolderForLayout(@LayoutRes int layout, ViewGroup parent) {
        switch (layout) {
        case R.layout.item_top_navigation_fifa_22: return new NavigationBarItemVH_FIFA_22(parent);
        case R.layout.item_top_navigation_wa_23: return new NavigationBarItemVH_WA_23(parent);
        case R.layout.item_top_navigation_fina_23: return new NavigationBarItemVH_FINA_23(parent);
        case R.layout.item_top_navigation_fina_22: return new NavigationBarItemVH_FINA_23(parent);
        }

        throw new RuntimeException("No viewholder for layout id " + layout);
    }

    // Parses entries like "TOP:1.5|BOTTOM"; a border without a width gets 1
    private static EnumMap<NavigationBarBorder, Float> parseBorders(String bordersString) {
        EnumMap<NavigationBarBorder, Float> borders = new EnumMap<>(NavigationBarBorder.class);
        // Each match is a border name, an optional colon and width written as an integer or a
        // decimal such as ".5", and then a "|" or the end of the string.
        Pattern borderPattern = Pattern.compile("(TOP|SEPARATOR|DIVIDER|BOTTOM)(?:\\:([0-9]+|[0-9]*\\.[0-9]+))?(?:\\||$)");

        // Whitespace is stripped first, so "TOP : 2 | DIVIDER" parses as "TOP:2|DIVIDER" and gives
        // TOP=2.0 and DIVIDER=1.0.
        Matcher matcher = borderPattern.matcher(bordersString.replaceAll("\\s", ""));

        // find scans the whole string, so text that is not a valid entry is skipped. A repeated
        // border name keeps the last width found.
        while (matcher.find()) {
            borders.put(
                NavigationBarBorder.valueOf(matcher.group(1)),
                matcher.group(2) != null
                    ? Float.parseFloat(matcher.group(2))
                    : 1f
            );
        }

        return borders;
    }

    /**
     * Returns the parsed width, or 0 for a border the theme string never named.
     */
    public float borderWidth(NavigationBarBorder borderType) {
        return borders.containsKey(borderType)
            ? borders.get(borderType)
            : 0.0f;
    }

    public enum NavigationBarInstance {
        MAIN_TOP,
        MAIN_BOTTOM;
    }

    public enum NavigationBarBorder {

        TOP,
        SEPARATOR,
        DIVIDER,
        BOTTOM;

    }

}
