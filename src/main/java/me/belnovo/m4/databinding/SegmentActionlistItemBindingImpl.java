/*
 * Concrete item binding built from one root view. mapBindings fills an 11-slot array: slot 0 is
 * the tagged root layout, and slots 1 to 10 come from the id table. The constructor casts the
 * slots into the parent's fields, clears the root tag, links the root and schedules a rebind. With
 * nothing bound, that rebind only resets the dirty flags.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class SegmentActionlistItemBindingImpl extends SegmentActionlistItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps ids to slots 1 to 10; for example R.id.item_separator_last maps to slot 10, which becomes
   * itemSeparatorLast.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.decorated_background, 1);
    sViewsWithIds.put(R.id.layout_header, 2);
    sViewsWithIds.put(R.id.guideline_left, 3);
    sViewsWithIds.put(R.id.guideline_right, 4);
    sViewsWithIds.put(R.id.tv_min, 5);
    sViewsWithIds.put(R.id.tv_action, 6);
    sViewsWithIds.put(R.id.tv_player, 7);
    sViewsWithIds.put(R.id.iv_action, 8);
    sViewsWithIds.put(R.id.item_separator, 9);
    sViewsWithIds.put(R.id.item_separator_last, 10);
  }

  /**
   * Starts at -1 so the binding counts as pending from the start. invalidateAll sets it to 1 and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  public SegmentActionlistItemBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 11 slots are needed: the root plus the ten ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private SegmentActionlistItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the parent's parameter order: decoratedBackground is slot 1, guidelines are
    // slots 3 and 4, and layoutBackground, the root, is slot 0.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[10]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        );
    // layoutBackground is the root found by its tag in slot 0; the tag is reset to null once it is
    // bound.
    this.layoutBackground.setTag(null);
    // Links the root view to this binding so the library can find it again from that view.
    setRootTag(root);
    // Kept last so the scheduled rebind sees a fully assigned object.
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
        // Any nonzero flag, including the initial -1, counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // This binding holds no variables, so every id is accepted without storing anything.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never triggers a rebind, because no fields are observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // No expressions exist, so this only clears the pending state.
        mDirtyFlags = 0;
    }
  }
}
