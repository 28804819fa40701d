/*
 * Runnable for work on a HeightObservingViewPager. Kind 0 runs the companion's updateHeight on the
 * pager. Any other value registers the pager's current height reporter observer.
 */
package app.ui.listeners;

import me.belnovo.m4.views.HeightObservingViewPager;

public final class HeightObservingPagerRunnable implements Runnable {

    public final int kind;
    public final HeightObservingViewPager pager;

    public HeightObservingPagerRunnable(HeightObservingViewPager pager, int kind) {
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                HeightObservingViewPager.Companion.updateHeight(pager);
                return;
            }
            // Each run with a nonzero kind calls addCurrentHeightReporterObserver again, so
            // posting it twice makes two calls.
            default: {
                pager.addCurrentHeightReporterObserver();
                return;
            }
        }
    }
}
