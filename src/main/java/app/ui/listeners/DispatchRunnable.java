package app.ui.listeners;

import me.belnovo.m4.InitPushActivity;
import me.belnovo.m4.views.ProgramItemProgressView;
import me.belnovo.m4.views.RecyclerViewScroller;

/**
 * One Runnable is shared by many unrelated posted tasks. Kind selects the task, and target must be
 * the matching type, or that case's cast throws ClassCastException. Values 0, 1 and 9 each have
 * their own case; every other kind does nothing. Existing numbers must stay stable.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ProgramItemProgressView.refreshProgress(
                        (ProgramItemProgressView) this.target);
                return;
            }
            case 1: {
                RecyclerViewScroller.runScrollToNewItem(
                        (RecyclerViewScroller) this.target);
                return;
            }
            case 9: {
                InitPushActivity.proceedAfterAllowingPush((InitPushActivity) this.target);
                return;
            }
        }
    }

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
