/*
 * Each run calls one of two methods on the same VideoPageConstraintLayout, and the instance holds
 * no other state, so it can be run repeatedly with the same effect choice.
 */
package app.callbacks;

import me.belnovo.m4.page_video_player.VideoPageConstraintLayout;

// Runnable whose caseIndex selects which layout callback runs on target.
public final class LayoutRunnable implements Runnable {
    /**
     * 0 runs updateLayout; any other value runs applyLayout.
     */
    public final int caseIndex;

    public final VideoPageConstraintLayout target;

    public LayoutRunnable(VideoPageConstraintLayout videoPageConstraintLayout, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = videoPageConstraintLayout;
    }

    @Override
    public final void run() {
        VideoPageConstraintLayout videoPageConstraintLayout = this.target;
        switch (this.caseIndex) {
            case 0:
                videoPageConstraintLayout.updateLayout();
                return;
            default:
                videoPageConstraintLayout.applyLayout();
                return;
        }
    }
}
