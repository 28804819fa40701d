/*
 * Exposes the NestedScrollView root and the scores container of the scores layout, and offers
 * static factories that inflate or bind it. Each factory without a component argument hands
 * DataBindingUtil's default component to its deprecated overload. That overload passes the fixed
 * layout id to ViewDataBinding.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

/**
 * View references for R.layout.fragment_f1_scores, each set once by the constructor.
 */
public abstract class FragmentF1ScoresBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final LinearLayout scoresContainer;

  /**
   * Takes the views already cast, root first. _localFieldCount is the count of observable fields
   * tracked, 0 from the Impl subclass.
   */
  protected FragmentF1ScoresBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rootLayout,
      LinearLayout scoresContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.scoresContainer = scoresContainer;
  }

  /**
   * If attachToRoot is true the inflated view is added to root; if false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentF1ScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF1ScoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentF1ScoresBinding>inflateInternal(inflater, R.layout.fragment_f1_scores, root, attachToRoot, component);
  }

  /**
   * Expects a view inflated from fragment_f1_scores and uses the default component.
   */
  public static FragmentF1ScoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1ScoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_f1_scores; the result is cast to this type.
    return (FragmentF1ScoresBinding)bind(component, view, R.layout.fragment_f1_scores);
  }
}
