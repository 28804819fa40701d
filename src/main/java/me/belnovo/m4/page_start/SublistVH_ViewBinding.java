/*
 * Assigns SublistVH's title container, title text and nested list from views found in the row,
 * each looked up as a required view. Unbind nulls them again, and a second unbind throws because
 * the first clears target.
 */
package me.belnovo.m4.page_start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SublistVH_ViewBinding implements Unbinder {
    public SublistVH target;

    @UiThread
    public SublistVH_ViewBinding( SublistVH target, View source ) {
        this.target = target;

        target.titleLayout = Utils.castView( Utils.findRequiredView( source, R.id.layout_title, "field 'titleLayout'" ), R.id.layout_title, "field 'titleLayout'", ViewGroup.class );
        target.tvTitle = Utils.castView( Utils.findRequiredView( source, R.id.tv_title, "field 'tvTitle'" ), R.id.tv_title, "field 'tvTitle'", TextView.class );
        // The nested list is cast to a plain RecyclerView, which the SublistVH constructor then
        // configures with its layout manager and snap helper.
        target.recyclerView = Utils.castView( Utils.findRequiredView( source, R.id.rv_sublist, "field 'recyclerView'" ), R.id.rv_sublist, "field 'recyclerView'", RecyclerView.class );
    }

    @Override
    public void unbind() {
        SublistVH target = this.target;
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        // Clearing target before the fields makes any repeated unbind hit the check above.
        this.target = null;

        target.titleLayout = null;
        target.tvTitle = null;
        target.recyclerView = null;
    }
}
