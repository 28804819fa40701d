/*
 * Base binding for item_f1_ranking. It exposes the root ConstraintLayout, the team icon ImageView
 * and eight TextViews: standing, start number, driver, team, two time details, laps and score. The
 * concrete subclass supplies all ten views through the protected constructor. The short inflate
 * and bind overloads pass DataBindingUtil's default component to the deprecated overloads. Those
 * call the library's inflateInternal or bind with R.layout.item_f1_ranking.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

/**
 * View references for R.layout.item_f1_ranking, each set once by the constructor.
 */
public abstract class ItemF1RankingBinding extends ViewDataBinding {
  /**
   * This is the layout's only ImageView; every other child reference is a TextView.
   */
  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * The layout's root, so it is the same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvLaps;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvStartNumber;

  @NonNull
  public final TextView tvTeamName;

  /**
   * tvTimeDetail1 and tvTimeDetail2 are the views with ids tv_time_detail_1 and tv_time_detail_2.
   */
  @NonNull
  public final TextView tvTimeDetail1;

  @NonNull
  public final TextView tvTimeDetail2;

  /**
   * The ten parameters are alphabetical by field name, not in layout order. A subclass must match
   * each view to its position here, because the TextViews share a type and the compiler cannot
   * catch a swap.
   */
  protected ItemF1RankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamIcon,
      ConstraintLayout rootLayout,
      TextView tvDriverName,
      TextView tvLaps,
      TextView tvScore,
      TextView tvStanding,
      TextView tvStartNumber,
      TextView tvTeamName,
      TextView tvTimeDetail1,
      TextView tvTimeDetail2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamIcon = ivTeamIcon;
    this.rootLayout = rootLayout;
    this.tvDriverName = tvDriverName;
    this.tvLaps = tvLaps;
    this.tvScore = tvScore;
    this.tvStanding = tvStanding;
    this.tvStartNumber = tvStartNumber;
    this.tvTeamName = tvTeamName;
    this.tvTimeDetail1 = tvTimeDetail1;
    this.tvTimeDetail2 = tvTimeDetail2;
  }

  @NonNull
  public static ItemF1RankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot behaves as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF1RankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates its binding through the given component.
    return ViewDataBinding.<ItemF1RankingBinding>inflateInternal(inflater, R.layout.item_f1_ranking, root, attachToRoot, component);
  }

  public static ItemF1RankingBinding bind(@NonNull View view) {
    // Fills in the default component and forwards to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemF1RankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_f1_ranking; the result is cast to this type.
    return (ItemF1RankingBinding)bind(component, view, R.layout.item_f1_ranking);
  }
}
