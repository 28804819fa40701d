package me.belnovo.m4.models;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import me.belnovo.m4.appearance.Skin;

/**
 * An m4s edition, a variant of the base (default) m4s brand.
 *
 * Each edition is assigned a static default skin and is identified
 * by the branding id of that skin.
 */

public enum  Edition {
    /**
     * Declaration order is the order getEntries returns.
     */
    DEFAULT(Skin.DEFAULT),
    EURO_24(Skin.EURO_24),
    PARIS_24(Skin.PARIS_24),
    TOKYO_21(Skin.TOKYO_21),
    BEIJING_22(Skin.BEIJING_22),
    FIFA_22(Skin.FIFA_22),
    ;

    private final Skin defaultSkin;

    Edition(Skin defaultSkin) {
        this.defaultSkin = defaultSkin;
    }

    public final Skin getDefaultSkin() {
        return defaultSkin;
    }

    /**
     * The id comes from the default skin, so two editions sharing a skin would share a branding
     * id.
     */
    public final String getBrandingId() {
        return defaultSkin.brandingId;
    }

    public static EnumEntries<Edition> getEntries() {
        return entries;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(Edition.values());

}
