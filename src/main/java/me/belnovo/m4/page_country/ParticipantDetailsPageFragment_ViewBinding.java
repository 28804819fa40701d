/*
 * Connects a participant-details fragment to the views of its inflated layout and later detaches
 * them. The constructor looks up four required views by id in source, checks their types and
 * stores them in the fragment's fields. unbind clears the stored target first, so a second call
 * throws, then nulls each field so the fragment holds no view after release.
 */
package me.belnovo.m4.page_country;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.PageTitleSegment;

public class ParticipantDetailsPageFragment_ViewBinding implements Unbinder {
  private ParticipantDetailsPageFragment target;

  public ParticipantDetailsPageFragment_ViewBinding(ParticipantDetailsPageFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is absent or the
    // view has another type.
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", FragmentRecyclerView.class);
    target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ParticipantDetailsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeLayout = null;
    target.rvMainList = null;
    target.pageTitleSegment = null;
    target.progressBar = null;
  }
}
