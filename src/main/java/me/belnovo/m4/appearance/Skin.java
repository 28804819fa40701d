/*
 * Each skin bundles a branding id, a distinct attribute value, a page size for generic lists and a
 * default contrast mode. Three static lookups map outside values back to a skin: an attribute
 * value (falls back to DEFAULT), a branding id (gives null) and the skin_id theme attribute of a
 * Context.
 */
package me.belnovo.m4.appearance;

import android.content.Context;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;

public enum Skin {
    /**
     * Default skin of the app.
     */
    DEFAULT("m4", 1, 10,
            ContrastMode.DARK),
    /**
     * Skin of FIFA 2022.
     */
    FIFA_22("qatar2022", 16, 10,
            ContrastMode.BRIGHT),
    /**
     * Skin of FIFA 2022 section.
     */
    FIFA_22_SECTION("qatar2022_section", 32, 10,
            ContrastMode.BRIGHT),
    /**
     * Skin of EURO 2024.
     */
    EURO_24("eb_2024", 2, 20,
            ContrastMode.DARK),

    /**
     * Skin of TOKYO 2020.
     */
    TOKYO_21("tokyo2020", 4, 10,
            ContrastMode.DARK),

    /**
     * Skin of Beijing 2022.
     */
    BEIJING_22("beijing2022", 8, 10,
            ContrastMode.BRIGHT),

    /**
     * Skin of Paris 2024 section.
     */
    PARIS_24("paris_2024", 64,10,
            ContrastMode.BRIGHT)
    ;

    /**
     * Every constant uses a different power of two (1 to 64), so at most one skin matches in
     * forAttributeValue.
     */
    public final int attributeValue;
    public final ContrastMode defaultContrastMode;
    public final String brandingId;
    public final int genericListPageSize;

    /**
     * The parameter order differs from the field order, so in EURO_24("eb_2024", 2, 20, DARK) the
     * 2 is the attribute value and the 20 is the page size.
     */
    Skin(String brandingId, int attributeValue, int genericListPageSize, ContrastMode defaultContrastMode) {
        this.brandingId = brandingId;
        this.attributeValue = attributeValue;
        this.genericListPageSize = genericListPageSize;
        this.defaultContrastMode = defaultContrastMode;
    }

    public static Skin forAttributeValue(int attrValue) {
        for (Skin skin : Skin.values()) {
            if (skin.attributeValue == attrValue) {
                return skin;
            }
        }
        // Any value that matches no constant, such as 3, gives DEFAULT rather than null.
        return Skin.DEFAULT;
    }


    public static Skin forBranding(String branding) {
        for (Skin skin : Skin.values()) {
            if (skin.brandingId.equals(branding)) {
                return skin;
            }
        }
        // The match uses case-sensitive equals, so "PARIS_2024" does not find paris_2024, and a
        // miss returns null for the caller to handle.
        return null;
    }

    public static Skin forContext(Context context) {
        // The theme string must equal a constant name exactly, such as "PARIS_24"; Enum.valueOf
        // throws IllegalArgumentException for any other string and NullPointerException for null.
        return valueOf(ViewUtils.stringFromAttr(context, R.attr.skin_id));
    }

    public int attributeValue() {
        return attributeValue;
    }

    public String brandingId() { return brandingId; }

    public ContrastMode defaultContrastMode() {
        return defaultContrastMode;
    }

    public int genericListPageSize() {
        return genericListPageSize;
    }
}
