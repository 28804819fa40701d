/*
 * Provides, from one class, the pieces a related-content tab type needs: a factory for its
 * fragment, a function that computes its placement from the page layout and stream type, and a
 * one-argument mapping. The kind chosen at construction decides which branch each method takes.
 * Each of the three methods has a default branch, so a kind listed in one switch still yields a
 * result when called through another role. For example kind 6 builds a RelatedStatisticsFragment,
 * kind 9 returns the statistics tab placement, and kind 1, listed nowhere, reaches all three
 * defaults.
 */
package app.callbacks;

import androidx.arch.core.util.Function;
import androidx.fragment.app.Fragment;

import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.page_video_player.IRelatedContentType;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.LiveVideoDetailsFragment;
import me.belnovo.m4.page_video_player.RelatedContentType;
import me.belnovo.m4.page_video_player.SECTION_LIST_LIVE;
import me.belnovo.m4.page_video_player.VideoDetailsFragment;
import me.belnovo.m4.page_video_player.VideoPageLayoutConfig;
import me.belnovo.m4.page_video_player.content_actionlist.RelatedActionListFragment;
import me.belnovo.m4.page_video_player.content_epg.RelatedEPGFragment;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsFragment;
import me.belnovo.m4.page_video_player.content_webview.MockRelatedDataFeedFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedDataFeedFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedHeatMapFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedLineupFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedStatisticsFragment;

public final class RelatedContentDispatcher implements
        Function,
        IRelatedContentType.PlacementFunction,
        IRelatedContentType.ContentFunction {

    /**
     * The constructor appears before the field it sets; Java allows this, and the final field is
     * assigned here exactly once.
     */
    public RelatedContentDispatcher(int k) {
        kind = k;
    }

    // Selects which placement, content or mapping this instance provides.
    public final int kind;

    @Override
    public Fragment getContent(String cid, VideoPageLayoutConfig config) {
        // Kinds with their own fragment build it directly or through a RelatedContentType factory,
        // passing cid and config unchanged; every other kind gets the live section list content.
        switch (kind) {
            case 3:
                return new RelatedLineupFragment(
                        cid,
                        config);
            case 4:
                return new VideoDetailsFragment(
                        cid,
                        config);
            case 6:
                return new RelatedStatisticsFragment(
                        cid,
                        config);
            case 8:
                return new RelatedHeatMapFragment(
                        cid,
                        config);
            case 10:
                return RelatedContentType.createRelatedEventsContent(
                        cid,
                        config);
            case 13:
                return new LiveVideoDetailsFragment(
                        cid,
                        config);
            case 15:
                return RelatedContentType.createChannelListContent(
                        cid,
                        config);
            case 17:
                return new RecommendationsFragment(
                        cid,
                        config);
            case 19:
                return new RelatedEPGFragment(
                        cid,
                        config);
            case 21:
                return new RelatedActionListFragment(
                        cid,
                        config);
            case 23:
                return RelatedContentType.createRelatedPublicationsContent(
                        cid,
                        config);
            case 25:
                return new RelatedDataFeedFragment(
                        cid,
                        config);
            case 27:
                return new MockRelatedDataFeedFragment(
                        cid,
                        config);
            default:
                return SECTION_LIST_LIVE.createLiveSectionListContent(
                        cid,
                        config);
        }
    }

    @Override
    public Object apply(Object p) {
        // Kind 0 checks the string with JWPlayerHost.isMagyarLabel; any other kind expects a
        // PublicationModel and maps it to its id, failing with a ClassCastException for other
        // input.
        switch (kind) {
            case 0:
                return JWPlayerHost.isMagyarLabel((String) p);
            default:
                return ((PublicationModel) p).getId();
        }
    }

    @Override
    public int apply(VideoPageLayoutConfig config, StreamType streamType) {
        // Each listed kind delegates to its own placement rule and returns the helper's int
        // unchanged; any other kind, such as 0 or 3, falls to the live section placement, matching
        // the default in getContent.
        switch (kind) {
            case 2:
                return RelatedContentType.getRecommendationsTabsPlacement(config, streamType);
            case 5:
                return RelatedContentType.getDataFeedTabsPlacement(config, streamType);
            case 7:
                return RelatedContentType.getHeatMapTabsPlacement(config, streamType);
            case 9:
                return RelatedContentType.getStatsTabsPlacement(config, streamType);
            case 11:
                return RelatedContentType.getLiveVideoDetailsPlacement(config, streamType);
            case 12:
                return RelatedContentType.getVideoDetailsPlacement(config, streamType);
            case 14:
                return RelatedContentType.getLiveChannelsPlacement(config, streamType);
            case 16:
                return RelatedContentType.getPlayerOverlayPlacement(config, streamType);
            case 18:
                return RelatedContentType.getLiveOnlyTabsPlacement(config, streamType);
            case 20:
                return RelatedContentType.getLiveTabsPlacement(config, streamType);
            case 22:
                return RelatedContentType.getLineupTabsPlacement(config, streamType);
            case 24:
                return RelatedContentType.getEventsTabsPlacement(config, streamType);
            case 26:
                return RelatedContentType.getContentTabsPlacement(config, streamType);
            default:
                return SECTION_LIST_LIVE.getLiveSectionPlacement(config, streamType);
        }
    }
}
