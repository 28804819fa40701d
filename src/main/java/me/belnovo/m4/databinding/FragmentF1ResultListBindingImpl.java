/*
 * Builds the result list binding from a one-slot array; the layout has no inner views with IDs and
 * no variables, so rebinding only clears a dirty flag.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentF1ResultListBindingImpl extends FragmentF1ResultListBinding {

  /**
   * Null because only the root is bound; mapBindings then fills the single slot 0.
   */
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public FragmentF1ResultListBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, sViewsWithIds));
  }

  private FragmentF1ResultListBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.LinearLayout) bindings[0]
        );
    // resultsContainer is the root view here, so this clears the root's plain tag before
    // setRootTag stores the binding.
    this.resultsContainer.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  /**
   * True from construction, since mDirtyFlags starts at -1L, until executeBindings sets it to 0.
   */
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
