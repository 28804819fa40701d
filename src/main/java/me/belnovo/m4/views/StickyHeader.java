/*
 * Header laid over the top of a RecyclerView that slides up as the list scrolls until only its
 * sticky part stays on screen, and that can be dragged to scroll the list. Scroll events from the
 * attached list go through calculateScroll to setOffset, which translates the view up by the
 * offset and feeds an internal visibility into a Checklist that merges it with the visibility
 * callers set. Touches past the touch slop are intercepted, and their raw Y movement is replayed
 * as scrollBy on the list, which moves the header back through the scroll listener. Subclasses
 * supply the layout and both heights.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

public abstract class StickyHeader extends LinearLayout {

    /**
     * Holds the latest visibility from each source and, through wheneverComplete, applies the
     * combined value once both are checked. The constructor checks the external one, and
     * updateTranslation checks the internal one.
     */
    private Checklist visibilityMediator = new Checklist(VisibilitySource.VISIBILITY_INTERNAL, VisibilitySource.VISIBILITY_EXTERNAL)
        .wheneverComplete(this::computeVisibility);

    private int offset;
    private float touchStartY;
    private float lastTouchY;
    private RecyclerView recyclerView;
    private final Rect outBounds = new Rect();
    private boolean isScrolling;
    private final float scrollThreshold;
    private Utils.ValueCallback<Integer> heightListener;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            calculateScroll(recyclerView);
        }
    };

    public StickyHeader(Context context, AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);

        isScrolling = false;
        inflate(context);
        // The platform's touch slop in pixels for this context, used as the distance a drag must
        // cover before the header takes the gesture.
        scrollThreshold = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
        setFocusable(true);

        visibilityMediator.check(VISIBILITY_EXTERNAL, getVisibility());
    }

    public abstract void inflate(Context context);

    /**
     * View.VISIBLE is 0, INVISIBLE 4 and GONE 8, so Math.max keeps the more hidden of the two:
     * external VISIBLE with internal GONE gives GONE. super is called so the combined value is not
     * fed back into the mediator.
     */
    private void computeVisibility(Checklist.ChecklistArguments visibilities) {
        int internal = (Integer) visibilities.get(VISIBILITY_INTERNAL);
        int external = (Integer) visibilities.get(VISIBILITY_EXTERNAL);
        super.setVisibility(Math.max(internal, external));
    }

    private void setScrollingState(boolean newState) {
        isScrolling = newState;
    }

    private void updateTranslation() {
      setTranslationY(-offset);
      // hide the header once it has been scrolled past its full height
      visibilityMediator.check(VISIBILITY_INTERNAL, offset > totalHeight() ? View.GONE : View.VISIBLE);
    }

    /**
     * Only one listener is kept, so a new one replaces the old, and it receives the current total
     * height at once.
     */
    public void addHeightListener(Utils.ValueCallback<Integer> callback) {
        heightListener = callback;
        callback.post(totalHeight());
    }

    public void attachRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.recyclerView.addOnScrollListener(scrollListener);
    }

    public void calculateScroll(RecyclerView recyclerView) {
        // find the first laid-out child.
        View view = recyclerView.getChildAt(0);
        int position = recyclerView.getChildAdapterPosition(view);

        // With totalHeight 300 and stickyHeight 100, a first item top of -150 gives offset 150. A
        // top of -250 is capped by min(200, 250) to 200, leaving 100 pixels of header showing.
        if (position == 0) {
            recyclerView.getDecoratedBoundsWithMargins(view, outBounds);
            setOffset(Math.min(totalHeight() - stickyHeight(), -outBounds.top));
        } else if (position == RecyclerView.NO_POSITION) {
            setOffset(0);
        } else {
            // A later item at the top means the first item has scrolled off, so the header stays
            // at its largest offset.
            setOffset(totalHeight() - stickyHeight());
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTranslation();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Raw screen coordinates are kept because the header's own translation changes while
        // dragging, which would shift view-local Y.
        lastTouchY = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScrolling)
                    return true;
                float touchDiff = Math.abs(touchStartY - event.getY());
                // Once the finger moves more than the touch slop from the down position, the
                // gesture is taken from the children and handed to onTouchEvent.
                if (touchDiff > scrollThreshold && !isScrolling) {
                    Console.log(() -> "StickyHeader scrolling state changed");
                    setScrollingState(true);
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (isScrolling && recyclerView != null) {
            // Moving the finger up by 20 pixels gives a delta of +20 and scrolls the list forward
            // by 20, which then moves the header through scrollListener.
            float delta = lastTouchY - event.getRawY();
            recyclerView.scrollBy(0, (int) delta);
        }

        lastTouchY = event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Returning true on down keeps the rest of this gesture coming to the header.
                return true;
            // Lifting the finger or a cancelled gesture ends the drag state.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                Console.log(() -> "StickyHeader scrolling state changed");
                setScrollingState(false);
                return super.onTouchEvent(event);
            default:
                return super.onTouchEvent(event);
        }
    }

    public void reportHeight() {
        if (heightListener != null) {
            heightListener.post(totalHeight());
        }
    }

    public void setOffset(int newOffset) {
        offset = newOffset;

        // Before the view has a parent the offset is only stored; onAttachedToWindow applies it
        // later.
        if (getParent() != null)
            updateTranslation();
    }

    @Override
    public void setVisibility(int visibility) {
      // external visibility is combined with the internal one by the mediator
      visibilityMediator.check(VISIBILITY_EXTERNAL, visibility);
    }

    public abstract int totalHeight();
    public abstract int stickyHeight();

    private final static VisibilitySource VISIBILITY_EXTERNAL = VisibilitySource.VISIBILITY_EXTERNAL;
    private final static VisibilitySource VISIBILITY_INTERNAL = VisibilitySource.VISIBILITY_INTERNAL;
    /**
     * Sources whose visibilities are combined into the header's actual visibility.
     */
    public enum VisibilitySource { VISIBILITY_EXTERNAL, VISIBILITY_INTERNAL }
}
