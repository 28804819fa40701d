/*
 * Wraps a Kotlin action for posting as a Runnable: kind 0 passes it to Throttle.runCancelAction
 * and any other kind to Throttle.runInvokeAction. The action itself is never invoked directly
 * here.
 */
package app.insets;

import kotlin.jvm.functions.Function0;

import me.belnovo.m4.utils.Throttle;

public final class ThrottleRunnable implements Runnable {
    public final int kind;
    public final Function0 action;

    public ThrottleRunnable(Function0 function0, int i) {
        this.kind = i;
        this.action = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Throttle.runCancelAction(this.action);
                return;
            default:
                Throttle.runInvokeAction(this.action);
                return;
        }
    }
}
