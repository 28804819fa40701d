/*
 * Delivers each value an androidx.lifecycle Observer receives to one of eight VideoPlayerFragment
 * methods, picked by caseIndex. Observer is used raw, so the value arrives as Object and each
 * branch casts it to its handler's parameter type; a value of another type throws
 * ClassCastException.
 */
package app.callbacks;

import android.util.Size;

import androidx.lifecycle.Observer;

import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.PlayerPagePlayableContentModel;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

// Shared observer whose caseIndex selects which fragment handler gets the value.
public final class DispatchObserver implements Observer {
    /**
     * Values 0 to 6 pick a handler; 7 and any other value reach handleRelatedContent.
     */
    public final int caseIndex;

    public final VideoPlayerFragment target;

    public DispatchObserver(VideoPlayerFragment videoPlayerFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = videoPlayerFragment;
    }

    @Override
    public final void onChanged(Object value) {
        VideoPlayerFragment videoPlayerFragment = this.target;
        switch (this.caseIndex) {
            case 0:
                videoPlayerFragment.updateAspectRatio((Size) value);
                return;
            case 1:
                // The value is unboxed here, so a null value throws NullPointerException; cases 2
                // and 4 pass the Boolean boxed, so null reaches their handlers.
                videoPlayerFragment.toggleRelatedOverlay(((Boolean) value).booleanValue());
                return;
            case 2:
                videoPlayerFragment.onPlaybackSettingChanged((Boolean) value);
                return;
            case 3:
                videoPlayerFragment.updatePlayerContainer((M4SPlayer.PlayerWindowParent) value);
                return;
            case 4:
                videoPlayerFragment.onFullscreenToggled((Boolean) value);
                return;
            case 5:
                videoPlayerFragment.onPlayableContentChanged((PlayerPagePlayableContentModel) value);
                return;
            case 6:
                videoPlayerFragment.handlePublicationLoaded((PublicationModel) value);
                return;
            // For example, caseIndex -1 or 9 also ends here and casts value to RelatedContentHost.
            default:
                videoPlayerFragment.handleRelatedContent((RelatedContentHost) value);
                return;
        }
    }
}
