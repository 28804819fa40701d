package me.belnovo.m4.page_video_player;

import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.HashSet;
import java.util.Set;

import me.belnovo.m4.R;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.page_video_player.content_actionlist.RelatedActionListFragment;
import me.belnovo.m4.page_video_player.content_channel_list.ChannelListFragment;
import me.belnovo.m4.page_video_player.content_epg.RelatedEPGFragment;
import me.belnovo.m4.page_video_player.content_related_publications.RecommendationsFragment;
import me.belnovo.m4.page_video_player.content_related_publications.RelatedEventsFragment;
import me.belnovo.m4.page_video_player.content_related_publications.RelatedPublicationsFragment;
import me.belnovo.m4.page_video_player.content_webview.MockRelatedDataFeedFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedDataFeedFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedHeatMapFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedLineupFragment;
import me.belnovo.m4.page_video_player.content_webview.RelatedStatisticsFragment;
import me.belnovo.m4.utils.TestSettings;
import me.belnovo.m4.utils.Utils;

/**
 * Defines the available sub-sections for the Details sub-page in the Video Page.
 * <p>
 *     These include:
 *     <ul>
 *         <li>VIDEO and LIVE_VIDEO details</li>
 *         <li>RELATED_EPG, RELATED_PUBLICATIONS, ACTION_LIST, LINEUP,
 *         STATISTICS and HEATMAP related tabs</li>
 *         <li>CHANNEL_LIST</li>
 *         <li>RECOMMENDATIONS</li>
 *     </ul>
 * </p>
 *
 * Each entry provides the above listed properties for content type:
 * <ul>
 *     <li>{@link #label()} - the display name, used in e.g. tab titles</li>
 *     <li>{@link #contentFunction()} - a function that returns a new Fragment instance initialized
 *     to display content of the type identified by the enum entry</li>
 *     <li>{@link #fragmentContainer()} - a function that provides the container Id for
 *     each content type - the definition for these functions is <em>the</em> authoritative
 *     definition for the container layout</li>
 * </ul>
 */
public enum RelatedContentType implements IRelatedContentType {
    /**
     * Video detail entries have an empty label; they get the details container only when the
     * config reports the details segment visible for that stream.
     */
    VIDEO_DETAILS("",
                  (config, stream) -> config.videoDetailsSegmentVisible(stream)
                          ? R.id.container_video_details
                          : View.NO_ID,
                  VideoDetailsFragment::new),
    LIVE_VIDEO_DETAILS("",
                       (config, stream) -> config.liveVideoDetailsSegmentVisible(stream)
                               ? R.id.container_video_details
                               : View.NO_ID,
                       LiveVideoDetailsFragment::new),
    /**
     * Only full-screen live gets a container. Full-screen portrait uses channels_container, and
     * everything else gets NO_ID.
     */
    CHANNEL_LIST("",
                 // in landscape full screen the channels go to the top left pseudo container (1000000)
                 (config, stream) -> (config.isFullScreen() && stream == StreamType.LIVE)
                         ? (config.getScreenOrientation().isLandscape()
                            ? 1000000
                            : R.id.channels_container)
                         : View.NO_ID,
                 (label, config) -> new ChannelListFragment()),
    /**
     * Placement ignores both config and stream, so recommendations always go to the player overlay
     * container.
     */
    RECOMMENDATIONS("",
                    (config, stream) -> R.id.player_overlay_container,
                    RecommendationsFragment::new),
    /**
     * Needs both visible content tabs and a live stream.
     */
    RELATED_EPG("További műsorok",
                (config, stream) -> (config.contentTabsVisible() && stream.isLive())
                        ? R.id.related_content_container
                        : View.NO_ID,
                RelatedEPGFragment::new),
    /**
     * Non-live always gets NO_ID. Live content in portrait uses related_content_container even
     * when tabs are hidden.
     */
    ACTIONLIST("Élő feed",
               // live only; in landscape without tabs it goes to the top right pseudo container (1000001)
               (config, stream) -> stream.isLive()
                       ? config.getScreenOrientation().isLandscape() && !config.contentTabsVisible()
                           ? 1000001
                           : R.id.related_content_container
                       : View.NO_ID,
               RelatedActionListFragment::new),
    /**
     * This entry and the following tab entries depend only on tab visibility, so live and VOD
     * streams are treated alike.
     */
    RELATED_PUBLICATIONS("Kapcsolt tartalom",
                         (config, stream) -> config.contentTabsVisible()
                                 ? R.id.related_content_container
                                 : View.NO_ID,
                         (label, config) -> new RelatedPublicationsFragment(config, label)),
    DATA_FEED("Percről percre",
              (config, stream) -> config.contentTabsVisible()
                      ? R.id.related_content_container
                      : View.NO_ID,
              RelatedDataFeedFragment::new),
    DATA_FEED_MOCK("P/P update próba",
                   (config, stream) -> config.contentTabsVisible()
                           ? R.id.related_content_container
                           : View.NO_ID,
                   MockRelatedDataFeedFragment::new),
    LINEUP("Kezdő",
           (config, stream) -> config.contentTabsVisible()
                   ? R.id.related_content_container
                   : View.NO_ID,
           RelatedLineupFragment::new),
    STATS("Statisztika",
           (config, stream) -> config.contentTabsVisible()
                   ? R.id.related_content_container
                   : View.NO_ID,
           RelatedStatisticsFragment::new),
    HEAT_MAP("Hőtérkép",
             (config, stream) -> config.contentTabsVisible()
                     ? R.id.related_content_container
                     : View.NO_ID,
             RelatedHeatMapFragment::new),
    RELATED_EVENTS("Közelgő események",
                   (config, stream) -> config.contentTabsVisible()
                           ? R.id.related_content_container
                           : View.NO_ID,
                   (label, config) -> new RelatedEventsFragment(config, label));

