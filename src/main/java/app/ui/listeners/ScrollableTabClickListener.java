/*
 * Handles arrow clicks on a ScrollableTabView. Kind 0 calls onPrevArrowClicked, and any other
 * value calls onNextArrowClicked, passing the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import me.belnovo.m4.views.ScrollableTabView;

public final class ScrollableTabClickListener implements View.OnClickListener {

    public final int kind;
    public final ScrollableTabView tabView;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                tabView.onPrevArrowClicked(view);
                return;
            }
            // This default branch has no return, but it is the last case, so control simply leaves
            // the switch.
            default: {
                tabView.onNextArrowClicked(view);
            }
        }
    }

    public ScrollableTabClickListener(ScrollableTabView tabView, int kind) {
        this.kind = kind;
        this.tabView = tabView;
    }
}
