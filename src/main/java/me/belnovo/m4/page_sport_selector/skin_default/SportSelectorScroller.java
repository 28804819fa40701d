/*
 * Turns touch gestures into a one-dimensional scroll offset for the sport selector and snaps that
 * offset to whole items. scrollAmount is the shared state: drags set it directly, while flings and
 * programmatic scrolls drive an OverScroller. A tracker posted to a Handler polls the scroller
 * every 10 ms and copies its position back. Item i is aligned at offset i * itemSize, and each
 * change is reported through Listener.onScroll. setOrientation must be called before any touch or
 * scroll, since those paths read the orientation.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.content.Context;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.OvershootInterpolator;
import android.widget.OverScroller;

import me.belnovo.m4.utils.ScreenOrientation;

public class SportSelectorScroller {
    private final OverScroller scroller;
    private final Listener listener;
    private final int itemSize;

    /**
     * Defaults to 1 so totalScrollableInterval is 0 until setItemCount is called.
     */
    private int itemCount = 1;

    /**
     * Offset at touch-down; drag distance is measured from it.
     */
    private int scrollStart;
    /**
     * Current offset in pixels along the scroll axis; 0 aligns the first item.
     */
    private int scrollAmount = 0;
    /**
     * Item-aligned offset a fling should stop at; read only while checkForScrollBoundary is true.
     */
    private int scrollBoundary = 0;
    private boolean checkForScrollBoundary = false;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * this scroller.
     */
    private final Handler handler;

    private GestureDetector gestureDetector;
    private ScreenOrientation orientation;

    public SportSelectorScroller(Context context, int itemSize, Listener listener) {
        scroller = new OverScroller(context, new OvershootInterpolator());
        this.itemSize = itemSize;
        this.listener = listener;

        gestureDetector = new GestureDetector(context, gestureListener);

        handler = new Handler();
    }

    /**
     * Picks the item boundary a fling settles on. Moving forward rounds the predicted end down to
     * a multiple of itemSize, capped at the last item; moving back rounds it up, floored at 0.
     * With itemSize 100 and a final position of 370, forward gives 300 and backward gives 400.
     */
    private int getFlingToPosition(int start, int end) {
        if (end > start) {
            int totalInterval = totalScrollableInterval();

            int upperValue = itemSize * (getScrollerFinalPosition() / itemSize);

            return Math.min(totalInterval, upperValue);
        }

        int lowerValue = itemSize * ((getScrollerFinalPosition() + itemSize - 1) / itemSize);

        return Math.max(0, lowerValue);
    }

    private int getScrollerCurrentPosition() {
        switch (orientation) {
            case PORTRAIT:
                return scroller.getCurrY();
            case LANDSCAPE:
                return scroller.getCurrX();
        }
        return 0;
    }

    private int getScrollerFinalPosition() {
        switch (orientation) {
            case PORTRAIT:
                return scroller.getFinalY();
            case LANDSCAPE:
                return scroller.getFinalX();
        }
        return 0;
    }

    private int getScrollerStartPosition() {
        switch (orientation) {
            case PORTRAIT:
                return scroller.getStartY();
            case LANDSCAPE:
                return scroller.getStartX();
        }
        return 0;
    }

    /**
     * True once the scroller has moved farther from its start than the boundary lies; comparing
     * distances works in both directions.
     */
    private boolean isScrollBoundaryPassed() {
        int scrollerStart = getScrollerStartPosition();

        return (Math.abs(scrollBoundary - scrollerStart) <
                Math.abs(getScrollerCurrentPosition() - scrollerStart));
    }

    /**
     * Tells the OverScroller it reached an edge at scrollBoundary, with half an item of
     * overscroll, so the motion springs back to that boundary.
     */
    private void notifyScrollerEdgeReached() {
        if (orientation.isPortrait()) {
            scroller.notifyVerticalEdgeReached(
                    getScrollerCurrentPosition(),
                    scrollBoundary,
                    itemSize / 2);
        } else {
            scroller.notifyHorizontalEdgeReached(
                    getScrollerCurrentPosition(),
                    scrollBoundary,
                    itemSize / 2);
        }
    }

    /**
     * Rounds to the nearest item: with itemSize 100, an offset of 149 snaps to item 1 and 150
     * snaps to item 2.
     */
    private void snapAfterScroll() {
        scrollToItem((scrollAmount + (itemSize / 2)) / itemSize, false);
    }

    /**
     * Removing the pending tracker first keeps only one polling chain running.
     */
    private void startScrollTracker() {
        handler.removeCallbacks(scrollTracker);
        handler.post(scrollTracker);
    }

    /**
     * Total scrollable interval is the overall interval that the user can scroll through.
     */
    private int totalScrollableInterval() {
        return (itemCount - 1) * itemSize;
    }

    /**
     * Returns the nearest item, clamped to the last one. Drag and fling limits keep scrollAmount
     * within [-itemSize/2, total + itemSize/2 - 1]; for 5 items of 100 that is [-50, 449], which
     * maps to indexes 0 to 4.
     */
    public int getFocusedItemIndex() {
        return Math.min(itemCount - 1, (scrollAmount + itemSize / 2) / itemSize);
    }

    public int getScrollAmount() {
        return scrollAmount;
    }

    /**
     * The detector sees each event first. An up or cancel it did not consume, such as the end of a
     * slow drag, snaps to the nearest item; a fling's up is consumed through onFling, so it does
     * not snap here.
     */
    public boolean handleTouch(MotionEvent event) {
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                snapAfterScroll();
                return true;
        }

        return false;
    }

    /**
     * Animates from the current offset to itemIndex * itemSize over 250 ms, or jumps there when
     * immediate. The animated case clears any pending fling boundary and leaves scrollAmount for
     * the tracker to update. The immediate case sets scrollAmount itself and reports the new
     * value.
     */
    public void scrollToItem(int itemIndex, boolean immediate) {
        int duration = immediate ? 0 : 250;

        if (orientation.isPortrait()) {
            scroller.startScroll(0, scrollAmount, 0, itemSize * itemIndex - scrollAmount, duration);
        } else {
            scroller.startScroll(scrollAmount, 0, itemSize * itemIndex - scrollAmount, 0, duration);
        }

        if (!immediate) {
            checkForScrollBoundary = false;
            startScrollTracker();
            listener.onScroll(scrollAmount);
        } else {
            listener.onScroll(scrollAmount = itemSize * itemIndex);
        }
    }

    public void setItemCount(int count) {
        this.itemCount = count;
    }

    public void setOrientation(ScreenOrientation screenOrientation) {
        this.orientation = screenOrientation;
    }

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Stops any running animation and tracker so a drag starts from the offset now shown,
            // which is saved in scrollStart.
            scroller.forceFinished(true);
            handler.removeCallbacks(scrollTracker);
            scrollStart = scrollAmount;
            listener.onScroll(scrollAmount);
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            listener.onTap(e.getX(), e.getY());
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Velocity is negated because moving the finger toward the end of the axis lowers the
            // offset; the fling uses the same limits as a drag.
            if (orientation.isPortrait()) {
                scroller.fling(0, scrollAmount, 0, (int) -velocityY, 0, 0, -itemSize / 2, totalScrollableInterval() + itemSize / 2 - 1);
            } else {
                scroller.fling(scrollAmount, 0, (int) -velocityX, 0, -itemSize / 2, totalScrollableInterval() + itemSize / 2 - 1, 0, 0);
            }

            // Brings the scroller's state up to date before its final position is read; the
            // item-aligned stop point is derived from that position and then watched by the
            // tracker.
            scroller.computeScrollOffset();
            scrollBoundary = getFlingToPosition(scrollAmount, getScrollerFinalPosition());
            checkForScrollBoundary = true;

            startScrollTracker();

            listener.onScroll(scrollAmount);
            return true;
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            float currentPosition, downPosition;
            if (orientation.isPortrait()) {
                currentPosition = e2.getY();
                downPosition = e1.getY();
            } else {
                currentPosition = e2.getX();
                downPosition = e1.getX();
            }
            // The offset follows the finger from where it went down: a drag of 120 px toward the
            // end of the axis from scrollStart 300 gives 180.
            scrollAmount = (int) (scrollStart - (currentPosition - downPosition));

            // Clamps to half an item past each end; the -1 keeps the top of the range rounding to
            // the last item rather than one past it.
            scrollAmount = Math.max(
                    -itemSize / 2, Math.min(totalScrollableInterval() + itemSize / 2 - 1, scrollAmount));

            listener.onScroll(scrollAmount);
            return true;
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            return true;
        }
    };

    private Runnable scrollTracker = new Runnable() {
        @Override
        public void run() {
            // Reposts itself every 10 ms while the scroller moves, copying the scroller's position
            // into scrollAmount.
            if (!scroller.isFinished()) {
                scroller.computeScrollOffset();

                // Sends the edge notification at most once per fling, the first time the boundary
                // is passed.
                if (checkForScrollBoundary && isScrollBoundaryPassed()) {
                    checkForScrollBoundary = false;
                    notifyScrollerEdgeReached();
                }

                scrollAmount = getScrollerCurrentPosition();
                handler.postDelayed(scrollTracker, 10);
                listener.onScroll(scrollAmount);
            } else if (checkForScrollBoundary && getScrollerCurrentPosition() != scrollBoundary) {
                snapAfterScroll();
            }
        }
    };

    /**
     * Receives every offset change, and taps in the coordinates of the touch event.
     */
    public interface Listener {
        void onScroll(int amount);

        void onTap(float x, float y);
    }
}
