/*
 * Holds typed references to the logo image and the two text views of the segment_event_details
 * layout. The three-argument inflate fetches the default component and delegates to the
 * four-argument form. That form calls ViewDataBinding.inflateInternal with the layout resource,
 * and the concrete binding fills the final fields through the constructor.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class SegmentEventDetailsBinding extends ViewDataBinding {
  public final ImageView ivLogo;

  public final TextView tvEventTime;

  public final TextView tvEventTitle;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores the three
   * views in final fields.
   */
  public SegmentEventDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, TextView tvEventTime, TextView tvEventTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Most callers should use this overload; the four-argument form is marked deprecated.
   */
  public static SegmentEventDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // the default component is looked up and passed on
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentEventDetailsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates R.layout.segment_event_details under root and returns its binding. With
    // attachToRoot true, the inflated views are also added to root.
    return ViewDataBinding.<SegmentEventDetailsBinding>inflateInternal(inflater, R.layout.segment_event_details, root, attachToRoot, component);
  }
}
