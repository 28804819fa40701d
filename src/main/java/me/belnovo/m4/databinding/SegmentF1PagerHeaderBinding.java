/*
 * Holds typed references to the two RelativeLayout buttons and the two text views of the
 * segment_f1_pager_header layout. The three-argument inflate stores the default component in a
 * local and passes it to the four-argument form. That form inflates the layout through
 * ViewDataBinding.inflateInternal and returns the binding built for it.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class SegmentF1PagerHeaderBinding extends ViewDataBinding {
  public final RelativeLayout btnNext;

  public final RelativeLayout btnPrev;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then assigns the four
   * final view fields.
   */
  public SegmentF1PagerHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnNext, RelativeLayout btnPrev, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnPrev = btnPrev;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Most callers should use this overload; the four-argument form is marked deprecated.
   */
  public static SegmentF1PagerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    Object component = DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, component);
  }

  @Deprecated
  public static SegmentF1PagerHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.segment_f1_pager_header under root, adding the result to root only when
    // attachToRoot is true.
    return ViewDataBinding.<SegmentF1PagerHeaderBinding>inflateInternal(inflater, R.layout.segment_f1_pager_header, root, attachToRoot, component);
  }
}
