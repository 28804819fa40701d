/*
 * Looks up the icon and title views of a sport row by id and stores them in the holder; unbind
 * sets both fields back to null.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SportListVH_ViewBinding implements Unbinder {
  private SportListVH target;

  @UiThread
  public SportListVH_ViewBinding(SportListVH target, View source) {
    this.target = target;

    target.ivSport = Utils.findRequiredViewAsType(source, R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = Utils.findRequiredViewAsType(source, R.id.tv_sport, "field 'tvSport'", TextView.class);
  }

  @Override
  public void unbind() {
    SportListVH target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSport = null;
    target.tvSport = null;
  }
}
