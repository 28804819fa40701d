/*
 * Fills the four view fields of the dialog binding from a single scan of the view tree and keeps
 * one dirty flag; the layout binds no variables, so a rebind only clears that flag.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class DialogF1IndexBindingImpl extends DialogF1IndexBinding {

  /**
   * Maps each view ID to its slot in the bindings array; slot 0 is the root, so R.id.rv_selector
   * at 3 ends up as rvSelector through bindings[3].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.rv_selector, 3);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogF1IndexBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
  }

  private DialogF1IndexBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    super(bindingComponent, view, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (me.belnovo.m4.views.FragmentRecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Clears the root's plain tag after mapBindings has read it, before setRootTag records this
    // binding on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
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
