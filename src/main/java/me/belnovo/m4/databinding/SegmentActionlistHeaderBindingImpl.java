/*
 * Concrete header binding built from a single root view. mapBindings fills a 14-slot array: slot 0
 * is the tagged root layout, and slots 1 to 13 are views found by id through sViewsWithIds. The
 * private constructor casts each slot into the parent's fields, clears the root's tag, links the
 * root to this instance and marks the binding dirty. With no variables or observable fields,
 * executeBindings only resets mDirtyFlags.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class SegmentActionlistHeaderBindingImpl extends SegmentActionlistHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot table covering slots 1 to 13; slot 0 is left for the root, which is found by its
   * tag. For example, R.id.tv_score maps to slot 8 and becomes tvScore.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.decorated_background, 1);
    sViewsWithIds.put(R.id.details, 2);
    sViewsWithIds.put(R.id.layout_header, 3);
    sViewsWithIds.put(R.id.guideline_left, 4);
    sViewsWithIds.put(R.id.guideline_right, 5);
    sViewsWithIds.put(R.id.iv_team1, 6);
    sViewsWithIds.put(R.id.tv_team1, 7);
    sViewsWithIds.put(R.id.tv_score, 8);
    sViewsWithIds.put(R.id.iv_team2, 9);
    sViewsWithIds.put(R.id.tv_team2, 10);
    sViewsWithIds.put(R.id.tv_fulltime_score, 11);
    sViewsWithIds.put(R.id.tv_extratime_score, 12);
    sViewsWithIds.put(R.id.tv_penalties_score, 13);
  }

  /**
   * -1 at construction, 1 after invalidateAll, and 0 after executeBindings. Only a value of zero
   * makes hasPendingBindings return false.
   */
  private long mDirtyFlags = -1L;

  public SegmentActionlistHeaderBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 14 slots: one for the root plus thirteen id-located views. A slot number of 14 or more in
    // sViewsWithIds would fall outside this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private SegmentActionlistHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order; for example, tvExtratimeScore is slot 12
    // and tvFulltimeScore slot 11, so they appear in reverse of their slot order.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        );
    // layoutBackground is the root held in slot 0; its binding tag is cleared once it is bound.
    this.layoutBackground.setTag(null);
    // Ties the single root to this binding so the library can return this instance from that view
    // later.
    setRootTag(root);
    // Called last so the rebind it schedules finds every field set.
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
        // True from construction until the first executeBindings, and again after any
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // No variables exist here; every id and value yields true.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so this always returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Clears the pending state without touching any view.
        mDirtyFlags = 0;
    }
  }
}
