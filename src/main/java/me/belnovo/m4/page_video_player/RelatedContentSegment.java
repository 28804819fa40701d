/*
 * Manages the related-content area of the video player page. It decides which content fragment
 * sits in which container and runs the two drawers, the title, the event details and a badge that
 * counts unseen related publications. setRelatedContentHost sets the stream type and the set of
 * available content types. Later changes to the host, the event, the overlay publication or the
 * layout config pass through updateAvailableContentSet or rearrangeContents, which set container
 * visibility and backgrounds and then move each fragment, tagged by its type name, to the
 * container that getContentPlacement picks. Fragments are created with relatedContentHost's id, so
 * a host must be set before any fragment is placed.
 */
package me.belnovo.m4.page_video_player;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.SetsKt;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RelatedContentHost;
import me.belnovo.m4.page_video_player.content_webview.RelatedContentWebViewStore;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.PlayerDrawerHandleView;
import me.belnovo.m4.views.RelatedContentBar;
import me.belnovo.m4.views.ScrollableTabView;

@SuppressLint("NonConstantResourceId")
public class RelatedContentSegment {

    /**
     * A related-content fragment that follows the page's layout config after it was created.
     */
    public interface LayoutConfigAwareFragment {
        /**
         * setLayoutConfig calls this on every attached fragment that implements it, but only while
         * the fragment manager is not destroyed.
         */
        void updateLayoutConfig(VideoPageLayoutConfig layoutConfig);
    }

    @BindView(R.id.channels_container)
    FrameLayout channelsContainer;

    @BindView(R.id.left_drawer_handle)
    PlayerDrawerHandleView leftDrawerHandle;
    @BindView(R.id.layout_drawer_left)
    CustomDrawerLayout leftDrawerLayout;
    @BindView(R.id.segment_event_details)
    EventDetailsSegment eventDetailsSegment;

