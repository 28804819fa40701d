/*
 * Draws a live progress bar for a program item between its start and end times and hides itself
 * outside that time window. assign sets the window, and each invalidate recomputes visibility from
 * the current time. startUpdates begins a redraw loop every 500 ms through the shared
 * progressUpdate runnable. The loop runs while update is true and ends when stopUpdates is called
 * or the lifecycle owner is destroyed.
 */
package me.belnovo.m4.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import app.ui.listeners.DispatchRunnable;

import me.belnovo.m4.R;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class ProgramItemProgressView extends View implements LifecycleObserver {
    /**
     * One runnable instance is reused for every scheduled tick.
     */
    private final Runnable progressUpdate = new DispatchRunnable(this, 0);
    private LocalDateTime startTime;
    private LocalDateTime endTime;
    private Paint paint;
    private float borderPadding;
    private boolean update;

    public ProgramItemProgressView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public ProgramItemProgressView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
        // Both times start one second in the past, so the view stays GONE until assign supplies a
        // real window.
        this.startTime = LocalDateTime.now().minusSeconds(1L);
        this.endTime = LocalDateTime.now().minusSeconds(1L);
        this.paint = new Paint();
        this.borderPadding = 0.0f;
        this.update = false;
        this.paint.setAntiAlias(true);
        this.paint.setStrokeWidth(ViewUtils.dimen(ctx, R.dimen.program_guide_progress_border));
        this.paint.setColor(ViewUtils.colorFromAttr(ctx, R.attr.theme_main_color));
        // The rectangles are inset by half the stroke width because a stroke is centered on its
        // path, which keeps the border inside the view.
        this.borderPadding = ViewUtils.dimen(ctx, R.dimen.program_guide_progress_border) / 2.0f;
    }

    public static void refreshProgress(ProgramItemProgressView view) {
        view.refreshOnce();
    }

    // Redraws and reschedules itself while updates are enabled
    private void refreshOnce() {
        invalidate();
        if (this.update) {
            Utils.postMainDelayed(500L, progressUpdate);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    private void onLifecycleEnded() {
        this.update = false;
    }

    /**
     * Redraws at once, so visibility follows the new window without waiting for a tick.
     */
    public void assign(ProgramItem programItem) {
        this.startTime = programItem.start;
        this.endTime = programItem.end;
        invalidate();
    }

    @Override
    public void invalidate() {
        LocalDateTime now = LocalDateTime.now();
        // Both bounds are exclusive. At exactly the start or the end the view is GONE.
        setVisibility(now.isAfter(this.startTime) && now.isBefore(this.endTime) ? VISIBLE : GONE);
        super.invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(this.borderPadding, this.borderPadding, getWidth() - this.borderPadding, getHeight() - this.borderPadding, this.paint);
        LocalDateTime now = LocalDateTime.now();
        // The fraction is elapsed seconds over total seconds. For a one-hour item 15 minutes in,
        // 900 / 3600 = 0.25 and the bar is a quarter of the width.
        float fraction = ((float) this.startTime.until(now, ChronoUnit.SECONDS)) / ((float) this.startTime.until(this.endTime, ChronoUnit.SECONDS));
        this.paint.setStyle(Paint.Style.FILL_AND_STROKE);
        canvas.drawRect(this.borderPadding, this.borderPadding, (getWidth() * fraction) - this.borderPadding, getHeight() - this.borderPadding, this.paint);
    }

    public void startUpdates(LifecycleOwner owner) {
        // Every lifecycle state except DESTROYED is at least INITIALIZED, so only a destroyed
        // owner is turned away.
        if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.INITIALIZED)) {
            this.update = true;
            // Observing the owner lets ON_DESTROY clear the flag and end the loop.
            owner.getLifecycle().addObserver(this);
            Utils.postMainDelayed(500L, progressUpdate);
        }
    }

    public void stopUpdates() {
        this.update = false;
    }
}
