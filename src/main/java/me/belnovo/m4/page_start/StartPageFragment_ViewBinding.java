/*
 * Connects StartPageFragment's three view fields to views found in its layout, and unbind clears
 * them again. Each lookup is a required one, so a layout missing any of the three ids fails in
 * this constructor rather than leaving a field null.
 */
package me.belnovo.m4.page_start;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.FragmentRecyclerView;
import me.belnovo.m4.views.PageTitleSegment;

public class StartPageFragment_ViewBinding implements Unbinder {
    public StartPageFragment target;

    @UiThread
    public StartPageFragment_ViewBinding( StartPageFragment target, View source ) {
        this.target = target;

        target.swipeLayout = Utils.castView( Utils.findRequiredView( source, R.id.swipe_layout, "field 'swipeLayout'" ), R.id.swipe_layout, "field 'swipeLayout'", SwipeRefreshLayout.class );
        target.rvMainList = Utils.castView( Utils.findRequiredView( source, R.id.rv_main_list, "field 'rvMainList'" ), R.id.rv_main_list, "field 'rvMainList'", FragmentRecyclerView.class );
        target.pageTitleSegment = Utils.castView( Utils.findRequiredView( source, R.id.segment_page_title, "field 'pageTitleSegment'" ), R.id.segment_page_title, "field 'pageTitleSegment'", PageTitleSegment.class );
    }

    @Override
    public void unbind() {
        StartPageFragment target = this.target;
        // Unbinding twice throws, because the first call clears target.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        this.target = null;

        // After this the fragment's view fields are null, so code running after onDestroyView must
        // not touch them.
        target.swipeLayout = null;
        target.rvMainList = null;
        target.pageTitleSegment = null;
    }
}
