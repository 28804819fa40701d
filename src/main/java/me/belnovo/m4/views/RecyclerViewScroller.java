/*
 * Scrolls one attached RecyclerView by posting each scroll to a main-thread Handler, so item
 * positions are read when the task runs rather than when it is requested. Position checks and
 * posted tasks all read the shared recyclerView field, and detachRecyclerView clears that field
 * along with every pending task. Page and relative scrolls turn the visible range into a target
 * index and start a SnapToStartScroller, while scrollToNewItem goes back to item 0 only when the
 * list already sits at or next to the top.
 */
package me.belnovo.m4.views;

import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;

import app.dispatch.ViewTask;

import app.ui.listeners.DispatchRunnable;

public class RecyclerViewScroller {
    private RecyclerView recyclerView;
    /**
     * Bound to the main looper, so posted scrolls run on the UI thread whatever thread makes the
     * call; one handler holds every task so that detach can cancel them together.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    public void attach(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void detachRecyclerView() {
        this.recyclerView = null;
        // Removing the pending callbacks stops queued lambdas and tasks, which read recyclerView
        // when they run, from seeing the field after it becomes null.
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Needs an attached view, because recyclerView is read without a null check. An empty list
     * returns false, since the first completely visible position is then RecyclerView.NO_POSITION
     * (-1), not 0.
     */
    public boolean isAtStart() {
        final Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            final LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                return llm.findFirstCompletelyVisibleItemPosition() == 0;
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) layoutManager;
                return glm.findFirstCompletelyVisibleItemPosition() == 0;
            }
        }
        return false;
    }

    /**
     * With no items lastItemPos is -1, which matches the NO_POSITION result, so an empty list
     * counts as being at the end.
     */
    public boolean isAtEnd() {
        final Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            final int itemCount = adapter.getItemCount();
            final int lastItemPos = itemCount - 1;
            final LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                return llm.findLastCompletelyVisibleItemPosition() == lastItemPos;
            } else if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) layoutManager;
                return glm.findLastCompletelyVisibleItemPosition() == lastItemPos;
            }
        }
        return false;
    }

    /**
     * A true sign scrolls forward. Example: with items 10 to 16 visible, scrollRange is 6 and
     * amount is 5, so the target is item 15 and items 15 and 16 stay on screen; with nothing
     * visible or another layout manager, amount falls back to 1.
     */
    public void scrollPage(boolean sign) {
        int scrollRange = 1;
        if (recyclerView != null) {
            final LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                scrollRange = llm.findLastVisibleItemPosition() - llm.findFirstVisibleItemPosition();
            }
            if (layoutManager instanceof GridLayoutManager) {
                GridLayoutManager glm = (GridLayoutManager) layoutManager;
                scrollRange = glm.findLastVisibleItemPosition() - glm.findFirstVisibleItemPosition();
            }
            final int amount = Math.max(scrollRange - 1, 1);
            scrollRelative(sign ? amount : -amount, false);
        }
    }

    /**
     * A negative sum is clamped to 0, so anchor 3 with amount -5 targets item 0. The layout
     * manager must be a LinearLayoutManager because it is cast for SnapToStartScroller.
     */
    public void scrollRelative(int amount, boolean positionBasedOnPartiallyVisible) {
        if (recyclerView != null) {
            handler.post(() -> {
                final LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Stays 0 for other layout managers; true anchors on the first fully visible item,
                // and false anchors on the first item that is even partly shown.
                int anchorPosition = 0;
                if (layoutManager instanceof GridLayoutManager) {
                    GridLayoutManager glm = (GridLayoutManager) layoutManager;
                    anchorPosition = positionBasedOnPartiallyVisible ? glm.findFirstCompletelyVisibleItemPosition() : glm.findFirstVisibleItemPosition();
                }
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
                    anchorPosition = positionBasedOnPartiallyVisible ? llm.findFirstCompletelyVisibleItemPosition() : llm.findFirstVisibleItemPosition();
                }
                int targetPosition = Math.max(0, anchorPosition + amount);
                layoutManager.startSmoothScroll(new SnapToStartScroller(recyclerView.getContext(), (LinearLayoutManager) layoutManager, targetPosition));
            });
        }
    }

    /**
     * Skipped while detached; detachRecyclerView cancels the delayed task if it has not run yet.
     */
    public void scrollToItem(int targetPosition, long delayMs) {
        if (recyclerView != null) {
            handler.postDelayed(new ViewTask(this, targetPosition, 2), delayMs);
        }
    }


    public void scrollToNewItem() {
        if (recyclerView != null) {
            handler.post(new DispatchRunnable(this, 1));
        }
    }

    // Run by the task posted in scrollToNewItem: returns to the top if the list is already near it.
    public static void runScrollToNewItem(RecyclerViewScroller recyclerViewScroller) {
        final LayoutManager lm = recyclerViewScroller.recyclerView.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) lm;
            // Passes for positions 0 and 1, and for -1 when the list is empty, so a list that is
            // showing later items stays where it is; the scroll to item 0 then waits a further 100
            // ms.
            if (llm.findFirstVisibleItemPosition() <= 1) {
                int targetPosition = 0;
                recyclerViewScroller.scrollToItem(targetPosition, 100);
            }
        }
    }

    // Run by the task posted in scrollToItem.
    public static void runScrollToItem(RecyclerViewScroller recyclerViewScroller, final int targetPosition) {
        final LayoutManager lm = recyclerViewScroller.recyclerView.getLayoutManager();
        if (lm != null) {
            try {
                // The layout manager must be a LinearLayoutManager; if starting the scroll throws
                // IllegalArgumentException, the list does not move.
                lm.startSmoothScroll(new SnapToStartScroller(recyclerViewScroller.recyclerView.getContext(), (LinearLayoutManager) lm, targetPosition));
            } catch (IllegalArgumentException x) {
                // Ignored
            }
        }
    }
}
