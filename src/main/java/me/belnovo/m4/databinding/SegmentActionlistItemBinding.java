/*
 * Holds typed references to the eleven views of the segment_actionlist_item layout, including two
 * separator views and two guidelines. It binds to an already-inflated view. The one-argument bind
 * fetches the default component and delegates to the two-argument form. That form requests the
 * binding for segment_actionlist_item from ViewDataBinding.bind and casts it to this type.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class SegmentActionlistItemBinding extends ViewDataBinding {
  public final View decoratedBackground;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final View itemSeparator;

  public final View itemSeparatorLast;

  public final ImageView ivAction;

  public final ConstraintLayout layoutBackground;

  public final ConstraintLayout layoutHeader;

  public final TextView tvAction;

  public final TextView tvMin;

  public final TextView tvPlayer;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view. The
   * final fields can only be set here, so every view must be supplied.
   */
  public SegmentActionlistItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View decoratedBackground, Guideline guidelineLeft,
      Guideline guidelineRight, View itemSeparator, View itemSeparatorLast, ImageView ivAction,
      ConstraintLayout layoutBackground, ConstraintLayout layoutHeader, TextView tvAction,
      TextView tvMin, TextView tvPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratedBackground = decoratedBackground;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.itemSeparator = itemSeparator;
    this.itemSeparatorLast = itemSeparatorLast;
    this.ivAction = ivAction;
    this.layoutBackground = layoutBackground;
    this.layoutHeader = layoutHeader;
    this.tvAction = tvAction;
    this.tvMin = tvMin;
    this.tvPlayer = tvPlayer;
  }

  /**
   * Most callers should use this overload; the two-argument form is marked deprecated.
   */
  public static SegmentActionlistItemBinding bind(View view) {
    // the default component is looked up and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentActionlistItemBinding bind(View view, Object component) {
    // Expects a view inflated from segment_actionlist_item, since the result is cast directly to
    // SegmentActionlistItemBinding.
    return (SegmentActionlistItemBinding)bind(component, view, R.layout.segment_actionlist_item);
  }
}
