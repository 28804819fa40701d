/*
 * Declares typed fields for the six views of the competition details section, together with static
 * methods that inflate that layout and return its binding. Subclasses fill the fields through the
 * constructor. Inflation goes through ViewDataBinding.inflateInternal, and its result is returned
 * as this abstract type, so callers read the same fields whichever subclass was built.
 */
package me.belnovo.m4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SectionF1CompetitionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout competitionEventContainer;

  @NonNull
  public final ImageView ivCircuitMap;

  @NonNull
  public final TextView tvCompetitionEventsLabel;

  @NonNull
  public final TextView tvLapRecordDetails;

  @NonNull
  public final TextView tvLapRecordLabel;

  @NonNull
  public final TextView tvLapRecordTime;

  /**
   * Passes the component, root view and observed-field count to ViewDataBinding before storing
   * each view reference unchanged.
   */
  public SectionF1CompetitionDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout competitionEventContainer, ImageView ivCircuitMap,
      TextView tvCompetitionEventsLabel, TextView tvLapRecordDetails, TextView tvLapRecordLabel,
      TextView tvLapRecordTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.competitionEventContainer = competitionEventContainer;
    this.ivCircuitMap = ivCircuitMap;
    this.tvCompetitionEventsLabel = tvCompetitionEventsLabel;
    this.tvLapRecordDetails = tvLapRecordDetails;
    this.tvLapRecordLabel = tvLapRecordLabel;
    this.tvLapRecordTime = tvLapRecordTime;
  }

  /**
   * Preferred entry point; it yields the same binding as the deprecated four-argument form.
   */
  @NonNull
  public static SectionF1CompetitionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the installed default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static SectionF1CompetitionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // When attachToRoot is false, the inflated views are not added to root. The cast assumes the
    // returned binding is one of this type's subclasses.
    return (SectionF1CompetitionDetailsBinding)ViewDataBinding.inflateInternal(inflater, me.belnovo.m4.R.layout.section_f1_competition_details, root, attachToRoot, bindingComponent);
  }
}
