/*
 * Thin play, pause and mute controls over the video player fragment. Each one acts on whatever
 * host activePlayerHost() returns at the moment of the call, and does nothing when it returns
 * null.
 */
package me.belnovo.m4.page_section_list;

import me.belnovo.m4.page_video_player.PlayerHost;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

/**
 * Fragment that can play/pause and stuff
 */
public final class AutoplayFragment extends VideoPlayerFragment {
    public final boolean isPlaying() {
        PlayerHost active = activePlayerHost();
        // A null host gives a null state, so isPlaying reports false instead of throwing when no
        // player is active.
        return (active != null ? active.playbackState() : null) == PlayerHost.PlaybackState.PLAYBACK;
    }

    public final void play() {
        PlayerHost active = activePlayerHost();
        if (active != null) {
            active.play();
        }
    }

    public final void pause() {
        PlayerHost active = activePlayerHost();
        if (active != null) {
            active.pause();
        }
    }

    public final void pauseAndMute() {
        PlayerHost active = activePlayerHost();
        if (active != null) {
            active.pause();
        }

        // The host is looked up again before muting, so the mute reaches whichever host is active
        // after the pause.
        PlayerHost active2 = activePlayerHost();
        if (active2 != null) {
            active2.setMute(true);
        }
    }
}
