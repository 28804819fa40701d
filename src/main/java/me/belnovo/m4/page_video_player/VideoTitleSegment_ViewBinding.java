/*
 * Binds VideoTitleSegment's title field to the tv_title view and clears it on unbind; a second
 * unbind throws.
 */
package me.belnovo.m4.page_video_player;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class VideoTitleSegment_ViewBinding implements Unbinder {
    private VideoTitleSegment target;

    public VideoTitleSegment_ViewBinding(VideoTitleSegment target, View source) {
        this.target = target;

        target.tvTitle  = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        VideoTitleSegment target = this.target;
        // A second unbind throws because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