    @BindView(R.id.right_drawer_handle)
    PlayerDrawerHandleView rightDrawerHandle;
    @BindView(R.id.layout_drawer_right)
    CustomDrawerLayout rightDrawerLayout;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.related_content_navigation_bar)
    RelatedContentBar relatedContentBar;
    @BindView(R.id.related_content_container)
    FrameLayout relatedContentContainer;
    @BindView(R.id.segment_video_title)
    VideoTitleSegment videoTitleSegment;
    /**
     * Created in setupDrawers. Of the two, only rightDrawerSegment has its visibility driven from
     * rearrangeContents.
     */
    VideoPageDrawerSegment leftDrawerSegment;
    VideoPageDrawerSegment rightDrawerSegment;
    View rootView;
    Context context;
    LifecycleOwner viewLifecycleOwner;
    FragmentManager fragmentManager;

    /**
     * VOD when the host's base type is VIDEO, LIVE for any other non-null type, and null when the
     * host has no base type. A null value hides the drawer handles and skips the title load.
     */
    private StreamType streamType;

    /**
     * Updated only when the host has a base type, so a host without one leaves the previous id in
     * place.
     */
    @Nullable
    private String basePublicationId;

    private EventModel eventModel;

    private VideoPageLayoutConfig layoutConfig;

    /**
     * Selected on the first updateAvailableContentSet and then cleared, so it applies at most
     * once.
     */
    @Nullable
    private IRelatedContentType initialRelatedContentBarItem;

    /**
     * Placement in player_overlay_container is allowed only while this is true.
     */
    private boolean relatedOverlayVisible = false;
    private RelatedContentHost relatedContentHost;
    private PlayerPageScrollTracker playerPageScrollTracker;
    /**
     * Rebuilt on each updateAvailableContentSet. getContentPlacement never places a type that is
     * absent here.
     */
    HashSet<IRelatedContentType> availableContentSet = new HashSet<>();
    private IRelatedContentType currentRelatedContentBarItem;
    /**
     * Ids already counted as seen. The badge shows how many current related ids are not in this
     * set.
     */
    private final HashSet<String /* publication id */> presentedRelatedPublications = new HashSet<>();

    /**
     * Routes tab selections from the content bar to applyRelatedContentItem.
     */
    private final ScrollableTabView.Listener<IRelatedContentType> relatedContentBarListener = this::applyRelatedContentItem;

    /**
     * contentType, when non-null, is the tab to preselect once the first host arrives.
     */
    public RelatedContentSegment(View rootView, FragmentManager fragmentManager, LifecycleOwner viewLifecycleOwner, @Nullable RelatedContentType contentType /* optional */) {
        this.rootView = rootView;
        context = rootView.getContext();
        this.viewLifecycleOwner = viewLifecycleOwner;
        initialRelatedContentBarItem = contentType;
        // This is the starting config, used until setLayoutConfig replaces it.
        layoutConfig = VideoPageLayoutConfig.get(context, false);
        this.fragmentManager = fragmentManager;
        // Binding must come before setupDrawers and setListener, because both read the bound
        // views.
        ButterKnife.bind(this, rootView);
        setupDrawers();

        relatedContentBar.setListener(relatedContentBarListener);

        // The observer is tied to the view lifecycle. refreshAfterOverlayChange ignores the
        // delivered value and reads the current one again through overlayPublication().
        VideoPageSetupContext.getOverlayPublicationLiveData().observe(viewLifecycleOwner, this::refreshAfterOverlayChange);
    }

    @Nullable
    public IRelatedContentType getCurrentRelatedContentBarItem() {
        return currentRelatedContentBarItem;
    }

    /**
     * Builds a new set on each call: every RelatedContentType value, the two section-list
     * singletons and the existing custom tabs. rearrangeContents walks all of them, so fragments
     * of types that are no longer available still get removed.
     */
    public Set<IRelatedContentType> relatedContentTypes() {
        return new HashSet<IRelatedContentType>(SetsKt.setOf(RelatedContentType.values())) {{
            add(SECTION_LIST_LIVE.INSTANCE);
            add(SECTION_LIST_VOD.INSTANCE);
            addAll(CustomRelatedContentTab.Companion.getExisting());
        }};
    }

    public void setDrawerHandlesEnabled(boolean enabled) {
        leftDrawerHandle.setEnabled(enabled);
        rightDrawerHandle.setEnabled(enabled);
    }

    public void setDrawerHandlesVisibility(boolean show) {
        // Handles show only when asked, on a LIVE stream and in landscape. For example, show=true
        // on VOD gives INVISIBLE. INVISIBLE keeps the handles' space, unlike GONE.
        boolean showDrawerHandles = show && streamType == StreamType.LIVE && ScreenOrientation.get(context).isLandscape();
        int visibility = showDrawerHandles ? View.VISIBLE : View.INVISIBLE;
        leftDrawerHandle.setVisibility(visibility);
        rightDrawerHandle.setVisibility(visibility);
    }

    /**
     * Changing the event also rebuilds the available set, because a non-null event drops
     * LIVE_VIDEO_DETAILS.
     */
    public void setEventModel(EventModel eventModel) {
        this.eventModel = eventModel;
        displayEventDetails();
    }

    public void setLayoutConfig(VideoPageLayoutConfig layoutConfig) {
        // The field is stored first, so the fragments, the web view store and rearrangeContents
        // all see the new config.
        this.layoutConfig = layoutConfig;
        if (!fragmentManager.isDestroyed()) {
            for (Fragment fragment : fragmentManager.getFragments()) {
                if (fragment instanceof LayoutConfigAwareFragment) {
                    ((LayoutConfigAwareFragment) fragment).updateLayoutConfig(layoutConfig);
                }
            }
        }
        // The web view store is looked up by host id, so it is touched only once a host exists.
        if (relatedContentHost != null) {
            Utils.with(
                    RelatedContentWebViewStore.get(relatedContentHost.getId()),
                    webViewStore -> applyLayoutConfig(layoutConfig, webViewStore));
        }
        // Fragments that change container are removed and recreated here from the new config.
        rearrangeContents();
    }

    public void setRelatedContentHost(RelatedContentHost relatedContentHost) {
        if (relatedContentHost.getBasePublicationType() != null) {
            streamType = relatedContentHost.getBasePublicationType() == PublicationType.VIDEO ? StreamType.VOD : StreamType.LIVE;
            basePublicationId = relatedContentHost.getBasePublicationId();
        } else {
            streamType = null;
        }
        // Read before the assignment below, so it is true only on the first host. On that call
        // every current related publication counts as seen.
        boolean firstTimeInit = this.relatedContentHost == null;
        // Must run before the assignment, because it compares the previous host's base publication
        // id with the new one.
        setupPlayerPageScrollTracker(relatedContentHost);
        this.relatedContentHost = relatedContentHost;
        // Creates or reuses the web view store for this host with the current layout config.
        RelatedContentWebViewStore.createOrGet(relatedContentHost, viewLifecycleOwner, layoutConfig);
        updateAvailableContentSet(relatedContentHost);
        updateRelatedPublicationsBadge(relatedContentHost, firstTimeInit);
        // The title is loaded only for VOD streams.
        if (streamType != null && streamType.isVod()) {
            displayContentTitle();
        }
    }

    public void toggleRelatedOverlay(boolean isOpen) {
        // Runs only on a real change, and only RECOMMENDATIONS is placed again here.
        if (relatedOverlayVisible != isOpen) {
            relatedOverlayVisible = isOpen;
            if (!fragmentManager.isDestroyed()) {
                updateContentPlacement(RelatedContentType.RECOMMENDATIONS);
            }
        }
    }

    private void displayContentTitle() {
        // An overlay publication's title wins. Otherwise the base VIDEO publication is fetched
        // asynchronously. If both are null, the title stays as it is.
        if (overlayPublication() == null) {
            if (basePublicationId != null) {
                DataContext.get().publicationStore.getAsync(basePublicationId, PublicationType.VIDEO, this::showPublicationTitleText);
            }
        } else {
            tvTitle.setText(overlayPublication().getTitle());
        }
    }

    private void displayEventDetails() {
        eventDetailsSegment.setEvent(eventModel);
        // Shows the segment when an event is set and hides it with GONE otherwise.
        ViewKt.setVisible(eventDetailsSegment, eventModel != null);

        if (relatedContentHost != null) {
            updateAvailableContentSet(relatedContentHost); // update available content
        }
    }

    /**
     * @return `-1` if a certain content should not be placed
     * or id of a container to put an added fragment to
     */
    private int getContentPlacement(IRelatedContentType content) {
        // Unavailable types start at -1 and fall through to the final branch unchanged. Example:
        // outside full screen, with VIDEO_DETAILS selected, a type mapped to
        // related_content_container gets -1, and its fragment is removed.
        @IdRes int container =
                availableContentSet.contains(content)
                        ? content.fragmentContainer().apply(layoutConfig, streamType)
                        : -1;

        // The related content container holds only the selected tab, unless the layout is full
        // screen. The overlay container is used only while the overlay is visible. Any other
        // container is used whenever the type is available.
        // An if chain, since R ids need not be compile-time constants.
        if (container == R.id.related_content_container) {
            return layoutConfig.isFullScreen() || content == relatedContentBar.getSelectedItem()
                    ? container
                    : -1;
        } else if (container == R.id.player_overlay_container) {
            return relatedOverlayVisible ? container : -1;
        } else {
            return container;
        }
    }

    /**
     * Public because it is passed as the callback to publicationStore.getAsync. The title is
     * trimmed before display.
     */
    public void showPublicationTitleText(PublicationModel publicationModel) {
        tvTitle.setText(publicationModel.getTitle().trim());
    }

    /**
     * The parameter is unused. Both steps read the overlay through overlayPublication().
     */
    private void refreshAfterOverlayChange(PublicationModel publicationModel) {
        if (relatedContentHost != null) {
            updateAvailableContentSet(relatedContentHost);
        }
        displayContentTitle();
    }

    public void applyRelatedContentItem(IRelatedContentType item) {
        // Unlike getContentPlacement, this does not check availability or selection. A -1
        // container only records the item and updates the badge.
        int container = item.fragmentContainer().apply(layoutConfig, streamType);
        currentRelatedContentBarItem = item;
        // With the related-publications tab now current, this marks all current ids as seen and
        // resets the badge to 0.
        updateRelatedPublicationsBadge(relatedContentHost, false);
        if (container != -1) {
            Fragment fragment = fragmentManager.findFragmentByTag(item.name());
            if (fragment == null) {
                // replace removes whatever else is in the container, so the previous tab's
                // fragment leaves. The tag lets findFragmentByTag find this fragment later.
                // commit() runs asynchronously, unlike the synchronous commits used in placement.
                fragmentManager.beginTransaction()
                        .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                        .replace(container,
                                item.contentFunction().getContent(relatedContentHost.getId(), layoutConfig),
                                item.name())
                        .commit();
            } else if (fragment instanceof ResettableContentHost) {
                ((ResettableContentHost) fragment).resetContent();
            }
        }
    }

    private static void applyLayoutConfig(VideoPageLayoutConfig layoutConfig, RelatedContentWebViewStore webViewStore) {
        webViewStore.setLayoutConfig(layoutConfig);
    }

    @Nullable
    private PublicationModel overlayPublication() {
        return VideoPageSetupContext.getOverlayPublicationLiveData().getValue();
    }

    /**
     * Arrange visibility, backgrounds and content placement of all containers
     */
    private void rearrangeContents() {
        // Returns early so no transaction runs on a destroyed fragment manager.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        channelsContainer.setVisibility(layoutConfig.channelContainerVisible() ? View.VISIBLE : View.GONE);

        // The tab bar is hidden when it has one tab or none.
        relatedContentBar.setVisibility(
                layoutConfig.contentTabsVisible() && relatedContentBar.tabCount() > 1
                        ? View.VISIBLE
                        : View.GONE);
        relatedContentContainer.setVisibility(layoutConfig.relatedContentContainerVisible() ? View.VISIBLE : View.GONE);
        videoTitleSegment.setVisibility(layoutConfig.videoTitleSegmentVisible(streamType) ? View.VISIBLE : View.GONE);

        int backgroundColor = ViewUtils.colorFromAttr(context, R.attr.full_screen_video_player_container_background_color);

        // In full-screen portrait, all four views take the themed background color. Otherwise the
        // root is black in full screen and transparent elsewhere, and the PARIS_24 skin gives the
        // title segment a background image.
        if (layoutConfig.isFullScreen() && layoutConfig.getScreenOrientation().isPortrait()) {
            rootView.setBackgroundColor(backgroundColor);
            channelsContainer.setBackgroundColor(backgroundColor);
            relatedContentContainer.setBackgroundColor(backgroundColor);
            videoTitleSegment.setBackgroundColor(backgroundColor);
        } else {
            rootView.setBackgroundColor(layoutConfig.isFullScreen() ? Color.BLACK : Color.TRANSPARENT);
            channelsContainer.setBackgroundColor(Color.TRANSPARENT);
            relatedContentContainer.setBackgroundColor(Color.TRANSPARENT);
            if (DataContext.currentSkin() == Skin.PARIS_24) {
                videoTitleSegment.setBackgroundResource(ViewUtils.resIdFromAttr(context, R.attr.video_title_bar_background_image));
            } else {
                videoTitleSegment.setBackgroundColor(Color.TRANSPARENT);
            }
        }

        // Collects each type's resulting container id, including -1 for types that were not
        // placed.
        HashSet<Integer> containerIds = new HashSet<>();
        for (IRelatedContentType element : relatedContentTypes()) {
            containerIds.add(
                updateContentPlacement(element)
            );
        }

        // the right drawer is shown only when some content is placed at 1000001
        rightDrawerSegment.setVisibility(
                layoutConfig.drawersVisible() && containerIds.contains(1000001));
    }

    private void setupDrawers() {
        // The left drawer is set up with the channels id and the right one with the data feed id.
        leftDrawerSegment = new VideoPageDrawerSegment(leftDrawerLayout, leftDrawerHandle, Gravity.LEFT, R.id.drawer_tv_channels);
        rightDrawerSegment = new VideoPageDrawerSegment(rightDrawerLayout, rightDrawerHandle, Gravity.RIGHT, R.id.drawer_data_feed);
    }

    private void setupPlayerPageScrollTracker(RelatedContentHost relatedContentHost) {
        // A new tracker is created on the first call, or when the base publication id differs from
        // the previous host's. A non-null tracker implies a previous host, because both are set on
        // the same path. Two null ids compare equal and keep the current tracker.
        if (playerPageScrollTracker == null
                || !Objects.equals(this.relatedContentHost.getBasePublicationId(), relatedContentHost.getBasePublicationId())) {
            playerPageScrollTracker = new PlayerPageScrollTracker(relatedContentHost.getBasePublicationId(), fragmentManager, relatedContentContainer.getId());
        }
    }

    private void updateAvailableContentSet(RelatedContentHost relatedContentHost) {
        availableContentSet.clear();
        // Starts from the host's available types, then copies them into customTabs before
        // CHANNEL_LIST is added, so the channel list never becomes a tab.
        availableContentSet.addAll(RelatedContentType.availableContent(relatedContentHost));

        // The tab bar shows every available type except recommendations and the two details types.
        HashSet<IRelatedContentType> customTabs = new HashSet<>(availableContentSet);
        customTabs.remove(RelatedContentType.RECOMMENDATIONS);
        customTabs.remove(RelatedContentType.VIDEO_DETAILS);
        customTabs.remove(RelatedContentType.LIVE_VIDEO_DETAILS);

        // A channel picker needs a live base, at least two channels and no overlay publication.
        boolean isChannelPicker = relatedContentHost.getBasePublicationType() == PublicationType.LIVE_VIDEO
                && DataContext.get().channelStore.getChannelList(false).size() >= 2
                && overlayPublication() == null; // add channel list item
        if (isChannelPicker) {
            availableContentSet.add(RelatedContentType.CHANNEL_LIST);
        }

        relatedContentBar.setItems(customTabs, relatedContentHost.getId());
        // Runs on the first call only, because the field is then set to null.
        if (initialRelatedContentBarItem != null) {
            currentRelatedContentBarItem = initialRelatedContentBarItem;
            relatedContentBar.selectItem(initialRelatedContentBarItem);
            initialRelatedContentBarItem = null;
        }

        // LIVE_VIDEO_DETAILS is never in customTabs, so removing it here only affects placement.
        if (overlayPublication() != null || eventModel != null) {
            availableContentSet.remove(RelatedContentType.LIVE_VIDEO_DETAILS);
        }

        rearrangeContents();
    }

    /**
     * @return `-1` if a certain content should not be placed
     * or id of a container to put an added fragment to
     */
    private int updateContentPlacement(IRelatedContentType content) {
        // Each transaction uses commitNowAllowingStateLoss, so later lookups in the same pass see
        // the result, and it still runs after state is saved.
        int containerId = getContentPlacement(content);
        Fragment existingFragment = fragmentManager.findFragmentByTag(content.name());
        if (existingFragment != null) {
            View existingFragmentParent = (View) existingFragment.getView().getParent();
            // A moved fragment is removed and replaced by a new instance from contentFunction, not
            // reattached. A null parent or an unchanged container leaves it as it is. Example: a
            // fragment in related_content_container whose new placement is -1 is removed and not
            // re-added.
            if (existingFragmentParent != null && existingFragmentParent.getId() != containerId) { // place has changed
                fragmentManager.beginTransaction()
                        .remove(existingFragment)
                        .commitNowAllowingStateLoss();
                if (containerId != -1) {
                    fragmentManager.beginTransaction()
                            .add(
                                    containerId,
                                    content.contentFunction().getContent(relatedContentHost.getId(), layoutConfig),
                                    content.name()
                            )
                            .commitNowAllowingStateLoss();
                }
            }
        } else {
            if (containerId != -1) {
                fragmentManager.beginTransaction()
                        .add(
                                containerId,
                                content.contentFunction().getContent(relatedContentHost.getId(), layoutConfig),
                                content.name()
                        )
                        .commitNowAllowingStateLoss();
            }
        }
        return containerId;
    }

    private void updateRelatedPublicationsBadge(RelatedContentHost relatedContentHost, boolean isInitial) {
        final ArrayList<PublicationModel> relatedPublications = relatedContentHost.getRelatedPublications();
        // Without a related list, the badge and the seen set are left as they are.
        if (relatedPublications == null) {
            return;
        }
        // When the tab is open or on the first host, all current ids count as seen and the badge
        // is 0.
        if (currentRelatedContentBarItem == RelatedContentType.RELATED_PUBLICATIONS || isInitial) {
            presentedRelatedPublications.clear();
            presentedRelatedPublications.addAll(Utils.map(relatedPublications, PublicationModel::getId));
            RelatedContentBadge.setBadgeData(relatedContentHost.getId(), RelatedContentType.RELATED_PUBLICATIONS, 0);
        } else {
            // Ids pass through a set, so duplicates count once. Example: seen {a, b} and current
            // {a, b, c, d} give 2. The seen set is not updated in this branch, so the count grows
            // until the tab is opened.
            final HashSet<String> newItemIds = new HashSet<>(Utils.map(relatedPublications, PublicationModel::getId));
            newItemIds.removeAll(presentedRelatedPublications);
            final int badgeDigit = newItemIds.size();
            RelatedContentBadge.setBadgeData(relatedContentHost.getId(), RelatedContentType.RELATED_PUBLICATIONS, badgeDigit);
        }
    }

}
