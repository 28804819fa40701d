/*
 * Builds the event pager binding from a six-slot array filled by one scan of the view tree,
 * casting each slot into the abstract constructor's alphabetical parameter list. Rebinding has no
 * variables to apply and only clears a dirty flag.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class FragmentF1EventPagerBindingImpl extends FragmentF1EventPagerBinding {

  /**
   * competitions_header takes slot 1 through pager_schedule at 5; slot 0 is the root
   * ConstraintLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.competitions_header, 1);
    sViewsWithIds.put(R.id.tv_competition_location, 2);
    sViewsWithIds.put(R.id.btn_prev_competition, 3);
    sViewsWithIds.put(R.id.btn_next_competition, 4);
    sViewsWithIds.put(R.id.pager_schedule, 5);
  }

  /**
   * All bits set, so the binding reports pending bindings until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public FragmentF1EventPagerBindingImpl(DataBindingComponent bindingComponent,
      View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
  }

  private FragmentF1EventPagerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The buttons come first because of alphabetical order: btn_next_competition is slot 4 and
    // btn_prev_competition slot 3, so swapping these two casts would wire next and previous the
    // wrong way round.
    super(bindingComponent, view, 0
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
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
