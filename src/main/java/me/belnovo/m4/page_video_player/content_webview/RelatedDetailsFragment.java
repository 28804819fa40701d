/*
 * A related web page that shows a host's details link. It also accepts new layout configs from its
 * segment and re-checks the LAYOUT_CONFIG checkpoint, so the superclass checklist can reload the
 * page.
 */
package me.belnovo.m4.page_video_player.content_webview;

import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.RelatedContentSegment;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;

/**
 * A fragment designed for details population
 */
public class RelatedDetailsFragment extends AbstractRelatedWebPageFragment
        implements RelatedContentSegment.LayoutConfigAwareFragment {

    public RelatedDetailsFragment(String relatedContentHostId, VideoPageLayoutConfig layoutConfig) {
        super(relatedContentHostId, layoutConfig);
    }

    @Override
    public String relatedWebPageUrl(RelatedContentHost host) {
        // A null details link leaves the web view unloaded, since onUrlUpdated skips null URLs.
        return host.getDetails();
    }

    /**
     * updates the config for the view
     *
     * @param updatedConfig the new config to apply
     */
    @Override
    public void updateLayoutConfig(VideoPageLayoutConfig updatedConfig) {
        // This compares references, so a distinct but equal config object still counts as a change
        // and triggers a re-check.
        if(layoutConfig != updatedConfig) {
            layoutConfig = updatedConfig;
            urlChecklist.check(UrlCheckpoints.LAYOUT_CONFIG);
        }
    }
}
