/*
 * Static lookup table from a publication list flavour and a screen orientation to a theme
 * attribute id for the horizontal margin of compact list items. BOOKMARK, SEARCH and RELATED share
 * one attribute per orientation, so the table holds six entries. A flavour not listed gets null
 * from the map.
 */
package me.belnovo.m4.views.adapters;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ScreenOrientation;

public abstract class HorizontalListMarginsKt {
    private final static Map<HorizontalMarginKey, Integer> horizontalMarginResIdMap =
    MapsKt.mapOf(
        TuplesKt.to(marginKey(PublicationVH.Flavour.BOOKMARK, ScreenOrientation.PORTRAIT),
            R.attr.compact_list_item_horizontal_margin_tablet_portrait),
        TuplesKt.to(marginKey(PublicationVH.Flavour.SEARCH, ScreenOrientation.PORTRAIT),
            R.attr.compact_list_item_horizontal_margin_tablet_portrait),
        TuplesKt.to(marginKey(PublicationVH.Flavour.RELATED, ScreenOrientation.PORTRAIT),
            R.attr.compact_list_item_horizontal_margin_tablet_portrait),
        TuplesKt.to(marginKey(PublicationVH.Flavour.BOOKMARK, ScreenOrientation.LANDSCAPE),
            R.attr.compact_list_item_horizontal_margin_tablet_landscape),
        TuplesKt.to(marginKey(PublicationVH.Flavour.SEARCH, ScreenOrientation.LANDSCAPE),
            R.attr.compact_list_item_horizontal_margin_tablet_landscape),
        TuplesKt.to(marginKey(PublicationVH.Flavour.RELATED, ScreenOrientation.LANDSCAPE),
            R.attr.compact_list_item_horizontal_margin_tablet_landscape)
    );

    /**
     * Builds the composite key used both for the table entries and by callers looking up a margin.
     */
    final static HorizontalMarginKey marginKey(
        PublicationVH.Flavour flavour,
        ScreenOrientation orientation
    ) { return new HorizontalMarginKey(flavour, orientation); }

    /**
     * Returns the table itself. Its values are attribute ids, not dimensions, so a caller resolves
     * them against a theme.
     */
    public final static Map<HorizontalMarginKey, Integer> getHorizontalMarginResIdMap() {
        return horizontalMarginResIdMap;
    }
}
