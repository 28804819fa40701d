/*
 * Gives typed access to the two views of the fragment_f1_driver layout, a scrolling root and the
 * driver details container, with static bind methods for a view already inflated from that layout.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.page_f1_drivers.F1DriverDetailsLayout;

public abstract class FragmentF1DriverBinding extends ViewDataBinding {
  public final F1DriverDetailsLayout driverDetailsContainer;

  public final NestedScrollView rootLayout;

  public FragmentF1DriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      F1DriverDetailsLayout driverDetailsContainer, NestedScrollView rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.driverDetailsContainer = driverDetailsContainer;
    this.rootLayout = rootLayout;
  }

  public static FragmentF1DriverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1DriverBinding bind(View view, Object component) {
    return (FragmentF1DriverBinding)bind(component, view, R.layout.fragment_f1_driver);
  }
}
