/*
 * Draws a scrollable strip of sport categories on a canvas, each as a tinted icon above a
 * lowercase label, with the item nearest the scroll position drawn largest and in the active
 * colour. Touches go to a SportSelectorScroller, whose onScroll callback only invalidates; onDraw
 * then recomputes every item's size, rect and colour from the scroller's scroll amount and focused
 * index. onSizeChanged derives the sizes and calls reset, which builds the paints and a new
 * scroller; populate calls reset too once the view has a size. savedFocusedItemIndex carries the
 * focused index across scroller rebuilds and state restores.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.ColorUtils;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.model_23.SportCategory;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class SportSelectorView extends View implements SportSelectorScroller.Listener {

    /**
     * Items are kept in display order, and each index times maxItemSize is that item's position in
     * the scroller's scroll range.
     */
    private ArrayList<SportSelectorItem23> items = new ArrayList<>();

    private ScreenOrientation orientation;

    private int centerX;
    private int centerY;
    private int maxItemSize;
    private int minItemSize;

    private int maxLabelMargin;
    private int maxFontSize;

    private Paint textPaint;
    private Paint curvePaint;
    private Rect textBounds;

    /**
     * Hands every touch to the current scroller, which is read at touch time, so a scroller
     * rebuilt by reset is used at once.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            return scroller.handleTouch(event);
        }
    };

    /**
     * -1 means no focused index is waiting to be applied to a new scroller.
     */
    private int savedFocusedItemIndex = -1;
    private SportSelectorScroller scroller;

    private Utils.ValueCallback<SportCategory> sportCategoryCallback;

    public SportSelectorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returns centerX in portrait and centerY otherwise, the opposite of midPoint; it is passed to
     * setRect together with each item's start.
     */
    private int axis() {
        return orientation.isPortrait() ? centerX : centerY;
    }

    /**
     * Needs a non-null scroller, so it runs only from onDraw after the layout has been set up.
     */
    private void calculateItemColors() {
        final int inactiveColor = ViewUtils.colorFromAttr(
                getContext(),
                R.attr.sport_selector_item_color);

        final int activeColor = ViewUtils.colorFromAttr(
                getContext(),
                R.attr.sport_selector_selected_item_color);

        Utils.forEachIndexed(items, (index, item) -> {
            final double itemDistance = itemDistance(index, maxItemSize, scroller.getScrollAmount());

            // The blend factor is 1 - 5 * distance, floored at 0, so the colour is fully active at
            // distance 0 and fully inactive from 0.2 on; at distance 0.1 it is halfway.
            item.itemColor = ColorUtils.blendARGB(inactiveColor,
                    activeColor,
                    (float) Math.max(0.0, 1.0 - 5.0 * itemDistance));

            // Alpha falls from 255 at one item away to the clamp floor of 128; at distance 1.5 it
            // is 255 - (int) 127.5 = 128, and at any distance below 1 it is clamped down to 255.
            int alpha = 255 - (int) ((itemDistance - 1.0) * 255);
            alpha = MathUtils.clamp(alpha, 128, 255);
            item.itemColor = ColorUtils.setAlphaComponent(item.itemColor, alpha);
        });
    }

    /**
     * Sizes every item by its distance from the scroll position, places the focused item
     * around the midpoint and lays out the others one after another on both sides of it.
     */
    private void calculateItemRects() {
        for (int index = 0; index < items.size(); index++) {
            final SportSelectorItem23 item = items.get(index);

            // With a radius of half an item and falloff 1, the size is min + (max - min) / (1 + r
            // * r); for min 200, max 500 and scroll 0, item 0 gets 500 and item 1 (r = 2) gets
            // 260.
            item.itemSize = itemSize(minItemSize, maxItemSize, scroller.getScrollAmount(), index * maxItemSize, maxItemSize / 2, 1.0);
        }

        final int focusedItemIndex = scroller.getFocusedItemIndex();
        final SportSelectorItem23 focusedItem = items.get(focusedItemIndex);
        // The focused item is centred on the midpoint, then moved against the scroll by the part
        // of the scroll amount past its exact position, scaled by its size ratio: 100 px past with
        // size 400 and max 500 moves it 80 px.
        final int focusedStart = midPoint() - focusedItem.itemSize / 2;
        focusedItem.setRect(orientation,
                focusedStart - (scroller.getScrollAmount() - focusedItemIndex * maxItemSize) * focusedItem.itemSize / maxItemSize,
                axis());

        // Items after the focused one are chained forward from its end, each starting one pixel
        // after the previous rect, so their sizes must already be set.
        for (int index = focusedItemIndex + 1; index < items.size(); index++) {
            final SportSelectorItem23 curItem = items.get(index);
            final SportSelectorItem23 prevItem = items.get(index - 1);
            final int itemStart = prevItem.getRectEnd(orientation) + 1;

            curItem.setRect(orientation, itemStart, axis());
        }
        // Items before the focused one are chained backward, each ending one pixel before the
        // start of the next rect.
        for (int index = focusedItemIndex - 1; index >= 0; index--) {
            final SportSelectorItem23 curItem = items.get(index);
            final SportSelectorItem23 nextItem = items.get(index + 1);
            final int itemStart = nextItem.getRectStart(orientation) - curItem.itemSize - 1;

            curItem.setRect(orientation, itemStart, axis());
        }
    }

    /**
     * Ignores the item and returns a fixed 4 dp in pixels, for example 12 px at density 3.
     */
    private float calculateLabelMargin(SportSelectorItem23 item) {
        return getContext().getResources().getDisplayMetrics().density * 4;
    }

    /**
     * Ignores the item and returns a fixed 20 dp in pixels.
     */
    private float calculateTextSize(SportSelectorItem23 item) {
        return getContext().getResources().getDisplayMetrics().density * 20;
    }

    /**
     * Distance in item units between the scroll offset and the item index: offset 750 with item
     * size 500 is 1.5, so index 2 is 0.5 away.
     */
    private double itemDistance(int index, int itemSize, int offset) {
        final double relativeOffset = 1.0 * offset / itemSize;
        return Math.abs(relativeOffset - index);
    }

    /**
     * Bell-shaped falloff: the size is max when objectPosition equals currentPosition and
     * approaches min as the distance grows past the radius; the result is truncated to an int.
     */
    private int itemSize(int min, int max, int currentPosition, int objectPosition, int radius, double falloff) {
        double relativeDistance = 1.0 * (objectPosition - currentPosition) / radius;

        return (int) (min + (max - min) * (1 / (1 + Math.pow(Math.abs(relativeDistance), 2 * falloff))));
    }

    private int midPoint() {
        return orientation.isPortrait() ? centerY : centerX;
    }

    /**
     * Must run after setItemSizes, because the new scroller takes maxItemSize as its item step.
     */
    private void reset() {
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(ResourcesCompat.getFont(getContext(), R.font.amsi_pro_normal_bold));
        textBounds = new Rect();

        curvePaint = new Paint();
        curvePaint.setColor(Color.RED);

        // Keeps the old scroller's focused index, unless a restored index is already waiting, so
        // rebuilding the scroller does not lose the selection.
        if (scroller != null && savedFocusedItemIndex == -1) {
            savedFocusedItemIndex = scroller.getFocusedItemIndex();
        }

        scroller = new SportSelectorScroller(getContext(), maxItemSize, this);
        scroller.setOrientation(orientation);
        scroller.setItemCount(items.size());
        // With no items yet the index stays pending, and a later populate call runs reset again
        // and applies it then.
        if (savedFocusedItemIndex != -1 && items.size() > 0) {
            scroller.scrollToItem(savedFocusedItemIndex, true);
            savedFocusedItemIndex = -1;
        }
        setOnTouchListener(touchListener);
        invalidate();
    }

    /**
     * Both sizes come from the shorter side; a 1080 x 1920 view gives a minimum of 216 and a
     * maximum of 540.
     */
    private void setItemSizes(ScreenOrientation orientation, int w, int h) {
        minItemSize = Math.min(w, h) / 5;
        maxItemSize = Math.min(w, h) / 2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Also guards calculateItemRects, which would fail reading the focused item from an empty
        // list.
        if (items.isEmpty()) return;

        calculateItemRects();
        calculateItemColors();

        for (SportSelectorItem23 item : items) {
            final String itemName = item.sportCategory.getSportName().toLowerCase();

            textPaint.setColor(item.itemColor);
            textPaint.setTextSize(calculateTextSize(item));
            final float textWidth = textPaint.measureText(itemName);

            canvas.drawText(itemName,
                    item.itemRect.centerX() - (textWidth / 2),
                    item.itemRect.bottom - textPaint.descent() - calculateLabelMargin(item),
                    textPaint);

            // The label's measured height and the margin size the icon rect, so the icon is placed
            // after the label has been measured.
            textPaint.getTextBounds(itemName, 0, itemName.length(), textBounds);
            item.createIconRect(textBounds.height(), (int) calculateLabelMargin(item));

            Drawable drawable = item.getImage(getContext());
            // The icon takes the item's blended, alpha-adjusted colour, so it fades together with
            // its label.
            DrawableCompat.setTint(drawable, item.itemColor);
            drawable.setBounds(item.iconRect);
            drawable.draw(canvas);
            drawable.setFilterBitmap(true);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle written by onSaveInstanceState; the super state is nested under its
        // own key.
        Bundle bundle = (Bundle) state;
        // Before any layout there is no scroller, so the index is kept for reset to apply.
        if (scroller != null) {
            scroller.scrollToItem(bundle.getInt("focusedItemIndex"), true);
        } else {
            savedFocusedItemIndex = bundle.getInt("focusedItemIndex");
        }
        super.onRestoreInstanceState(bundle.getParcelable("super"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle savedState = new Bundle();
        // Saves 0 when the view was never sized and no scroller exists.
        savedState.putInt("focusedItemIndex", scroller == null ? 0 : scroller.getFocusedItemIndex());
        savedState.putParcelable("super", superState);
        return savedState;
    }

    @Override
    public void onScroll(int pixelAmount) {
        invalidate();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The orientation is always set to portrait here, so every layout uses the portrait
        // branch.
        orientation = ScreenOrientation.PORTRAIT;
        // Only lay out the items once the view has a real size
        if ((getContext() != null) && (w * h > 0)) {
            setItemSizes(orientation, w, h);

            centerX = w / 2;
            centerY = h / 2;
            maxFontSize = maxItemSize / 10;
            maxLabelMargin = maxItemSize / 10;
            reset();
        }
    }

    /**
     * Called by the scroller for a tap at view coordinates.
     */
    @Override
    public void onTap(float x, float y) {
        final int rectX = (int) x;
        final int rectY = (int) y;

        if (items.isEmpty()) return;
        final int focusedItemIndex = scroller.getFocusedItemIndex();
        // A tap on the focused item selects its category; a tap elsewhere only scrolls to the
        // tapped item.
        if (items.get(focusedItemIndex).itemRect.contains(rectX, rectY)) {
            if (sportCategoryCallback != null) {
                sportCategoryCallback.post(items.get(focusedItemIndex).sportCategory);
            }
        } else {
            int foundIndex = -1;
            // Stops at the first item whose rect contains the point; a tap outside all rects does
            // nothing.
            for (int i = 0; i < items.size() && foundIndex == -1; i++) {
                final SportSelectorItem23 item = items.get(i);
                if (item.itemRect.contains(rectX, rectY)) {
                    foundIndex = i;
                    scroller.scrollToItem(foundIndex, false);
                }
            }
        }
    }

    /**
     * Appends to the items already held rather than replacing them.
     */
    public void populate(List<SportSelectorItem23> items) {
        this.items.addAll(items);
        // An unsized view is reset later by onSizeChanged, so only a view that already has a size
        // resets here.
        if (getWidth() > 0 && getHeight() > 0) {
            reset();
        }
    }

    public void setCallback(Utils.ValueCallback<SportCategory> callback) {
        sportCategoryCallback = callback;
    }
}
