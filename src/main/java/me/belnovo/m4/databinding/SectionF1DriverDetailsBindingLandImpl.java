/*
 * Binds the driver details arrangement that includes the split root layout, filling all 22 parent
 * fields and passing no null. Slot 0, the LinearLayout stored as splitRootLayout, is found by tag,
 * and every other view comes from the ID table in slots 1 to 21. The constructor only maps views.
 * The dirty-flag methods record whether a rebind is pending, since no variables or observable
 * fields are bound.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

public class SectionF1DriverDetailsBindingLandImpl extends SectionF1DriverDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 21 are all resolved by ID. This includes views that
    // SectionF1DriverDetailsBindingImpl finds by tag: here ivDriver is slot 1, and there it is
    // slot 0.
    sViewsWithIds.put(R.id.iv_driver, 1);
    sViewsWithIds.put(R.id.iv_driver_placeholder, 2);
    sViewsWithIds.put(R.id.driver_name_container, 3);
    sViewsWithIds.put(R.id.tv_driver_name, 4);
    sViewsWithIds.put(R.id.tv_start_number, 5);
    sViewsWithIds.put(R.id.tv_team_name, 6);
    sViewsWithIds.put(R.id.separator1, 7);
    sViewsWithIds.put(R.id.driver_details_panel_1, 8);
    sViewsWithIds.put(R.id.tv_date_of_birth_label, 9);
    sViewsWithIds.put(R.id.tv_age_label, 10);
    sViewsWithIds.put(R.id.tv_nationality_label, 11);
    sViewsWithIds.put(R.id.tv_date_of_birth, 12);
    sViewsWithIds.put(R.id.tv_age, 13);
    sViewsWithIds.put(R.id.tv_nationality, 14);
    sViewsWithIds.put(R.id.iv_flag, 15);
    sViewsWithIds.put(R.id.separator2, 16);
    sViewsWithIds.put(R.id.driver_details_panel_2, 17);
    sViewsWithIds.put(R.id.tv_standing_label, 18);
    sViewsWithIds.put(R.id.tv_score_label, 19);
    sViewsWithIds.put(R.id.tv_standing, 20);
    sViewsWithIds.put(R.id.tv_score, 21);
  }

  public SectionF1DriverDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Twenty-two slots cover the tag-located split root layout at index 0 plus the 21 IDs in the
    // table.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 22, null, sViewsWithIds));
  }
  private SectionF1DriverDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Casts follow the parent's parameter order; for example, driverDetailsPanel1 comes from slot
    // 8 and splitRootLayout from slot 0.
    super(bindingComponent, roots[0], 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (me.belnovo.m4.views.TopCropImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[15]
        , (android.view.View) bindings[7]
        , (android.view.View) bindings[16]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[9]
        , (me.belnovo.m4.views.TightWrapTextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Only slot 0 was found by tag, so only splitRootLayout has its tag cleared before setRootTag
    // stores this binding on the roots.
    this.splitRootLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and then asks for the first rebind.
        mDirtyFlags = 0x1L;
    }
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; every variable id is reported as accepted.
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
    // The bind step only resets the flag under the lock, because no expressions are declared.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
