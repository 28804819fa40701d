/*
 * Declares the three views of the floating-header pager layout and the static factories that build
 * its binding. Both inflate overloads reach inflateInternal with this layout id, and both bind
 * overloads reach the base bind. The overloads without a component forward DataBindingUtil's
 * default one.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.belnovo.m4.R;
import me.belnovo.m4.views.F1PagerHeaderSection;

/**
 * View references for R.layout.fragment_f1_root_pager_floating_header, each set once by the constructor.
 */
public abstract class FragmentF1RootPagerFloatingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final F1PagerHeaderSection pagerHeader;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The views arrive already cast, in header, root, pager order. _localFieldCount is how many
   * observable fields the binding tracks; the Impl subclass passes 0.
   */
  protected FragmentF1RootPagerFloatingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      F1PagerHeaderSection pagerHeader,
      ConstraintLayout rootLayout,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pagerHeader = pagerHeader;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }

  /**
   * With attachToRoot true the new view is added to root; otherwise root, which may be null, only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentF1RootPagerFloatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation with a caller-chosen component; the layout id stays fixed whatever component is
   * passed.
   */
  @NonNull
  @Deprecated
  public static FragmentF1RootPagerFloatingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentF1RootPagerFloatingHeaderBinding>inflateInternal(inflater, R.layout.fragment_f1_root_pager_floating_header, root, attachToRoot, component);
  }

  /**
   * Uses the default component and otherwise behaves like the deprecated overload below.
   */
  public static FragmentF1RootPagerFloatingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1RootPagerFloatingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_f1_root_pager_floating_header; the result is cast to this type.
    return (FragmentF1RootPagerFloatingHeaderBinding)bind(component, view, R.layout.fragment_f1_root_pager_floating_header);
  }
}
