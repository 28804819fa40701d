/*
 * Runnable that carries a target and a float to a deferred static call. Kind 0 calls a_2.d, kind 1
 * calls a_2.e, and any other kind calls StaticContentWebViewClient.applyContentHeight.
 */
package app.dispatch;

import com.longtailvideo.jwplayer.player.display.a_2;

import me.belnovo.m4.pages_common.StaticContentFragment;

public final class FloatTask implements Runnable {
    public final Object target;
    public final float value;
    public final int kind;

    public FloatTask(Object target, float value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // target is cast per branch, so it must be an a_2 for kinds 0 and 1 and a
        // StaticContentWebViewClient otherwise, or run throws ClassCastException.
        switch (this.kind) {
            case 0:
                a_2.d((a_2) this.target, this.value);
                return;
            case 1:
                a_2.e((a_2) this.target, this.value);
                return;
            default:
                StaticContentFragment.StaticContentWebViewClient.applyContentHeight((StaticContentFragment.StaticContentWebViewClient) this.target, this.value);
                return;
        }
    }
}
