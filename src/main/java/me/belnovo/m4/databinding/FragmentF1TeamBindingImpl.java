/*
 * Gives typed access to the six views of the team layout. The public constructor collects them
 * into a six-slot array, and the private one hands the slots to the superclass fields in parameter
 * order. The dirty-flag word is only set and cleared, since the layout declares no variables or
 * expressions.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentF1TeamBindingImpl extends FragmentF1TeamBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
   * tag, so there are 6 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 is the root, so these five ids plus the root need six entries.
    sViewsWithIds.put(R.id.team_images_layout, 1);
    sViewsWithIds.put(R.id.tv_base, 2);
    sViewsWithIds.put(R.id.tv_manager, 3);
    sViewsWithIds.put(R.id.tv_standing, 4);
    sViewsWithIds.put(R.id.tv_score, 5);
  }

  private long mDirtyFlags = -1L;

  public FragmentF1TeamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FragmentF1TeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order and parameter order differ at the end. tv_standing is slot 4 and tv_score is slot
    // 5, but the superclass takes tvScore first, so bindings[5] goes to tvScore and bindings[4] to
    // tvStanding.
    super(bindingComponent, root, 0
        , (androidx.core.widget.NestedScrollView) bindings[0]
        , (me.belnovo.m4.page_f1_teams.F1TeamImagesLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        );
    // Removes the root tag that mapBindings matched for slot 0, then setRootTag links this binding
    // to the root.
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
    // Clearing the flags ends the pending state; no view is written because nothing is bound.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
