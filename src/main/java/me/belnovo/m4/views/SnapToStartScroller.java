/*
 * A LinearSmoothScroller that scrolls until the target item's start edge lines up with the list's
 * start on both axes, taking 1.5 times the default duration; scroll direction comes from the given
 * layout manager.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

public class SnapToStartScroller extends LinearSmoothScroller
{
    private final LinearLayoutManager linearLayoutManager;

    public SnapToStartScroller(Context context, LinearLayoutManager linearLayoutManager, int targetPosition)
    {
        super(context);
        this.linearLayoutManager = linearLayoutManager;
        setTargetPosition(targetPosition);
    }

    @Override public int calculateTimeForScrolling(int dx)
    {
        // Integer math: a default of 10 ms becomes 15 ms, and 11 ms becomes 16 ms because the
        // division truncates.
        return (super.calculateTimeForScrolling(dx) * 3) / 2;
    }

    @Override public PointF computeScrollVectorForPosition(int targetPosition)
    {
        return linearLayoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override public int getHorizontalSnapPreference()
    {
        return SNAP_TO_START;
    }

    @Override public int getVerticalSnapPreference()
    {
        return SNAP_TO_START;
    }
}
