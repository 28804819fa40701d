/*
 * Holds the views of a section title layout: the root ConstraintLayout, a placeholder view and a
 * title TextView. Instead of inflating the layout, the static bind methods wrap a view that is
 * already inflated. They pass the layout id so that the base class can produce the matching
 * implementation.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class SegmentSectionTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final View placeholderView;

  @NonNull
  public final TextView tvTitle;

  public SegmentSectionTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTitle, View placeholderView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.placeholderView = placeholderView;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes the default component through to the two-argument overload.
   */
  @NonNull
  public static SegmentSectionTitleBinding bind(@NonNull View view) {
    // the default component is looked up and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent as an Object.
   */
  @Deprecated
  public static SegmentSectionTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base with the section-title layout id, which selects the implementation for
    // that layout. The returned binding is cast to this type.
    return (SegmentSectionTitleBinding)bind(component, view, R.layout.segment_section_title);
  }
}
