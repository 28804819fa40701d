/*
 * Fills the rvTabs, ivPrev and ivNext fields of RelatedContentBar from a source view and nulls
 * them again in unbind. ButterKnife.bind creates it.
 */
package me.belnovo.m4.views;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class RelatedContentBar_ViewBinding implements Unbinder {
  public RelatedContentBar target;

  @UiThread
  public RelatedContentBar_ViewBinding(RelatedContentBar target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is absent, and the cast throws when the
    // view is not of the given class.
    target.rvTabs = Utils.castView(Utils.findRequiredView(source, R.id.rv_tabs, "field 'rvTabs'"), R.id.rv_tabs, "field 'rvTabs'", RecyclerView.class);
    target.ivPrev = Utils.castView(Utils.findRequiredView(source, R.id.iv_prev, "field 'ivPrev'"), R.id.iv_prev, "field 'ivPrev'", ImageView.class);
    target.ivNext = Utils.castView(Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext'"), R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  public void unbind() {
    RelatedContentBar target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTabs = null;
    target.ivPrev = null;
    target.ivNext = null;
  }
}
