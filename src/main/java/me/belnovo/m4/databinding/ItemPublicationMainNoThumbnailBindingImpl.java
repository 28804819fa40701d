/*
 * Finds the twelve item views in an inflated root and hands them to the abstract parent, keeping
 * the root itself privately. The static ID table fixes each view's slot, mapBindings fills a
 * 13-entry array, and the private constructor casts each slot into the matching parent field. No
 * variables or observable fields are bound, so the dirty-flag methods only record whether a rebind
 * is still pending.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import me.belnovo.m4.R;

/**
 * View data binding version of item_publication_main_no_thumbnail layout.
 */
public class ItemPublicationMainNoThumbnailBindingImpl extends ItemPublicationMainNoThumbnailBinding {
  /**
   * Maps each view ID to its slot in the bindings array, using slots 1 to 12; slot 0, the root,
   * has no entry and is not found by ID.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.top_separator, 1);
    sViewsWithIds.put(R.id.guide_left, 2);
    sViewsWithIds.put(R.id.guide_right, 3);
    sViewsWithIds.put(R.id.iv_publication_type_icon_no_thumbnail, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.group_details, 6);
    sViewsWithIds.put(R.id.lv_timestamp, 7);
    sViewsWithIds.put(R.id.detail_separator, 8);
    sViewsWithIds.put(R.id.iv_sport, 9);
    sViewsWithIds.put(R.id.iv_bookmark, 10);
    sViewsWithIds.put(R.id.iv_share, 11);
    sViewsWithIds.put(R.id.click_overlay, 12);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPublicationMainNoThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }
  private ItemPublicationMainNoThumbnailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[12]
        , (me.belnovo.m4.views.drawables.PublicationDetailSeparator) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[9]
        , (me.belnovo.m4.views.ElapsedTimeLabelView) bindings[7]
        , (android.view.View) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    // Clears the root's tag once it has been mapped; setRootTag then records this binding on the
    // root view.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because nothing is bound. Setting it replaces the all-ones start
        // value that the field held before the constructor ran.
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
    boolean variableSet = true;
      // No variables exist for this layout, so nothing is stored and every id is reported as
      // accepted.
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
    synchronized(this) {
      // With no expressions to evaluate, running the bindings only clears the flag, under the same
      // lock invalidateAll takes, and hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
