/*
 * Base binding for item_f1_ranking_teams. It exposes the root ConstraintLayout, the team icon
 * ImageView and the standing, team name and score TextViews. The concrete subclass supplies all
 * five views through the protected constructor. The short inflate and bind overloads pass
 * DataBindingUtil's default component to the deprecated overloads. Those call the library's
 * inflateInternal or bind with R.layout.item_f1_ranking_teams.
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
 * View references for R.layout.item_f1_ranking_teams, each set once by the constructor.
 */
public abstract class ItemF1RankingTeamsBinding extends ViewDataBinding {
  /**
   * The one ImageView in this layout; the other child references are TextViews.
   */
  @NonNull
  public final ImageView ivTeamIcon;

  /**
   * The layout's root, the same view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStanding;

  @NonNull
  public final TextView tvTeamName;

  /**
   * The five parameters are in alphabetical field order. Because three are TextViews, the compiler
   * cannot catch a subclass that passes them in the wrong position.
   */
  protected ItemF1RankingTeamsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTeamIcon,
      ConstraintLayout rootLayout,
      TextView tvScore,
      TextView tvStanding,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTeamIcon = ivTeamIcon;
    this.rootLayout = rootLayout;
    this.tvScore = tvScore;
    this.tvStanding = tvStanding;
    this.tvTeamName = tvTeamName;
  }

  @NonNull
  public static ItemF1RankingTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemF1RankingTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the matching binding through the component.
    return ViewDataBinding.<ItemF1RankingTeamsBinding>inflateInternal(inflater, R.layout.item_f1_ranking_teams, root, attachToRoot, component);
  }

  public static ItemF1RankingTeamsBinding bind(@NonNull View view) {
    // Supplies the default component and delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemF1RankingTeamsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of R.layout.item_f1_ranking_teams; the result is cast to this type.
    return (ItemF1RankingTeamsBinding)bind(component, view, R.layout.item_f1_ranking_teams);
  }
}
