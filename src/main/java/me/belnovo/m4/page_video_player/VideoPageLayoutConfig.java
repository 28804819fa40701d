/*
 * Captures screen orientation, screen size, the full-screen flag and two theme attributes once in
 * get(). The visibility checks then combine these values. Landscape phones always count as full
 * screen, whatever flag was passed. Some checks also read shared state at call time: the skin
 * setting and the overlay publication live data.
 */
package me.belnovo.m4.page_video_player;

import android.content.Context;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.ViewUtils;

public class VideoPageLayoutConfig {
    private boolean fullScreen;

    private ScreenOrientation screenOrientation;
    private ScreenSize screenSize;
    private boolean externalControlsEnabled;
    private boolean adRowVisible;

    /**
     * Values are fixed at creation, so after a rotation or theme change a new config has to be
     * built.
     */
    public static VideoPageLayoutConfig get(Context context, boolean fullScreen) {
        VideoPageLayoutConfig config = new VideoPageLayoutConfig();
        config.screenOrientation = ScreenOrientation.get(context);
        config.screenSize = ScreenSize.get(context);
        config.fullScreen = fullScreen;
        // An attribute value of 0 means off; any other value means on.
        config.externalControlsEnabled = ViewUtils.intFromAttr(context, R.attr.external_live_controls_visible) != 0;
        config.adRowVisible = ViewUtils.intFromAttr(context, R.attr.ad_row_visible) != 0;
        return config;
    }

    //---------------------------------------------------------------------------------------------

    public boolean adBarVisible() {
        // The ad bar shows only with the default skin, when the theme enables the ad row, and
        // outside full screen.
        return DataContext.get().appearanceSetting.getSkin() == Skin.DEFAULT &&
                adRowVisible &&
                !isFullScreen();
    }

    public boolean channelContainerVisible() {
        // Visible only in portrait while in full screen.
        return getScreenOrientation().isPortrait() && isFullScreen();
    }

    public boolean contentTabsVisible() {
        // Tablets show the tabs in either orientation, phones only in portrait, and never in full
        // screen.
        return (getScreenSize().isTablet() || getScreenOrientation().isPortrait()) && !isFullScreen();
    }

    public boolean drawersVisible() {
        return getScreenOrientation().isLandscape() && isFullScreen();
    }

    public ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }

    public ScreenSize getScreenSize() {
        return screenSize;
    }

    public boolean isFullScreen() {
        // For example, a phone in landscape with fullScreen false still returns true.
        return fullScreen || (getScreenSize().isPhone() && getScreenOrientation().isLandscape());
    }

    public boolean liveVideoDetailsSegmentVisible(StreamType type) {
        // A null stream type hides the segment.
        return type != null && type.isLive() && !isFullScreen();
    }

    public boolean relatedContentContainerVisible() {
        // Portrait always shows the related content, even in full screen; landscape shows it only
        // outside full screen.
        return getScreenOrientation().isPortrait() || !isFullScreen();
    }

    public boolean videoDetailsSegmentVisible(StreamType type) {
        // && binds tighter than ||, so this is (VOD type or an overlay VideoModel) and not full
        // screen. A null type still passes if the overlay is a VideoModel.
        return (type != null && type.isVod() || VideoPageSetupContext.getOverlayPublicationLiveData().getValue() instanceof VideoModel) && !isFullScreen();
    }

    public boolean videoTitleSegmentVisible(StreamType type) {
        return (type != null && type.isVod() || VideoPageSetupContext.getOverlayPublicationLiveData().getValue() instanceof VideoModel) && !isFullScreen();
    }
}
