/*
 * Wraps the fragment_f1_result_list layout, whose only bound view is the results LinearLayout, and
 * offers static bind methods that look up a binding for an inflated view by that layout's ID.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class FragmentF1ResultListBinding extends ViewDataBinding {
  public final LinearLayout resultsContainer;

  public FragmentF1ResultListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout resultsContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultsContainer = resultsContainer;
  }

  public static FragmentF1ResultListBinding bind(View view) {
    // Falls back to DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1ResultListBinding bind(View view, Object component) {
    return (FragmentF1ResultListBinding)bind(component, view, R.layout.fragment_f1_result_list);
  }
}
