/*
 * Gives typed access to the fragment_f1_root_pager layout's header section, root constraint layout
 * and view pager, with static bind methods for a view inflated from that layout.
 */
package me.belnovo.m4.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.belnovo.m4.R;
import me.belnovo.m4.views.F1PagerHeaderSection;

public abstract class FragmentF1RootPagerBinding extends ViewDataBinding {
  public final F1PagerHeaderSection pagerHeader;

  public final ConstraintLayout rootLayout;

  public final ViewPager2 viewPager;

  public FragmentF1RootPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      F1PagerHeaderSection pagerHeader, ConstraintLayout rootLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerHeader = pagerHeader;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  public static FragmentF1RootPagerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1RootPagerBinding bind(View view, Object component) {
    return (FragmentF1RootPagerBinding)bind(component, view, R.layout.fragment_f1_root_pager);
  }
}
