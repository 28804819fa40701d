/*
 * Assigns each bound view field of a ProgramGuideHighlightSegment by looking up its id under the
 * source view, and unbind nulls those fields and drops the target so the views can be released.
 */
package me.belnovo.m4.page_program_guide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import me.belnovo.m4.R;

public class ProgramGuideHighlightSegment_ViewBinding implements Unbinder {
    private ProgramGuideHighlightSegment target;

    public ProgramGuideHighlightSegment_ViewBinding(ProgramGuideHighlightSegment target, View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another class raises an error naming
        // the quoted field, so the layout under source must contain all nine ids.
        target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ImageView.class);
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvShowDetail1 = Utils.findRequiredViewAsType(source, R.id.tv_show_detail_1, "field 'tvShowDetail1'", TextView.class);
        target.tvShowDetail2 = Utils.findRequiredViewAsType(source, R.id.tv_show_detail_2, "field 'tvShowDetail2'", TextView.class);
        target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        target.tvHDLabel = Utils.findRequiredViewAsType(source, R.id.tv_hd_label, "field 'tvHDLabel'", TextView.class);
        target.tvAgeRestriction = Utils.findRequiredViewAsType(source, R.id.tv_age_restriction, "field 'tvAgeRestriction'", TextView.class);
        target.ivReminder = Utils.findRequiredViewAsType(source, R.id.iv_reminder, "field 'ivReminder'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Taking target into a local and nulling the field first makes unbind one-shot; a second
        // call throws IllegalStateException.
        ProgramGuideHighlightSegment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the segment's view fields are null, so tinting or text updates must not run
        // until it is bound again.
        target.ivThumbnail = null;
        target.ivLogo = null;
        target.tvTitle = null;
        target.tvShowDetail1 = null;
        target.tvShowDetail2 = null;
        target.tvStartTime = null;
        target.tvHDLabel = null;
        target.tvAgeRestriction = null;
        target.ivReminder = null;
    }
}
