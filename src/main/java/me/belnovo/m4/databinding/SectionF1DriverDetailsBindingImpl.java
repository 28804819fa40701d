/*
 * Binds the driver details arrangement that has no split root layout. It fills 21 slots across the
 * inflated roots and passes null for splitRootLayout. Slots 0 to 7 have no ID entry and are found
 * by tag, and slots 8 to 20 come from the ID table. No variables or observable fields exist, so
 * the remaining methods only track whether a rebind is pending.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

public class SectionF1DriverDetailsBindingImpl extends SectionF1DriverDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // IDs start at slot 8 because slots 0 to 7 are filled by tag; for example, tv_driver_name
    // lands in slot 8 and becomes tvDriverName.
    sViewsWithIds.put(R.id.tv_driver_name, 8);
    sViewsWithIds.put(R.id.tv_start_number, 9);
    sViewsWithIds.put(R.id.tv_date_of_birth_label, 10);
    sViewsWithIds.put(R.id.tv_age_label, 11);
    sViewsWithIds.put(R.id.tv_nationality_label, 12);
    sViewsWithIds.put(R.id.tv_date_of_birth, 13);
    sViewsWithIds.put(R.id.tv_age, 14);
    sViewsWithIds.put(R.id.tv_nationality, 15);
    sViewsWithIds.put(R.id.iv_flag, 16);
    sViewsWithIds.put(R.id.tv_standing_label, 17);
    sViewsWithIds.put(R.id.tv_score_label, 18);
    sViewsWithIds.put(R.id.tv_standing, 19);
    sViewsWithIds.put(R.id.tv_score, 20);
  }

  public SectionF1DriverDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, null, sViewsWithIds));
  }
  private SectionF1DriverDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Casts follow the parent's parameter order, so slots are read out of order. For example,
    // ivDriver comes from slot 0, driverNameContainer from slot 2 and tvTeamName from slot 3.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (me.belnovo.m4.views.TopCropImageView) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , null
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (me.belnovo.m4.views.TightWrapTextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[3]
        );
    // Each tag-located view, slots 0 to 7, has its tag cleared once mapped; views found by ID are
    // left alone.
    this.driverDetailsPanel1.setTag(null);
    this.driverDetailsPanel2.setTag(null);
    this.driverNameContainer.setTag(null);
    this.ivDriver.setTag(null);
    this.ivDriverPlaceholder.setTag(null);
    this.separator1.setTag(null);
    this.separator2.setTag(null);
    this.tvTeamName.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit suffices since nothing is bound; it replaces the all-ones start value of the
        // field.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock its writers take. Any set bit counts as pending,
    // including the all-ones value held before construction finishes.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here; nothing is stored and every id is reported as accepted.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // Resetting the flag is the whole bind step because no expressions are declared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
