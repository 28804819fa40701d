/*
 * Concrete binding for the team images section, built from an array of top-level root views rather
 * than a single root. mapBindings walks those roots and fills an 11-slot array. Slots 3 to 10 are
 * located by resource id through sViewsWithIds, and slots 0 to 2 are the views the layout tags for
 * binding. The private constructor casts each slot into the parent's fields, clears the three
 * tags, links the roots and marks the binding dirty. No variables or observable fields are
 * declared, so executeBindings only resets mDirtyFlags.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class SectionF1TeamImagesBindingImpl extends SectionF1TeamImagesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to binding slots; each slot number must match a cast in the private constructor,
   * for example R.id.iv_driver_1 maps to slot 3, which becomes ivDriver1.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_driver_1, 3);
    sViewsWithIds.put(R.id.iv_driver_1_placeholder, 4);
    sViewsWithIds.put(R.id.tv_start_number_1, 5);
    sViewsWithIds.put(R.id.iv_driver_2, 6);
    sViewsWithIds.put(R.id.iv_driver_2_placeholder, 7);
    sViewsWithIds.put(R.id.tv_start_number_2, 8);
    sViewsWithIds.put(R.id.tv_driver_1_name, 9);
    sViewsWithIds.put(R.id.tv_driver_2_name, 10);
  }

  /**
   * Starts at -1, with every bit set, so the binding reads as pending even before invalidateAll
   * sets it to 1. Zero means no rebind is pending. Every read and write happens under
   * synchronized(this).
   */
  private long mDirtyFlags = -1L;

  public SectionF1TeamImagesBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // 11 is the total slot count, one for each view the parent constructor receives; a lower count
    // would leave slots outside the array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
  }
  private SectionF1TeamImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: ivTeam is slot 0,
    // teamDriversPanel slot 2, and tvStartNumber1 slot 5.
    super(bindingComponent, roots[0], 0
        , (me.belnovo.m4.views.TopCropImageView) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (me.belnovo.m4.views.TopCropImageView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    // Slots 0 to 2 were found through their binding tags; clearing those tags leaves each view's
    // tag free for other use.
    this.ivTeam.setTag(null);
    this.ivTeamPlaceholder.setTag(null);
    this.teamDriversPanel.setTag(null);
    // Ties each root view to this binding, so the library can later return this instance for those
    // views.
    setRootTag(roots);
    // Runs last, after all fields are assigned, so the rebind it requests sees a fully built
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it straight away.
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // No variables are held, so nothing is stored; any id and value, including null, yields true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Without observable fields, a field change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so no view is written; clearing the flags makes hasPendingBindings
        // return false.
        mDirtyFlags = 0;
    }
  }
}
