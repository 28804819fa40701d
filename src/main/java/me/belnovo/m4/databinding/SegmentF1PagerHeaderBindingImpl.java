/*
 * Concrete pager header binding, built from an array of root views. With a null id table,
 * mapBindings fills all four slots from tagged views. The constructor casts those slots into the
 * parent's fields, clears every tag, links the roots and calls invalidateAll. With no variables,
 * the rebind that follows only resets mDirtyFlags to zero.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SegmentF1PagerHeaderBindingImpl extends SegmentF1PagerHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every view is found by its binding tag rather than by id.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = null;
  }

  /**
   * Initially -1 (pending), set to 1 by invalidateAll and back to 0 by executeBindings.
   */
  private long mDirtyFlags = -1L;

  public SegmentF1PagerHeaderBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Four slots, one for each tagged view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
  }
  private SegmentF1PagerHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Parameters follow the parent's order, which reverses slot order: btnNext is slot 3, btnPrev
    // slot 2, tvSubtitle slot 1, and tvTitle slot 0.
    super(bindingComponent, roots[0], 0
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[0]
        );
    // Each of the four views was found by tag; the tags are reset to null once bound.
    this.btnNext.setTag(null);
    this.btnPrev.setTag(null);
    this.tvSubtitle.setTag(null);
    this.tvTitle.setTag(null);
    // Links the roots to this binding for later lookup from those views.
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
        // Any nonzero value, including the initial -1, reports a pending rebind.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Holds no variables; returns true for every id.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields, so a change never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending state; no views are written.
        mDirtyFlags = 0;
    }
  }
}
