/*
 * Display setup for the player page, where every mode follows only from the full-screen flag and
 * the stream type. Network traffic is marked heavy and the screen is kept on. It supplies no
 * fragment of its own.
 */
package me.belnovo.m4.page_video_player;

import androidx.fragment.app.Fragment;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.views.HeaderSegment;

public class VideoPageLayoutSetup extends DisplaySetup {
    private final boolean fullScreen;
    private final StreamType streamType;

    public VideoPageLayoutSetup(boolean fullScreen, StreamType streamType) {
        this.fullScreen = fullScreen;
        this.streamType = streamType;
    }

    @Override
    public MainActivity.DrawerMode drawerMode() {
        // Full screen turns the side menu off; otherwise it is allowed in portrait or on tablets.
        return fullScreen ? MainActivity.DrawerMode.DISABLED : MainActivity.DrawerMode.PORTRAIT_OR_TABLET;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public HeaderSegment.HeaderMode headerMode() {
        // Full screen hides the header. Otherwise VOD gets the video page header, and any other
        // type, including null, gets the live one.
        return fullScreen ? HeaderSegment.HeaderMode.HIDDEN :
                streamType == StreamType.VOD ? HeaderSegment.HeaderMode.VIDEO_PAGE :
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
    public MainActivity.NavigationBarMode navigationBarMode() {
        return fullScreen ? MainActivity.NavigationBarMode.HIDDEN : MainActivity.NavigationBarMode.VISIBLE;
    }

    @Override
    public MainActivity.ScreenMode screenMode() {
        // Full screen switches to the sensor-driven full-screen mode.
        return fullScreen ? MainActivity.ScreenMode.FULLSCREEN_SENSOR : MainActivity.ScreenMode.DEFAULT;
    }
}
