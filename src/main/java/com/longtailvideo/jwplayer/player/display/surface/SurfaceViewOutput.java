/*
 * Wraps a SurfaceView as a SurfaceOutput. It registers itself as its holder's callback and
 * forwards surface creation and destruction to the single SurfaceListener set on it, while
 * getSurface reads straight from the holder.
 */
package com.longtailvideo.jwplayer.player.display.surface;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.longtailvideo.jwplayer.player.display.SurfaceListener;

public final class SurfaceViewOutput extends SurfaceView implements SurfaceHolder.Callback2, SurfaceOutput {

    private SurfaceListener listener;

    public SurfaceViewOutput(Context context) {
        super(context);
        getHolder().addCallback(this);
    }

    /**
     * Empty because the holder, not this class, manages the surface's lifetime.
     */
    @Override
    public final void release() {
    }

    @Override
    public final View getView() {
        return this;
    }

    @Override
    public final Surface getSurface() {
        return getHolder().getSurface();
    }

    @Override
    public final void setListener(SurfaceListener surfaceListener) {
        this.listener = surfaceListener;
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        // With no listener set, the event is dropped and not replayed, so the listener must be set
        // before the surface is created to hear about it.
        if (this.listener != null) {
            this.listener.onSurfaceCreated();
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int i, int width, int height) {
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        if (this.listener != null) {
            this.listener.onSurfaceDestroyed();
        }
    }

    @Override
    public final void surfaceRedrawNeeded(SurfaceHolder surfaceHolder) {
    }
}
