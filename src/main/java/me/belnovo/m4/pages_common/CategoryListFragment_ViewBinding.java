/*
 * Binds the four views of CategoryListFragment by resource id into the fragment's fields, and
 * nulls them again on unbind. findRequiredViewAsType fails if a view is missing or has the wrong
 * type, so the layout must contain all four ids. Unbind works once; a second call throws
 * IllegalStateException because the target is already cleared.
 */
package me.belnovo.m4.pages_common;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class CategoryListFragment_ViewBinding implements Unbinder {
	private CategoryListFragment target;

	@UiThread
	public CategoryListFragment_ViewBinding(CategoryListFragment target, View source) {
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
		target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
		target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
		target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.cl_no_content, "field 'emptyLayout'", ConstraintLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CategoryListFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared before the fields, so any later unbind fails fast rather than
		// touching the fragment again.
		this.target = null;

		target.recyclerView = null;
		target.swipeLayout = null;
		target.progressBar = null;
		target.emptyLayout = null;
	}
}
