/*
 * Builds the competition fragment binding from one pass over its view tree into a fifteen-slot
 * array, then casts each slot into the field the abstract constructor expects. The layout declares
 * no variables or observed fields, so setVariable and onFieldChange decline everything and
 * executeBindings only clears the dirty flag.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentF1CompetitionBindingImpl extends FragmentF1CompetitionBinding {

  /**
   * Slots run from tv_competition_title at 1 to results_pager at 14; slot 0 holds the root
   * NestedScrollView, which has no entry here.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_competition_title, 1);
    sViewsWithIds.put(R.id.circuit_details_panel, 2);
    sViewsWithIds.put(R.id.tv_track_length_label, 3);
    sViewsWithIds.put(R.id.tv_total_length_label, 4);
    sViewsWithIds.put(R.id.tv_lap_count_label, 5);
    sViewsWithIds.put(R.id.tv_track_length, 6);
    sViewsWithIds.put(R.id.tv_total_length, 7);
    sViewsWithIds.put(R.id.tv_lap_count, 8);
    sViewsWithIds.put(R.id.competition_details_layout, 9);
    sViewsWithIds.put(R.id.competition_results_label_container, 10);
    sViewsWithIds.put(R.id.tv_competition_results_label, 11);
    sViewsWithIds.put(R.id.results_progress_bar, 12);
    sViewsWithIds.put(R.id.results_header, 13);
    sViewsWithIds.put(R.id.results_pager, 14);
  }

  /**
   * -1L sets every bit, so hasPendingBindings returns true from construction until executeBindings
   * first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentF1CompetitionBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    // Sizes the array at 15, one more than the highest slot, so index 14 is valid.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 15, null, sViewsWithIds));
  }

  /**
   * Each cast pairs a slot with the alphabetical parameter order: slot 2 is circuit_details_panel
   * and goes first, while slot 0 goes seventh as rootLayout.
   */
  private FragmentF1CompetitionBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (me.belnovo.m4.page_f1_schedule.F1CompetitionDetailsLayout) bindings[9]
        , (android.widget.RelativeLayout) bindings[10]
        , (me.belnovo.m4.views.F1PagerHeaderSection) bindings[13]
        , (androidx.viewpager2.widget.ViewPager2) bindings[14]
        , (android.widget.ProgressBar) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
