/*
 * Updates the player control bar from media changes. Each observed MediaDescriptor replaces the
 * interpreter, and if a PlayerHost is attached, the host's duration and stream type are read again
 * to set up the seek bar and duration label. Live streams get a bar pinned to its end and a live
 * badge in place of the time, while VOD shows a formatted length. Updates change nothing until
 * attachPlayerHost is called, and the host is dropped when the lifecycle owner is destroyed.
 */
package me.belnovo.m4.page_video_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.mediarouter.app.MediaRouteButton;

import butterknife.BindView;

import me.belnovo.m4.R;
import me.belnovo.m4.media.MediaDescriptor;
import me.belnovo.m4.media.MediaDescriptorInterpreter;
import me.belnovo.m4.media.StreamType;

@SuppressLint("NonConstantResourceId")
public class PlayerControlsSegment implements Observer<MediaDescriptor>, LifecycleObserver {

    private PlayerHost playerHost;
    private View.OnClickListener liveButtonClickListener;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_duration)
    TextView tvDuration;
    @BindView(R.id.tv_position)
    TextView tvPosition;
    @BindView(R.id.iv_play_control)
    ImageView ivPlayControl;
    @BindView(R.id.iv_fullscreen)
    ImageView ivFullscreen;
    @BindView(R.id.iv_rewind)
    ImageView ivRewind;
    @BindView(R.id.iv_fast_forward)
    ImageView ivFastForward;
    @BindView(R.id.iv_volume)
    ImageView ivVolume;
    @BindView(R.id.iv_play_control_central)
    ImageView ivCentralPlayControl;
    @BindView(R.id.player_cc_container)
    View vPlayerCC;
    @BindView(R.id.player_cc)
    ImageView ivPlayerCC;
    @BindView(R.id.player_settings)
    ImageView ivPlayerSettings;
    @BindView(R.id.media_route_button)
    MediaRouteButton mediaRouteButton;
    private Context context;
    private int durationSeconds;
    private MediaDescriptorInterpreter mediaDescriptorInterpreter;

    private void applyPlaybackMode() {
        if (playerHost != null) {
            // intValue truncates the Double, so a duration of 90.9 seconds becomes 90.
            durationSeconds = playerHost.duration().intValue();
            applyPlaybackMode(playerHost.streamType());
        }
    }

    public void attachPlayerHost(PlayerHost playerHost) {
        this.playerHost = playerHost;
    }

    @Override
    public void onChanged(MediaDescriptor mediaDescriptor) {
        mediaDescriptorInterpreter = new MediaDescriptorInterpreter(mediaDescriptor);

        applyPlaybackMode();
    }

    private void applyPlaybackMode(StreamType streamType) {
        seekBar.setEnabled(isSeekEnabled());
        // Live streams put the thumb at max so the bar reads as sitting at the live edge; other
        // streams start at 0.
        seekBar.setProgress(streamType.isLive() ? seekBar.getMax() : 0);
        tvPosition.setVisibility(streamType.isLive() ? View.GONE : View.VISIBLE);
        tvDuration.setVisibility(streamType.isLive() ? View.GONE : View.VISIBLE);
        tvDuration.setBackground(streamType.isLive() ? tvDuration.getContext().getResources().getDrawable(R.drawable.live_button_background) : null);
        tvDuration.setText(streamType.isLive() ? "ÉLŐ" : getDurationLabel());
        // The live badge is clickable only when seeking is allowed, so a short live window shows a
        // badge that does nothing.
        tvDuration.setOnClickListener(streamType.isLive() && isSeekEnabled() ? liveButtonClickListener : null);
        if (streamType.isVod()) {
            tvDuration.setTextColor(Color.WHITE);
        }
    }

    private String getDurationLabel() {
        // Minutes are not split into hours, so 3725 seconds gives 62:05.
        return String.format("%d:%02d", durationSeconds / 60, durationSeconds % 60);
    }

    private boolean isSeekEnabled() {
        // With no host, seeking is allowed, and VOD always allows it. Otherwise the duration must
        // exceed 60 and the interpreter, if set, must allow live seeking. Since && binds tighter
        // than ||, a live stream with a 45-second duration cannot seek.
        return playerHost == null || playerHost.streamType() == StreamType.VOD || playerHost.duration() > 60 &&
                (mediaDescriptorInterpreter == null || mediaDescriptorInterpreter.isLiveSeekEnabled());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleOwnerDestroyed() {
        // Clearing the host stops later descriptor updates from reading a destroyed player.
        playerHost = null;
    }
}
