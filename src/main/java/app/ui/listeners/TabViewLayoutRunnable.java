/*
 * Wraps a call on a ScrollableTabView.TabViewLayoutUtility in a Runnable so it can be posted and
 * run later. The utility field is final, so every run acts on the same instance.
 */
package app.ui.listeners;

import me.belnovo.m4.views.ScrollableTabView;

/**
 * Kind 0 updates the arrows on the utility. Any other value invalidates its decorations.
 */
public final class TabViewLayoutRunnable implements Runnable {

    public final int kind;
    public final ScrollableTabView.TabViewLayoutUtility utility;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                utility.updateArrows();
                return;
            }
            // Any kind other than 0, such as 1 or -1, takes this branch.
            default: {
                utility.invalidateDecorations();
                return;
            }
        }
    }

    public TabViewLayoutRunnable(ScrollableTabView.TabViewLayoutUtility utility, int kind) {
        this.kind = kind;
        this.utility = utility;
    }
}
