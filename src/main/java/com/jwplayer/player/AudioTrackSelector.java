/*
 * Selects an audio track in the web player by index, but only after checking the index against the
 * track list held in the media track model.
 */
package com.jwplayer.player;

import com.jwplayer.pub.api.media.audio.AudioTrack;
import com.longtailvideo.jwplayer.jsbridge.MediaTrackModel;
import com.longtailvideo.jwplayer.jsbridge.WebViewBridge;

import java.util.List;

public final class AudioTrackSelector {
    private final WebViewBridge executor;
    private final MediaTrackModel playerModel;

    public AudioTrackSelector(WebViewBridge e, MediaTrackModel p) {
        this.executor = e;
        this.playerModel = p;
    }

    public final void setAudioTrack(int audioTrackIndex) {
        if (audioTrackIndex >= 0) {
            List<AudioTrack> audioTracks = this.playerModel.audioTracks;
            // A null list or an index past the end is ignored silently; with three tracks, index 2
            // is sent as setCurrentAudioTrack(2) and index 3 is dropped.
            if (audioTracks != null && audioTrackIndex < audioTracks.size()) {
                String setCurrentAudioTrack = "setCurrentAudioTrack(" + audioTrackIndex + ");";
                this.executor.runJavascript("playerInstance." + setCurrentAudioTrack, true, true);
            }
        }
    }
}
