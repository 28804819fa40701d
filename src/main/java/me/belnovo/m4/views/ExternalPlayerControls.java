/*
 * Play/pause, mute and panel-toggle buttons for a player owned by a PlayerHost. A Checklist keyed
 * by PublicationModel and VideoPageLayoutConfig runs once both values are present, sets this
 * view's visibility and may start playback. The click handlers forward to playerHost, and
 * togglePlayerView shows or hides playerGroup. playerHost and playerGroup are public fields set
 * from outside and must be non-null before the checklist completes or a button is clicked.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.belnovo.m4.R;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.page_video_player.PlayerHost.PlaybackState;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.utils.Checklist;

/**
 * This is the controller view for an external media player used inside some layouts.
 *
 */
public class ExternalPlayerControls extends ConstraintLayout {

    public final Checklist visibilityChecklist;
    @BindView(R.id.iv_play_control)
    public ImageView ivPlayControl;

    @BindView(R.id.iv_volume)
    public ImageView ivVolume;

    @BindView(R.id.iv_toggle_player_view)
    public ImageView ivTogglePlayerView;

    @BindView(R.id.tv_stream_info)
    public TextView tvStreamInfo;

    public PlayerHost playerHost;
    public ViewGroup playerGroup;

    public ExternalPlayerControls(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);


        visibilityChecklist = new Checklist(PublicationModel.class, VideoPageLayoutConfig.class);
        visibilityChecklist.wheneverComplete(pm -> {
            VideoPageLayoutConfig layoutConfiguration = visibilityChecklist.get(VideoPageLayoutConfig.class);
            PublicationModel publicationModel = visibilityChecklist.get(PublicationModel.class);
                // A null videoSources list counts as no sources. Controls stay GONE unless the
                // layout has an external player and there is at least one source.
                boolean canShowControls = layoutConfiguration.hasExternalPlayer && pm.videoSources != null && pm.videoSources.size() > 0;
                setVisibility(canShowControls ? VISIBLE : GONE);

                // Autoplay needs an auto-play layout mode and either non-premium content (null
                // premium counts as non-premium) or a logged-in user. For example, premium true
                // with no login shows the controls but does not start playback.
                if ( layoutConfiguration.playerLayoutMode.playAutomatically() && (pm.premium == null || !pm.premium || playerHost.isUserLoggedIn() )) {
                    playerHost.submitPlaybackState(publicationModel, layoutConfiguration, PlayerHost.PlaybackState.PLAYBACK);
                }
        });

        inflate(context, R.layout.segment_player_controls_external, this);
        setBackgroundResource(R.drawable.external_player_controls_background);

        // ButterKnife finds ExternalPlayerControls_ViewBinding to fill the four @BindView fields.
        // It must run after inflate, because the lookup throws if a view is missing.
        ButterKnife.bind(this, this);

        ivPlayControl.setOnClickListener(v -> {
            // Only PAUSE switches to PLAYBACK; any other state, including a stopped one, is sent
            // as PAUSE.
            playerHost.submitPlaybackState(
                    PlaybackState.PAUSE.equals(playerHost.playbackState()) ? PlaybackState.PLAYBACK : PlaybackState.PAUSE
            );
        });

        ivVolume.setOnClickListener(v -> {
            playerHost.setMuted(!playerHost.muted());
            ((ImageView) v).setImageResource( playerHost.muted() ? R.drawable.volume_mute : R.drawable.volume);
        });

        ivTogglePlayerView.setOnClickListener(this::togglePlayerView);

    }

    public final boolean isPlayerVisible() {
        // Throws NullPointerException until playerGroup is assigned.
        return playerGroup.getVisibility() == VISIBLE;
    }

    /**
     * Wall-clock milliseconds of the last hide during playback; 0 means none recorded.
     */
    public long playerClosedTimestamp = 0;

    public final void togglePlayerView(View view) {
        // Checked before toggling, so this records the time when a visible player group is being
        // hidden while playback runs.
        if (isPlayerVisible() && playerHost.playbackState() == PlaybackState.PLAYBACK) {
            playerClosedTimestamp = System.currentTimeMillis();
        }


        playerGroup.setVisibility(isPlayerVisible() ? GONE : VISIBLE);
        // isPlayerVisible is read after the toggle, so arrow_up shows while the panel is open.
        ivTogglePlayerView.setImageResource(isPlayerVisible() ? R.drawable.arrow_up : R.drawable.arrow_down);
    }

}
