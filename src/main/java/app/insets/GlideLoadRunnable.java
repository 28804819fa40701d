/*
 * Captures the arguments for a GlideUtils image call so it can run later as a Runnable. Kind 0
 * calls loadImageDelayed and any other kind calls reloadImageIfTagged, both with the same six
 * values in the same order.
 */
package app.insets;

import android.view.View;

import me.belnovo.m4.utils.GlideUtils;

public final class GlideLoadRunnable implements Runnable {
    public final int kind;
    public final boolean centerCrop;
    public final boolean circle;
    public final String url;
    public final View view;
    public final int placeholder;
    public final boolean animate;

    /**
     * Argument order differs from field order, and animate, centerCrop and circle are all
     * booleans, so a swapped argument still compiles.
     */
    public GlideLoadRunnable(View view, boolean animate, String url, int placeholder, boolean centerCrop, boolean circle, int kind) {
        this.kind = kind;
        this.view = view;
        this.animate = animate;
        this.url = url;
        this.placeholder = placeholder;
        this.centerCrop = centerCrop;
        this.circle = circle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                GlideUtils.loadImageDelayed(this.view, this.animate, this.url, this.placeholder, this.centerCrop, this.circle);
                return;
            default:
                GlideUtils.reloadImageIfTagged(this.view, this.animate, this.url, this.placeholder, this.centerCrop, this.circle);
                return;
        }
    }
}
