/*
 * Horizontal tab bar for a ViewPager. Items are inflated from itemLayoutRes and weighted across
 * the width. A selection background slides between children as the pager scrolls. Each label and
 * icon tint blends toward the selected tint by its distance from the pager position. A touch is
 * mapped by its x position to an item index and reported to listener each time the index changes
 * within one gesture. firstItemIndex shifts page numbers against child indices, so page p draws on
 * child p - firstItemIndex.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.ViewPager;

import com.gemius.sdk.audience.internal.UtilsAudience;

import g.a.a.e2.e0;

import java.util.ArrayList;

import me.belnovo.m4.R;
import me.belnovo.m4.styles.NavigationBarStyle;
import me.belnovo.m4.utils.Utils;

public class NavigationBar extends LinearLayout implements ViewPager.OnPageChangeListener {

    public static class NavigationBarItem {

        public Function<Context, Integer> overrideIconTint = null;
        public Function<Context, Integer> overrideLabelTint = null;
        /**
         * Weights are relative: an item with 200 is twice as wide as one with the default 100.
         */
        public int itemWeight = 100;
        public float iconScale = 1.0f;

        public final String label;
        public final int iconId;

        public NavigationBarItem(String label, int iconId) {
            this.label = label;
            this.iconId = iconId;
        }

        /**
         * labels and icons are read as parallel arrays of the same index. An entry with no
         * resource gives iconId -1.
         */
        public static NavigationBarItem[] getItems(TypedArray labels, TypedArray icons) {
            int numberOfItems = labels.length();
            NavigationBarItem[] items = new NavigationBarItem[numberOfItems];

            for (int i = 0; i < numberOfItems; i++) {
                items[i] = new NavigationBarItem(labels.getString(i), icons.getResourceId(i, -1));
            }

            return items;
        }

    }

    public interface Listener {
        void onPageSelected(int position);
    }

    /**
     * Pager page index, with positionOffset as the fraction of the scroll toward page position +
     * 1.
     */
    public int position;
    public float positionOffset;
    public NavigationBarStyle navigationBarStyle;
    public Drawable selectionBackground;
    public boolean cursorVisible = true;
    public Rect selectedItemRect = new Rect();
    public Paint borderPaint = new Paint();
    public int firstItemIndex = 0;
    public Listener listener;
    public int itemLayoutRes;

    public ArrayList<NavigationBarItem> items = new ArrayList<>();
    public ArrayList<View> itemViews = new ArrayList<>();
    /**
     * Last index reported in the current gesture, or null between gestures, so a drag across one
     * item fires only once.
     */
    public Integer trackedSelectionIndex = null;

    public NavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray styleArr = context.obtainStyledAttributes(attrs, R.styleable.PagerNavigationBar);
        // 0 when the item_layout attribute is missing. addItems inflates this id, so it must be
        // set in XML.
        itemLayoutRes = styleArr.getResourceId(R.styleable.PagerNavigationBar_item_layout, 0);
        styleArr.recycle();

        setOrientation(HORIZONTAL);

        // The stroke is as wide as the border dimension; onDraw offsets lines by half of it so
        // they stay inside the view.
        borderPaint.setStrokeWidth(
                context.getResources().getDimension(R.dimen.navigation_bar_border_width)
        );
        borderPaint.setAntiAlias(true);

        // Installs a default style so onDraw always has a style and a selection drawable.
        setNavigationBarStyle(new NavigationBarStyle());

        // touchListener is a field initializer, which runs before this constructor body, so it is
        // non-null here.
        setOnTouchListener(touchListener);
    }

    public final OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (listener != null) {
                int touchX = (int) event.getX();
                Integer index = null;
                // Picks the first child whose right edge lies past the touch. With right edges
                // 100, 200 and 300 and firstItemIndex 2, x = 150 gives index 3 and x = 350 gives
                // null.
                for (int i = 0; i < getChildCount() && index == null; i++) {
                    if (touchX < getChildAt(i).getRight()) {
                        index = firstItemIndex + i;
                    }
                }

                // touches beyond the last item select nothing
                if (index != null && !index.equals(trackedSelectionIndex)) {
                    trackedSelectionIndex = index;
                    listener.onPageSelected(index);
                }

                // Reset on up or cancel so that tapping the same item again reports it again.
                if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                    trackedSelectionIndex = null;
                }
            }
            // Consumes every event, even without a listener, so the move and up events of the
            // gesture keep arriving.
            return true;
        }
    };


    public void addItems(NavigationBarItem... items) {
        for (NavigationBarItem item : items) {
            this.items.add(item);
            // Inflated without attaching so the zero-width weighted params below can be applied
            // before addView.
            View itemView = LayoutInflater.from(getContext()).inflate(itemLayoutRes, this, false);

            LayoutParams itemLayoutParams = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            itemLayoutParams.weight = item.itemWeight;

            TextView textView = itemView.findViewById(R.id.text_title);
            ImageView iconView = itemView.findViewById(R.id.iv_icon);

            if (null != textView) {
                if (!Utils.empty(item.label)) {
                    textView.setText(item.label);
                } else {
                    textView.setVisibility(View.GONE);
                }
            }
            if (null != iconView) {
                iconView.setImageResource(item.iconId);
                iconView.setScaleX(item.iconScale);
                iconView.setScaleY(item.iconScale);

                if (Utils.empty(item.label)) {
                    UtilsAudience.withConstraintSet(iconView, e0.a);
                }
            }

            itemView.setLayoutParams(itemLayoutParams);

            addView(itemView);
            // itemViews keeps the same indexes as items, and onDraw reads both with the same
            // index.
            itemViews.add(itemView);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Invalidates so onDraw moves the cursor and recomputes the tints.
     */
    public void setPosition(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    public void setCursorVisibility(boolean cursorVisible) {
        this.cursorVisible = cursorVisible;
        invalidate();
    }

    public void setFirstItemIndex(int firstItemIndex) {
        this.firstItemIndex = firstItemIndex;
        invalidate();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The pager's scroll callbacks alone move the cursor; onPageSelected below does nothing.
        setPosition(position, positionOffset);
    }

    public void onPageSelected(int position) {

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Draws only when page position - firstItemIndex is a valid child index. For example,
        // position 5 with firstItemIndex 2 needs at least 4 children.
        if (cursorVisible && !itemViews.isEmpty() && getChildCount() > position - firstItemIndex && position - firstItemIndex >= 0) {
            View selectedView = getChildAt(position - firstItemIndex);

            selectedItemRect.set(
                    selectedView.getLeft(), selectedView.getTop(),
                    selectedView.getRight(), selectedView.getBottom());

            // getChildAt returns null past the last child, so the last item gets no interpolation.
            View nextSelectedView = getChildAt(position - firstItemIndex + 1);

            if (null != nextSelectedView) {
                // Linear blend toward the next child. For example, left 100, next left 200 and
                // offset 0.25 give 125.
                selectedItemRect.left = (int) ((selectedItemRect.left * (1 - positionOffset)) + (nextSelectedView.getLeft() * positionOffset));
                selectedItemRect.right = (int) ((selectedItemRect.right * (1 - positionOffset)) + (nextSelectedView.getRight() * positionOffset));
            }

            selectionBackground.setBounds(selectedItemRect);
            // Drawn in onDraw, before the children, so the children appear on top of it.
            selectionBackground.draw(canvas);
        }

        // Lines are centred half a stroke inside the edges. borderVisibility is a bit mask: 1 for
        // top, 2 for separators and 4 for bottom, so 5 draws top and bottom lines with no
        // separators.
        float borderHalf = UtilsAudience.dimen(getContext(), R.dimen.navigation_bar_border_width) / 2.0f;
        float bottomAlignedLine = getHeight() - borderHalf;

        // top border
        if ((navigationBarStyle.borderVisibility & 1) != 0) {
            canvas.drawLine(0, borderHalf, getWidth(), borderHalf, borderPaint);
        }
        // bottom border
        if ((navigationBarStyle.borderVisibility & 4) != 0) {
            canvas.drawLine(0, bottomAlignedLine, getWidth(), bottomAlignedLine, borderPaint);
        }
        // separators between items
        if ((navigationBarStyle.borderVisibility & 2) != 0) {
            // One separator at the left edge of every child after the first.
            for (int i = 1; i < items.size(); i++) {
                if (getChildCount() > i) {
                    int childDividerPosition = getChildAt(i).getLeft();
                    canvas.drawLine(childDividerPosition, 0, childDividerPosition, getHeight(), borderPaint);
                }
            }
        }

        for (int i = 0; i < items.size(); i++) {
            View child = itemViews.get(i);
            int iconTint = items.get(i).overrideIconTint != null ? items.get(i).overrideIconTint.apply(getContext()) : navigationBarStyle.itemTint;
            // The blend weight is 1 minus the distance from the cursor, floored at 0. With
            // position 3, firstItemIndex 1 and offset 0.25 the cursor is at 2.25, so item 2 gets
            // 0.75, item 3 gets 0.25 and the others get 0. A hidden cursor leaves the base tints.
            iconTint = ColorUtils.blendARGB(
                    iconTint,
                    navigationBarStyle.selectedItemTint,
                    cursorVisible ?
                            Math.max(0, 1.0f - Math.abs(position - firstItemIndex + positionOffset - i)) : 0
            );
            int textTint = items.get(i).overrideLabelTint != null ? items.get(i).overrideLabelTint.apply(getContext()) : navigationBarStyle.itemTint;
            textTint = ColorUtils.blendARGB(
                    textTint,
                    navigationBarStyle.selectedItemTint,
                    cursorVisible ?
                            Math.max(0, 1.0f - Math.abs(position - firstItemIndex + positionOffset - i)) : 0
            );

            TextView textView = child.findViewById(R.id.text_title);
            ImageView iconView = child.findViewById(R.id.iv_icon);

            if (textView != null) {
                textView.setTextColor(textTint);
            }
            if (iconView != null) {
                iconView.setColorFilter(iconTint);
            }
        }
    }

    /**
     * The constructor calls this before any item exists, and addItems does not set text size. Call
     * it again after addItems for textSize to reach the labels.
     */
    public void setNavigationBarStyle(NavigationBarStyle navigationBarStyle) {
        this.navigationBarStyle = navigationBarStyle;
        setBackgroundColor(navigationBarStyle.background);
        borderPaint.setColor(navigationBarStyle.borderColor);

        // Items whose layout lacks text_title are skipped when the text size is applied.
        selectionBackground = getContext().getDrawable(navigationBarStyle.selectionBackgroundRes);
        for (View itemView : itemViews)
            if (itemView.findViewById(R.id.text_title) != null)
                ((TextView) itemView.findViewById(R.id.text_title)).setTextSize(TypedValue.COMPLEX_UNIT_PX, navigationBarStyle.textSize);

        // Redraws so the new colours, borders and selection drawable show at once.
        invalidate();
    }

}
