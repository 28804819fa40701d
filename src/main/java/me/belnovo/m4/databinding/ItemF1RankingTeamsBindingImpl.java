/*
 * Concrete binding for item_f1_ranking_teams. sViewsWithIds numbers the standing, icon, team name
 * and score views 1 to 4. mapBindings fills a five-slot array with them and the root
 * ConstraintLayout in slot 0. The private constructor then casts each slot and passes them up in
 * the base constructor's order. With no expressions bound, the dirty flag only tracks whether a
 * rebind is pending.
 */
package me.belnovo.m4.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.belnovo.m4.R;

public class ItemF1RankingTeamsBindingImpl extends ItemF1RankingTeamsBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, found by its
   * tag, so there are 5 slots in all.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_standing, 1);
    sViewsWithIds.put(R.id.iv_team_icon, 2);
    sViewsWithIds.put(R.id.tv_team_name, 3);
    sViewsWithIds.put(R.id.tv_score, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemF1RankingTeamsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ItemF1RankingTeamsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are picked by id, not by argument position. For example, tvScore is slot 4 and
    // tvStanding is slot 1, even though they are the third and fourth arguments.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the root. Its layout tag is cleared, and setRootTag stores this binding on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 is the only flag, and requestRebind schedules executeBindings to reset it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True after invalidateAll, false once executeBindings has reset the flag to 0.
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
