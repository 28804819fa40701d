/*
 * Binds the fragment's rvSportList field to the view with id rv_sport_list inside the fragment's
 * root view. unbind sets the field back to null so the destroyed view is no longer referenced, and
 * a second unbind throws IllegalStateException.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

public class SportSelectorFragment_TOKYO_21_ViewBinding implements Unbinder {
  public SportSelectorFragment_TOKYO_21 target;

  @UiThread
  public SportSelectorFragment_TOKYO_21_ViewBinding(SportSelectorFragment_TOKYO_21 target, View source) {
    this.target = target;

    // Fails if the layout has no rv_sport_list, or if that view is not a FragmentRecyclerView.
    target.rvSportList = Utils.castView(Utils.findRequiredView(source, R.id.rv_sport_list, "field 'rvSportList'"), R.id.rv_sport_list, "field 'rvSportList'", FragmentRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportSelectorFragment_TOKYO_21 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSportList = null;
  }
}
