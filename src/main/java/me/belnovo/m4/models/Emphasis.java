/*
 * Turns a cover item's highlighting layer type into an emphasis bit value and maps that value to a
 * footer color or a Paris 24 footer drawable. parseEmphasis reads the layer type as an integer.
 * Both custom methods read the contrast mode from DataContext and return null in high-contrast
 * mode or when no emphasis bit is set.
 */
package me.belnovo.m4.models;

import android.content.Context;

import androidx.core.content.ContextCompat;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.model_23.ICoverItemDisplayOptions;
import me.belnovo.m4.utils.Utils;

/**
 * Emphasis defines the way a coverItem is highlighted
 */

public class Emphasis {

    /**
     * Bit flags are checked with Utils.test, so a stored emphasis value may combine them, although
     * parseEmphasis only ever yields 0, 1 or 2.
     */
    public static final int EMPHASIS_BLUE_FOOTER = 1;
    public static final int EMPHASIS_GREEN_OR_PINK_FOOTER = 2;

    public static Integer customFooterBackgroundParis24(final int emphasis) {
         if(!(DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST)) {
            // The blue bit is checked first, so a value with both bits set would get the blue
            // drawable.
            if (Utils.test(emphasis, EMPHASIS_BLUE_FOOTER)) return R.drawable.publication_item_decoration_blue_paris_24;
            if (Utils.test(emphasis, EMPHASIS_GREEN_OR_PINK_FOOTER)) return R.drawable.publication_item_decoration_pink_paris_24;
        }
        return null;
    }

    public static Integer customFooterColor(final Context context, final int emphasis) {
        if(!(DataContext.get().appearanceSetting.getContrastMode() == ContrastMode.HIGH_CONTRAST)) {
            if (Utils.test(emphasis, EMPHASIS_BLUE_FOOTER)) return ContextCompat.getColor(context, R.color.m4s_highlight_blue);
            if (Utils.test(emphasis, EMPHASIS_GREEN_OR_PINK_FOOTER)) return ContextCompat.getColor(context, R.color.m4s_highlight_green);
        }
        return null;
    }

    private static Integer highlightingLayerValue(ICoverItemDisplayOptions displayCover) {
        return Integer.parseInt(displayCover.getHighlightingLayerType());
    }

    /**
     * Only the layer types 1 and 2 survive: "1" gives 1, "2" gives 2, and "3" gives 0. A parse
     * failure, including null options, falls back to the 0 passed to Utils.defaultOnException.
     */
    public static int parseEmphasis(ICoverItemDisplayOptions displayCover) {
        int highlightingLayer = Utils.defaultOnException(
                () -> highlightingLayerValue(displayCover),
                0
        );
        return (highlightingLayer == EMPHASIS_GREEN_OR_PINK_FOOTER ? EMPHASIS_GREEN_OR_PINK_FOOTER : 0)
                | (highlightingLayer == EMPHASIS_BLUE_FOOTER ? EMPHASIS_BLUE_FOOTER : 0);
    }
}
