/*
 * Hosts the video output in an AspectRatioFrameLayout inside the player view and passes its
 * surface to the PlaybackController. prepareSurface arms a one-count latch and posts
 * rebuildSurface to the handler. When the new view's surface appears, the listener waits on that
 * latch, which onPlayerReady releases, and only then calls setSurface. Video size changes become
 * an aspect ratio and resize mode chosen by the stretching setting, and view changes are posted to
 * the handler.
 */
package com.longtailvideo.jwplayer.player.display;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.Gravity;
import android.view.Surface;
import android.view.View;
import android.widget.FrameLayout;

import androidx.media3.common.VideoSize;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.jwplayer.pub.view.JWPlayerView;
import com.longtailvideo.jwplayer.jsbridge.PlayerConfig2;
import com.longtailvideo.jwplayer.player.PlaybackController;
import com.longtailvideo.jwplayer.player.VideoOutput;
import com.longtailvideo.jwplayer.player.display.surface.SurfaceOutput;
import com.longtailvideo.jwplayer.player.display.surface.SurfaceViewOutput;
import com.longtailvideo.jwplayer.player.display.surface.TextureViewOutput;

import java.util.concurrent.CountDownLatch;

public abstract class VideoDisplayBase implements VideoOutput.SurfaceEvents {
    private View blackOverlay;

    protected final Context context;

    protected final JWPlayerView playerView;

    protected final Handler handler;

    protected final PlayerConfig2 playerConfig;
    boolean shown = false;

    protected PlaybackController playbackController;

    protected SurfaceOutput surfaceOutput;

    protected AspectRatioFrameLayout videoContainer;

    protected int savedRendererState = -1;

    protected boolean placeholderActive;

    /**
     * Each prepareSurface call creates a new latch, and onPlayerReady counts down whichever one is
     * current, so prepareSurface must run first.
     */
    CountDownLatch surfaceLatch;

    private SurfaceListener surfaceListener = new SurfaceListener() {
        @Override
        public final void onSurfaceCreated() {
            try {
                // Hand the surface to the player only after the latch has been released
                if (surfaceLatch != null) {
                    // Blocks the calling thread until onPlayerReady counts down; if no latch was
                    // ever created, nothing is handed over here at all.
                    surfaceLatch.await();
                    if (playbackController != null) {
                        playbackController.setSurface(surfaceOutput.getSurface());
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onSurfaceDestroyed() {
            if (playbackController != null) {
                playbackController.setSurface(null);
            }
        }
    };

    public VideoDisplayBase(Context context, JWPlayerView jWPlayerView, Handler handler, PlayerConfig2 playerConfig) {
        this.context = context;
        this.playerView = jWPlayerView;
        this.handler = handler;
        this.playerConfig = playerConfig;
    }

    @Override
    public final void prepareSurface(boolean z) {
        this.surfaceLatch = new CountDownLatch(1);
        // A surface view is reused once built, but a texture view is rebuilt on every call;
        // nothing is rebuilt while the placeholder is active, because restoreSurface does that
        // instead.
        if (this.surfaceOutput == null || this.playerConfig.settings.useTextureView()) {
            if (!this.placeholderActive) {
                boolean useTextureView = this.playerConfig.settings.useTextureView();
                this.handler.post(() -> rebuildSurface(useTextureView, z));
            }
        }
    }

    @Override
    public final void reattachSurface() {
        if (this.surfaceOutput != null) {
            Surface surface = this.surfaceOutput.getSurface();
            // Only a surface that exists and is still valid is handed over; otherwise the
            // controller keeps what it has.
            if (surface != null && surface.isValid()) {
                this.playbackController.setSurface(surface);
            }
        }
    }

    public final void recreateSurface(boolean useTextureView) {
        this.handler.post(() -> rebuildSurface(useTextureView, false));
    }

    @Override
    public final void showVideo() {
        this.shown = true;
        if (this.videoContainer != null) {
            this.videoContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        int width = videoSize.width;
        int height = videoSize.height;
        float pixelRatio = videoSize.pixelWidthHeightRatio;
        // Width times pixel ratio over height. For example, 1920x1080 at ratio 1.0 gives about
        // 1.778, and 1440x1080 at 1.333 gives about 1.777. A zero dimension yields 0 instead of an
        // infinite or NaN ratio.
        float aspectRatio = (height == 0 || width == 0) ? 0.0f : (((float) width) * pixelRatio) / ((float) height);
        String stretching = this.playerConfig.settings.getStretching();
        // uniform and none both fit, fill zooms, and exactfit sets fill mode without touching the
        // ratio; any other value leaves the container unchanged.
        switch (stretching) {
            case "uniform":
            case "none":
                this.handler.post(() -> fitToAspectRatio(aspectRatio));
                return;
            case "fill":
                this.handler.post(() -> zoomToAspectRatio(aspectRatio));
                return;
            case "exactfit":
                this.handler.post(this::setFillMode);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPlayerReady() {
        this.surfaceLatch.countDown();
    }

    @Override
    public final void setPlaybackController(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    private void rebuildSurface(boolean useTextureView, boolean hideOnStart) {
        int i = -1;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        layoutParams.gravity = Gravity.CENTER;
        // The old container is removed first, so the search below does not count it and it is
        // never left beside the new one.
        this.playerView.removeView(this.videoContainer);
        this.videoContainer = new AspectRatioFrameLayout(this.context);
        this.videoContainer.setLayoutParams(layoutParams);
        this.surfaceOutput = useTextureView ? new TextureViewOutput(this.context) : new SurfaceViewOutput(this.context);
        this.surfaceOutput.getView().setLayoutParams(layoutParams);
        this.surfaceOutput.setListener(this.surfaceListener);
        this.blackOverlay = new View(this.context);
        this.blackOverlay.setBackgroundColor(Color.BLACK);
        this.blackOverlay.setLayoutParams(layoutParams);
        this.videoContainer.addView(this.surfaceOutput.getView());
        this.videoContainer.addView(this.blackOverlay);

        // Insert right after the last existing video container
        for (int i2 = 0; i2 < this.playerView.getChildCount(); i2++) {
            if (this.playerView.getChildAt(i2) instanceof AspectRatioFrameLayout) {
                i = i2;
            }
        }
        // Hidden at creation only when asked and showVideo has not yet run; showVideo makes it
        // visible later.
        if (hideOnStart && !this.shown) {
            this.videoContainer.setVisibility(View.GONE);
        }
        // i starts at -1, so with no other container the new one goes in at index 0. With children
        // other, container and controls, it goes in at index 2, above that container and below the
        // controls.
        this.playerView.addView(this.videoContainer, i + 1);
    }

    // Resize mode 4: zoom
    private void zoomToAspectRatio(float aspectRatio) {
        this.videoContainer.setAspectRatio(aspectRatio);
        this.videoContainer.setResizeMode(4);
    }

    // Resize mode 3: fill
    private void setFillMode() {
        this.videoContainer.setResizeMode(3);
    }

    // Resize mode 0: fit
    private void fitToAspectRatio(float aspectRatio) {
        this.videoContainer.setAspectRatio(aspectRatio);
        this.videoContainer.setResizeMode(0);
    }

    @Override
    public final void updateOverlayVisibility(int i) {
        // Before the first rebuild there is no overlay, so the posted call does nothing.
        this.handler.post(() -> setOverlayVisibility(i));
    }

    private void setOverlayVisibility(int i) {
        if (this.blackOverlay != null) {
            this.blackOverlay.setVisibility(i);
        }
    }
}
