/*
 * A related web page whose address is the host's location weather link. The superclass does the
 * loading, polling and fade-in.
 */
package me.belnovo.m4.page_video_player.content_webview;

import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;

public class RelatedWeatherFragment extends AbstractRelatedWebPageFragment {

    public RelatedWeatherFragment(String relatedContentHostId, VideoPageLayoutConfig layoutConfig) {
        super(relatedContentHostId, layoutConfig);
    }

    @Override
    public String relatedWebPageUrl(RelatedContentHost host) {
        // If this returns null, the page is never loaded, because onUrlUpdated ignores null URLs.
        return host.getLocationWeather();
    }
}
