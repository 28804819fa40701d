/*
 * Fills PublicationListFragment's four view fields from an inflated layout and clears them again.
 * The constructor looks up each id in the source view, and unbind nulls both the fields and the
 * target, so a second unbind throws.
 */
package me.belnovo.m4.pages_common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.PageTitleSegment;

public class PublicationListFragment_ViewBinding implements Unbinder {
  public PublicationListFragment target;

  @UiThread
  public PublicationListFragment_ViewBinding(PublicationListFragment target, View source) {
    this.target = target;

    // findRequiredView fails if the id is absent from the layout, and castView fails if the view
    // is not the declared class; the quoted field name appears in either error message.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_content, "field 'recyclerView'"), R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.pageTitleSegment = Utils.castView(Utils.findRequiredView(source, R.id.segment_page_title, "field 'pageTitleSegment'"), R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
    target.swipeLayout = Utils.castView(Utils.findRequiredView(source, R.id.swipe_layout, "field 'swipeLayout'"), R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublicationListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pageTitleSegment = null;
    target.swipeLayout = null;
    target.progressBar = null;
  }
}
