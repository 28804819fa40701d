/*
 * Rebuilds the video page's constraints when the full screen flag, the orientation or the video's
 * aspect ratio changes. updateLayout re-reads the VideoPageLayoutConfig for the current full
 * screen state and posts applyLayout. applyLayout then shows or hides the sponsor row, rewires the
 * player group and the related tab group, and finally passes the same config to the bound
 * RelatedContentSegment. onSizeChanged starts this on the first sizing and on orientation flips,
 * and setFullScreen starts it only when the flag actually changes.
 */
package me.belnovo.m4.page_video_player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import me.belnovo.m4.R;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.SponsorRow;

/**
 * The top layout of the video page can hide and show views
 * based on the availability of content in the different
 * panes and display mode. This works based on the
 * {@link VideoPageLayoutConfig}
 */
public class VideoPageConstraintLayout extends ConstraintLayout {

    private boolean isFullScreen = false;
    public boolean isWidget = false;
    /**
     * Defaults to 16:9, which setPlayerConstraints uses in portrait until updateVideoAspectRatio
     * stores the stream's real dimensions.
     */
    private int videoWidth = 16, videoHeight = 9;
    private RelatedContentSegment relatedContentSegment;
    private VideoPageLayoutConfig layoutConfig;

    public VideoPageConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoPageConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Reading the config here with isFullScreen still false means layoutConfig is never null,
        // even before the first updateLayout.
        layoutConfig = VideoPageLayoutConfig.get(context, isFullScreen);
    }

    //apply arrangement for related content segment (and possibly other) containers
    private void arrangeRelatedContent() {
        // The segment may not be bound yet; once setRelatedContentSegment has run, the next
        // applyLayout hands it the config.
        if(relatedContentSegment != null) {
            relatedContentSegment.setLayoutConfig(layoutConfig);
        }
    }

    public void applyLayout() {
        updateAdRow();
        setPlayerConstraints();
        arrangeRelatedContent();
    }

    private void setPlayerConstraints() {
        ConstraintSet set = new ConstraintSet();
        // Cloning the current view keeps every constraint from the layout XML, so only the anchors
        // set below change when applyTo commits the set.
        set.clone(this);
        switch(layoutConfig.getScreenOrientation()) {
            case PORTRAIT:
                // The "H" prefix makes the height follow the width, so 16:9 on a 1080 px wide
                // player gives about 607 px of height.
                set.setDimensionRatio(R.id.group_player, "H, " + videoWidth + ":" + videoHeight);
                if(layoutConfig.isFullScreen()) {
                    set.connect(R.id.group_player, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
                    set.connect(R.id.group_player, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                } else {
                    set.connect(R.id.group_player, ConstraintSet.TOP, R.id.top_barrier, ConstraintSet.BOTTOM);
                    // With the bottom cleared, the ratio alone fixes the height below top_barrier
                    // instead of stretching the player to the parent's bottom.
                    set.clear(R.id.group_player, ConstraintSet.BOTTOM);
                }
                break;
            case LANDSCAPE:
                set.connect(R.id.group_player, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);
                set.connect(R.id.group_player, ConstraintSet.TOP, R.id.top_barrier, ConstraintSet.BOTTOM);
                // Removing the ratio lets the height span from top_barrier to the parent's bottom,
                // so the width comes from the horizontal anchors.
                set.setDimensionRatio(R.id.group_player, null);
                break;
        }

        // On a landscape tablet that is neither a widget nor full screen, the tab group sits right
        // of the player and the two are chained edge to edge; otherwise the tab group sits below
        // the player and the player spans the full width.
        if(!isWidget && layoutConfig.getScreenSize().isTablet() &&
                layoutConfig.getScreenOrientation() == ScreenOrientation.LANDSCAPE &&
                !layoutConfig.isFullScreen()) {
            if (findViewById(R.id.segment_related_tab_group) != null) {
                set.connect(R.id.segment_related_tab_group, ConstraintSet.TOP, R.id.top_barrier, ConstraintSet.BOTTOM);
                set.connect(R.id.segment_related_tab_group, ConstraintSet.LEFT, R.id.group_player, ConstraintSet.RIGHT);
                set.connect(R.id.group_player, ConstraintSet.RIGHT, R.id.segment_related_tab_group, ConstraintSet.LEFT);
                set.setMargin(R.id.segment_related_tab_group, ConstraintSet.LEFT, (int) ViewUtils.dimen(getContext(), R.dimen.spacing_small));
            }
        } else if(findViewById(R.id.segment_related_tab_group) != null) {
            set.connect(R.id.segment_related_tab_group, ConstraintSet.TOP, R.id.group_player, ConstraintSet.BOTTOM);
            set.connect(R.id.segment_related_tab_group, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
            set.connect(R.id.group_player, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
            set.setMargin(R.id.segment_related_tab_group, ConstraintSet.LEFT, 0);
        }
        set.applyTo(this);
    }

    //apply visibility for the ad bar - player layout config tells whether to show it
    private void updateAdRow() {
        SponsorRow row = (SponsorRow) findViewById(R.id.sponsor_row);
        if(row != null) {
            row.setFlavour(SponsorRow.Flavour.VIDEO_PAGE);
            row.setVisibility(layoutConfig.adBarVisible() ? View.VISIBLE : View.GONE);
        }
    }

    public void updateLayout() {
        layoutConfig = VideoPageLayoutConfig.get(getContext(), isFullScreen);
        // Posting defers the constraint changes to a later pass of the view's message queue, so
        // they don't land in the middle of the current layout.
        post(this::applyLayout);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // update the layout on the first sizing and on orientation changes
        if(oldh == 0 || ((w > h) != (oldw > oldh))) {
            Utils.postMain(this::updateLayout);
        }
    }

    public void setFullScreen(boolean fullScreen) {
        if (isFullScreen != fullScreen) {
            isFullScreen = fullScreen;
            updateLayout();
        }
    }

    //binds the related content segment to notify
    public void setRelatedContentSegment(RelatedContentSegment segment) {
        this.relatedContentSegment = segment;
    }


    public void updateVideoAspectRatio(final int width, final int height) {
        this.videoWidth = width;
        this.videoHeight = height;
        // The ratio is applied right away only while the view is taller than wide; in landscape
        // the stored values wait for the next portrait setPlayerConstraints.
        if(getWidth() < getHeight()) {
            post(() -> {
                ConstraintSet set = new ConstraintSet();
                set.clone(VideoPageConstraintLayout.this);
                set.setDimensionRatio(R.id.group_player, "H, " + width + ":" + height);
                set.applyTo(VideoPageConstraintLayout.this);
            });
        }
    }
}
