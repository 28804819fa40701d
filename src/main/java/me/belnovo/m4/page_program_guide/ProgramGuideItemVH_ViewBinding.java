/*
 * Assigns each bound view field of a ProgramGuideItemVH from the row's item view by id, and unbind
 * nulls them all again and drops the holder.
 */
package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.ProgramItemProgressView;
import me.belnovo.m4.views.ReminderImageView;

public class ProgramGuideItemVH_ViewBinding implements Unbinder {
    private ProgramGuideItemVH target;

    public ProgramGuideItemVH_ViewBinding(ProgramGuideItemVH target, View source) {
        this.target = target;

        // Each lookup is required: an id missing from the item layout, or a view of another class,
        // raises an error naming the quoted field, so every row layout must carry all fourteen
        // ids.
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvBroadcastMode = Utils.findRequiredViewAsType(source, R.id.tv_broadcast_mode, "field 'tvBroadcastMode'", TextView.class);
        target.tvShowTitle = Utils.findRequiredViewAsType(source, R.id.tv_show_title, "field 'tvShowTitle'", TextView.class);
        target.tvShowDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_show_detail_1, "field 'tvShowDetail1'", TextView.class);
        // ivReminder must be a ReminderImageView, since the holder calls its set method from the
        // reminder observer.
        target.ivReminder = Utils.findRequiredViewAsType(source, R.id.iv_reminder, "field 'ivReminder'", ReminderImageView.class);
        target.tvPlay = Utils.findRequiredViewAsType(source, R.id.tv_play_control, "field 'tvPlay'", TextView.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.showDetailsContainer = Utils.findRequiredViewAsType(source, R.id.container_show_details, "field 'showDetailsContainer'", ViewGroup.class);
        target.tvShowDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_show_detail_2, "field 'tvShowDetail2'", TextView.class);
        target.tvHDLabel = Utils.findRequiredViewAsType(source, R.id.tv_hd_label, "field 'tvHDLabel'", TextView.class);
        target.tvAgeRestriction = Utils.findRequiredViewAsType(source, R.id.tv_age_restriction, "field 'tvAgeRestriction'", TextView.class);
        target.tvSubtitleInfo = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_info, "field 'tvSubtitleInfo'", TextView.class);
        // Likewise progressIndicator must be a ProgramItemProgressView for assign, startUpdates
        // and stopUpdates.
        target.progressIndicator = Utils.findRequiredViewAsType(source, R.id.progress_indicator, "field 'progressIndicator'", ProgramItemProgressView.class);
        // The separator is only shown or hidden, so it is looked up as a plain View with no type
        // check.
        target.bottomSeparator = Utils.findRequiredView(source, R.id.item_separator, "field 'bottomSeparator'");
    }

    @Override
    public void unbind() {
        ProgramGuideItemVH target = this.target;
        // The target is taken and nulled before the fields are cleared, so a second unbind throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, attachShow or onClick on the holder would fail on the null views until it is
        // bound again.
        target.tvStartTime = null;
        target.tvBroadcastMode = null;
        target.tvShowTitle = null;
        target.tvShowDetail1 = null;
        target.ivReminder = null;
        target.tvPlay = null;
        target.ivThumbnail = null;
        target.showDetailsContainer = null;
        target.tvShowDetail2 = null;
        target.tvHDLabel = null;
        target.tvAgeRestriction = null;
        target.tvSubtitleInfo = null;
        target.progressIndicator = null;
        target.bottomSeparator = null;
    }
}
