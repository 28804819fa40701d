/*
 * Shows a horizontal RecyclerView of tabs between a previous and a next arrow, configured from XML
 * attributes. The constructor picks a TabViewLayoutUtility subclass from the resize mode. That
 * utility computes each tab's width, either as an even split or by measuring the tab on a spare
 * view holder, and decides whether the tabs overflow. A pre-draw listener calls
 * recalculateItemSizes whenever the list width changes or setItems has flagged new models.
 * Selection, from a tab click or from selectItem, updates selectedTab, restyles the bound holders
 * and scrolls; only a click notifies the listener. Subclasses supply the tab holders through
 * createViewHolder.
 */
package me.belnovo.m4.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.ItemStartSnapHelper;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

@SuppressLint("NotifyDataSetChanged")
public abstract class ScrollableTabView<T_Tab_Model> extends ConstraintLayout
{
    //
    // Inner types
    //

    public enum TabResizeMode
    {
        /**
         * Every tab gets the same width, the available width divided by maximumVisibleTabs.
         */
        EVEN,
        /**
         * Same even split, but divided by the smaller of the tab count and maximumVisibleTabs, so
         * a few tabs widen to fill the row.
         */
        EVEN_STRETCH_TO_FILL,
        /**
         * Tabs keep their measured wrap_content widths.
         */
        NONE,
        /**
         * Tabs are measured, then scaled up in proportion when together they are narrower than the
         * view; otherwise they keep measured widths.
         */
        NONE_STRETCH_TO_FILL
    }

    /**
     * ON_OVERFLOW depends on arrowsPresent set by the layout utility; ALWAYS and NEVER ignore it.
     */
    public enum ArrowVisibilityMode
    {
        ON_OVERFLOW,
        ALWAYS,
        NEVER
    }

    //
    // Components
    //

    protected LinearLayoutManager layoutManager;

    //
    // Layout
    //

    protected ImageView ivPrev;
    protected ImageView ivNext;
    protected RecyclerView rvTabs;

    //
    // Data
    //

    private final int tabLayoutResId;
    private final TabAdapter tabAdapter;
    /**
     * Default 3. In the even modes it is a divisor, so it must be at least 1 there; its parity
     * also picks the snap helper.
     */
    private final int maximumVisibleTabs;
    private final TabResizeMode tabResizeMode;
    private final RecyclerViewScroller recyclerViewScroller = new RecyclerViewScroller();
    private final int arrowColor;

    // Layout utility
    private final ScrollableTabView<T_Tab_Model>.TabViewLayoutUtility layoutUtility;

    //
    // Dynamic state
    //

    private Listener<T_Tab_Model> listener;
    private final ArrayList<T_Tab_Model> tabModels = new ArrayList<>();
    private T_Tab_Model selectedTab = null;
    /**
     * Width the current item sizes were computed for; starting at 0 makes the first non-zero width
     * trigger a calculation.
     */
    private int recyclerViewWidth = 0;

    // Informative flags
    private boolean modelUpdated = false;

