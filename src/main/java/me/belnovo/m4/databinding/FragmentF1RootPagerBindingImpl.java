/*
 * Gives typed access to the header and pager views of its layout. The public constructor gathers
 * the views into a three-slot array, and the private one casts the slots into the superclass
 * fields. Because the layout has no variables or expressions, the binding pass only clears a
 * dirty-flag word guarded by the instance lock.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentF1RootPagerBindingImpl extends FragmentF1RootPagerBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
   * tag, so there are 3 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pager_header, 1);
    sViewsWithIds.put(R.id.view_pager, 2);
  }

  /**
   * Starts with all bits set, so the binding counts as pending from construction until
   * executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentF1RootPagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FragmentF1RootPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow sViewsWithIds: slot 1 is the F1PagerHeaderSection, slot 2 the ViewPager2
    // and slot 0 the ConstraintLayout root. A view of another type in a slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (me.belnovo.m4.views.F1PagerHeaderSection) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.viewpager2.widget.ViewPager2) bindings[2]
        );
    // Clears the tag that let mapBindings place the root in slot 0, then setRootTag attaches this
    // binding to the root view.
    this.rootLayout.setTag(null);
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
    // Only resets the flags to 0; with no expressions there is nothing to write into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
