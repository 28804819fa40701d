/*
 * Looks up the sport list recycler view by id and stores it in the fragment's field; unbind sets
 * that field back to null.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;

public class SportSelectorFragment_Paris_24_ViewBinding implements Unbinder {
  private SportSelectorFragment_Paris_24 target;

  @UiThread
  public SportSelectorFragment_Paris_24_ViewBinding(SportSelectorFragment_Paris_24 target, View source) {
    this.target = target;

    target.rvSportList = Utils.findRequiredViewAsType(source, R.id.rv_sport_list, "field 'rvSportList'", FragmentRecyclerView.class);
  }

  @Override
  public void unbind() {
    SportSelectorFragment_Paris_24 target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSportList = null;
  }
}
