/*
 * A scrollable tab bar of navigation items that tells a listener when the user taps a tab. setTabs
 * hands the items to the base view and selects one; the base view asks createViewHolder for tab
 * holders, whose bind sets the label and a click handler. A tap goes through notifyPageChanged,
 * which reports the item's label to the listener as both selected and scrolled. The tab holders
 * tint the bar's previous and next arrows and recolor themselves when selection changes.
 */
package me.belnovo.m4.views.navigation_bar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.ScrollableTabView;

public class ScrollableNavigationBar extends ScrollableTabView<NavigationBarItem> implements ViewPager.OnPageChangeListener {

    /**
     * Null until setListener is called; until then taps are dropped silently.
     */
    private NavigationBarListener listener;
    /**
     * Receives each list passed to setTabs, appended in order.
     */
    private final List<NavigationBarItem> itemList = new ArrayList<>();

    
    public class Tab_PARIS_24 extends ScrollableNavigationBarTab {
        /**
         * Field initializers run after super(parent) returns and before the rest of the
         * constructor body, so this lookup sees the holder's itemView; foregroundColor is read
         * from the theme once per holder.
         */
        ViewGroup tvLabelContainer = ((ViewGroup) this.itemView.findViewById(R.id.tv_label_container));
        final int foregroundColor = ViewUtils.colorFromAttr(ScrollableNavigationBar.this.getContext(), R.attr.related_content_bar_foreground_color);

        public Tab_PARIS_24(ViewGroup parent) {
            super(parent);
            this.tvLabel.setAllCaps(true);
            // Every holder created re-applies the same SRC_ATOP filter to the bar's own arrow
            // drawables, recoloring them to the foreground color while keeping their alpha shape.
            ScrollableNavigationBar.this.ivPrev.getDrawable().setColorFilter(this.foregroundColor, PorterDuff.Mode.SRC_ATOP);
            ScrollableNavigationBar.this.ivNext.getDrawable().setColorFilter(this.foregroundColor, PorterDuff.Mode.SRC_ATOP);
        }


        @Override // me.belnovo.m4.views.ScrollableTabView.TabVH
        public void visualizeSelection(final boolean requestExpand) {
            super.visualizeSelection(requestExpand);
            // Both colors are resolved from the theme on every call instead of being cached like
            // foregroundColor.
            int selectionColor = ViewUtils.colorFromAttr(ScrollableNavigationBar.this.getContext(), R.attr.related_content_bar_selection_color);
            int selectedTextColor = ViewUtils.colorFromAttr(ScrollableNavigationBar.this.getContext(), R.attr.bottom_navigation_selected_item_tint);
            // Color 0 is fully transparent; e.g. requestExpand false gives background 0 and text
            // foregroundColor, true gives the selection background and selected text color.
            this.tvLabelContainer.setBackgroundColor(!requestExpand ? 0 : selectionColor);
            this.tvLabel.setTextColor(!requestExpand ? this.foregroundColor : selectedTextColor);
        }
    }

    public ScrollableNavigationBar(final Context context, final AttributeSet attrs, final int style) {
        super(context, attrs, style);
        this.setBackgroundColor(ViewUtils.colorFromAttr(context, R.attr.theme_content_background));
    }

    public ScrollableNavigationBar(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setListener(final NavigationBarListener listener) {
        this.listener = listener;
    }

    public void setTabs(final ArrayList<NavigationBarItem> tabs, final int selectedPos) {
        this.setItems(tabs);
        this.itemList.addAll(tabs);
        // Selection changes only if nothing is selected yet or the current selection is also in
        // the new list (by equals); otherwise the old selection is kept.
        if (this.getSelectedItem() == null || tabs.contains(this.getSelectedItem())) {
            if(!tabs.isEmpty()) {
                // With a non-empty list, selectedPos must be a valid index or get throws
                // IndexOutOfBoundsException.
                this.selectItem(tabs.get(selectedPos));
            }
        }
    }

    @Override // me.belnovo.m4.views.ScrollableTabView
    public ScrollableTabView<NavigationBarItem>.TabVH createViewHolder(final ViewGroup parent) {
        return new Tab_PARIS_24(parent);
    }

    @Override // me.belnovo.m4.views.ScrollableTabView
    public void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(final int position) {
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    public abstract class ScrollableNavigationBarTab extends ScrollableTabView<NavigationBarItem>.TabVH {
        /**
         * Resolved per holder; the subclass above reads it in its constructor, which works because
         * these initializers finish before a subclass constructor body runs.
         */
        protected TextView tvLabel = this.itemView.findViewById(R.id.tv_label);

        @Override // me.belnovo.m4.views.ScrollableTabView.TabVH
        public void bindForMeasure(final NavigationBarItem content) {
            super.bindForMeasure(content);
        }

        @Override // me.belnovo.m4.views.ScrollableTabView.TabVH
        public void bind(final NavigationBarItem content) {
            super.bind(content);
            this.tvLabel.setText(content.label);
            // Each bind replaces the click listener, so a recycled holder reports only its latest
            // item.
            this.itemView.setOnClickListener(view -> this.notifyPageChanged(content, view));
        }

        public ScrollableNavigationBarTab(final ViewGroup parent) {
            super(parent);
        }

        /**
         * Selected is reported before scrolled, both with the label as the id; with no listener
         * set, nothing happens.
         */
        public void notifyPageChanged(final NavigationBarItem tabData, final View controlView) {
            if (ScrollableNavigationBar.this.listener != null) {
                ScrollableNavigationBar.this.listener.onPageSelected(tabData.label);
                ScrollableNavigationBar.this.listener.onPageScrolled(tabData.label);
            }
        }
    }
}
