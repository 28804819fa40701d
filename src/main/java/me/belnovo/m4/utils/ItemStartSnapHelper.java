/*
 * Snaps a list that uses a LinearLayoutManager to the item whose start edge is nearest the list
 * start, not its centre. findSnapView picks the child with the smallest absolute decorated start.
 * calculateDistanceToFinalSnap returns the scroll that moves that start onto the start padding.
 * Both use a cached OrientationHelper, which is rebuilt only when a different layout manager is
 * passed in.
 */
package me.belnovo.m4.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class ItemStartSnapHelper extends LinearSnapHelper {

    private LinearLayoutManager layoutManager;
    private OrientationHelper orientationHelper;
    private int orientation;

    private OrientationHelper orientationHelper(RecyclerView.LayoutManager layoutManager) {
        if (this.layoutManager != layoutManager) {
            // The cast requires a LinearLayoutManager, and any other manager throws
            // ClassCastException.
            this.layoutManager = (LinearLayoutManager) layoutManager;
            boolean isHorizontal = layoutManager.canScrollHorizontally();
            // 0 means horizontal and 1 means vertical, and the value picks which slot of the
            // distance array receives the offset.
            orientation = isHorizontal ? 0 : 1;
            orientationHelper =
                    isHorizontal ? OrientationHelper.createHorizontalHelper(layoutManager) :
                            OrientationHelper.createVerticalHelper(layoutManager);
        }
        return orientationHelper;
    }

    @NonNull
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Example: a child that starts at 120 px with 16 px of start padding gives a distance of
        // 104.
        int startMargin = orientationHelper(layoutManager).getDecoratedStart(targetView) - orientationHelper(layoutManager).getStartAfterPadding();
        return orientation == 0 ? new int[]{startMargin, 0} : new int[]{0, startMargin};
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        View snapView = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            int childMargin = orientationHelper(layoutManager).getDecoratedStart(child);
            int snapViewMargin = snapView == null ? Integer.MAX_VALUE : orientationHelper(layoutManager).getDecoratedStart(snapView);
            // The comparison is strict, so on a tie the earlier child is kept.
            if (snapView == null || Math.abs(snapViewMargin) > Math.abs(childMargin)) {
                snapView = child;
            }
        }
        return snapView;
    }
}
