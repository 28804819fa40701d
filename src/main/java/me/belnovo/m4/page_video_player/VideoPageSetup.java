/*
 * Navigation setup that opens a publication in the video player. getFragment builds a fresh
 * VideoPlayerFragment each time and passes the page mode, publication id, stream type, publication
 * type and upcoming flag as arguments. The key adds the publication id, and the navigation id is
 * chosen from the stream type and branding. If VideoPageSetupContext reports full screen at
 * construction, the full-screen player layout is applied at once.
 */
package me.belnovo.m4.page_video_player;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeaderSegment;

public class VideoPageSetup extends ContentPageSetup {
    private final StreamType streamType;
    private final Boolean upcomingVideo;

    //---------------------------------------------------------------------------------------------

    public VideoPageSetup(StreamType streamType, String publicationId, Boolean upcomingVideo,
                          PublicationType publicationType, String branding) {
        super(publicationId, publicationType, branding);
        this.streamType = streamType;
        this.upcomingVideo = upcomingVideo;

        // In full screen mode the full-screen player layout is applied right away
        if (VideoPageSetupContext.isFullScreen()) {
            initialize();
            updateLayout(DisplaySetup.videoPlayerLayout(true, streamType));
        }
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public boolean canReuseFragment() {
        // Each navigation builds a new fragment instead of reusing one.
        return false;
    }

    @Override
    public Fragment getFragment() {
        Fragment fragment = new VideoPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(
                "AK_PLAYER_PAGE_MODE",
                VideoPlayerFragment.PlayerPageMode.PLAYER.name());
        arguments.putString("AK_PUBLICATION_ID", getPublicationId());
        arguments.putString("AK_STREAM_TYPE", Utils.using(streamType, StreamType::name));
        arguments.putString("AK_PUBLICATION_TYPE", getPublicationType().name());
        // upcomingVideo must be non-null here, because putBoolean takes a primitive and unboxing
        // null throws.
        arguments.putBoolean("AK_UPCOMING_VIDEO", upcomingVideo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        // Any type other than VOD, including null, gets the live header.
        return streamType == StreamType.VOD ? HeaderSegment.HeaderMode.VIDEO_PAGE :
                HeaderSegment.HeaderMode.LIVE_VIDEO_PAGE;
    }

    @Override
    public boolean heavyNetworkTraffic() {
        return true;
    }

    @Override
    public boolean keepScreenOn() {
        return true;
    }

    @Override
    public String key() {
        // Adds the publication id to the base key, so each publication gets its own key. For
        // example, a base of "X" and an id of "42" give "X/42".
        return super.key() + "/" + getPublicationId();
    }

    @Override
    public MainActivity.NavigationBarMode navigationBarMode() {
        return MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public String navigationId() {
        // LIVE takes precedence over branding. Otherwise "boxutca" branding adds a "BOXUTCA/"
        // prefix to the base navigation id.
        return streamType != null && streamType == StreamType.LIVE ? "LIVE" :
                "boxutca".equals(getBranding()) ? "BOXUTCA/" + super.navigationId() : super.navigationId();
    }

    //---------------------------------------------------------------------------------------------
}
