/*
 * Binds four views of a SectionListPageFragment by looking up ids in a source view and assigning
 * them to the fragment's fields, and nulls those fields again on unbind. The constructor does the
 * binding, so unbind can only follow it, and unbind may run once per instance.
 */
package me.belnovo.m4.page_section_list;

import android.view.View;
import android.widget.ProgressBar;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.PageTitleSegment;

public class SectionListPageFragment_ViewBinding implements Unbinder {
    private SectionListPageFragment target;

    public SectionListPageFragment_ViewBinding(SectionListPageFragment target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, with the
        // quoted field name in the message, so the layout must contain all four views.
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.rvMainList = Utils.findRequiredViewAsType(source, R.id.rv_main_list, "field 'rvMainList'", FragmentRecyclerView.class);
        target.pageTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SectionListPageFragment target = this.target;
        // The first unbind nulls the stored target, so a second call fails here instead of
        // clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeLayout = null;
        target.rvMainList = null;
        target.pageTitleSegment = null;
        target.progressBar = null;
    }
}
