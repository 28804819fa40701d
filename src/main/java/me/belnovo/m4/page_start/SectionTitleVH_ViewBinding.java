/*
 * Connects a SectionTitleVH to the views in its row and later disconnects it. The constructor
 * finds each view in the source and casts it into the holder's field, and unbind clears those
 * fields.
 */
package me.belnovo.m4.page_start;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class SectionTitleVH_ViewBinding implements Unbinder {
    public SectionTitleVH target;

    @UiThread
    public SectionTitleVH_ViewBinding( SectionTitleVH target, View source ) {
        this.target = target;

        target.tvTitle = Utils.castView( Utils.findRequiredView( source, R.id.tv_title, "field 'tvTitle'" ), R.id.tv_title, "field 'tvTitle'", TextView.class );
        // Unlike tvTitle, titleLayout is looked up with plain findViewById rather than as a
        // required view.
        target.titleLayout = Utils.castView( source.findViewById( R.id.layout_title ), R.id.layout_title, "field 'titleLayout'", ViewGroup.class );
    }

    @Override
    public void unbind() {
        SectionTitleVH target = this.target;
        // A second unbind throws, because the first call clears target.
        if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );

        this.target = null;

        target.tvTitle = null;
        target.titleLayout = null;
    }
}
