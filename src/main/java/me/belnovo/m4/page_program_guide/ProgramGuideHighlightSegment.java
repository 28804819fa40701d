/*
 * Holds the views of the guide's highlight block, bound by id under the given root view in the
 * constructor. reminderObserver maps a reminder state to the reminder icon's tint, reading colors
 * through the root view's context.
 */
package me.belnovo.m4.page_program_guide;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;

@SuppressLint("NonConstantResourceId")
public class ProgramGuideHighlightSegment {

    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_show_detail_1)
    TextView tvShowDetail1;

    @BindView(R.id.tv_show_detail_2)
    TextView tvShowDetail2;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;

    @BindView(R.id.tv_hd_label)
    TextView tvHDLabel;

    @BindView(R.id.tv_age_restriction)
    TextView tvAgeRestriction;

    @BindView(R.id.iv_reminder)
    ImageView ivReminder;

    private View rootView;
    private LifecycleOwner viewLifecycleOwner;
    private Observer<? super Boolean> reminderObserver = enabled -> updateReminderColor(enabled);

    /**
     * rootView is kept for its context when tinting; binding needs every listed id present under
     * it.
     */
    public ProgramGuideHighlightSegment(View rootView, LifecycleOwner viewLifecycleOwner) {
        this.rootView = rootView;
        this.viewLifecycleOwner = viewLifecycleOwner;

        ButterKnife.bind(this, rootView);
    }

    /**
     * True tints the icon with m4s_red from resources, false with opaque white; a null value would
     * fail when unboxed.
     */
    private void updateReminderColor(Boolean enabled) {
        final Resources resources = rootView.getContext().getResources();
        ivReminder.setColorFilter(enabled ? resources.getColor(R.color.m4s_red) : 0xFFFFFFFF);
    }
}