    /**
     * Entries built with this constructor have defaultSelection false.
     */
    RelatedContentType(String label,
                        PlacementFunction fragmentContainer,
                        ContentFunction contentFunction) {
        this.label = label;
        this.fragmentContainer = fragmentContainer;
        this.contentFunction = contentFunction;
        this.defaultSelection = false;
    }

    RelatedContentType(String label,
                        boolean defaultSelection,
                        PlacementFunction fragmentContainer,
                        ContentFunction contentFunction) {
        this.label = label;
        this.fragmentContainer = fragmentContainer;
        this.contentFunction = contentFunction;
        this.defaultSelection = defaultSelection;
    }

    @Override
    public String label() {
        return label;
    }

    public boolean defaultSelection() {
        return defaultSelection;
    }

    @Override
    public PlacementFunction fragmentContainer() {
        return fragmentContainer;
    }

    @Override
    public ContentFunction contentFunction() {
        return contentFunction;
    }

    /**
     * Returns the {@link Fragment} to display the given content type.
     * @param config related content setup and navigation state
     * @return fragment instance presenting the given content type
     */
    public Fragment getContent(String label,
                               VideoPageLayoutConfig config) {
        // The label is passed through as given; this entry's own label field is not substituted.
        return contentFunction.getContent(label, config);
    }

    /**
     * Returns the container Id for the given stream type on the configured layout,
     * or <code>-1</code> if this content type is not presented.
     */
    public int getFragmentContainer(VideoPageLayoutConfig config, StreamType streamType) {
        // The result depends on orientation, full screen and tab visibility, so it has to be
        // evaluated again for each layout config.
        return fragmentContainer.apply(config, streamType);
    }

    /** The localized label for the tab */
    public final String label;

    /** Whether this entry is selected by default */
    public final boolean defaultSelection;
    public final ContentFunction contentFunction;
    public final PlacementFunction fragmentContainer;

    /**
     * Collects the related content types available for the given host.
     *
     * @param host
     *      The host of the related content
     * @return
     *      A set of the available related content types
     */
    public static Set<IRelatedContentType> availableContent(RelatedContentHost host) {
        // HashSet keeps no insertion order, so adding an entry later does not place it later.
        // Repeated adds of the same entry leave one copy.
        HashSet<IRelatedContentType> availableTypes = new HashSet<>();
        // add the video content
        if (host.getBasePublicationType() == PublicationType.LIVE_VIDEO) {
            availableTypes.add(LIVE_VIDEO_DETAILS);
            // The section list singletons compare by identity, so one INSTANCE appears at most
            // once.
            availableTypes.add(SECTION_LIST_LIVE.INSTANCE);
            // an overlay video is present
            if (VideoPageSetupContext.getOverlayPublicationLiveData().getValue() instanceof VideoModel) {
                // A null overlay value fails instanceof, so VIDEO_DETAILS is not added then.
                availableTypes.add(VIDEO_DETAILS);
            }

            // EPG tab if the host asks for it
            if (host.displayEPGTab()) {
                availableTypes.add(RELATED_EPG);
            }
        } else {
            // Any non-live type gets the VOD section list; only VIDEO also gets the video details.
            if (host.getBasePublicationType() == PublicationType.VIDEO) {
                availableTypes.add(VIDEO_DETAILS);
            }
            availableTypes.add(SECTION_LIST_VOD.INSTANCE);
        }
        // add the custom content tabs
        Utils.forEachIndexed(host.getRelatedContentTabs(),
                (i, tab) -> availableTypes.add(CustomRelatedContentTab.invoke(tab, i - 9)));
        // add the related publications when present
        if (host.getRelatedPublications() != null && !host.getRelatedPublications().isEmpty()) {
            availableTypes.add(RELATED_PUBLICATIONS);
        }
        // check the action list - live video only
        if (host.hasActionList()
                && host.getBasePublicationType() == PublicationType.LIVE_VIDEO) {
            availableTypes.add(ACTIONLIST);
        }
        // check the data feed - news response object
        if (host.getRelatedNewsFeed() != null) {
            availableTypes.add(DATA_FEED);
        }
        // for non-empty line up add lineup
        if (Utils.notEmpty(host.getLineup())) {
            availableTypes.add(LINEUP);
        }
        // for statistics add statistics
        if (Utils.notEmpty(host.getStatistics())) {
            availableTypes.add(STATS);
        }
        // for non-empty heatmap content add heatmap
        if (Utils.notEmpty(host.getHeatMap())) {
            availableTypes.add(HEAT_MAP);
        }
        // check the related events feed - coming events when present
        if (host.getRelatedEvents() != null && !host.getRelatedEvents().isEmpty()) {
            availableTypes.add(RELATED_EVENTS);
        }
        //add the related content for data feed, statistics and live section list for testing
        if (TestSettings.MOCK_RELATED_CONTENT_PAGES) {
            // These entries may already be present; the set still holds only one of each.
            availableTypes.add(STATS);
            availableTypes.add(DATA_FEED);
            availableTypes.add(SECTION_LIST_LIVE.INSTANCE);
        }

        // if we have non-empty recommendations add the recommendations at the end
        if (host.getRecommendations() != null && !host.getRecommendations().isEmpty()) {
            availableTypes.add(RECOMMENDATIONS);
        }

        // The result always holds a section list entry, and for live hosts LIVE_VIDEO_DETAILS as
        // well.
        return availableTypes;
    }

}
