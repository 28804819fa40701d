/*
 * Shows a tab bar of related-content types for one host id: setItems copies the set into a list
 * sorted by an int key from RelatedContentOrdinalFunction, passes it to ScrollableTabView and
 * keeps a valid selection. createViewHolder picks a tab class by the current Skin. Every tab
 * extends RelatedContentBarTab, which observes a badge count for its item under the bar's host id,
 * and the DynamicTextSizeTab subclasses scale their label to the bar height. The host id is shared
 * state that setItems writes and tabs read when they bind, and onSizeChanged passes new heights to
 * the tabs that already exist.
 */
package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Set;

import app.ui.listeners.RelatedContentBarAction;
import app.ui.listeners.RelatedContentOrdinalFunction;
import app.ui.listeners.RelatedContentObserver;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.FontSize;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.page_video_player.RelatedContentBadge;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

public class RelatedContentBar extends ScrollableTabView<IRelatedContentType> {
    /**
     * Written by setItems and read through getRelatedContentHostId when a tab binds; it is null
     * until the first setItems call.
     */
    private String relatedContentHostId;

    public RelatedContentBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RelatedContentBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final int resourceId = ViewUtils.resIdFromAttr(getContext(), R.attr.related_content_bar_background);
        setBackgroundResource(resourceId);
    }

    // Run for each tab view after a size change so that dynamically sized labels follow the new height.
    public static void updateChildTextSize(RelatedContentBar bar, int height, int unusedHeight, View child) {
        final RecyclerView.ViewHolder holder = bar.rvTabs.getChildViewHolder(child);
        // Only DynamicTextSizeTab holders rescale; the fixed-size tab classes ignore the new
        // height.
        if (holder instanceof DynamicTextSizeTab) {
            ((DynamicTextSizeTab) holder).updateParentHeight(height);
        }
    }

    public static String getRelatedContentHostId(RelatedContentBar bar) {
        return bar.relatedContentHostId;
    }

    @Override
    public ScrollableTabView<IRelatedContentType>.TabVH createViewHolder(ViewGroup parent) {
        // FIFA_22 and FIFA_22_SECTION share one tab class. Dynamic-size tabs receive
        // rvTabs.getHeight(), which is 0 before the first layout; updateParentHeight then skips
        // sizing, and the height is applied later by bind or by the size-change pass.
        switch (Skin.forContext(getContext())) {
            case PARIS_24:
                return new Tab_PARIS_24(parent);
            case TOKYO_21:
                return new Tab_TOKYO_21(parent, rvTabs.getHeight());
            case FIFA_22:
            case FIFA_22_SECTION:
                return new Tab_FIFA_22(parent, rvTabs.getHeight());
            case EURO_24:
                return new Tab_EURO_24(parent);
            case BEIJING_22:
                return new Tab_BEIJING_22(parent);
            default:
                return new Tab_DEFAULT(parent, rvTabs.getHeight());
        }
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // Only the tab views rvTabs holds right now are visited; holders created later get their
        // height from the constructor or from bind.
        ViewUtils.forChildren(rvTabs, new RelatedContentBarAction(this, height));
    }

    public void setItems(Set<IRelatedContentType> items, String _relatedContentHostId) {
        // Stored before super.setItems so that any tab bound during that call already reads the
        // new host id.
        this.relatedContentHostId = _relatedContentHostId;

        // A Set has no order, so the items are copied and sorted; List.sort is stable, so items
        // with equal keys keep the set's iteration order.
        final ArrayList<IRelatedContentType> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingInt(new RelatedContentOrdinalFunction()));

        super.setItems(sorted);

        // A missing or stale selection moves to the first sorted tab. For example, an old
        // selection C with new items {A key 3, B key 1} selects B. An empty set leaves the
        // selection unchanged.
        if (getSelectedItem() == null || !items.contains(getSelectedItem())) {
            if (!sorted.isEmpty()) {
                selectItem(sorted.get(0));
            }
        }
    }

    public abstract class DynamicTextSizeTab extends RelatedContentBarTab {
        public DynamicTextSizeTab(ViewGroup parent, int height) {
            super(parent);
            // The base constructor has already assigned tvLabel, so the label exists when this
            // sizing runs.
            updateParentHeight(height);
        }

        @Override
        public void bind(IRelatedContentType item) {
            super.bind(item);
            // Reapplies the bar's current height, because this holder may have been created at a
            // zero or older height.
            updateParentHeight(RelatedContentBar.this.getHeight());
        }

        /**
         * Text size in pixels is a fixed share of the bar height and is larger when the font
         * setting is not DEFAULT. A 70 px bar gives about 20 px text by default and 23 px
         * otherwise. Heights of 0 or less keep the previous size.
         */
        public void updateParentHeight(int parentHeight) {
            if (parentHeight > 0) {
                final float ratio = DataContext.get().appearanceSetting.getFontSize() == FontSize.DEFAULT ? .2857143f : .3285714f;
                final float height = ratio * (float) parentHeight;
                tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, height);
            }
        }
    }

    public abstract class RelatedContentBarTab extends ScrollableTabView<IRelatedContentType>.TabVH {
        protected TextView tvLabel;
        /**
         * Handle of the badge observation for the currently bound item; each holder keeps at most
         * one.
         */
        private Utils.Cancelable observerHandle;

        public RelatedContentBarTab(ViewGroup parent) {
            super(parent);
            tvLabel = itemView.findViewById(R.id.tv_label);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public void bind(IRelatedContentType item) {
            super.bind(item);
            // Cancelling the earlier observation first stops a recycled holder from getting badge
            // updates for the item it showed before.
            if (observerHandle != null) {
                observerHandle.cancel();
                observerHandle = null;
            }
            // bind sets no label text itself; the RelatedContentObserver created here receives the
            // badge data for this host id and item.
            final Utils.Cancelable handle = ViewUtils.observeWhileAttached(itemView,
                    RelatedContentBadge.getBadgeData(getRelatedContentHostId(RelatedContentBar.this), item),
                    new RelatedContentObserver(this, item, 0));
            observerHandle = handle;
        }

        @Override
        public void bindForMeasure(IRelatedContentType item) {
            // Calls the base bind instead of this class's bind, so no observer is registered and
            // no handle is kept; the count is read once from the badge's current value.
            super.bind(item);
            final String relatedContentHostId = RelatedContentBar.getRelatedContentHostId(RelatedContentBar.this);
            final int content = RelatedContentBadge.getBadgeData(relatedContentHostId, item).getValue();
            tvLabel.setText(item.label() + (content > 0 ? " (" + content + ")" : ""));
        }

        /**
         * Adds a count suffix only for positive counts: Clips with 3 gives "Clips (3)", and with 0
         * gives "Clips". content is unboxed, so it must not be null.
         */
        public static void setLabelWithCount(RelatedContentBarTab relatedContentBarTab, IRelatedContentType item, Integer content) {
            relatedContentBarTab.tvLabel.setText(item.label() + (content > 0 ? " (" + content + ")" : ""));
        }
    }

    public class Tab_BEIJING_22 extends RelatedContentBarTab {
        public Tab_BEIJING_22(ViewGroup parent) {
            super(parent);
            tvLabel.setAllCaps(true);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            // Selection is shown only by opacity, with unselected labels at half alpha; the base
            // visualizeSelection is not called.
            tvLabel.setAlpha(selected ? 1f : .5f);
        }
    }

    public class Tab_DEFAULT extends DynamicTextSizeTab {
        public Tab_DEFAULT(ViewGroup parent, int height) {
            super(parent, height);
            tvLabel.setAllCaps(true);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            super.visualizeSelection(selected);
            final Context context = itemView.getContext();
            tvLabel.setTextColor(selected ? ViewUtils.colorFromAttr(context, R.attr.theme_selection_foreground) : ViewUtils.colorFromAttr(context, R.attr.theme_content_foreground));
            tvLabel.setBackgroundColor(selected ? ViewUtils.colorFromAttr(context, R.attr.theme_selection_background) : Color.TRANSPARENT);
        }
    }

    public class Tab_PARIS_24 extends RelatedContentBarTab {
        /**
         * Field initializers run after the base constructor, so itemView is already set when this
         * colour is read, and the colour is ready for the tinting in the constructor body.
         */
        final int foregroundColor = ViewUtils.colorFromAttr(itemView.getContext(), R.attr.related_content_bar_foreground_color);
        ViewGroup tvLabelContainer;

        public Tab_PARIS_24(ViewGroup parent) {
            super(parent);
            tvLabelContainer = itemView.findViewById(R.id.tv_label_container);
            tvLabel.setAllCaps(true);
            ivPrev.getDrawable().setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
            ivNext.getDrawable().setColorFilter(foregroundColor, PorterDuff.Mode.SRC_ATOP);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            super.visualizeSelection(selected);
            final int selectionColor = ViewUtils.colorFromAttr(getContext(), R.attr.related_content_bar_selection_color);
            final int selectionForegroundColor = ViewUtils.colorFromAttr(getContext(), R.attr.bottom_navigation_selected_item_tint);
            tvLabelContainer.setBackgroundColor(selected ? selectionColor : Color.TRANSPARENT);
            tvLabel.setTextColor(selected ? selectionForegroundColor : foregroundColor);
        }
    }

    public class Tab_TOKYO_21 extends DynamicTextSizeTab {
        View selectionIndicator;

        public Tab_TOKYO_21(ViewGroup parent, int height) {
            super(parent, height);
            tvLabel.setAllCaps(false);
            selectionIndicator = itemView.findViewById(R.id.selection_indicator);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            // In high contrast mode the alpha is left unchanged, so only the indicator marks the
            // selection.
            if (DataContext.get().appearanceSetting.getContrastMode() != ContrastMode.HIGH_CONTRAST) {
                tvLabel.setAlpha(selected ? 1f : .5f);
            }
            selectionIndicator.setVisibility(selected ? VISIBLE : GONE);
        }
    }

    public class Tab_FIFA_22 extends DynamicTextSizeTab {
        public Tab_FIFA_22(ViewGroup parent, int height) {
            super(parent, height);
            tvLabel.setAllCaps(true);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            super.visualizeSelection(selected);

            final int foreground = ViewUtils.colorFromAttr(getContext(), R.attr.related_content_bar_foreground_color);

            int selectionBackground;
            int selectionForeground;

            // High contrast uses black with hc_yellow text. Otherwise the selected text keeps the
            // normal foreground colour, and only the secondary-colour background marks the
            // selection.
            switch (DataContext.get().appearanceSetting.getContrastMode()) {
                case HIGH_CONTRAST:
                    selectionBackground = Color.BLACK;
                    selectionForeground = ContextCompat.getColor(getContext(), R.color.hc_yellow);
                    break;
                default:
                    selectionBackground = ViewUtils.colorFromAttr(getContext(), R.attr.theme_secondary_color);
                    selectionForeground = ViewUtils.colorFromAttr(getContext(), R.attr.related_content_bar_foreground_color);
                    break;
            }
            tvLabel.setBackgroundColor(selected ? selectionBackground : Color.TRANSPARENT);
            tvLabel.setTextColor(selected ? selectionForeground : foreground);
        }
    }

    public class Tab_EURO_24 extends RelatedContentBarTab {
        public Tab_EURO_24(ViewGroup parent) {
            super(parent);
            tvLabel.setAllCaps(true);
        }

        @Override
        public void visualizeSelection(boolean selected) {
            super.visualizeSelection(selected);
            final int selectionColor = ViewUtils.colorFromAttr(getContext(), R.attr.related_content_bar_selection_color);
            final int foreground = ViewUtils.colorFromAttr(getContext(), R.attr.related_content_bar_foreground_color);
            // The label's background must be a GradientDrawable, since it is cast below so it can
            // be recoloured for the selected state.
            final int selectionForeground = ViewUtils.colorFromAttr(getContext(), R.attr.bottom_navigation_selected_item_tint);
            ((GradientDrawable) tvLabel.getBackground()).setColor(selected ? selectionColor : Color.TRANSPARENT);
            tvLabel.setTextColor(selected ? selectionForeground : foreground);
        }
    }
}
