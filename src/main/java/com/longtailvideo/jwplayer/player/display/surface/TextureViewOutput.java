/*
 * Wraps a TextureView as a SurfaceOutput by building a Surface around its SurfaceTexture. It
 * listens to its own texture events: when the texture becomes available it creates the Surface and
 * tells the SurfaceListener, and on destruction it tells the listener before releasing the
 * Surface. getSurface can also build the Surface on demand if the texture already exists.
 */
package com.longtailvideo.jwplayer.player.display.surface;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.longtailvideo.jwplayer.player.display.SurfaceListener;

public final class TextureViewOutput extends TextureView implements TextureView.SurfaceTextureListener, SurfaceOutput {

    private SurfaceListener listener;

    private Surface surface;

    public TextureViewOutput(Context context) {
        this(context, null);
    }

    private TextureViewOutput(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    private TextureViewOutput(Context context, AttributeSet attributeSet, int i) {
        this(context, attributeSet, 0, 0);
    }

    private TextureViewOutput(Context context, AttributeSet attributeSet, int i, int i2) {
        // Both style arguments are passed as 0 whatever was given, and the view registers itself
        // as its own texture listener.
        super(context, attributeSet, 0, 0);
        setSurfaceTextureListener(this);
    }

    @Override
    public final void setListener(SurfaceListener surfaceListener) {
        this.listener = surfaceListener;
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final synchronized Surface getSurface() {
        if (this.surface == null) {
            SurfaceTexture surfaceTexture = getSurfaceTexture();
            if (surfaceTexture != null) {
                this.surface = new Surface(surfaceTexture);
            }
        }
        return this.surface;
    }

    @Override
    public final void release() {
        if (this.surface != null) {
            this.surface.release();
        }
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i2) {
        this.surface = new Surface(surfaceTexture);
        if (this.listener != null) {
            this.listener.onSurfaceCreated();
        }
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i2) {
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The listener is told first so the player stops using the Surface before it is released.
        if (this.listener != null) {
            this.listener.onSurfaceDestroyed();
        }
        if (this.surface != null) {
            this.surface.release();
        }
        this.surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
