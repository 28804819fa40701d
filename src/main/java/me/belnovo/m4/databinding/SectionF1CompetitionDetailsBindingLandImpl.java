/*
 * Binds a second arrangement of the competition details section. Here the circuit map image sits
 * in slot 0 and an unnamed LinearLayout sits in slot 1, both located by tag, while the four text
 * views and the event container come from the ID table. The constructor fills the parent's fields
 * from those seven slots. The dirty-flag methods only track whether a rebind is pending, since
 * nothing is bound.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

public class SectionF1CompetitionDetailsBindingLandImpl extends SectionF1CompetitionDetailsBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_lap_record_label, 2);
    sViewsWithIds.put(R.id.tv_lap_record_time, 3);
    sViewsWithIds.put(R.id.tv_lap_record_details, 4);
    sViewsWithIds.put(R.id.tv_competition_events_label, 5);
    sViewsWithIds.put(R.id.competition_event_container, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public SectionF1CompetitionDetailsBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, null, sViewsWithIds));
  }
  private SectionF1CompetitionDetailsBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // ivCircuitMap is taken from slot 0 here, not by ID, because the ID table has no entry for it.
    super(bindingComponent, roots[0], 0
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    // Both tag-located views, slots 0 and 1, have their tags cleared. Clearing ivCircuitMap
    // through the field works because the super call has already assigned it.
    this.ivCircuitMap.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the only dirty bit, replacing the all-ones start value, before scheduling the first
        // rebind.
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
    // The bind step only resets the flag, under the same lock the other methods use.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
