/*
 * Describes one screen of the app: which fragment fills the content area, and which screen,
 * drawer, header and navigation bar modes and keep-screen-on flag the host should apply around it.
 * Subclasses supply the fragment and the modes through overridable methods. initialize() caches
 * these into private fields once, and applyTo() or rearrange() then push the cached values to a
 * DisplaySetupHost. updateLayout() can replace the cached values with another setup's modes and
 * mark a pending layout update, which rearrange() clears; resetLayout() restores the setup's own
 * modes. The static factories build the concrete setups for video, article, gallery, web view,
 * reminder, settings, search and schedule pages.
 */
package me.belnovo.m4.navigation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Objects;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.media.StreamType;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.page_article.ArticlePageSetup;
import me.belnovo.m4.page_galleries.GalleryPageSetup;
import me.belnovo.m4.page_program_guide.ReminderListPageSetup;
import me.belnovo.m4.page_schedule.SchedulePageSetup;
import me.belnovo.m4.page_search.SearchPageSetup;
import me.belnovo.m4.page_settings.SettingsPageSetup;
import me.belnovo.m4.page_video_player.VideoPageLayoutSetup;
import me.belnovo.m4.page_video_player.VideoPageSetup;
import me.belnovo.m4.pages_common.WebViewPageSetup;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.views.HeaderSegment;

import org.threeten.bp.LocalDateTime;

public abstract class DisplaySetup {
    /**
     * Set by initialize() and never cleared here, so the modes are read from the overridable
     * methods only on the first applyTo() or rearrange(), unless initialize() is called again
     * directly.
     */
    private boolean initialized = false;
    /**
     * True from updateLayout() until the next rearrange(); applyTo() leaves it unchanged.
     */
    private boolean layoutUpdateNeeded = false;
    /**
     * Set only by setGroupParent(); nothing in this class clears it.
     */
    private boolean isGroupParent = false;

    /**
     * Cached layout values sent to the host. initialize() and resetLayout() fill them from this
     * setup's own methods, and updateLayout() fills them from another setup's methods.
     */
    private MainActivity.ScreenMode screenMode;
    private MainActivity.DrawerMode drawerMode;
    private HeaderSegment.HeaderMode headerMode;
    private MainActivity.NavigationBarMode navigationBarMode;
    private boolean keepScreenOn;

    /**
     * Given by subclass constructors. initialize() falls back to analyticsTitle() only while this
     * is still null, and applyTo() passes it to the host.
     */
    protected String analyticsTitle;
    protected Skin associatedSkin;
    protected Fragment fragment;
    /**
     * Its entries reach the fragment as arguments on every applyTo(), including when the fragment
     * is reused.
     */
    protected Bundle fragmentState = new Bundle();

    public String analyticsTitle() {
        return null;
    }

    public boolean allowDuplicates() {
        return false;
    }

    public boolean noHistory() {
        return false;
    }

    public boolean heavyNetworkTraffic() {
        return false;
    }

    public boolean isRootPageSetup() {
        return false;
    }

    /**
     * A root page setup counts as a group parent whether or not setGroupParent() was called.
     */
    public boolean isGroupParent() {
        return isGroupParent || isRootPageSetup();
    }

    public void setGroupParent() {
        isGroupParent = true;
    }

    /**
     * When false, the one-argument applyTo() builds a new fragment on every call instead of
     * keeping the first one.
     */
    public boolean canReuseFragment() {
        return true;
    }

    public abstract Fragment getFragment();

    public MainActivity.ScreenMode screenMode() {
        return MainActivity.ScreenMode.DEFAULT;
    }

    public MainActivity.DrawerMode drawerMode() {
        return MainActivity.DrawerMode.PORTRAIT_OR_TABLET;
    }

    public abstract MainActivity.NavigationBarMode navigationBarMode();

    public abstract HeaderSegment.HeaderMode headerMode();

    public String secondaryMenuId() {
        return null;
    }

    public String navigationId() {
        return NavigationItem.NID_NONE;
    }

    public String mainContentId() {
        return null;
    }

    public PublicationType mainContentType() {
        return null;
    }

    public boolean keepScreenOn() {
        return false;
    }

    /**
     * Uses the analyticsTitle() method, not the analyticsTitle field set by constructors. For
     * example, a MainPageSetup with navigationId "NEWS" and no analyticsTitle() override gives
     * "me.belnovo.m4.navigation.MainPageSetup/NEWS/".
     */
    public String key() {
        return getClass().getName() + "/" + navigationId() + "/" + Utils.defaultIfNull(analyticsTitle(), "");
    }

    public void dispose() {
    }

    public boolean isLayoutUpdateNeeded() {
        return layoutUpdateNeeded;
    }

    /**
     * Reads the other setup's methods, not its cached fields, so the other setup's overrides
     * decide the values. The copy survives only if this setup is already initialized; otherwise
     * the initialize() call in the next rearrange() or applyTo() replaces it with this setup's own
     * modes. Returns this for chaining.
     */
    public DisplaySetup updateLayout(DisplaySetup other) {
        layoutUpdateNeeded = true;

        screenMode = other.screenMode();
        drawerMode = other.drawerMode();
        headerMode = other.headerMode();
        navigationBarMode = other.navigationBarMode();
        keepScreenOn = other.keepScreenOn();

        return this;
    }

    /**
     * Undoes updateLayout() by re-reading this setup's own methods. It leaves layoutUpdateNeeded
     * as it is, so a pending rearrange() still counts as needed.
     */
    public DisplaySetup resetLayout() {
        screenMode = screenMode();
        drawerMode = drawerMode();
        headerMode = headerMode();
        navigationBarMode = navigationBarMode();
        keepScreenOn = keepScreenOn();

        return this;
    }

