/*
 * Builds the driver fragment binding from a two-slot array filled by a single scan of the view
 * tree; with no variables, a rebind only resets the dirty flag.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentF1DriverBindingImpl extends FragmentF1DriverBinding {

  /**
   * Only driver_details_container needs an entry, at slot 1; the root NestedScrollView lands in
   * slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.driver_details_container, 1);
  }

  private long mDirtyFlags = -1L;

  public FragmentF1DriverBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, sViewsWithIds));
  }

  private FragmentF1DriverBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (me.belnovo.m4.page_f1_drivers.F1DriverDetailsLayout) bindings[1]
        , (androidx.core.widget.NestedScrollView) bindings[0]
        );
    // Clears the plain tag mapBindings already read, then setRootTag stores this binding on the
    // root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once even though it has
    // nothing to set.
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
