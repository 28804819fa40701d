/*
 * Holds one sport selector entry: its category, its icon resource and the rectangles used to draw
 * it. Rectangle methods take a ScreenOrientation, so one axis is the scroll axis (vertical in
 * portrait, horizontal in landscape) and the other is the cross axis. setRect must run before
 * createIconRect, because the icon area is derived from itemRect.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.utils.ScreenOrientation;

public class SportSelectorItem23 {
    protected int itemSize;
    protected int itemColor = Color.WHITE;

    /**
     * itemRect is the full item cell; iconRect is the inset area derived from it.
     */
    protected Rect itemRect = new Rect();
    protected Rect iconRect = new Rect();

    public final SportCategory sportCategory;

    /**
     * Resource id for the lazily loaded drawable; wrappedDrawable is what callers receive.
     */
    private int iconRes;
    private Drawable imageDrawable;
    private Drawable wrappedDrawable;

    public SportSelectorItem23(SportCategory sportCategory, int iconRes) {
        this.iconRes = iconRes;
        this.sportCategory = sportCategory;
    }

    /**
     * Sets the far edge on the scroll axis: bottom in portrait, right in landscape.
     */
    private void setRectEnd(ScreenOrientation screenOrientation, int position) {
        if (screenOrientation.isPortrait()) {
            itemRect.bottom = position;
        } else {
            itemRect.right = position;
        }
    }

    /**
     * Centres the item on focusedItemPosition across the scroll axis. For size 100 at 540, the
     * sides are 490 and 590; with an odd size such as 101 they are 490 and 591, because size / 2
     * rounds down.
     */
    private void setRectSides(ScreenOrientation screenOrientation, int size, int focusedItemPosition) {
        if (screenOrientation.isPortrait()) {
            itemRect.left = focusedItemPosition - size / 2;
            itemRect.right = itemRect.left + size;
        } else {
            itemRect.top = focusedItemPosition - size / 2;
            itemRect.bottom = itemRect.top + size;
        }
    }

    private void setRectStart(ScreenOrientation screenOrientation, int position) {
        if (screenOrientation.isPortrait()) {
            itemRect.top = position;
        } else {
            itemRect.left = position;
        }
    }

    /**
     * Insets only the bottom by the whole padding and each side by half of it, leaving the top
     * flush. With padding 10 and shadow offset 4, totalPadding is 18: the bottom moves up 18 and
     * each side moves in 9. An odd total loses a pixel to integer division.
     */
    public void createIconRect(int padding, int iconShadowOffset) {
        final int totalPadding = padding + iconShadowOffset * 2;

        iconRect.top = itemRect.top;
        iconRect.bottom = itemRect.bottom - totalPadding;

        iconRect.left = itemRect.left + (totalPadding / 2);
        iconRect.right = itemRect.right - (totalPadding / 2);
    }

    /**
     * Loads the resource once and caches it. mutate() gives this drawable its own state, so
     * changes such as tinting do not spread to other drawables from the same resource. The wrapped
     * copy is returned on every call.
     */
    public Drawable getImage(Context context) {
        if (imageDrawable == null) {
            imageDrawable = ResourcesCompat.getDrawable(context.getResources(), iconRes, null);
            imageDrawable.mutate();
            wrappedDrawable = DrawableCompat.wrap(imageDrawable);
        }
        return wrappedDrawable;
    }

    /**
     * Returns 0 for any orientation value other than the two handled cases.
     */
    public int getRectEnd(ScreenOrientation screenOrientation) {
        switch (screenOrientation) {
            case PORTRAIT:
                return itemRect.bottom;
            case LANDSCAPE:
                return itemRect.right;
        }
        return 0;
    }

    public int getRectStart(ScreenOrientation screenOrientation) {
        switch (screenOrientation) {
            case PORTRAIT:
                return itemRect.top;
            case LANDSCAPE:
                return itemRect.left;
        }
        return 0;
    }

    /**
     * Places the item on the scroll axis from itemPosition to itemPosition + itemSize and centres
     * it across on focusedItemPosition. For example, portrait with itemSize 100, itemPosition 300
     * and focus 540 gives top 300, bottom 400, left 490 and right 590.
     */
    public void setRect(ScreenOrientation screenOrientation, int itemPosition, int focusedItemPosition) {
        setRectStart(screenOrientation, itemPosition);
        setRectEnd(screenOrientation, itemPosition + itemSize);
        setRectSides(screenOrientation, itemSize, focusedItemPosition);
    }
}
