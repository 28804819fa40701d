/*
 * Binds RelatedContentSegment's ten view fields by id from a source view and clears them again on
 * unbind.
 */
package me.belnovo.m4.page_video_player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.PlayerDrawerHandleView;
import me.belnovo.m4.views.RelatedContentBar;

public class RelatedContentSegment_ViewBinding implements Unbinder {
    private RelatedContentSegment target;

    /**
     * Each lookup finds the view by id and casts it to the field's type. findRequiredViewAsType
     * fails when the view is missing or has the wrong type, and the quoted string names the field
     * in that error.
     */
    public RelatedContentSegment_ViewBinding(RelatedContentSegment target, View source) {
        this.target = target;

        target.leftDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer_left, "field 'leftDrawerLayout'", CustomDrawerLayout.class);
        target.rightDrawerLayout = Utils.findRequiredViewAsType(source, R.id.layout_drawer_right, "field 'rightDrawerLayout'", CustomDrawerLayout.class);
        target.leftDrawerHandle = Utils.findRequiredViewAsType(source, R.id.left_drawer_handle, "field 'leftDrawerHandle'", PlayerDrawerHandleView.class);
        target.rightDrawerHandle = Utils.findRequiredViewAsType(source, R.id.right_drawer_handle, "field 'rightDrawerHandle'", PlayerDrawerHandleView.class);
        target.channelsContainer = Utils.findRequiredViewAsType(source, R.id.channels_container, "field 'channelsContainer'", FrameLayout.class);
        target.videoTitleSegment = Utils.findRequiredViewAsType(source, R.id.segment_video_title, "field 'videoTitleSegment'", VideoTitleSegment.class);
        target.eventDetailsSegment = Utils.findRequiredViewAsType(source, R.id.segment_event_details, "field 'eventDetailsSegment'", EventDetailsSegment.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.relatedContentBar = Utils.findRequiredViewAsType(source, R.id.related_content_navigation_bar, "field 'relatedContentBar'", RelatedContentBar.class);
        target.relatedContentContainer = Utils.findRequiredViewAsType(source, R.id.related_content_container, "field 'relatedContentContainer'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        RelatedContentSegment target = this.target;
        // A second unbind throws. The target reference is dropped before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the same ten fields the constructor set, so the segment holds no views after
        // unbinding.
        target.leftDrawerLayout = null;
        target.rightDrawerLayout = null;
        target.leftDrawerHandle = null;
        target.rightDrawerHandle = null;
        target.channelsContainer = null;
        target.videoTitleSegment = null;
        target.eventDetailsSegment = null;
        target.tvTitle = null;
        target.relatedContentBar = null;
        target.relatedContentContainer = null;
    }
}
