/*
 * Concrete binding for the event details segment, built from an array of root views. Its id table
 * is null, so mapBindings fills all three slots from views the layout tags for binding. The
 * constructor casts them into the parent's fields, clears each tag, links the roots and schedules
 * a rebind. With no variables, that rebind only clears mDirtyFlags.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SegmentEventDetailsBindingImpl extends SegmentEventDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because no view is located by id; every slot comes from a binding tag.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Nonzero means a rebind is pending; -1 becomes 1 in the constructor's invalidateAll call and 0
   * after executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SegmentEventDetailsBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Three slots, one for each tagged view; the count must match the highest slot used plus one.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private SegmentEventDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot order differs from parameter order: ivLogo is slot 0, tvEventTitle slot 1, and
    // tvEventTime slot 2.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // All three views were located by tag, so each tag is cleared once it is bound.
    this.ivLogo.setTag(null);
    this.tvEventTime.setTag(null);
    this.tvEventTitle.setTag(null);
    // Associates each root with this instance so the binding can be retrieved from those views.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings instead of running it straight away.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // No variables are stored; every id returns true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since nothing is observed.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the dirty state; no view is updated.
        mDirtyFlags = 0;
    }
  }
}
