/*
 * View pager with two independent switches. parentPagingEnabled gates its own touch interception
 * and handling, so when it is false the pager does not swipe. childPagingEnabled gates what
 * canScrollHorizontally reports; an enclosing ViewPager checks this to decide whether a drag
 * belongs to the child.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NestedViewPager extends HeightObservingViewPager {
  private boolean childPagingEnabled = false;
  private boolean parentPagingEnabled = true;

  public NestedViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    return parentPagingEnabled && super.onInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    return parentPagingEnabled && super.onTouchEvent(ev);
  }

  @Override
  public boolean canScrollHorizontally(int direction) {
    // Defaults to false, so the pager reports it cannot scroll and an outer pager takes horizontal
    // drags until this is enabled.
    return childPagingEnabled && super.canScrollHorizontally(direction);
  }

  public void setChildPagingEnabled(boolean enabled) {
    this.childPagingEnabled = enabled;
  }

  public void setParentPagingEnabled(boolean parentPagingEnabled) {
    this.parentPagingEnabled = parentPagingEnabled;
  }
}
