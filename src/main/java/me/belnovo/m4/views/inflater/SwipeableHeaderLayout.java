package me.belnovo.m4.views.inflater;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.constraintlayout.widget.ConstraintLayout;

import me.belnovo.m4.utils.Utils;

/**
 * A layout which supports subscribing to a GestureDetector's listener and intercepting
 * touches inside children views so the parent can take over.
 */
public abstract class SwipeableHeaderLayout extends ConstraintLayout {
  /**
   * Horizontal distance in pixels that a move must cover before this layout takes the gesture from
   * its children.
   */
  private final int scrollThreshold;

  private final GestureDetector gestureDetector;
  /**
   * Fallback first event for the fling and scroll callbacks when the detector passes a null e1; it
   * is replaced on every down.
   */
  private MotionEvent onDownEvent;

  private float touchStartX;
  /**
   * Pointer X from the previous scroll callback, so onPointerScrollBy gets only the step since
   * then; it is reset on each down.
   */
  private float lastScrollX;

  private boolean isScrolling = false;

  public class GestureListener extends GestureDetector.SimpleOnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
      setOnDownEvent(e);
      return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      // Only a fling that moves more than 100 px horizontally counts as a swipe. Shorter flings
      // are consumed with no callback.
      if (Math.abs(e2.getX() - Utils.defaultIfNull(e1, onDownEvent).getX()) > 100) {
        onPointerSwipe(velocityX);
      }

      return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      // onPointerScroll gets the total offset from the down point and onPointerScrollBy the step
      // since the last scroll. lastScrollX must update after both.
      onPointerScroll(e2.getX() - Utils.defaultIfNull(e1, onDownEvent).getX());
      onPointerScrollBy(e2.getX() - lastScrollX);
      lastScrollX = e2.getX();
      return true;
    }
  }

  public SwipeableHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Set to 80% of the scaled touch slop, truncated; a slop of 24 px gives 19.
    scrollThreshold = (int) (ViewConfiguration.get(context).getScaledTouchSlop() * 0.8f);

    // super.onTouchEvent on ACTION_UP performs a click only for clickable views.
    setClickable(true);
    setFocusable(true);

    gestureDetector = new GestureDetector(context, new GestureListener());
  }

  /**
   * Called when the pointer is down
   */
  public abstract void onPointerDown();

  /**
   * Called when the pointer is up
   */
  public abstract void onPointerUp();

  /**
   * Called on scrolling movements
   * @param offsetX How much the pointer has moved
   */
  public void onPointerScroll(float offsetX) {

  }

  /**
   * Called on scrolling movements
   * @param offsetX How much the pointer has moved from last time
   */
  public abstract void onPointerScrollBy(float offsetX);

  /**
   * Called when the user performs a swipe
   * @param velocityX Horizontal velocity
   */
  public void onPointerSwipe(float velocityX) {

  }

  private void setScrollingState(boolean scrolling) {
    isScrolling = scrolling;
  }

  private void setOnDownEvent(MotionEvent ev) {
    if (onDownEvent != null) onDownEvent.recycle();
    onDownEvent = MotionEvent.obtain(ev);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    // Every gesture passes through here first, so the down state is reset even when a child goes
    // on to handle the touch.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      setOnDownEvent(ev);
      this.onPointerDown();
      this.touchStartX = ev.getX();
      this.lastScrollX = ev.getX();
    }

    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
      this.onPointerUp();
      setScrollingState(false);
    } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      // Once intercepted, keep returning true so the following moves stay with this layout.
      if (isScrolling) return true;
      // Only horizontal travel is compared with the threshold, so vertical drags stay with the
      // children.
      if (Math.abs(touchStartX - ev.getX()) > scrollThreshold && !isScrolling) {
        setScrollingState(true);
        return true;
      }
    }

    return false;
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public boolean onTouchEvent(MotionEvent ev) {
    boolean ret = gestureDetector.onTouchEvent(ev);

    if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
      this.onPointerUp();
      setScrollingState(false);
      return super.onTouchEvent(ev);
    }

    return ret;
  }
}
