/*
 * Item decoration that raises the top offset of vertical list items to a minimum margin whenever a
 * rule matches the view types of the item and the one above it. For each item, provideItemOffsets
 * looks up both view types from the adapter, using 65535 above the first item, and passes them
 * through every rule. Plain rules get the types after ViewTypes.filterViewType, while
 * BrandedMarginRule filters each side itself unless that side is marked skin-specific. Rules only
 * raise outRect.top, so when several match, the largest margin applies regardless of order.
 */
package me.belnovo.m4.views.adapters;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import me.belnovo.m4.utils.ListItemDecoration;
import me.belnovo.m4.utils.Utils;

/**
 * Applies minimum top margins between items of a vertical list according to a set of {@link MarginRule}s.
 * @see ListItemDecoration
 */
public class MarginDecoration extends ListItemDecoration {
    // 65535 is the view type used for the missing item above the first position
    public final static Function<Integer, Boolean>
        ANY_VIEW_TYPE = type -> true,
        ANY_VIEW_TYPE_EXCLUDING_LIST_TOP = type -> type != 65535;

    /**
     * Stored by reference, so later changes to the list affect the next layout pass.
     */
    protected final ArrayList<MarginRule> marginRules;

    public MarginDecoration(ArrayList<MarginRule> marginRules) {
        this.marginRules = marginRules;
    }

    public static Boolean isVerticalList(RecyclerView parent) {
        return ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    @Override
    public void provideItemOffsets(
        @NonNull Rect outRect,
        @NonNull View view,
        @NonNull RecyclerView parent,
        @NonNull RecyclerView.State state
    ) {
        super.provideItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();

        // isVerticalList throws for a layout manager that is not a LinearLayoutManager, so it runs
        // through Utils.defaultOnException with FALSE as its default. Horizontal lists, views with
        // no adapter position and a missing adapter get no rule margins.
        if (adapter == null || position == RecyclerView.NO_POSITION
            || !Utils.defaultOnException(() -> isVerticalList(parent), Boolean.FALSE))
            return;

        int viewType = adapter.getItemViewType(position);
        int aboveViewType = position > 0 ? adapter.getItemViewType(position - 1)
                                         : 65535;

        for (MarginRule marginRule : marginRules) {
          if (marginRule instanceof BrandedMarginRule) {
            marginRule.adjustMargin(aboveViewType, viewType, outRect);
          } else {
            marginRule.adjustMargin(
              ViewTypes.filterViewType(aboveViewType),
              ViewTypes.filterViewType(viewType),
              outRect
            );
          }
        }
    }

    /**
     * Rule that can match on raw view types carrying skin bits for its top side, its bottom side
     * or both, instead of on the filtered types.
     */
    public static class BrandedMarginRule extends MarginRule {
      private boolean skinSpecificTopRule = false;
      private boolean skinSpecificBottomRule = false;

      /**
       * A top type of 0x10003 masks to 3, which differs from the type, so the top side becomes
       * skin-specific; a type of 3 leaves the flag off. Each constructor checks only the side
       * given as a single type.
       */
      public BrandedMarginRule(int topViewType, Function<Integer, Boolean> bottomTypeMatcher, int margin) {
        super(topViewType, bottomTypeMatcher, margin);

        // bits above the low 16 mark a skin-specific view type
        if ((topViewType & 0xffff) != topViewType)
          useBrandForTopRule();
      }

      public BrandedMarginRule(Function<Integer, Boolean> topTypeMatcher, int bottomViewType, int margin) {
        super(topTypeMatcher, bottomViewType, margin);

        if ((bottomViewType & 0xffff) != bottomViewType)
          useBrandForBottomRule();
      }

      @Override
      public void adjustMargin(int viewType, int belowViewType, Rect outRect) {
        // Sides not marked skin-specific are filtered here, which is why provideItemOffsets passes
        // raw types to branded rules.
        super.adjustMargin(
          skinSpecificTopRule ? viewType : ViewTypes.filterViewType(viewType),
          skinSpecificBottomRule ? belowViewType : ViewTypes.filterViewType(belowViewType),
          outRect
        );
      }

      public BrandedMarginRule useBrandForBottomRule() {
        skinSpecificBottomRule = true;
        return this;
      }

      public BrandedMarginRule useBrandForTopRule() {
        skinSpecificTopRule = true;
        return this;
      }
    }

    /**
     * Matches a pair of view types, the item above and the item below. When its optional predicate
     * also holds, it raises the lower item's top offset to margin.
     */
    public static class MarginRule {
        private final Function<Integer, Boolean> topMatcher;
        private final Function<Integer, Boolean> bottomMatcher;
        private final int margin;
        private Utils.ValueProvider<Boolean> predicate;

        /**
         * The int constructors turn fixed view types into equality matchers.
         */
        public MarginRule(int viewType, int belowViewType, int margin) {
            this(
              type -> type == viewType,
              type -> type == belowViewType,
              margin
            );
        }

        public MarginRule(int viewType, Function<Integer, Boolean> belowTypeMatcher, int margin) {
          this(
            type -> type == viewType,
            belowTypeMatcher,
            margin
          );
        }

        public MarginRule(Function<Integer, Boolean> typeMatcher, int belowViewType, int margin) {
          this(
            typeMatcher,
            type -> type == belowViewType,
            margin
          );
        }

        public MarginRule(
          Function<Integer, Boolean> topTypeMatcher,
          Function<Integer, Boolean> bottomTypeMatcher,
          int margin
        ) {
            this.topMatcher = topTypeMatcher;
            this.bottomMatcher = bottomTypeMatcher;
            this.margin = margin;
        }

        /**
         * Allows one extra condition, checked on every adjustMargin call; a second call throws.
         * Returns this for chaining.
         */
        public MarginRule applyWhen(Utils.ValueProvider<Boolean> predicate) {
            if (this.predicate != null)
                throw new RuntimeException("MarginRule only accepts one additional condition");

            this.predicate = predicate;
            return this;
        }

        public void adjustMargin(int aboveViewType, int belowViewType, Rect outRect) {
          if (topMatcher.apply(aboveViewType) && bottomMatcher.apply(belowViewType)) {
            if (predicate == null || predicate.provide()) {
              // With rules of 8 and 16 both matching, top ends at 16 whichever runs first, and an
              // existing larger offset is never lowered.
              if (outRect.top < margin) {
                outRect.top = margin;
              }
            }
          }
        }
    }
}