    // Listening control
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener()
    {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState)
        {
            // canScrollHorizontally changes as the list moves, so arrow visibility is re-evaluated
            // on every scroll state change.
            layoutUtility.updateArrows();
        }
    };

    //
    // Settings
    //

    private final ArrowVisibilityMode arrowVisibilityMode;

    //
    // Constructors
    //

    public ScrollableTabView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ScrollableTabView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        // Read by name (R.styleable.ScrollableTabView_*).
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ScrollableTabView);
        int containerLayoutResId = attributes.getResourceId(R.styleable.ScrollableTabView_container_layout,
                                                            R.layout.scrollable_tab_view);
        // Default 0, so the XML must give a tab_layout for TabVH to inflate.
        tabLayoutResId = attributes.getResourceId(R.styleable.ScrollableTabView_tab_layout,
                                                  0);
        maximumVisibleTabs = attributes.getInt(R.styleable.ScrollableTabView_max_visible_tabs,
                                               3);
        // The attribute integer is used as an enum ordinal, so it must match the declaration
        // order; an out-of-range value throws ArrayIndexOutOfBoundsException.
        tabResizeMode = TabResizeMode.values()[attributes.getInt(R.styleable.ScrollableTabView_tab_resize_mode,
                                                                 0)];
        arrowColor = attributes.getColor(R.styleable.ScrollableTabView_arrow_color,
                                         Color.BLACK);
        // Same ordinal mapping as the resize mode: 0 is ON_OVERFLOW.
        arrowVisibilityMode = ArrowVisibilityMode.values()[attributes.getInt(R.styleable.ScrollableTabView_arrow_visibility,
                                                                             0)];
        attributes.recycle();

        // Inflate this view
        inflate(context, containerLayoutResId, this);

        // Load components from layout
        ivPrev = findViewById(R.id.iv_prev);
        ivNext = findViewById(R.id.iv_next);
        rvTabs = findViewById(R.id.rv_tabs);

        // Create adapter
        tabAdapter = new TabAdapter();

        // Create layout utility based on resize mode
        switch (tabResizeMode)
        {
            case EVEN:
            case EVEN_STRETCH_TO_FILL:
                layoutUtility = new EvenLayoutMode();
                break;

            case NONE_STRETCH_TO_FILL:
                layoutUtility = new NoneStretchToFillLayoutMode();
                break;

            case NONE:
            default:
                layoutUtility = new NoAdjustmentLayoutMode();
                break;
        }

        // Attach listeners
        ivPrev.setOnClickListener(this::onPrevArrowClicked);
        ivNext.setOnClickListener(this::onNextArrowClicked);

        // Color arrows
        ivPrev.getDrawable().setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP);
        ivNext.getDrawable().setColorFilter(arrowColor, PorterDuff.Mode.SRC_ATOP);

        // Setup recycler view
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        rvTabs.setLayoutManager(layoutManager);
        rvTabs.setAdapter(tabAdapter);

        // Attach listeners
        rvTabs.addOnScrollListener(scrollListener);
        // Returning false from this listener cancels the current frame, so a frame with stale
        // widths is dropped and drawn again after resizing.
        rvTabs.getViewTreeObserver()
              .addOnPreDrawListener(this::onRecyclerViewPreDraw);

        // Attach snap helpers
        if (tabResizeMode == TabResizeMode.EVEN ||
            tabResizeMode == TabResizeMode.EVEN_STRETCH_TO_FILL)
        {
            // Choose the snap helper based on the visible tabs count
            if (maximumVisibleTabs % 2 == 1)
            {
                new LinearSnapHelper().attachToRecyclerView(rvTabs);
            }
            else
            {
                new ItemStartSnapHelper().attachToRecyclerView(rvTabs);
            }
        }

        // Allow scroller to work
        recyclerViewScroller.attach(rvTabs);
    }

    //
    // Internal API
    //

    // region Title

    public abstract TabVH createViewHolder(ViewGroup parent);

    /**
     * Inner (non-static) class so holders can read tabLayoutResId and report clicks through
     * onTabSelected.
     */
    public abstract class TabVH extends RecyclerView.ViewHolder
    {
        public T_Tab_Model model;
        public int tabIndex;

        public TabVH(ViewGroup parent)
        {
            super(LayoutInflater.from(parent.getContext())
                                .inflate(tabLayoutResId, parent, false));

            //
            // Controls
            //

            itemView.setOnClickListener(this::onItemClicked);
        }

        // region Data and logic: Binding

        private void bind(T_Tab_Model model, int position) // Bind model
        {
            this.tabIndex = position;
            this.model = model;
            this.bind(model);
        }

        public void bind(T_Tab_Model model)
        {
        }

        /**
         * Called only on the measuring holder, right before it is measured. Overrides should fill
         * in whatever content affects the tab's width.
         */
        public void bindForMeasure(T_Tab_Model model)
        {
        }

        // endregion

        // region Layout and control: Changing layout

        private void adjustTabWidth(int itemWidth)
        {
            Console.log(() -> "Tab width calculation");
            // Item which fits the view
            ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
            layoutParams.width = itemWidth;
            itemView.setLayoutParams(layoutParams);
        }

        /**
         * Called on bind and again for every tracked holder whenever the selection changes.
         */
        public void visualizeSelection(boolean isSelectedTab)
        {
            // Override and visualize yourself
        }

        // endregion

        // region Data and Logic: Interaction

        private void onItemClicked(View view)
        {
            onTabSelected(model);
        }

        // endregion
    }

    public T_Tab_Model getSelectedItem()
    {
        return selectedTab;
    }

    /**
     * Same path as a tab click, except the listener is not notified.
     */
    public void selectItem(T_Tab_Model selectedTab)
    {
        this.selectedTab = selectedTab;
        tabAdapter.visualizeSelection();
        tabAdapter.scrollToSelection();
    }

    public void setListener(Listener<T_Tab_Model> listener)
    {
        this.listener = listener;
    }

    // endregion

    // region Tab adapter

    public class TabAdapter extends RecyclerView.Adapter<TabVH>
    {
        /**
         * Holders currently bound. They are added on bind and removed on recycle, so a selection
         * change restyles only these; other holders get the right state when next bound.
         */
        private final HashSet<TabVH> tabVHSet = new HashSet<>();

        @NonNull @Override public TabVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            return ScrollableTabView.this.createViewHolder(parent);
        }

        @Override public void onBindViewHolder(@NonNull TabVH holder, int position)
        {
            holder.bind(tabModels.get(position), position);
            // Objects.equals tolerates a null selectedTab or null models, and selection is decided
            // by equals rather than identity.
            holder.visualizeSelection(Objects.equals(holder.model, selectedTab));

            // Keep up with active tab view holders
            tabVHSet.add(holder);

            // Bind cell width
            layoutUtility.bindTabWidth(holder, position);
        }

        @Override public void onViewRecycled(@NonNull TabVH holder)
        {
            super.onViewRecycled(holder);
            tabVHSet.remove(holder);
        }

        @Override public int getItemCount()
        {
            return tabModels.size();
        }

        // region Adapter internal API

        private void visualizeSelection()
        {
            for (TabVH tabVH : tabVHSet)
            {
                tabVH.visualizeSelection(Objects.equals(tabVH.model, selectedTab));
            }
        }

        private void scrollToSelection()
        {
            layoutUtility.scrollToSelection();
        }

        // endregion
    }

    // endregion

    // region Tab view model manipulation

    public void setItems(ArrayList<T_Tab_Model> tabs)
    {
        tabModels.clear();
        tabModels.addAll(tabs);
        this.modelUpdated = true;
        tabAdapter.notifyDataSetChanged();
    }

    public int tabCount()
    {
        return tabModels.size();
    }

    // endregion

    // region Tab layout management

    public void recalculateItemSizes()
    {
        recyclerViewWidth = rvTabs.getWidth();
        modelUpdated = false;

        layoutUtility.calculateComponentSizes();
        layoutUtility.updateCurrentLayout();

        // Notify adapter that we have set dimensions for the items
        Utils.postMain(tabAdapter::notifyDataSetChanged);
        Utils.postMain(layoutUtility::updateCurrentLayout);
    }

    /**
     * Replaces the measuring holder with a freshly created one, for example after a subclass
     * changes how tabs are built.
     */
    public void updateLayoutUtility()
    {
        layoutUtility.createViewForMeasuring();
    }

    // endregion

    // region Data and Logic: Interaction

    public void onNextArrowClicked(View view)
    {
        recyclerViewScroller.scrollRelative(1, true);
    }

    public void onPrevArrowClicked(View view)
    {
        recyclerViewScroller.scrollRelative(-1, true);
    }

    /**
     * && binds tighter than ||, so the test is (width > 0 and width changed) or modelUpdated. A
     * model update therefore recalculates even when the width is still 0.
     */
    private boolean onRecyclerViewPreDraw()
    {
        if (rvTabs.getWidth() > 0 &&
            rvTabs.getWidth() != recyclerViewWidth ||
            modelUpdated)
        {
            recalculateItemSizes();
            return false;
        }
        else
        {
            return true;
        }
    }

    // endregion

    // region Layout utility

    public abstract class TabViewLayoutUtility
    {
        /**
         * Set by each subclass's calculateComponentSizes; read only in ON_OVERFLOW mode.
         */
        public boolean arrowsPresent; // Decides whether the arrows are shown

        /**
         * One entry per tab, in tabModels order; null until the first calculation.
         */
        public ArrayList<Integer> itemWidths; // Decides variable item widths

        private ScrollableTabView<T_Tab_Model>.TabVH measureUtilityItemVH; // Create view which will know how to estimate the tab width

        //
        // Constructor
        //

        public TabViewLayoutUtility()
        {
            createViewForMeasuring();
        }

        //
        // Variable layout API
        //

        public void bindTabWidth(TabVH holder, int position)
        {
            holder.adjustTabWidth(itemWidths != null &&
                                  itemWidths.size() > position ? itemWidths.get(position)
                                                               : 1);
        }

        /**
         * Resets the spare holder to WRAP_CONTENT and binds the model for measuring. It then
         * measures with unbounded width and an exact height equal to this view's height, which is
         * 0 before the first layout, and returns the resulting width.
         */
        public int measureItemWidth(T_Tab_Model tabModel)
        {
            // Bind model to view item view holder
            measureUtilityItemVH.adjustTabWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            measureUtilityItemVH.bindForMeasure(tabModel);

            // Create measurement specs
            int widthSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int heightSpec = MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY);

            // Measure
            measureUtilityItemVH.itemView.measure(widthSpec, heightSpec);

            // Get measured width
            return measureUtilityItemVH.itemView.getMeasuredWidth();
        }

        /**
         * Subclasses call this first, so their widths are appended to a fresh list.
         */
        public void calculateComponentSizes()
        {
            // Refresh widths list
            itemWidths = new ArrayList<>();
        }

        //
        // Controlling the state
        //

        public void updateArrows()
        {
            ivPrev.setVisibility(arrowVisibility(-1));
            ivNext.setVisibility(arrowVisibility(1));

            // Decoration invalidation is queued rather than done inline, since this can run inside
            // scroll or layout callbacks.
            Utils.postMain(this::invalidateDecorations);
        }

        public void scrollToSelection()
        {
        }

        //
        // Creating and utility functions
        //

        private void createViewForMeasuring()
        {
            measureUtilityItemVH = createViewHolder(ScrollableTabView.this);
        }

        /**
         * childIndex is not used. Views with no adapter position, such as ones being removed, are
         * skipped; the others get the width stored for their adapter position.
         */
        private void applyChildWidth(int childIndex, View view)
        {
            int childPosition = rvTabs.getChildAdapterPosition(view);

            if (childPosition != RecyclerView.NO_POSITION)
            {
                TabVH childVH = (TabVH) ScrollableTabView.this.rvTabs.getChildViewHolder(view);
                childVH.adjustTabWidth(itemWidths.get(childPosition));
            }
        }

        public void invalidateDecorations()
        {
            // RecyclerView throws if item decorations are invalidated during layout, so the call
            // is skipped then.
            if (!rvTabs.isInLayout())
            {
                rvTabs.invalidateItemDecorations();
            }
        }

        public void updateCurrentLayout()
        {
            updateArrows();

            // Iterate through all the view holders and apply correct layout
            ViewUtils.forChildren(rvTabs,
                                  this::applyChildWidth);
        }

        /**
         * For ON_OVERFLOW without overflow, both arrows are GONE and free their space. With
         * overflow, an arrow is VISIBLE if the list can still scroll that way, else INVISIBLE so
         * the layout does not shift. At the far left, for example, prev is INVISIBLE and next is
         * VISIBLE.
         */
        private int arrowVisibility(int direction)
        {
            switch (arrowVisibilityMode)
            {
                case ON_OVERFLOW:
                    if (arrowsPresent)
                    {
                        return rvTabs.canScrollHorizontally(direction) ? View.VISIBLE
                                                                       : View.INVISIBLE;
                    }
                    else
                    { return View.GONE; }

                case ALWAYS:
                    return View.VISIBLE;

                case NEVER:
                    return View.GONE;

                default:
                    return View.VISIBLE;
            }
        }
    }

    // endregion

    // region Implementations of the layout utility

    // region Even layout mode

    public class EvenLayoutMode extends ScrollableTabView<T_Tab_Model>.TabViewLayoutUtility
    {
        /**
         * Example: view 900 px wide, arrows 50 px each, 5 tabs, maximumVisibleTabs 3. Arrows are
         * present, 800 px remain, and EVEN gives 800 / 3 = 266 px per tab (integer division drops
         * 2 px). With EVEN_STRETCH_TO_FILL and 2 tabs, there are no arrows, and the divisor is
         * min(max(2,1),3) = 2, giving 450 px each.
         */
        @Override public void calculateComponentSizes()
        {
            super.calculateComponentSizes();

            // Determine margins
            int arrowsOcuppation = ivPrev.getWidth() + ivNext.getWidth();

            // Arrows are needed when there are more tabs than can be shown
            arrowsPresent = tabModels.size() > maximumVisibleTabs;

            // Determine how much space do we have for the tabs
            int availableWidth = getWidth();
            availableWidth = availableWidth - (arrowsPresent ? arrowsOcuppation
                                                             : 0);

            //
            // Get even cell widths
            //

            // Figure out divisor based on the resizing mode
            int itemsDivisor;

            if (tabResizeMode == TabResizeMode.EVEN_STRETCH_TO_FILL)
            {
                // max(…, 1) keeps the divisor non-zero with no tabs; the loop below then adds
                // nothing.
                itemsDivisor = Math.min(Math.max(tabModels.size(), 1), maximumVisibleTabs);
            }
            else
            {
                itemsDivisor = maximumVisibleTabs;
            }

            // Calculate cell width
            int cellWidth = availableWidth / itemsDivisor;

            // Apply the same width for all the items
            for (int iter = 0; iter < tabModels.size(); iter++)
            {
                itemWidths.add(cellWidth);
            }
        }

        /**
         * Aims at the tab half a page before the selection. With 3 visible and the selection at
         * index 5, it scrolls to item 4, so one tab shows on the left. With nothing selected,
         * max(0, -1 - 1) gives 0.
         */
        @Override public void scrollToSelection()
        {
            super.scrollToSelection();

            // Determine the position we want to get the selected tab into.
            // Make sure we have space for at least one tab on the left
            int selectedPositionToScrollTo = Math.max(0,
                                                      selectedTabIndex() - (maximumVisibleTabs / 2));

            recyclerViewScroller.scrollToItem(selectedPositionToScrollTo,
                                              500L);
        }
    }

    // endregion

    // region No adjustments

    public class NoAdjustmentLayoutMode extends ScrollableTabView<T_Tab_Model>.TabViewLayoutUtility
    {

        /**
         * Widths are the measured ones. Overflow compares their sum with this view's full width,
         * with no room reserved for the arrows.
         */
        @Override public void calculateComponentSizes()
        {
            super.calculateComponentSizes();

            // No need to resize, but track how much space the tabs will take
            int allTabsSpace = 0;

            for (T_Tab_Model tabModel : tabModels)
            {
                // Measure the tab to see how much space it needs
                int tabWidth = measureItemWidth(tabModel);

                Console.log(() -> "Tab width calculation");

                // Add space taken by the tab
                itemWidths.add(tabWidth);

                allTabsSpace += tabWidth;
            }

            arrowsPresent = allTabsSpace > getWidth();
        }

        @Override public void scrollToSelection()
        {
            super.scrollToSelection();

            // Scrolls straight to the selected index, which is -1 when nothing is selected or the
            // model is not in the list.
            recyclerViewScroller.scrollToItem(selectedTabIndex(),
                                              500L);
        }
    }

    // endregion

    // region None but stretch to fill

    public class NoneStretchToFillLayoutMode extends ScrollableTabView<T_Tab_Model>.TabViewLayoutUtility
    {

        /**
         * Example: available 1000 px, measured 200 and 300 px, sum 500. The first tab becomes
         * 200*1000/500 = 400 px, and the last takes the remainder, 1000 - 400 = 600 px. With no
         * tabs the sum is 0, the loop never divides, and arrows are off.
         */
        @Override public void calculateComponentSizes()
        {
            super.calculateComponentSizes();

            int availableSpace = getWidth();
            int itemsOcuppiedSpace = 0;

            //
            // Measure items
            //

            for (T_Tab_Model tabModel : tabModels)
            {
                // Measure item
                int tabWidth = measureItemWidth(tabModel);

                itemWidths.add(tabWidth);

                Console.log(() -> "Tab width calculation");

                // Add space taken by the tab
                itemsOcuppiedSpace += tabWidth;
            }

            //
            // Resize items not to have empty space
            //

            if (availableSpace > itemsOcuppiedSpace)
            {
                // Measure if we have enough space to resize the tabs to fill the screen

                // Resize the tabs
                AtomicInteger appliedSize = new AtomicInteger(0);

                for (int iter = 0; iter < tabModels.size(); iter++)
                {
                    int newWidth;

                    // Calculate the final width
                    if (iter < tabModels.size() - 1)
                    {
                        // Calculate new width based on size percentage
                        newWidth = (itemWidths.get(iter) * availableSpace) / itemsOcuppiedSpace;
                    }
                    else
                    {
                        // Avoid rounding errors:
                        // Set the width of the last tab as the piece of leftover space
                        newWidth = (availableSpace - appliedSize.get());
                    }

                    appliedSize.addAndGet(newWidth);
                    Console.log(() -> "Tab width calculation");

                    // Update the size
                    itemWidths.set(iter, newWidth);
                }

                arrowsPresent = false;
            }
            else
            {
                // Tabs will keep their measured width of wrap_content
                arrowsPresent = true;
            }
        }

        /**
         * Centers the selected tab with CenterSmoothScroller; does nothing when the selection is
         * not in the list.
         */
        @Override public void scrollToSelection()
        {
            super.scrollToSelection();
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvTabs.getLayoutManager();

            if (layoutManager != null &&
                selectedTabIndex() != -1)
            {
                layoutManager.startSmoothScroll(new CenterSmoothScroller(getContext(),
                                                                         selectedTabIndex()));
            }
        }

        public class CenterSmoothScroller extends LinearSmoothScroller
        {
            public CenterSmoothScroller(Context context, int selectedTabIndex)
            {
                super(context);
                setTargetPosition(selectedTabIndex);
            }

            /**
             * Ignores snapPreference and returns the shift that puts the item's center on the
             * list's center. Example: item 100–300 (center 200), box 0–1000 (center 500), result
             * 300.
             */
            @Override public int calculateDtToFit(int viewStart,
                                                  int viewEnd,
                                                  int boxStart,
                                                  int boxEnd,
                                                  int snapPreference)
            {
                int viewCenter = (viewEnd - viewStart) / 2 + viewStart;
                int boxCenter = (boxEnd - boxStart) / 2 + boxStart;
                return boxCenter - viewCenter;
            }

            @Override public int calculateTimeForScrolling(int dx)
            {
                // Five times the default duration, for a slower centering animation.
                return super.calculateTimeForScrolling(dx) * 5;
            }
        }
    }

    // endregion

    // endregion

    // region Utility functions

    private int selectedTabIndex()
    {
        // indexOf uses equals, matching how holders compare selection; -1 when nothing is selected
        // or the model is absent.
        return selectedTab != null ? tabModels.indexOf(selectedTab)
                                   : -1;
    }

    // endregion

    private void onTabSelected(T_Tab_Model model)
    {
        selectedTab = model;
        tabAdapter.visualizeSelection();
        tabAdapter.scrollToSelection();

        if (listener != null)
        {
            listener.onTabSelected(model);
        }
    }

    // region Event transmitter / controller interface

    public interface Listener<T_I_Tab_Model>
    {
        void onTabSelected(T_I_Tab_Model tab);
    }

    // endregion

}
