/*
 * Binds the list, title segment, swipe layout and progress bar of PublicationListFragment23 by
 * resource id into its fields, and nulls them on unbind. findRequiredViewAsType fails if any id is
 * missing from the layout or has the wrong view type. Unbind works once; a second call throws
 * IllegalStateException because the target is already cleared.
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

public class PublicationListFragment23_ViewBinding implements Unbinder {
	private PublicationListFragment23 target;

	@UiThread
	public PublicationListFragment23_ViewBinding(PublicationListFragment23 target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
		target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		PublicationListFragment23 target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Clearing the target first makes any repeated unbind fail instead of touching the
		// fragment again.
		this.target = null;

		target.recyclerView = null;
		target.pageTitleSegment = null;
		target.swipeLayout = null;
		target.progressBar = null;
	}
}
