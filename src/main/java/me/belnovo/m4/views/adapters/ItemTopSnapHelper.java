/*
 * Snaps a RecyclerView so that the attached child whose decorated start edge is nearest zero comes
 * to rest at the list's start padding. findSnapView picks that child, and
 * calculateDistanceToFinalSnap returns the scroll needed on the scrolling axis only. Both go
 * through orientationHelper, which caches the layout manager, its orientation and a matching
 * OrientationHelper. It rebuilds all three whenever a different layout manager is passed in.
 */
package me.belnovo.m4.views.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the item whose start is closest to the start of the list.
 *
 * Based on {@link androidx.recyclerview.widget.LinearSnapHelper}
 */
@SuppressWarnings("WeakerAccess")
public class ItemTopSnapHelper
    extends LinearSnapHelper
{

    /**
     * Last layout manager seen by orientationHelper; it is compared by reference to decide whether
     * the cached helper and orientation are stale.
     */
    @Nullable
    public LinearLayoutManager layoutManager;
    /**
     * Holds RecyclerView.HORIZONTAL or VERTICAL, and is only updated inside orientationHelper.
     */
    public int orientation;
    @Nullable
    public OrientationHelper orientationHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(
        @NonNull RecyclerView.LayoutManager layoutManager,
        @NonNull View targetView
    ) {
        int[] out = new int[2];
        // The orientationHelper call comes before orientation is read below, so orientation
        // already matches this layout manager. Example: decorated start 120 and start padding 16
        // give distance 104, a forward scroll of 104 px; a child already past the padding gives a
        // negative distance.
        int distance = orientationHelper(layoutManager).getDecoratedStart(targetView)
            - orientationHelper(layoutManager).getStartAfterPadding();

        if (orientation == RecyclerView.HORIZONTAL) {
            out[0] = distance;
            out[1] = 0;
        } else {
            out[0] = 0;
            out[1] = distance;
        }

        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closestChild = null;

        // With no attached children the loop never runs and null is returned, which means there is
        // no view to snap to.
        for (int index = 0; index < layoutManager.getChildCount(); index++) {
            final View child = layoutManager.getChildAt(index);
            final int childStart = orientationHelper(layoutManager).getDecoratedStart(child);
            // The MAX_VALUE fallback is never compared, because the null check below
            // short-circuits on the first child.
            final int currentStart = closestChild == null
                ? Integer.MAX_VALUE
                : orientationHelper(layoutManager).getDecoratedStart(closestChild);

            // Raw starts are compared by absolute value, so a child slightly above the edge can
            // win. Example: starts -30 and 50 keep the -30 child. On a tie the strict comparison
            // keeps the earlier child.
            if (closestChild == null || Math.abs(currentStart) > Math.abs(childStart)) {
                closestChild = child;
            }
        }

        return closestChild;
    }

    public final OrientationHelper orientationHelper(
        @NonNull RecyclerView.LayoutManager layoutManager
    ) {
        // The cast assumes a LinearLayoutManager; any other manager type makes it throw
        // ClassCastException.
        if (this.layoutManager != layoutManager) {
            this.layoutManager = (LinearLayoutManager) layoutManager;

            // A manager that cannot scroll horizontally is treated as vertical, even if it cannot
            // scroll vertically either.
            orientation = (layoutManager.canScrollHorizontally() ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL);

            orientationHelper = orientation == RecyclerView.HORIZONTAL
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
        }

        return orientationHelper;

    }
}
