package me.belnovo.m4.page_video_player;


import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.TuplesKt;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

/**
 * Sets up the page shown for one match. It builds a fresh VideoPlayerFragment in data-sheet mode,
 * keeps the screen on, shows the navigation bar and marks the page as network-heavy. Its key
 * appends the match id to the base key, so each match gets its own key.
 */
public final class MatchPageSetup extends DisplaySetup {
    private final String matchId;

    @Override
    public VideoPlayerFragment getFragment() {
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        // The fragment reads these arguments to open the data sheet for this match, so they are
        // attached before it is returned.
        Bundle arguments = BundleKt.bundleOf(
                TuplesKt.to("AK_PLAYER_PAGE_MODE", "DATA_SHEET"),
                TuplesKt.to("AK_MATCH_ID", this.matchId)
        );

        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String key() {
        return super.key() + "/" + this.matchId;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        return HeaderSegment.HeaderMode.LIVE_VIDEO_PAGE;
    }

    @Override
    public boolean keepScreenOn() {
        return true;
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public boolean heavyNetworkTraffic() {
        return true;
    }

    @Override
    public boolean canReuseFragment() {
        // Each call to getFragment builds a new fragment, and this tells the caller not to reuse
        // an existing one.
        return false;
    }

    public MatchPageSetup(String matchId) {
        this.matchId = matchId;
        // If the video page is already full screen, the setup initialises at once and switches to
        // the full-screen player layout.
        if (VideoPageSetupContext.isFullScreen()) {
            this.initialize();
            this.updateLayout(DisplaySetup.videoPlayerLayout(true, null));
        }

    }
}
