/*
 * Implements Utils.Creator for a VideoPlayerFragment: each create call passes the fragment to one
 * of two static factories and returns that factory's result as Object.
 */
package app.callbacks;

import me.belnovo.m4.page_video_player.VideoPlayerFragment;
import me.belnovo.m4.utils.Utils;

// Creator backed by target; caseIndex selects what is created.
public final class FragmentCreator implements Utils.Creator {
    /**
     * 0 selects createPrimaryItem; every other value, such as 1 or -1, selects
     * createSecondaryItem.
     */
    public final int caseIndex;

    public final VideoPlayerFragment target;

    public FragmentCreator(VideoPlayerFragment videoPlayerFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = videoPlayerFragment;
    }

    @Override
    public final Object create() {
        VideoPlayerFragment videoPlayerFragment = this.target;
        switch (this.caseIndex) {
            case 0:
                return VideoPlayerFragment.createPrimaryItem(videoPlayerFragment);
            default:
                return VideoPlayerFragment.createSecondaryItem(videoPlayerFragment);
        }
    }
}
