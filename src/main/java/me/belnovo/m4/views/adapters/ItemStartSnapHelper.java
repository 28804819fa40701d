/*
 * Snap helper that aligns the chosen item's start edge with the start of the list's padded area
 * instead of centring it. findSnapView picks the child whose decorated start lies nearest zero.
 * calculateDistanceToFinalSnap turns that child's start into a scroll distance on the layout's
 * axis. Both go through a cached OrientationHelper.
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
 * Implementation of the {@link androidx.recyclerview.widget.SnapHelper} supporting
 * snapping to the view's start position in the attached {@link RecyclerView.LayoutManager}.
 */
public class ItemStartSnapHelper extends LinearSnapHelper {
    private LinearLayoutManager layoutManager;
    private OrientationHelper orientationHelper;
    private int orientation;

    /**
     * The helper and orientation are rebuilt only when a different layout manager instance is
     * passed. The cast throws ClassCastException unless it is a LinearLayoutManager.
     */
    private OrientationHelper orientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.layoutManager != layoutManager) {
            this.layoutManager = (LinearLayoutManager) layoutManager;
            boolean horizontal = layoutManager.canScrollHorizontally();
            orientation = horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL;
            orientationHelper = horizontal
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(
        @NonNull RecyclerView.LayoutManager layoutManager,
        @NonNull View targetView
    ) {
        // A child whose decorated start is 48 in a list with 16 pixels of start padding needs 32
        // more pixels of scroll. A negative value scrolls back.
        int positionNearTop = orientationHelper(layoutManager).getDecoratedStart(targetView)
            - orientationHelper(layoutManager).getStartAfterPadding();

        return orientation == RecyclerView.HORIZONTAL
            ? new int[]{ positionNearTop, 0 }
            : new int[]{ 0, positionNearTop };
    }

    /**
     * Picks the child whose decorated start is closest to the layout's start coordinate.
     */
    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View closestView = null;

        for (int position = 0; position < layoutManager.getChildCount(); position++) {
            View currentVisibleView = layoutManager.getChildAt(position);
            int currentPosition
                = orientationHelper(layoutManager).getDecoratedStart(currentVisibleView);

            int lastPosition = closestView == null ? Integer.MAX_VALUE :
                orientationHelper(layoutManager).getDecoratedStart(closestView);

            // With starts of -120, 40 and 300 the child at 40 wins. On a tie the earlier child is
            // kept, and with no children null is returned.
            if (closestView == null || Math.abs(lastPosition) > Math.abs(currentPosition))
                closestView = currentVisibleView;
        }

        return closestView;
    }
}
