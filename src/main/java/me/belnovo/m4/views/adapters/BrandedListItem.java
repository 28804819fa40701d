package me.belnovo.m4.views.adapters;

import me.belnovo.m4.appearance.Skin;

/**
 * A list item that carries a {@link Skin}.
 */
public interface BrandedListItem {
    /**
     * Skin this item is shown with.
     */
    Skin getSkin();
}
