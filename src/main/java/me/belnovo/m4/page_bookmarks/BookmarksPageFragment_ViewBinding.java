/*
 * Assigns the fragment's four view fields by id from the inflated view and clears them again on
 * unbind. A binding instance can be unbound only once.
 */
package me.belnovo.m4.page_bookmarks;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.PageTitleSegment;

public class BookmarksPageFragment_ViewBinding implements Unbinder {
  private BookmarksPageFragment target;

  @UiThread
  public BookmarksPageFragment_ViewBinding(BookmarksPageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field in the message, when the id is absent or the
    // view has another type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'recyclerView'", RecyclerView.class);
    target.tvNoContent = Utils.findRequiredViewAsType(source, R.id.tv_no_content, "field 'tvNoContent'", TextView.class);
    target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookmarksPageFragment target = this.target;
    // target is cleared on the first call, so any later call finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old view hierarchy be collected while the fragment itself stays
    // alive.
    target.swipeLayout = null;
    target.recyclerView = null;
    target.tvNoContent = null;
    target.pageTitleSegment = null;
  }
}
