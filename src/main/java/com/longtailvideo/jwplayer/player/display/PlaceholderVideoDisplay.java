/*
 * Swaps the player's visible video surface for an offscreen placeholder and back, using state held
 * in VideoDisplayBase. usePlaceholderSurface saves the renderer state at index 0, hands the
 * controller a new placeholder and tears down the visible surface. restoreSurface puts that state
 * back, rebuilds a surface if none exists and clears the flags.
 */
package com.longtailvideo.jwplayer.player.display;

import android.content.Context;
import android.os.Handler;

import androidx.media3.exoplayer.video.PlaceholderSurface;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.jsbridge.PlayerConfig2;

public final class PlaceholderVideoDisplay extends VideoDisplayBase {
    private PlaceholderSurface placeholderSurface;

    public PlaceholderVideoDisplay(Context context, JWPlayerView jWPlayerView, Handler handler, PlayerConfig2 playerConfig) {
        super(context, jWPlayerView, handler, playerConfig);
    }

    @Override
    public final void destroySurface(boolean z) {
        if (z) {
            tearDownSurface();
        }
    }

    @Override
    public final void restoreSurface() {
        // Has no effect unless usePlaceholderSurface has run since the last restore.
        if (this.placeholderActive) {
            if (this.playbackController != null) {
                this.playbackController.setRendererState(0, this.savedRendererState);
            }
            if (this.surfaceOutput == null) {
                recreateSurface(this.playerConfig.settings.useTextureView());
            }
            this.savedRendererState = -1;
            this.placeholderActive = false;
        }
    }

    @Override
    public final void usePlaceholderSurface() {
        if (this.playbackController != null) {
            this.placeholderActive = true;
            this.savedRendererState = this.playbackController.getRendererState(0);
            // The new placeholder reaches the controller before the old one is released, so the
            // controller never holds a released placeholder.
            PlaceholderSurface previousPlaceholder = this.placeholderSurface;
            this.placeholderSurface = PlaceholderSurface.newInstanceV17(this.context, false);
            this.playbackController.setSurface(this.placeholderSurface);
            if (previousPlaceholder != null) {
                previousPlaceholder.release();
            }
            tearDownSurface();
        }
    }

    private void tearDownSurface() {
        this.shown = false;
        if (this.surfaceOutput != null) {
            // Detached first so the destroy callback fired when the view is removed cannot set the
            // controller's surface to null over the placeholder.
            this.surfaceOutput.setListener(null);
            this.surfaceOutput.release();
            this.videoContainer.removeView(this.surfaceOutput.getView());
            this.surfaceOutput = null;
        }
        this.handler.post(this::removeVideoView);
    }

    private void removeVideoView() {
        if (this.videoContainer != null) {
            this.playerView.removeView(this.videoContainer);
        }
    }
}
