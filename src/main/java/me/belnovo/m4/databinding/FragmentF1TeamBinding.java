/*
 * Declares the six views of the team layout and static factories that inflate or bind it: a
 * NestedScrollView root, an F1TeamImagesLayout and four TextViews. The factories without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads,
 * which pass the fixed layout id to ViewDataBinding.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;
import me.belnovo.m4.page_f1_teams.F1TeamImagesLayout;

/**
 * View references for R.layout.fragment_f1_team, each set once by the constructor.
 */
public abstract class FragmentF1TeamBinding extends ViewDataBinding {
  @NonNull
  public final NestedScrollView rootLayout;

  @NonNull
  public final F1TeamImagesLayout teamImagesLayout;

  @NonNull
  public final TextView tvBase;

  @NonNull
  public final TextView tvManager;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStanding;

  /**
   * Parameter order puts tvScore before tvStanding, the reverse of their slots in the Impl
   * subclass, so callers must match views by parameter, not by slot number.
   */
  protected FragmentF1TeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView rootLayout,
      F1TeamImagesLayout teamImagesLayout,
      TextView tvBase,
      TextView tvManager,
      TextView tvScore,
      TextView tvStanding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.teamImagesLayout = teamImagesLayout;
    this.tvBase = tvBase;
    this.tvManager = tvManager;
    this.tvScore = tvScore;
    this.tvStanding = tvStanding;
  }

  /**
   * With attachToRoot true the view is added to root; with false, root only provides layout
   * parameters and may be null.
   */
  @NonNull
  public static FragmentF1TeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentF1TeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentF1TeamBinding>inflateInternal(inflater, R.layout.fragment_f1_team, root, attachToRoot, component);
  }

  public static FragmentF1TeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; the layout id passed to bind stays fixed.
   */
  @Deprecated
  public static FragmentF1TeamBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.fragment_f1_team; the result is cast to this type.
    return (FragmentF1TeamBinding)bind(component, view, R.layout.fragment_f1_team);
  }
}
