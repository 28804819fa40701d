/*
 * Gives typed access to the fifteen views of the fragment_f1_competition layout: a title, a
 * circuit details panel with track length, total length and lap count texts each paired with a
 * label, a details layout, and a results section with label, progress bar, pager header and pager,
 * all under a scrolling root. Static bind methods attach such a binding to a view already inflated
 * from that layout.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import me.belnovo.m4.R;
import me.belnovo.m4.page_f1_schedule.F1CompetitionDetailsLayout;
import me.belnovo.m4.views.F1PagerHeaderSection;

public abstract class FragmentF1CompetitionBinding extends ViewDataBinding {
  public final ConstraintLayout circuitDetailsPanel;

  public final F1CompetitionDetailsLayout competitionDetailsLayout;

  public final RelativeLayout competitionResultsLabelContainer;

  public final F1PagerHeaderSection resultsHeader;

  public final ViewPager2 resultsPager;

  public final ProgressBar resultsProgressBar;

  /**
   * Root of the layout; FragmentF1CompetitionBindingImpl fills it from slot 0 of the mapped array.
   */
  public final NestedScrollView rootLayout;

  public final TextView tvCompetitionResultsLabel;

  public final TextView tvCompetitionTitle;

  public final TextView tvLapCount;

  public final TextView tvLapCountLabel;

  public final TextView tvTotalLength;

  public final TextView tvTotalLengthLabel;

  public final TextView tvTrackLength;

  public final TextView tvTrackLengthLabel;

  /**
   * Parameters run in alphabetical order of field name rather than layout order;
   * FragmentF1CompetitionBindingImpl passes array slots in this order, so adding or renaming a
   * view means matching both lists.
   */
  public FragmentF1CompetitionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout circuitDetailsPanel, F1CompetitionDetailsLayout competitionDetailsLayout,
      RelativeLayout competitionResultsLabelContainer, F1PagerHeaderSection resultsHeader,
      ViewPager2 resultsPager, ProgressBar resultsProgressBar, NestedScrollView rootLayout,
      TextView tvCompetitionResultsLabel, TextView tvCompetitionTitle, TextView tvLapCount,
      TextView tvLapCountLabel, TextView tvTotalLength, TextView tvTotalLengthLabel,
      TextView tvTrackLength, TextView tvTrackLengthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circuitDetailsPanel = circuitDetailsPanel;
    this.competitionDetailsLayout = competitionDetailsLayout;
    this.competitionResultsLabelContainer = competitionResultsLabelContainer;
    this.resultsHeader = resultsHeader;
    this.resultsPager = resultsPager;
    this.resultsProgressBar = resultsProgressBar;
    this.rootLayout = rootLayout;
    this.tvCompetitionResultsLabel = tvCompetitionResultsLabel;
    this.tvCompetitionTitle = tvCompetitionTitle;
    this.tvLapCount = tvLapCount;
    this.tvLapCountLabel = tvLapCountLabel;
    this.tvTotalLength = tvTotalLength;
    this.tvTotalLengthLabel = tvTotalLengthLabel;
    this.tvTrackLength = tvTrackLength;
    this.tvTrackLengthLabel = tvTrackLengthLabel;
  }

  /**
   * Passes DataBindingUtil's default binding component.
   */
  public static FragmentF1CompetitionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentF1CompetitionBinding bind(View view, Object component) {
    return (FragmentF1CompetitionBinding)bind(component, view, R.layout.fragment_f1_competition);
  }
}
