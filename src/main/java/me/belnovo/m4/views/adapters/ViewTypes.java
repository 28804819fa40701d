package me.belnovo.m4.views.adapters;

import android.content.Context;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.utils.Utils;

/**
 * View type helper
 *
 * The compound view type is a combination of a view type (lower 16 bits) and the attribute
 * value of the corresponding skin (upper bits).
 */
public abstract class ViewTypes {
    /** Assemble viewtype for given skin */
    public static int getCompoundViewType(Context context, int viewTypeId, ListItemDescriptor item) {
        // A branded item's own skin wins; a null skin falls back to the context skin.
        Skin skin = (item instanceof BrandedListItem)
                ? Utils.defaultIfNull(
                        ((BrandedListItem) item).getSkin(),
                        Skin.forContext(context))
                : Skin.forContext(context);

        return getCompoundViewType(viewTypeId, skin);
    }

    /** Assemble viewtype for given skin */
    public static int getCompoundViewType(int viewTypeId, Skin skin) {
        // Shift binds tighter than & and |. View type 3 with attributeValue 2 gives 0x20003
        // (131075). View-type bits above 16 are dropped.
        return viewTypeId & 0xFFFF | skin.attributeValue << 16;
    }

    public static Skin filterSkin(int compoundViewType) {
        // Recovers the upper bits: 131075 / 0x10000 = 2.
        int skinAttributeValue = compoundViewType / 0x10000;
        return Skin.forAttributeValue(skinAttributeValue);
    }

    public static int filterViewType(int compoundViewType) {
        // 131075 & 0xFFFF = 3.
        return compoundViewType & 0xFFFF;
    }

}
