/*
 * Gives typed access to the label layout's TextView and keeps its FrameLayout root privately. The
 * public constructor collects the two views into a two-slot array. The private one splits that
 * array between the superclass field and mboundView0, and the binding pass only clears the dirty
 * flags.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentLabelBindingImpl extends FragmentLabelBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
   * tag, so there are 2 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_fragment_id, 1);
  }

  /**
   * Private because the base class has no field for the root; in this class its only use is
   * clearing its tag.
   */
  @NonNull
  private final android.widget.FrameLayout mboundView0;

  /**
   * Nonzero from construction, so hasPendingBindings returns true until executeBindings runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FragmentLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    // Clears the root tag that mapBindings used for slot 0 before setRootTag attaches this
    // binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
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
