/*
 * Binds VideoPlayerFragment's view fields to views in a source view. The constructor looks up each
 * view by id, checks its type, and assigns it to the matching fragment field. unbind nulls every
 * field and clears the target, so a second unbind throws.
 */
package me.belnovo.m4.page_video_player;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;
import me.belnovo.m4.views.SchedulerTextView;

public class VideoPlayerFragment_ViewBinding implements Unbinder {
    private VideoPlayerFragment target;

    public VideoPlayerFragment_ViewBinding(VideoPlayerFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class. The quoted field name appears in that error.
        target.playerGroup = Utils.findRequiredViewAsType(source, R.id.group_player, "field 'playerGroup'", ViewGroup.class);
        target.playerContainer = Utils.findRequiredViewAsType(source, R.id.player_container, "field 'playerContainer'", ConstraintLayout.class);
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        // The overlay is bound as a plain View, so any view type works.
        target.overlayView = Utils.findRequiredView(source, R.id.v_overlay, "field 'overlayView'");
        target.relatedTabGroup = Utils.findRequiredViewAsType(source, R.id.segment_related_tab_group, "field 'relatedTabGroup'", ViewGroup.class);
        target.segmentCountdown = Utils.findRequiredViewAsType(source, R.id.segment_countdown, "field 'segmentCountdown'", FrameLayout.class);
        // The countdown fields use SchedulerTextView, except tvHoursLabel and tvSecondsLabel,
        // which are plain TextView. The layout's views must match these classes.
        target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", SchedulerTextView.class);
        target.tvHours = Utils.findRequiredViewAsType(source, R.id.tv_hours, "field 'tvHours'", SchedulerTextView.class);
        target.tvMinutes = Utils.findRequiredViewAsType(source, R.id.tv_minutes, "field 'tvMinutes'", SchedulerTextView.class);
        target.tvDaysLabel = Utils.findRequiredViewAsType(source, R.id.tv_days_label, "field 'tvDaysLabel'", SchedulerTextView.class);
        target.tvHoursLabel = Utils.findRequiredViewAsType(source, R.id.tv_hours_label, "field 'tvHoursLabel'", TextView.class);
        target.tvColon1 = Utils.findRequiredViewAsType(source, R.id.tv_colon1, "field 'tvColon1'", SchedulerTextView.class);
        target.tvSeconds = Utils.findRequiredViewAsType(source, R.id.tv_seconds, "field 'tvSeconds'", SchedulerTextView.class);
        target.tvSecondsLabel = Utils.findRequiredViewAsType(source, R.id.tv_seconds_label, "field 'tvSecondsLabel'", TextView.class);
        target.tvColon2 = Utils.findRequiredViewAsType(source, R.id.tv_colon2, "field 'tvColon2'", SchedulerTextView.class);
    }

    @Override
    public void unbind() {
        VideoPlayerFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later unbind call fails at the check
        // above.
        this.target = null;

        // Nulling each field lets the fragment drop its references to the views.
        target.playerGroup = null;
        target.playerContainer = null;
        target.ivThumbnail = null;
        target.overlayView = null;
        target.relatedTabGroup = null;
        target.segmentCountdown = null;
        target.tvDays = null;
        target.tvHours = null;
        target.tvMinutes = null;
        target.tvDaysLabel = null;
        target.tvHoursLabel = null;
        target.tvColon1 = null;
        target.tvSeconds = null;
        target.tvSecondsLabel = null;
        target.tvColon2 = null;
    }
}
