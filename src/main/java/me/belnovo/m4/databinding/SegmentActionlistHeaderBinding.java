/*
 * Holds typed references to the fourteen views of the segment_actionlist_header layout. Unlike the
 * inflate-based bindings, it attaches to a view that has already been inflated. The one-argument
 * bind fetches the default component and hands off to the two-argument form. That form asks
 * ViewDataBinding.bind for the binding linked to segment_actionlist_header and casts the result to
 * this type.
 */
package me.belnovo.m4.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public abstract class SegmentActionlistHeaderBinding extends ViewDataBinding {
  public final View decoratedBackground;

  public final TextView details;

  public final Guideline guidelineLeft;

  public final Guideline guidelineRight;

  public final ImageView ivTeam1;

  public final ImageView ivTeam2;

  public final ConstraintLayout layoutBackground;

  public final ConstraintLayout layoutHeader;

  public final TextView tvExtratimeScore;

  public final TextView tvFulltimeScore;

  public final TextView tvPenaltiesScore;

  public final TextView tvScore;

  public final TextView tvTeam1;

  public final TextView tvTeam2;

  /**
   * Forwards the component, root and local field count to ViewDataBinding, then stores all
   * fourteen views in final fields. This includes the two Guideline objects, so callers can read
   * or adjust them.
   */
  public SegmentActionlistHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View decoratedBackground, TextView details, Guideline guidelineLeft,
      Guideline guidelineRight, ImageView ivTeam1, ImageView ivTeam2,
      ConstraintLayout layoutBackground, ConstraintLayout layoutHeader, TextView tvExtratimeScore,
      TextView tvFulltimeScore, TextView tvPenaltiesScore, TextView tvScore, TextView tvTeam1,
      TextView tvTeam2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.decoratedBackground = decoratedBackground;
    this.details = details;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.ivTeam1 = ivTeam1;
    this.ivTeam2 = ivTeam2;
    this.layoutBackground = layoutBackground;
    this.layoutHeader = layoutHeader;
    this.tvExtratimeScore = tvExtratimeScore;
    this.tvFulltimeScore = tvFulltimeScore;
    this.tvPenaltiesScore = tvPenaltiesScore;
    this.tvScore = tvScore;
    this.tvTeam1 = tvTeam1;
    this.tvTeam2 = tvTeam2;
  }

  /**
   * Most callers should use this overload; the two-argument form is marked deprecated.
   */
  public static SegmentActionlistHeaderBinding bind(View view) {
    // the default component is looked up and passed on
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SegmentActionlistHeaderBinding bind(View view,
      Object component) {
    // The view passed in must come from segment_actionlist_header, because the returned binding is
    // cast straight to SegmentActionlistHeaderBinding.
    return (SegmentActionlistHeaderBinding)bind(component, view, R.layout.segment_actionlist_header);
  }
}