    /**
     * Pushes only the layout values to the host; unlike applyTo(), it leaves the fragment and the
     * main content alone.
     */
    public void rearrange(DisplaySetupHost host) {
        layoutUpdateNeeded = false;

        if (!initialized)
            initialize();

        host.applyLayoutSetup(screenMode, drawerMode, headerMode, navigationBarMode, keepScreenOn);
    }

    public void applyTo(DisplaySetupHost host) {
        applyTo(host, !canReuseFragment());
    }

    /**
     * Order matters: the host gets the layout first, then the fragment with its arguments, then
     * the main content id and type.
     */
    public void applyTo(DisplaySetupHost host, boolean newFragment) {
        if (!initialized)
            initialize();

        host.applyLayoutSetup(screenMode, drawerMode, headerMode, navigationBarMode, keepScreenOn);

        // A fragment is built on the first call and again whenever newFragment is true; otherwise
        // the earlier instance is shown again.
        if (fragment == null || newFragment) {
            fragment = getFragment();
            fragment.setRetainInstance(true);
        }

        // string form of the state is built but not printed
        Objects.toString(fragmentState);
        // A fragment without arguments takes fragmentState as its arguments. One that already has
        // arguments gets fragmentState's entries merged in, replacing any values stored under the
        // same keys.
        if (fragment.getArguments() == null)
            fragment.setArguments(fragmentState);
        else
            fragment.getArguments().putAll(fragmentState);

        // The callback lets the host report a skin back, which ends up in associatedSkin through
        // applyAssociatedSkin().
        host.setContentFragment(fragment, analyticsTitle, new SetupSkinCallback(this));
        host.setMainContent(mainContentId(), mainContentType());
    }

    public Skin associatedSkin() {
        return associatedSkin;
    }

    /**
     * Receiver of a setup. applyTo() calls all three methods in declaration order; rearrange()
     * calls only applyLayoutSetup().
     */
    public interface DisplaySetupHost {
        void applyLayoutSetup(MainActivity.ScreenMode screenMode, MainActivity.DrawerMode drawerMode, HeaderSegment.HeaderMode headerMode, MainActivity.NavigationBarMode navigationBarMode, boolean keepScreenOn);
        void setContentFragment(Fragment fragment, String analyticsTitle, Utils.ValueCallback<Skin> callback);
        void setMainContent(String mainContentId, PublicationType mainContentType);
    }

    private void storeAssociatedSkin(Skin skin) {
        this.associatedSkin = skin;
    }

    /**
     * Public, so a direct call re-caches this setup's own modes and discards any values copied in
     * by updateLayout().
     */
    public void initialize() {
        initialized = true;

        screenMode = screenMode();
        drawerMode = drawerMode();

        headerMode = headerMode();
        navigationBarMode = navigationBarMode();
        keepScreenOn = keepScreenOn();

        // A title from the constructor wins. For example, a SubPageSetup built with a null title
        // gets whatever analyticsTitle() returns, which is null unless a subclass overrides it.
        analyticsTitle = Utils.defaultIfNull(analyticsTitle, analyticsTitle());
    }

    public static DisplaySetup liveVideoPage(PublicationModel model) {
        // Live pages get a null branding, unlike vodPage, which passes the model's branding.
        return new VideoPageSetup(StreamType.LIVE, model.getId(), false, model.getType(), null);
    }

    public static DisplaySetup vodPage(PublicationModel model) {
        return new VideoPageSetup(StreamType.VOD, model.getId(), false, model.getType(), model.getBranding());
    }

    public static DisplaySetup eventPage(EventModel event) {
        // True when the countdown lies in the future: a countdown of 20:00 checked at 19:30 gives
        // true, and checked at 20:30 gives false. Uses the device's local clock and needs a
        // non-null countdown.
        final boolean notStarted = event.countdown.isAfter(LocalDateTime.now());

        // No stream type is given for event pages.
        return new VideoPageSetup(null, event.getId(), notStarted, event.getType(), null);
    }

    public static DisplaySetup videoPlayerLayout(boolean forGroupChat, StreamType streamType) {
        return new VideoPageLayoutSetup(forGroupChat, streamType);
    }

    public static DisplaySetup articlePage(PublicationModel model) {
        return new ArticlePageSetup(model.getId(), model.getType(), model.getBranding());
    }

    public static DisplaySetup galleryPage(PublicationModel gallery) {
        return new GalleryPageSetup(gallery);
    }

    /**
     * navigationId must be non-null. Only the exact ranking id gets "?tab=true" appended to the
     * url.
     */
    public static DisplaySetup webViewPage(String url, String navigationId, String title) {
        if (navigationId.contentEquals(NavigationItem.NID_RANKING_PAGE)) {
            url = url + "?tab=true";
        }
        return new WebViewPageSetup(url, navigationId, title, true);
    }

    public static DisplaySetup reminderList() {
        return new ReminderListPageSetup();
    }

    public static DisplaySetup settingsPage() {
        return new SettingsPageSetup();
    }

    public static DisplaySetup searchPage(String query) {
        return new SearchPageSetup(query);
    }

    public static DisplaySetup searchPage(String query, String tag) {
        return new SearchPageSetup(query, tag);
    }

    public static DisplaySetup schedulePage(String id, String sportId, String venueId, Skin skin) {
        return new SchedulePageSetup(id, sportId, venueId, skin);
    }
    /**
     * Static bridge that lets SetupSkinCallback set the private associatedSkin field through
     * storeAssociatedSkin().
     */
    public static void applyAssociatedSkin(DisplaySetup setup, Skin skin) {
        setup.storeAssociatedSkin(skin);
    }
}
