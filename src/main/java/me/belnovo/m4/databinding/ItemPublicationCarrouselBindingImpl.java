/*
 * Binds the carrousel item: it finds the views once and has nothing to update afterwards. The
 * public constructor walks the view tree with mapBindings, which fills a 9-slot array from
 * sViewsWithIds, and hands those slots to the parent constructor. After that, mDirtyFlags only
 * records whether a rebind is pending: invalidateAll sets it and executeBindings clears it.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class ItemPublicationCarrouselBindingImpl extends ItemPublicationCarrouselBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
   * tag, so there are 9 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_thumbnail, 1);
    sViewsWithIds.put(R.id.iv_publication_type_icon, 2);
    sViewsWithIds.put(R.id.title_container_over_thumbnail, 3);
    sViewsWithIds.put(R.id.view_title_background, 4);
    sViewsWithIds.put(R.id.tv_title, 5);
    sViewsWithIds.put(R.id.title_container_below_thumbnail, 6);
    sViewsWithIds.put(R.id.group_footer, 7);
    sViewsWithIds.put(R.id.lv_timestamp, 8);
  }

  /**
   * -1L marks every bit dirty until the constructor's invalidateAll narrows it to the single bit
   * 0x1; any nonzero value makes hasPendingBindings return true.
   */
  private long mDirtyFlags = -1L;

  public ItemPublicationCarrouselBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ItemPublicationCarrouselBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (me.belnovo.m4.views.ElapsedTimeLabelView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[4]
        );
    // The root's layout tag has already been read by mapBindings, so it is cleared; setRootTag
    // then records this binding on the root, so a later lookup by that view finds it.
    this.publicationItemContainer.setTag(null);
    setRootTag(root);
    // Sets the dirty flag and requests a rebind, so executeBindings runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // mDirtyFlags is read and written under the lock on this object, so a flag set on one thread
    // is seen by hasPendingBindings or executeBindings on another.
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
    // The binding registers no observable fields (local field count 0), so no field change ever
    // calls for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With nothing to bind, the only work is clearing the flags; hasPendingBindings then returns
      // false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
