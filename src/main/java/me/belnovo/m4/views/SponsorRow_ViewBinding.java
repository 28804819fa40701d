/*
 * Binds the four sponsor image views of a SponsorRow into its adImageViews list, and clears that
 * list again on unbind. The constructor does the lookup once, and each binding can be unbound only
 * once.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SponsorRow_ViewBinding implements Unbinder {
  private SponsorRow target;

  @UiThread
  public SponsorRow_ViewBinding(SponsorRow target, View source) {
    this.target = target;

    target.adImageViews = Utils.<android.widget.ImageView>listFilteringNull(Utils.findRequiredViewAsType(source, R.id.iv_ad_0, "field 'adImageViews'", android.widget.ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_ad_1, "field 'adImageViews'", android.widget.ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_ad_2, "field 'adImageViews'", android.widget.ImageView.class), Utils.findRequiredViewAsType(source, R.id.iv_ad_3, "field 'adImageViews'", android.widget.ImageView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    SponsorRow target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adImageViews = null;
  }
}
