/*
 * Holds one sport category's default-skin icon resource, name and id for the selector. It also
 * holds a square rectangle that setRect places along the main axis of the current orientation,
 * together with colour and drawable fields for drawing.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.models.SportCategory;
import me.belnovo.m4.utils.ScreenOrientation;

public class SportSelectorItem {
    public final int imageRes;
    public final String sportName;
    public final String sportCategoryId;
    public Drawable wrappedDrawable;
    public Drawable imageDrawable;

    public int itemColor = Color.WHITE;
    /**
     * Used by setRect as the side length of both dimensions, so it must be set first, because the
     * default of 0 yields an empty rectangle.
     */
    public int itemSize;
    public Rect itemRect = new Rect();
    public Rect iconRect = new Rect();

    public SportSelectorItem(SportCategory sportCategory) {
        this.imageRes = sportCategory.iconMap.get(Skin.DEFAULT);
        this.sportName = sportCategory.sportName;
        this.sportCategoryId = sportCategory.sportCategoryId;
    }

    /**
     * mainPos is the start on the main axis, which is vertical in portrait and horizontal in
     * landscape, and secondPos is the centre on the cross axis. In portrait with itemSize 100,
     * mainPos 40 and secondPos 300, this gives top 40, bottom 140, left 250 and right 350.
     */
    public void setRect(ScreenOrientation orientation, int mainPos, int secondPos) {
        if (orientation.isPortrait()) {
            itemRect.top = mainPos;
        } else {
            itemRect.left = mainPos;
        }

        mainPos += itemSize;

        if (orientation.isPortrait()) {
            itemRect.bottom = mainPos;
        } else {
            itemRect.right = mainPos;
        }

        // mainPos is reused here to hold the size for the cross-axis span, which keeps the
        // rectangle square.
        mainPos = itemSize;

        if (orientation.isPortrait()) {
            itemRect.left = secondPos - mainPos / 2;
            itemRect.right = itemRect.left + mainPos;
        } else {
            itemRect.top = secondPos - mainPos / 2;
            itemRect.bottom = itemRect.top + mainPos;
        }
    }
}
