/*
 * Linear layout manager that reports no support for predictive item animations, so RecyclerView
 * skips the pre-layout pass those animations need. Each constructor only forwards to
 * LinearLayoutManager.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

// M4LayoutManager disables LayoutManager.supportsPredictiveItemAnimations
public class M4LayoutManager extends LinearLayoutManager {
  public M4LayoutManager(Context context) {
    super(context);
  }

  public M4LayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
  }

  public M4LayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  public boolean supportsPredictiveItemAnimations() {
    return false;
  }
}
