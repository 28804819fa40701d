/*
 * Binds and clears the selector view field of SportSelectorFragment for ButterKnife: the
 * constructor finds the required view by id and stores it in the fragment, and unbind nulls it.
 */
package me.belnovo.m4.page_sport_selector.skin_default;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SportSelectorFragment_ViewBinding implements Unbinder {
  private SportSelectorFragment target;

  public SportSelectorFragment_ViewBinding(SportSelectorFragment target, View source) {
    this.target = target;

    target.sportSelectorView = Utils.findRequiredViewAsType(source, R.id.view_sport_selector, "field 'sportSelectorView'", SportSelectorView.class);
  }

  @Override
  public void unbind() {
    SportSelectorFragment target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sportSelectorView = null;
  }
}
