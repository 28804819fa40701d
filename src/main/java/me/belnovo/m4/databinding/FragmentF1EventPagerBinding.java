/*
 * Holds typed references to the six views of an event pager screen: a header layout, a competition
 * location text, previous and next competition buttons, the schedule pager and the root layout.
 * There are no static bind helpers here, so a binding is obtained through
 * FragmentF1EventPagerBindingImpl.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FragmentF1EventPagerBinding extends ViewDataBinding {
  public final RelativeLayout btnNextCompetition;

  public final RelativeLayout btnPrevCompetition;

  public final ConstraintLayout competitionsHeader;

  public final ViewPager2 pagerSchedule;

  public final ConstraintLayout rootLayout;

  public final TextView tvCompetitionLocation;

  /**
   * Parameters are in alphabetical order of field name, which the casts in
   * FragmentF1EventPagerBindingImpl follow.
   */
  public FragmentF1EventPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnNextCompetition, RelativeLayout btnPrevCompetition,
      ConstraintLayout competitionsHeader, ViewPager2 pagerSchedule, ConstraintLayout rootLayout,
      TextView tvCompetitionLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextCompetition = btnNextCompetition;
    this.btnPrevCompetition = btnPrevCompetition;
    this.competitionsHeader = competitionsHeader;
    this.pagerSchedule = pagerSchedule;
    this.rootLayout = rootLayout;
    this.tvCompetitionLocation = tvCompetitionLocation;
  }
}
