/*
 * Binds the fields of PublicationListAdapter23's load-more holder to its layout views, and clears
 * them on unbind. A missing button or progress container makes binding fail. A missing border or
 * label leaves that field null. Unbinding twice throws.
 */
package me.belnovo.m4.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class PublicationListAdapter23$LoadMoreButtonVH_ViewBinding implements Unbinder {
  private PublicationListAdapter23.LoadMoreButtonVH target;

  @UiThread
  public PublicationListAdapter23$LoadMoreButtonVH_ViewBinding(
      PublicationListAdapter23.LoadMoreButtonVH target, View source) {
    this.target = target;

    // Fails with the quoted field name when the button id is absent.
    target.loadMoreButton = Utils.findRequiredView(source, R.id.btn_load_more, "field 'loadMoreButton'");
    // The border may be missing, so a plain lookup that can return null is used.
    target.buttonBottomBorder = source.findViewById(R.id.btn_btm_border);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar_container, "field 'progressBar'");
    target.tvLabel = Utils.findOptionalViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicationListAdapter23.LoadMoreButtonVH target = this.target;
    // target is cleared on the first call, so a repeat call is detected and rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loadMoreButton = null;
    target.buttonBottomBorder = null;
    target.progressBar = null;
    target.tvLabel = null;
  }
}
