/*
 * Binds one variant of the competition details section, which may inflate to several root views,
 * to the parent's six view fields. mapBindings searches every root and fills seven slots. Slot 0
 * holds the outer LinearLayout, which is kept privately, and slots 1 to 6 come from the ID table.
 * No variables are bound, so the remaining methods only keep the flag that tells ViewDataBinding a
 * rebind is pending.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

public class SectionF1CompetitionDetailsBindingImpl extends SectionF1CompetitionDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_circuit_map, 1);
    sViewsWithIds.put(R.id.tv_lap_record_label, 2);
    sViewsWithIds.put(R.id.tv_lap_record_time, 3);
    sViewsWithIds.put(R.id.tv_lap_record_details, 4);
    sViewsWithIds.put(R.id.tv_competition_events_label, 5);
    sViewsWithIds.put(R.id.competition_event_container, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public SectionF1CompetitionDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }
  private SectionF1CompetitionDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Only the first root becomes the binding's root view. Casts follow the parent's parameter
    // order rather than slot order, so the container in slot 6 comes first.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Slot 0 has no ID entry, so it is located by its tag. The tag is cleared after mapping, and
    // setRootTag then stores this binding on the roots.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  /**
   * No variables exist here; nothing is stored and every id is reported as accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
