/*
 * Binds and clears the two view fields of a SportListVH. The constructor looks up each required
 * view by id in the source view and casts it to its field type. unbind nulls both fields and drops
 * the target.
 */
package me.belnovo.m4.page_sport_selector.skin_tokyo_21;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SportListVH_ViewBinding implements Unbinder {
  public SportListVH target;

  @UiThread
  public SportListVH_ViewBinding(SportListVH target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from the layout, and the text names the field in
    // that error.
    target.ivSport = Utils.castView(Utils.findRequiredView(source, R.id.iv_sport, "field 'ivSport'"), R.id.iv_sport, "field 'ivSport'", ImageView.class);
    target.tvSport = Utils.castView(Utils.findRequiredView(source, R.id.tv_sport, "field 'tvSport'"), R.id.tv_sport, "field 'tvSport'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportListVH target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSport = null;
    target.tvSport = null;
  }
}
