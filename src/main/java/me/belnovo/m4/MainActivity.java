/*
 * Hosts the app's main screen: a header, top, bottom and secondary navigation bars, a main drawer,
 * a breaking news drawer, and a content container whose fragment comes from the current display
 * setup. Navigation requests arrive from the command listener, from navigation bar callbacks and
 * from intent extras. They become display setups that are pushed, replaced or reset on the shared
 * page stack, and the stack hands each current setup back to applyDisplaySetup, which lays out the
 * screen or restarts the activity in another skin. A skin change finishes this instance and starts
 * a new one whose intent carries a publication or navigation id, and the new instance reads that
 * id after a delay. Appearance and menu LiveData observers restyle the bars, and the activity also
 * handles back navigation, picture-in-picture anchoring, screen orientation and interstitial ads.
 */
package me.belnovo.m4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.display.DisplayManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.arch.core.util.Function;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewKt;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import me.belnovo.m4.analytics.Analytics;
import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.appearance.ContrastMode;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.box_utca_common.BoxUtcaContext;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.ShareOperation;
import me.belnovo.m4.data.VisitedPublicationHistory;
import me.belnovo.m4.data_23.ChannelRepository;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.dialog_channel_list.ChannelListDialog;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.media.M4SPlayer;
import me.belnovo.m4.media.M4SPlayerPool;
import me.belnovo.m4.media.media_session_service.M4SMediaSessionService;
import me.belnovo.m4.model_23.Channel;
import me.belnovo.m4.model_23.Menu;
import me.belnovo.m4.model_23.MenuItem;
import me.belnovo.m4.models.EventModel;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.models.LiveVideoModel;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.models.RedirectMode;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.MenuContext;
import me.belnovo.m4.navigation.NavigationDependencies;
import me.belnovo.m4.navigation.NavigationItem;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_program_guide.ProgramGuidePageSetup;
import me.belnovo.m4.page_schedule.SchedulePageSetup;
import me.belnovo.m4.page_settings.SettingsPageSetup;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.MatchPageSetup;
import me.belnovo.m4.page_video_player.VideoPageSetupContext;
import me.belnovo.m4.pages_common.BackNavigationInterface;
import me.belnovo.m4.pages_common.ResettableContentHost;
import me.belnovo.m4.picture_in_picture.PIP;
import me.belnovo.m4.picture_in_picture.PIPCommands;
import me.belnovo.m4.picture_in_picture.PIPOverlayFragment;
import me.belnovo.m4.styles.NavigationBarStyle;
import me.belnovo.m4.utils.BandwidthChecker;
import me.belnovo.m4.utils.ContextUtilsKt;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.EdgeToEdgeHost;
import me.belnovo.m4.utils.EdgeToEdgeUtility;
import me.belnovo.m4.utils.InsetUtilsKt;
import me.belnovo.m4.utils.LiveDataUtilsKt;
import me.belnovo.m4.utils.PlatformUtilsKt;
import me.belnovo.m4.utils.Scheduler;
import me.belnovo.m4.utils.ScreenOrientation;
import me.belnovo.m4.utils.ScreenSize;
import me.belnovo.m4.utils.SoftKeyboardTracker;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.ViewUtils;
import me.belnovo.m4.views.AccessibilitySegment;
import me.belnovo.m4.views.BreakingNewsSegment;
import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.DialogFragment;
import me.belnovo.m4.views.FloatingView;
import me.belnovo.m4.views.HeaderSegment;
import me.belnovo.m4.views.MainBackgroundImageView;
import me.belnovo.m4.views.ModifiedDrawerLayout;
import me.belnovo.m4.views.adapters.PublicationVH;
import me.belnovo.m4.views.inflater.view_extensions.CancelInputOnOutsideTouch;
import me.belnovo.m4.views.main_drawer.MainDrawer;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.NavigationBarItem;
import me.belnovo.m4.views.navigation_bar.NavigationBarListener;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBar;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBarItem;

import functions.MultiActionAdapter;

/**
 * The activity is the navigation bar listener, the host that display setups are applied to
 * (applyTo and rearrange receive it), and the edge-to-edge host whose LiveData reports system bar
 * visibility and brightness.
 */
@SuppressLint({ "NonConstantResourceId", "RtlHardcoded" })
public class MainActivity extends AppCompatActivity
        implements NavigationBarListener, DisplaySetup.DisplaySetupHost, EdgeToEdgeHost {
    // Created in onCreate after the views are bound, and read by dispatchTouchEvent and
    // applyLayoutSetup.
    AccessibilitySegment accessibilitySegment;
    // Title of the current content fragment, set in setContentFragment. hitAnalytics sends nothing
    // while it is null.
    private String analyticsTitle;
    @BindView(R.id.view_bottom_bar_shadow)
    View bottomBarShadowView;
    @BindView(R.id.bottom_navigation_bar)
    NavigationBar bottomNavigationBar;
    @BindView(R.id.breaking_news_drawer_anchor)
    View breakingNewsDrawerAnchor;
    @BindView(R.id.breaking_news_drawerlayout)
    CustomDrawerLayout breakingNewsDrawerLayout;
    @BindView(R.id.frame_breaking_news)
    ViewGroup breakingNewsFrame;
    @BindView(R.id.breaking_news_handle)
    View breakingNewsHandle;
    BreakingNewsSegment breakingNewsSegment;
    @BindView(R.id.content_container)
    RelativeLayout contentContainer;
    @BindView(R.id.group_content)
    ViewGroup contentGroup;
    @BindView(R.id.main_header)
    HeaderSegment headerSegment;
    @BindView(R.id.iv_main_background)
    MainBackgroundImageView ivMainBackground;
    @BindView(R.id.main_drawerlayout)
    MainDrawer mainDrawer;
    @BindView(R.id.main_layout)
    ViewGroup mainLayout;
    // The shared page stack obtained in onCreate. Pushes, pops and resets on it come back to this
    // activity through the display setup observer.
    PageStack pageStack;
    @BindView(R.id.pip_anchor)
    View pipAnchorView;
    @BindView(R.id.top_navigation_panel)
    ConstraintLayout topNavigationPanel;
    @BindView(R.id.secondary_navigation_bar)
    SecondaryNavigationBar secondaryNavigationBar;
    @BindView(R.id.view_top_bar_shadow)
    View topBarShadowView;
    @BindView(R.id.top_navigation_bar)
    NavigationBar topNavigationBar;
    // Holds the loaded interstitial. onAdLoaded shows it at once, and a failed load clears it.
    private AdManagerInterstitialAd mAdManagerInterstitialAd;
    /**
     * The app's own Ad Manager units are not in the sources; these are Google's published test
     * unit for Ad Manager interstitials, which serves test ads only.
     */
    private static final String INTERSTITIAL_AD_UNIT_ID = "/6499/example/interstitial";
    // Chosen instead of the other unit when the current skin is PARIS_24. Both constants hold the
    // same value.
    private static final String INTERSTITIAL_AD_UNIT_ID_PARIS_24 = "/6499/example/interstitial";
    // Current screen mode. getSystemBarVisibility derives system bar visibility from it, and that
    // is true only for DEFAULT.
    private final MutableLiveData<ScreenMode> screenMode = new MutableLiveData<>(ScreenMode.DEFAULT);
    // Whether the system bars sit on a bright background. applyAppearance takes it from the theme
    // attribute, or from the BRIGHT contrast mode when the attribute is absent.
    private final MutableLiveData<Boolean> brightSystemBarBackground = new MutableLiveData<>(Boolean.FALSE);
    // Set in onCreate when the intent carries useCurrentSkin, which restartActivity adds after a
    // skin change for a publication. applyDisplaySetup then lets one setup of a foreign skin pass
    // without restarting the activity again, and clears the flag.
    private boolean skipFirstDisplayChange = false;
    // The observers are kept in fields so the same instance can be passed to removeObserver later.
    // A fresh method reference would be a different object and would not match.
    private final Observer<Menu> topMenuObserver = this::applyTopMenu;
    private final Observer<Menu> bottomMenuObserver = this::applyBottomMenu;
    private final Observer<Menu> secondaryMenuObserver = this::applySecondaryMenu;
    private final Observer<? super AppearanceSetting> appearanceObserver = this::applyAppearance;
    private final Observer<? super DisplaySetup> displaySetupObserver = this::applyDisplaySetup;
    // Id of the publication shown as main content. The breaking news drawer uses it to detect a
    // tap on the item that is already open.
    private String mainContentId;
    // The last display setup actually applied. applyDisplaySetup compares keys with it, and
    // indicateActivePage and onConfigurationChanged do nothing while it is null.
    private DisplaySetup displaySetup;

    private final View.OnClickListener breakingNewsHandleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The breaking news drawer opens from the right edge.
            breakingNewsDrawerLayout.openDrawer(Gravity.RIGHT);
        }
    };
    // Moves the handle and frame left in step with the breaking news drawer. With an anchor 300 px
    // wide, a half-open drawer (slideOffset 0.5) gives -150 px, a fully open one -300 px, and a
    // closed one 0.
    private ModifiedDrawerLayout.DrawerListener breakingNewsDrawerListener = new ModifiedDrawerLayout.SimpleDrawerListener() {
        private void updateTranslation(float translationX) {
            breakingNewsHandle.setTranslationX(translationX);
            breakingNewsFrame.setTranslationX(translationX);
        }

        @Override
        public void onDrawerClosed(View view) {
            updateTranslation(0.0f);
        }

        @Override
        public void onDrawerOpened(View view) {
            updateTranslation(-((float) breakingNewsDrawerAnchor.getWidth()));
        }

        @Override
        public void onDrawerSlide(View view, float slideOffset) {
            updateTranslation(-(((float) breakingNewsDrawerAnchor.getWidth()) * slideOffset));
        }
    };
    // Runs hitAnalytics. setContentFragment triggers it immediately through executeNow, after
    // storing the new title.
    private final Scheduler analyticsScheduler = new Scheduler(this::hitAnalytics);
    // Receives commands sent through M4SCommands. onCreate registers it together with this
    // activity.
    private final M4SCommands.Commands commandListener = new M4SCommands.Commands() {
        // Root page setups reset the whole stack. Other setups are pushed, and asNewGroup is
        // passed through.
        private void invokeNavigate(DisplaySetup displaySetup, boolean asNewGroup) {
            if (displaySetup.isRootPageSetup()) {
                pageStack.resetDisplaySetup(displaySetup);
            } else {
                pageStack.pushDisplaySetup(displaySetup, asNewGroup);
            }
        }

        // Errors from openContent are dropped without feedback, unlike the intent path, which
        // shows a toast.
        private void ignoreOpenContentError(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        }

        // Deferred with Utils.postMain. The channel list dialog invokes this as its callback.
        private void postIndicateActivePage() {
            Utils.postMain(this::invokeIndicateActivePage);
        }

        // Skips the dialog when the channel update completes after the activity has started
        // finishing.
        private void showChannelListDialog() {
            if (!MainActivity.this.isFinishing()) {
                new ChannelListDialog(MainActivity.this, this::postIndicateActivePage).show();
            }
        }

        private void invokeIndicateActivePage() {
            indicateActivePage();
        }

        @Override
        public void changeEdition(Skin skin, boolean clearStack) {
            MainActivity.this.changeEdition(skin, clearStack);
        }

        @Override
        public void displayChannelDialog() {
            // Channels are refreshed first, and the dialog opens from the update's completion
            // callback.
            DataContext.get().channelStore.updateChannels(this::showChannelListDialog);
        }

        public void indicateActivePage() {
            MainActivity.this.indicateActivePage();
        }

        @Override
        public void navigate(DisplaySetup displaySetup, boolean asNewGroup) {
            // A schedule page that belongs to another skin is not shown here. Instead the activity
            // restarts in that skin with a cleared stack and the setup's navigation id, which
            // processNavigationArgs in the new instance resolves through the menu item map. Every
            // other setup navigates here, behind the bandwidth prompt when it reports heavy
            // traffic.
            if (!(displaySetup instanceof SchedulePageSetup) || DataContext.currentSkin() == displaySetup.associatedSkin()) {
                Runnable navigateRunnable = () -> invokeNavigate(displaySetup, asNewGroup);
                if (displaySetup.heavyNetworkTraffic()) {
                    BandwidthChecker.getInstance(MainActivity.this).runOrAsk(MainActivity.this, navigateRunnable);
                } else {
                    navigateRunnable.run();
                }
            } else {
                MainActivity.this.changeEdition(displaySetup.associatedSkin(), true, null, displaySetup.navigationId());
            }
        }

        @Override
        public void navigateBack() {
            MainActivity.this.navigateBack();
        }

        @Override
        public void openContent(PublicationType publicationType, String id, int openExtra) {
            DataContext.get().publicationStore.getAsync(id, publicationType, publicationModel -> {
                if (publicationModel != null) {
                    // The flag bits of openExtra decide how the content opens. Redirect-URL publications,
                    // and any call without bit 2, open in the current skin. Otherwise the skin is
                    // chosen from the publication first. Bit 1 becomes the replace flag and bit 4
                    // the push flag passed to pushDisplaySetup.
                    if (publicationModel.redirectMode() == RedirectMode.REDIRECT_URL || !Utils.test(openExtra, 2)) {
                        openPublication(publicationModel, Utils.test(openExtra, 1), Utils.test(openExtra, 4));
                    } else {
                        selectSkinAndOpenPublication(publicationModel, Utils.test(openExtra, 1), Utils.test(openExtra, 4));
                    }
                }
            }, this::ignoreOpenContentError);
        }

        @Override
        public void openMainDrawer() {
            // The main drawer opens from the left edge.
            mainDrawer.openDrawer(Gravity.LEFT);
        }

        @Override
        public void search(String keyword) {
            // A keyword search opens as a new group, while the tag search below is pushed into the
            // current group.
            M4SCommands.navigate(DisplaySetup.searchPage(keyword), true);
        }

        @Override
        public void searchByTag(String query, String tagName) {
            M4SCommands.navigate(DisplaySetup.searchPage(query, tagName), false);
        }

        @Override
        public void shareContent(String id) {
            MainActivity.this.shareContent(id);
        }

        @Override
        public void showDialog(DialogFragment<?> dialogFragment) {
            dialogFragment.show(MainActivity.this);
        }

        @Override
        public void toggleAccessibilityPanel() {
            accessibilitySegment.toggleVisibility();
        }

        @Override
        public void updateLayout(DisplaySetup displaySetup) {
            pageStack.updateLayout(displaySetup);
        }

        // Runs the function synchronously with this activity as context and returns its result.
        // withContext below hands the activity to a callback through post instead.
        @Override
        public <T> T usingContext(Function<Context, T> function) {
            return function.apply(MainActivity.this);
        }

        @Override
        public void withContext(Utils.ValueCallback<Context> valueCallback) {
            valueCallback.post(MainActivity.this);
        }

        @Override
        public void withFloatingView(Utils.ValueCallback<FloatingView> valueCallback) {
            // The floating player view lives in the overlay fragment tagged PIP_OVERLAY. When that
            // fragment or its view is absent, the callback is not called.
            PIPOverlayFragment pipOverlayFragment = (PIPOverlayFragment) getSupportFragmentManager().findFragmentByTag("PIP_OVERLAY");
            if (pipOverlayFragment != null && pipOverlayFragment.getView() != null) {
                valueCallback.post(pipOverlayFragment.getBinding().pipWindow);
            }
        }
    };
    private final Point displaySize = new Point();
    private int currentRotation;
    // Selecting the publication already open as main content only closes the drawer. Any other
    // publication opens, restarting the activity in another skin when its branding asks for one.
    PublicationVH.Listener breakingDrawerListener = new PublicationVH.Listener() {
        @Override
        public void publicationSelected(PublicationModel publicationModel) {
            if (!publicationModel.getId().equals(mainContentId)) {
                selectSkinAndOpenPublication(publicationModel, false, false);
            } else {
                breakingNewsDrawerLayout.closeDrawer(Gravity.RIGHT);
            }
        }

        @Override
        public void shareClicked(PublicationModel publicationModel) {
            shareContent(publicationModel.getId());
        }
    };
    // Enabled from construction and never disabled here. An open main drawer closes first;
    // otherwise navigateBack tries dialogs, the content fragment and the page stack in turn.
    private final OnBackPressedCallback onBackPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (mainDrawer.isOpen()) {
                mainDrawer.close();
            } else {
                navigateBack();
            }
        }
    };

    // Read by setDrawerMode, which decides whether both drawers and the breaking news handle can
    // be used.
    public enum DrawerMode {
        ENABLED,
        PORTRAIT_OR_TABLET,
        DISABLED;
    }

    // Handed to MenuContext.setNavigationBarMode in applyLayoutSetup, together with the screen
    // orientation and size.
    public enum NavigationBarMode {
        VISIBLE,
        VISIBLE_ONLY_TOP,
        HIDDEN;
    }

    // Mapped to a requested orientation in setScreenMode. Only DEFAULT shows the system bars.
    public enum ScreenMode {
        DEFAULT,
        FULLSCREEN_SENSOR,
        FULLSCREEN_LANDSCAPE;
    }

    private void changeEdition(Skin skin, boolean clearStack) {
        changeEdition(skin, clearStack, null, null);
    }

    // Restarts that will open a video or live video publication wait for the bandwidth check.
    // Other restarts, including those with no publication, run at once.
    private void changeEdition(Skin skin, boolean clearStack, PublicationModel publicationModel, String navigationId) {
        Runnable actionRunnable = () -> restartWithChangedEdition(clearStack, skin, publicationModel, navigationId);
        if (publicationModel == null || !(publicationModel.getType() == PublicationType.VIDEO || publicationModel.getType() == PublicationType.LIVE_VIDEO)) {
            actionRunnable.run();
        } else {
            BandwidthChecker.getInstance(this).runOrAsk(this, actionRunnable);
        }
    }

    // Only the exact id BOXUTCA/ is rewritten, to BOXUTCA/BOXUTCA_NEWS, so indicateActivePage
    // selects that secondary item instead of none. Every other id, null included, is returned
    // unchanged.
    private String adjustNavigationIdForBoxutcaRules(String navigationId) {
        return "BOXUTCA/".equals(navigationId) ? navigationId + "BOXUTCA_NEWS" : navigationId;
    }

    private void attachAppearanceObserver() {
        DataContext.get().appearanceSetting.getAppearanceLiveData().observe(this, appearanceObserver);
    }

    // Lets the current content fragment handle back first. Returns false when the fragment is not
    // a BackNavigationInterface or declines.
    private boolean backNavigateContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (fragment instanceof BackNavigationInterface) {
            return ((BackNavigationInterface) fragment).navigateBack();
        }
        return false;
    }

    // Performs the same restart as restartWithChangedEdition, but with an intent built by the
    // caller instead of one that carries a publication or navigation id.
    private void changeEditionWithIntent(Skin skin, boolean clearStack, Intent intent) {
        detachAppearanceObserver();
        pageStack.detachObservers(this);
        if (clearStack) {
            pageStack.clearDisplaySetupStack();
        }
        DataContext.get().appearanceSetting.setSkin(skin);
        restartActivityWithIntent(intent);
    }

    private void detachAppearanceObserver() {
        DataContext.get().appearanceSetting.getAppearanceLiveData().removeObserver(appearanceObserver);
    }

    // Reads the real size of the default display into the shared displaySize buffer and compares
    // the sides. 1080 by 2400 is portrait, 2400 by 1080 is landscape, and a square size counts as
    // landscape.
    private int getDisplayOrientation(int rotation) {
        PlatformUtilsKt.getDisplayManager().getDisplay(Display.DEFAULT_DISPLAY).getRealSize(displaySize);
        return displaySize.y > displaySize.x ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }

    private void restartWithChangedEdition(boolean clearStack, Skin skin, PublicationModel publicationModel, String navigationId) {
        // Observers are detached before the skin changes, so the finishing activity does not react
        // to the new appearance or to page stack updates meant for the restarted instance. When
        // clearStack is true, the display setup stack is cleared too.
        detachAppearanceObserver();
        pageStack.detachObservers(this);
        if (clearStack) {
            pageStack.clearDisplaySetupStack();
        }
        DataContext.get().appearanceSetting.setSkin(skin);
        restartActivity(publicationModel, navigationId);
    }

    private static Boolean isDefaultScreenMode(ScreenMode mode) {
        return mode == ScreenMode.DEFAULT;
    }

    private static Integer getItemWeight(NavigationBarItem navigationBarItem) {
        return navigationBarItem.itemWeight;
    }

    // Receives each menu emitted for the current top menu id. Its items are merged into the shared
    // menu item map and turned into bar items, and the bar is widened when the item weights add up
    // to more than four full items.
    public void applyTopMenu(Menu menu) {
        if (menu != null) {
            menuItemMap().putAll(Utils.toMap(menu.getItems(), new MultiActionAdapter(7)));
            ArrayList<NavigationBarItem> map = Utils.map(menu.getItems(), NavigationDependencies.INSTANCE::provideNavigationBarItem);
            topNavigationBar.setItems(map);
            // Weights are divided by 100. Six items of weight 100 give a sum of 6 and a multiplier
            // of 1.5. A total weight of 420 gives 4.2, whose 1.05 is raised to the 1.15 floor. A
            // sum of 4 or less keeps 1.0.
            float sum = Utils.sum(map, MainActivity::getItemWeight) / 100.0f;
            NavigationBarStyle style = NavigationBarStyle.getStyle(this, Skin.forContext(this), NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
            style.barWidthMultiplier = sum > 4.0f ? Math.max(sum / 4.0f, 1.15f) : 1.0f;
            topNavigationBar.setNavigationBarStyle(style);
            topNavigationBar.setListener(this);
            indicateActivePage();
        }
    }

    // Works like applyTopMenu, but for the bottom bar and without the width adjustment.
    public void applyBottomMenu(Menu menu) {
        if (menu != null) {
            menuItemMap().putAll(Utils.toMap(menu.getItems(), new MultiActionAdapter(7)));
            bottomNavigationBar.setItems(Utils.map(menu.getItems(), NavigationDependencies.INSTANCE::provideNavigationBarItem));
            NavigationBarStyle style = NavigationBarStyle.getStyle(this, Skin.forContext(this), NavigationBarStyle.NavigationBarInstance.MAIN_BOTTOM);
            bottomNavigationBar.setNavigationBarStyle(style);
            bottomNavigationBar.setListener(this);
            indicateActivePage();
        }
    }

    public void onSecondaryItemSelected(SecondaryNavigationBarItem secondaryNavigationBarItem) {
        onPageSelected(secondaryNavigationBarItem.getNavigationId());
    }

    // Secondary items come from the same kind of menu items. Selecting one goes through
    // onPageSelected, just like a selection on a main bar.
    public void applySecondaryMenu(Menu menu) {
        if (menu != null) {
            menuItemMap().putAll(Utils.toMap(menu.getItems(), new MultiActionAdapter(7)));
            secondaryNavigationBar.setItems(Utils.map(menu.getItems(), new MultiActionAdapter(10)));
            secondaryNavigationBar.setListener(this::onSecondaryItemSelected);
            indicateActivePage();
        }
    }

    private static Integer getSecondaryItemWeight(NavigationBarItem navigationBarItem) {
        return navigationBarItem.itemWeight;
    }

    public void updateSecondaryNavigationStyle() {
        secondaryNavigationBar.updateStyle(this);
    }

    /**
     * The skin and contrast theme, the font size over it, then the defaults of the attributes
     * that only some skins set (the video pages' ones), without overriding what the skin set.
     */
    private void applyTheme(AppearanceSetting appearanceSetting) {
        ContextUtilsKt.applyStyles(this, appearanceSetting.getStyleResId(this), appearanceSetting.getFontSize().styleId);
        getTheme().applyStyle(R.style.VideoDefaults, false);
    }

    // Runs for every appearance change. It applies the theme, then rereads the theme attributes
    // into the background image, the system bar brightness, the drawer, the bars, the header and
    // the breaking news segment.
    public void applyAppearance(AppearanceSetting appearanceSetting) {
        applyTheme(appearanceSetting);
        brightSystemBarBackground.setValue(Utils.defaultIfNull(ViewUtils.nullableBooleanFromAttr(this, R.attr.control_area_bright_background), appearanceSetting.getContrastMode() == ContrastMode.BRIGHT));
        ivMainBackground.setImageResource(0);
        ivMainBackground.setImageResource(ViewUtils.resIdFromAttr(this, R.attr.main_background));
        ivMainBackground.setColorFilter(ViewUtils.colorFromAttr(this, R.attr.main_background_filter));
        mainDrawer.recreate();
        NavigationBarStyle style = NavigationBarStyle.getStyle(this, Skin.forContext(this), NavigationBarStyle.NavigationBarInstance.MAIN_TOP);
        NavigationBarStyle style2 = NavigationBarStyle.getStyle(this, Skin.forContext(this), NavigationBarStyle.NavigationBarInstance.MAIN_BOTTOM);
        int size = topNavigationBar.getItems().size();
        float sum = Utils.sum(topNavigationBar.getItems(), MainActivity::getSecondaryItemWeight) / 100.0f;
        // Here the item count decides. Five items of weight 80 sum to 4.0, whose 1.0 is raised to
        // 1.15. Four or fewer items keep 1.0, whatever their weights.
        style.barWidthMultiplier = size > 4 ? Math.max(sum / 4.0f, 1.15f) : 1.0f;
        topNavigationBar.setNavigationBarStyle(style);
        bottomNavigationBar.setNavigationBarStyle(style2);
        Utils.postMain(this::updateSecondaryNavigationStyle);
        headerSegment.updateStyle();
        breakingNewsSegment.update();
        if (pageStack.getCurrentDisplaySetup() instanceof SettingsPageSetup) {
            pageStack.getCurrentDisplaySetup().applyTo(this, true);
        }
    }

    // Called by the page stack with each current setup. A new key, or a setup that allows
    // duplicates, is applied when it belongs to this skin or to none, and a setup of another skin
    // restarts the activity in that skin. Receiving the current key again either rearranges the
    // layout or resets the content fragment.
    public void applyDisplaySetup(DisplaySetup newSetup) {
        if (newSetup != null) {
            DisplaySetup currentSetup = this.displaySetup;
            if (currentSetup == null || !newSetup.key().equals(currentSetup.key()) || newSetup.allowDuplicates()) {
                if (newSetup.associatedSkin() == null || newSetup.associatedSkin() == Skin.forContext(this)) {
                    this.displaySetup = newSetup;
                    headerSegment.setSearchMode(false);
                    headerSegment.toggleInput(false);
                    breakingNewsDrawerLayout.closeDrawer(Gravity.RIGHT);
                    newSetup.applyTo(this);
                    indicateActivePage();
                    ivMainBackground.updateNavigationId(newSetup.navigationId());
                } else if (skipFirstDisplayChange) {
                    skipFirstDisplayChange = false;
                } else {
                    changeEdition(newSetup.associatedSkin(), false);
                }
            } else if (newSetup.isLayoutUpdateNeeded()) {
                newSetup.rearrange(this);
            } else {
                resetContentFragment();
            }
        }
    }

    public void hitAnalytics() {
        if (analyticsTitle != null) {
            Analytics.instance().hit(this, analyticsTitle);
        }
    }

    private static void onTopNavigationLayoutChanged(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // bottom - top is the new height of the top bar, given to the scroll tracker on every
        // layout change.
        MenuContext.INSTANCE.updateMainContentScrollTracker(bottom - top);
    }

    // onCreate delays this by 1000 ms. onNewIntent processes a new intent at once instead.
    public void processNavigationArgsFromIntent() {
        processNavigationArgs(getIntent());
    }

    // Keeps the floating player window aligned with the anchor view's bounds.
    public void alignFloatingViewOnCreate(FloatingView floatingView) {
        floatingView.alignToView(pipAnchorView);
    }

    // Kotlin doOnLayout callback, hence the Unit return. It runs after the anchor is laid out, so
    // the anchor's bounds are known.
    public Unit invokeWithFloatingViewOnClick(View view) {
        M4SCommands.withFloatingView(this::alignFloatingViewOnCreate);
        return Unit.INSTANCE;
    }

    private void invokePushOrReplaceDisplaySetup(boolean replace, DisplaySetup setup, boolean asNewGroup) {
        if (!replace) {
            pageStack.pushDisplaySetup(setup, asNewGroup);
        } else {
            pageStack.replaceDisplaySetup(setup);
        }
    }

    // Loads the channel for the publication's redirect stream id, or for mtv4live when there is
    // none. The continuation comes from CoroutineBridge, which drives the suspending repository
    // call.
    private static Object loadChannelForModel(PublicationModel publicationModel, Continuation continuation) {
        return ChannelRepository.loadByStreamId(Utils.defaultIfNull(publicationModel.redirectStreamId(), "mtv4live"), continuation);
    }

    // A failed channel load becomes a null channel.
    private static Channel channelLoadFallback(Throwable error) {
        return null;
    }

    private static void navigateToProgramGuide() {
        M4SCommands.navigate(new ProgramGuidePageSetup(true));
    }

    // Opens the match page named by the IK_OPEN_MATCH extra, as a new group.
    private static void openMatchPage(Intent intent) {
        M4SCommands.navigate(new MatchPageSetup(intent.getStringExtra("IK_OPEN_MATCH")), true);
    }

    // Publications from intent extras open without replacing and as a new group, switching skin
    // first when their branding asks for it.
    public void invokeSelectSkinFromArgs(PublicationModel publicationModel) {
        selectSkinAndOpenPublication(publicationModel, false, true);
    }

    // Shown when a publication requested by intent id cannot be loaded.
    public void showOpenContentErrorForId(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        Toast.makeText(this, R.string.failed_to_open_content, Toast.LENGTH_SHORT).show();
    }

    public void invokeSelectSkinFromNavigation(PublicationModel publicationModel) {
        selectSkinAndOpenPublication(publicationModel, false, true);
    }

    // Shown when the channel requested by the channelId extra cannot be loaded.
    public void showOpenContentErrorForChannel(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        Toast.makeText(this, R.string.failed_to_open_content, Toast.LENGTH_SHORT).show();
    }

    // The anchor takes 60% of its parent's width in portrait and 30% otherwise. On a parent 1080
    // px wide that is 648 px; on one 2400 px wide it is 720 px.
    private static void constrainPipWidth(int orientation, int viewId, ConstraintSet set) {
        set.constrainPercentWidth(viewId, orientation == Configuration.ORIENTATION_PORTRAIT ? 0.6f : 0.3f);
    }

    public void alignFloatingViewToPipAnchor(FloatingView floatingView) {
        floatingView.alignToView(pipAnchorView);
    }

    // Once the resized anchor is laid out, the floating view is realigned to its new bounds.
    public Unit onPipAnchorLayoutWithFloatingView(View view) {
        M4SCommands.withFloatingView(this::alignFloatingViewToPipAnchor);
        return Unit.INSTANCE;
    }

    // The header binds the bookmark interest for the publication's guid, which is created on first
    // use.
    private void bindMainContentHeader(String id, PublicationModel publicationModel) {
        headerSegment.bindContent(this, id, DataContext.get().bookmarkRepository.createOrGetInterest(new Guid(publicationModel), BookmarkRepository.BookmarkInstance.class));
    }

    // This and the next three setters are driven by MenuContext LiveData observed in
    // setupMenuContextListener.
    public void setTopNavigationPanelVisible(Boolean visible) {
        ViewKt.setVisible(topNavigationPanel, visible.booleanValue());
    }

    public void setBottomNavigationVisible(Boolean visible) {
        ViewKt.setVisible(bottomNavigationBar, visible.booleanValue());
    }

    public void setSecondaryNavigationVisible(Boolean visible) {
        ViewKt.setVisible(secondaryNavigationBar, visible.booleanValue());
    }

    public void setTopNavigationBarVisible(Boolean visible) {
        ViewKt.setVisible(topNavigationBar, visible.booleanValue());
    }

    // observeChanges hands over the previous and the new menu id as a pair. The three setup
    // methods use the pair to move the menu observers.
    public void invokeSetupTopNavigationBar(Pair<String, String> pair) {
        setupTopNavigationBar(pair.getFirst(), pair.getSecond());
    }

    public void invokeSetupBottomNavigationBar(Pair<String, String> pair) {
        setupBottomNavigationBar(pair.getFirst(), pair.getSecond());
    }

    public void invokeSetupSecondaryNavigationBar(Pair<String, String> pair) {
        setupSecondaryNavigationBar(pair.getFirst(), pair.getSecond());
    }

    public static void applyTopBarRatio(double ratio, int viewId, ConstraintSet set) {
        // "H," makes ConstraintLayout derive the height from the width, so the bar height is the
        // width divided by ratio.
        set.setDimensionRatio(viewId, "H," + ratio + ":1");
    }

    // Same form as the top bar. A ratio of 6.5 on a bar 1080 px wide gives a height of about 166
    // px.
    public static void applyBottomBarRatio(double ratio, int viewId, ConstraintSet set) {
        set.setDimensionRatio(viewId, "H," + ratio + ":1");
    }

    // Called from onCreate only when the skin is not DEFAULT. The ad is shown as soon as it loads.
    private void loadInterstitialAd() {
        AdManagerAdRequest adManagerAdRequest = new AdManagerAdRequest.Builder().build();

        // Check the current skin and set the ad unit ID accordingly
        String adUnitId = (DataContext.currentSkin() == Skin.PARIS_24)
                ? INTERSTITIAL_AD_UNIT_ID_PARIS_24
                : INTERSTITIAL_AD_UNIT_ID;

        AdManagerInterstitialAd.load(this, adUnitId, adManagerAdRequest, new AdManagerInterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(AdManagerInterstitialAd interstitialAd) {
                mAdManagerInterstitialAd = interstitialAd;
                if (mAdManagerInterstitialAd != null) {
                    mAdManagerInterstitialAd.show(MainActivity.this);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                loadAdError.toString();
                mAdManagerInterstitialAd = null;
            }
        });
    }

    // Shared map from navigation id to menu item, filled by the three apply menu methods. This
    // class only adds to it, so ids from earlier menus stay resolvable.
    private HashMap<String, MenuItem> menuItemMap() {
        return NavigationDependencies.INSTANCE.getMenuItemMap();
    }

    // Back goes first to an open dialog fragment that is not already being removed, then to the
    // content fragment, then to the page stack. Only when all of them decline does the activity
    // finish, and it sets startWithSplashScreen so that the next onCreate redirects to the splash
    // screen.
    private void navigateBack() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        if ((fragment instanceof DialogFragment) && !fragment.isRemoving()) {
            ((DialogFragment) fragment).navigateBack();
        } else if (!backNavigateContentFragment() && !pageStack.popDisplaySetup()) {
            DataContext.get().startWithSplashScreen = true;
            finish();
        }
    }

    // Builds the page setup for the publication's type and ignores any type not listed. The
    // redirect mode then decides whether that setup is shown, an external URL is opened, or the
    // live channel is loaded and opened instead.
    private void openPublication(PublicationModel publicationModel, boolean replace, boolean asNewGroup) {
        DisplaySetup setup;
        switch (publicationModel.getType()) {
            case NEWS_ITEM:
            case ARTICLE:
                setup = DisplaySetup.articlePage(publicationModel);
                break;
            case GALLERY:
                setup = DisplaySetup.galleryPage(publicationModel);
                break;
            case VIDEO:
                setup = DisplaySetup.vodPage(publicationModel);
                break;
            case LIVE_VIDEO:
                setup = DisplaySetup.liveVideoPage(publicationModel);
                break;
            case EVENT:
                // In another skin, changeEdition restarts the activity in the default skin at
                // once, and the code below still builds and hands on the event setup.
                if (DataContext.currentSkin() != Skin.DEFAULT) {
                    changeEdition(Skin.DEFAULT, false);
                }
                setup = DisplaySetup.eventPage((EventModel) publicationModel);
                break;
            default:
                return;
        }
        // replace chooses replace over push for the current top setup, and asNewGroup is passed
        // through to pushDisplaySetup.
        Runnable pushRunnable = () -> invokePushOrReplaceDisplaySetup(replace, setup, asNewGroup);
        // 0: open in the app, 1: open the redirect URL externally, 2: open the redirected live stream
        switch (publicationModel.redirectMode().ordinal()) {
            case 0:
                // Video and live video pages wait for the bandwidth check, while other types are
                // shown at once.
                if (publicationModel.getType() != PublicationType.VIDEO && publicationModel.getType() != PublicationType.LIVE_VIDEO) {
                    pushRunnable.run();
                } else {
                    BandwidthChecker.getInstance(this).runOrAsk(this, pushRunnable);
                }
                break;
            // The visit is recorded here because the URL opens outside the app and no page of the
            // app is shown.
            case 1:
                DataContext.get().visitedPublicationHistory
                        .createOrGetInterest(publicationModel.getGuid(), VisitedPublicationHistory.HistoryInterest.class)
                        .registerVisit();
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(publicationModel.redirectUrl())));
                return;
            case 2:
                DataContext.get().visitedPublicationHistory
                        .createOrGetInterest(publicationModel.getGuid(), VisitedPublicationHistory.HistoryInterest.class)
                        .registerVisit();
                // The loaded channel is reopened as a live video publication through this same
                // method, so it passes through the type and redirect switches again with the same
                // replace and group flags.
                CoroutineBridge.suspend(continuation -> loadChannelForModel(publicationModel, continuation),
                        channel -> openPublication(LiveVideoModel.fromChannel(channel), replace, asNewGroup),
                        MainActivity::channelLoadFallback);
                return;
            default:
                return;
        }
    }

    // Each intent key is checked on its own, so one intent can trigger several actions. The
    // publication lookups are asynchronous and end either in selectSkinAndOpenPublication or in a
    // toast.
    private void processNavigationArgs(Intent intent) {
        if ("viewGuideAction".equals(intent.getAction())) {
            // Outside the default skin, the activity restarts in it with a cleared stack and
            // IK_START_TAB set to 8. That intent has no action, so this branch does not run again.
            // In the default skin the program guide opens after 500 ms.
            if (DataContext.get().appearanceSetting.getSkin() != Skin.DEFAULT) {
                Intent guideIntent = new Intent(this, MainActivity.class);
                guideIntent.putExtra("IK_START_TAB", 8);
                changeEditionWithIntent(Skin.DEFAULT, true, guideIntent);
            } else {
                Utils.postMainDelayed(500L, MainActivity::navigateToProgramGuide);
            }
        }
        if (intent.hasExtra("IK_OPEN_MATCH")) {
            Utils.postMain(() -> openMatchPage(intent));
        }
        if (intent.hasExtra("channelId")) {
            String channelId = intent.getStringExtra("channelId");
            DataContext.get().publicationStore.getAsync(channelId, PublicationType.LIVE_VIDEO, this::invokeSelectSkinFromArgs, this::showOpenContentErrorForChannel);
        }
        if (intent.hasExtra("id")) {
            String id = intent.getStringExtra("id");
            // schema carries the type's api id, as written by restartActivity, and is mapped back
            // to a PublicationType.
            PublicationType type = PublicationType.fromContentTypeString(intent.getStringExtra("schema"));
            DataContext.get().publicationStore.getAsync(id, type, this::invokeSelectSkinFromNavigation, this::showOpenContentErrorForId);
        }
        if (intent.hasExtra("navigationId")) {
            String navigationId = intent.getStringExtra("navigationId");
            // Navigation ids that are not in the menu item map are ignored, so a menu holding the
            // id must already have been applied.
            if (menuItemMap().containsKey(navigationId)) {
                MenuItem menuItem = menuItemMap().get(navigationId);
                // A page item opens its page; a command item (edition change, dialog) runs.
                Utils.with(NavigationDependencies.INSTANCE.provideNavigationItem(menuItem), NavigationItem::execute);
            }
        }
    }

    // Forwards the launch intent's extras, action and data to the splash activity, so the
    // requested navigation is kept, and switches over without an animation.
    private void redirectToSplash() {
        Intent intent = new Intent(this, SplashActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        intent.setAction(getIntent().getAction());
        intent.setData(getIntent().getData());
        finish();
        startActivity(intent);
        overridePendingTransition(0, 0);
    }

    // Resizes the anchor for the orientation, then waits for its next layout before moving the
    // floating view onto it.
    private void repositionPIPAnchor(int orientation) {
        ViewUtils.withConstraintSet(pipAnchorView, (viewId, set) -> constrainPipWidth(orientation, viewId, set));
        View view = pipAnchorView;
        if (view != null) {
            ViewKt.doOnLayout(view, this::onPipAnchorLayoutWithFloatingView);
        }
    }

    // Used when the current setup is delivered again and needs no layout update. Fragments that
    // are not a ResettableContentHost keep their state.
    private void resetContentFragment() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.content_container);
        if (fragment instanceof ResettableContentHost) {
            ((ResettableContentHost) fragment).resetContent();
        }
    }

    // The new instance reads id and schema in processNavigationArgs to open the publication, and
    // useCurrentSkin sets its skipFirstDisplayChange. A navigationId is resolved through the menu
    // item map.
    private void restartActivity(PublicationModel publicationModel, String navigationId) {
        Intent intent = new Intent(this, MainActivity.class);
        if (publicationModel != null) {
            intent.putExtra("id", publicationModel.getId());
            intent.putExtra("schema", publicationModel.getType().apiId);
            intent.putExtra("useCurrentSkin", true);
        }
        if (navigationId != null) {
            intent.putExtra("navigationId", navigationId);
        }
        restartActivityWithIntent(intent);
    }

    // The fade transition replaces the default activity animation for the restart.
    private void restartActivityWithIntent(Intent intent) {
        finish();
        startActivity(intent);
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    // Live video always uses the default skin, events keep the current skin, and everything else
    // follows its branding (an unknown one keeps the current skin). A skin change restarts the
    // activity with the publication id in the intent instead of opening it here.
    private void selectSkinAndOpenPublication(PublicationModel publicationModel, boolean replace, boolean asNewGroup) {
        Skin skin;
        if (publicationModel instanceof LiveVideoModel) {
            skin = Skin.DEFAULT;
        } else {
            skin = DataContext.get().appearanceSetting.getSkinForBranding(publicationModel.getBranding());
        }
        if (publicationModel instanceof EventModel) {
            skin = DataContext.currentSkin();
        }
        if (skin != DataContext.get().appearanceSetting.getSkin()) {
            changeEdition(skin, false, publicationModel, null);
        } else {
            openPublication(publicationModel, replace, asNewGroup);
        }
    }

    // Both drawers and the breaking news handle are enabled together. PORTRAIT_OR_TABLET enables
    // them in portrait, or on a tablet in DEFAULT screen mode.
    private void setDrawerMode(DrawerMode drawerMode, ScreenMode screenMode) {
        boolean enabledByMode;
        boolean enabled = true;
        int orientation = getResources().getConfiguration().orientation;
        switch (drawerMode) {
            case ENABLED:
                enabledByMode = true;
                break;
            case PORTRAIT_OR_TABLET:
                // Examples: a portrait phone is enabled, and a landscape phone is disabled. A
                // landscape tablet is enabled in DEFAULT mode and disabled in either fullscreen
                // mode.
                if (orientation != Configuration.ORIENTATION_PORTRAIT && (!ScreenSize.get(this).isTablet() || screenMode != ScreenMode.DEFAULT)) {
                    enabledByMode = false;
                    break;
                } else {
                    enabledByMode = true;
                    break;
                }
            default:
                enabledByMode = false;
                break;
        }
        if (!enabledByMode) {
            enabled = false;
        }
        mainDrawer.setDrawerLockMode(enabled ? ModifiedDrawerLayout.LOCK_MODE_UNLOCKED : ModifiedDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        breakingNewsDrawerLayout.setDrawerLockMode(enabled ? ModifiedDrawerLayout.LOCK_MODE_UNLOCKED : ModifiedDrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        breakingNewsSegment.setEnabled(enabled);
        breakingNewsHandle.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    // Moves the bottom menu observer from the previous menu's LiveData to the new one, so only the
    // current menu updates the bar. A null id on either side means there is no menu on that side.
    private void setupBottomNavigationBar(String previousMenuId, String menuId) {
        if (previousMenuId != null) {
            MenuRepository.INSTANCE.get(previousMenuId).removeObserver(bottomMenuObserver);
        }
        if (menuId != null) {
            MenuRepository.INSTANCE.get(menuId).observe(this, bottomMenuObserver);
        }
    }

    // Binds the screen's bars to MenuContext. The visibility LiveData toggle four views, and menu
    // id changes move the menu observers.
    private void setupMenuContextListener() {
        MenuContext menuContext = MenuContext.INSTANCE;
        menuContext.getTopMenuPanelVisibility().observe(this, this::setTopNavigationPanelVisible);
        menuContext.getBottomMenuVisibility().observe(this, this::setBottomNavigationVisible);
        menuContext.getSecondaryMenuVisibility().observe(this, this::setSecondaryNavigationVisible);
        menuContext.getTopMenuVisibility().observe(this, this::setTopNavigationBarVisible);
        // Before the first layout the top bar height read here is 0. onTopNavigationLayoutChanged
        // passes the real height once the bar is laid out.
        menuContext.initMainContentScrollTracker(getSupportFragmentManager(), R.id.content_container, topNavigationBar.getHeight());
        LiveDataUtilsKt.observeChanges(menuContext.getTopMenuId(), this, false, true, this::invokeSetupTopNavigationBar);
        LiveDataUtilsKt.observeChanges(menuContext.getBottomMenuId(), this, false, true, this::invokeSetupBottomNavigationBar);
        LiveDataUtilsKt.observeChanges(menuContext.getSecondaryMenuId(), this, false, true, this::invokeSetupSecondaryNavigationBar);
    }

    // Same observer move as the bottom bar, for the secondary bar.
    private void setupSecondaryNavigationBar(String previousMenuId, String menuId) {
        if (previousMenuId != null) {
            MenuRepository.INSTANCE.get(previousMenuId).removeObserver(secondaryMenuObserver);
        }
        if (menuId != null) {
            MenuRepository.INSTANCE.get(menuId).observe(this, secondaryMenuObserver);
        }
    }

    // Same observer move, for the top bar.
    private void setupTopNavigationBar(String previousMenuId, String menuId) {
        if (previousMenuId != null) {
            MenuRepository.INSTANCE.get(previousMenuId).removeObserver(topMenuObserver);
        }
        if (menuId != null) {
            MenuRepository.INSTANCE.get(menuId).observe(this, topMenuObserver);
        }
    }

    // Reads the publication synchronously from the store by id. The ShareOperation is created for
    // it and not kept.
    private void shareContent(String id) {
        new ShareOperation(this, DataContext.get().publicationStore.get(id));
    }

    private void updateNavigationBarRatios() {
        // scale is 1.0 in portrait (orientation 1) and 1.5 otherwise. Tablets multiply it by 1.3,
        // or by 1.5 for BEIJING_22. A landscape tablet on the default skin gets scale ≈ 1.95, so the
        // top ratio is about 19.5:1 and the bottom about 12.7:1. A portrait phone gets 10:1 and
        // 6.5:1.
        double scale = 1.5d;
        // Any orientation other than portrait, including undefined, keeps the 1.5 default.
        switch (getResources().getConfiguration().orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                scale = 1.0d;
                break;
        }
        if (ScreenSize.get(this).isTablet()) {
            scale *= DataContext.currentSkin() != Skin.BEIJING_22 ? 1.3d : 1.5d;
        }
        double topRatio = 10.0d * scale;
        double bottomRatio = scale * 6.5d;
        ViewUtils.withConstraintSet(topNavigationBar, (viewId, set) -> applyTopBarRatio(topRatio, viewId, set));
        ViewUtils.withConstraintSet(bottomNavigationBar, (viewId, set) -> applyBottomBarRatio(bottomRatio, viewId, set));
    }

    // Called by display setups to set the screen mode, the drawers, the header, the navigation bar
    // mode, the bar ratios, the shadows and the keep-screen-on flag in one step.
    @Override
    public void applyLayoutSetup(ScreenMode screenMode, DrawerMode drawerMode, HeaderSegment.HeaderMode headerMode, NavigationBarMode navigationBarMode, boolean keepScreenOn) {
        setScreenMode(screenMode);
        setDrawerMode(drawerMode, screenMode);
        headerSegment.setMode(headerMode, screenMode);
        // The accessibility panel can stay open only with an article or settings header. Any other
        // header mode hides it.
        if (!(headerMode == HeaderSegment.HeaderMode.ARTICLE || headerMode == HeaderSegment.HeaderMode.SETTINGS)) {
            accessibilitySegment.setVisibility(false);
        }
        indicateActivePage();
        MenuContext.INSTANCE.setNavigationBarMode(navigationBarMode, ScreenOrientation.get(this), ScreenSize.get(this));
        updateNavigationBarRatios();
        // Both shadows show only when the header is not hidden and the theme enables
        // control_area_shadow.
        int shadowVisibility = (headerMode == HeaderSegment.HeaderMode.HIDDEN || !ViewUtils.booleanFromAttr(this, R.attr.control_area_shadow)) ? View.GONE : View.VISIBLE;
        topBarShadowView.setVisibility(shadowVisibility);
        bottomBarShadowView.setVisibility(shadowVisibility);
        // The screen is kept on only while the setup asks for it.
        if (keepScreenOn) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void attachBaseContext(Context context) {
        // Wrapping the base context lets ViewPump intercept view inflation for this activity.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    // Consumes an ACTION_DOWN that falls outside a tracked input while the keyboard is open, or
    // outside the open accessibility panel. A consumed touch is not passed on to the views.
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        Rect rect = new Rect();
        boolean handled = false;
        // Hide the soft keyboard when touching outside of a tracked input
        for (View view : CancelInputOnOutsideTouch.getViews().keySet()) {
            // An exception from one tracked view is swallowed, so the remaining views are still
            // checked.
            try {
                view.getGlobalVisibleRect(rect);
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && view.isAttachedToWindow()
                        && !rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())
                        && SoftKeyboardTracker.isOpen()) {
                    ViewUtils.hideSoftInput(view);
                    handled = true;
                }
            } catch (Exception e) {
            }
        }
        // Close the accessibility panel when touching outside of it
        if (accessibilitySegment.isVisible()) {
            findViewById(R.id.panel_accessibility).getGlobalVisibleRect(rect);
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && !rect.contains((int) motionEvent.getRawX(), (int) motionEvent.getRawY())) {
                accessibilitySegment.setVisibility(false);
                handled = true;
            }
        }
        // The touch reaches the normal dispatch only when neither check consumed it.
        return handled || super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public LiveData<Boolean> getSystemBarBackgroundIsBright() {
        return brightSystemBarBackground;
    }

    @Override
    public LiveData<Boolean> getSystemBarVisibility() {
        return LiveDataUtilsKt.transform(screenMode, MainActivity::isDefaultScreenMode);
    }

    public void indicateActivePage() {
        if (displaySetup != null) {
            // The navigation id comes from the page stack's group parent through the adapter, or
            // is empty. Splitting BOXUTCA/BOXUTCA_NEWS gives the top id BOXUTCA and the sub id
            // BOXUTCA_NEWS, and the secondary bar selects the menu item stored under the full id.
            // One part, a trailing slash, three parts, or a full id missing from the map all clear
            // the secondary selection.
            String navigationId = adjustNavigationIdForBoxutcaRules(Utils.defaultIfNull((String) Utils.using(PageStack.groupParent(), new MultiActionAdapter(5)), ""));
            String[] parts = navigationId.split("/");
            String topId = parts[0];

            String subId = null;
            if (parts.length == 2) {
                subId = parts[1];
            }

            topNavigationBar.setPositionByNavigationId(topId);
            bottomNavigationBar.setPositionByNavigationId(topId);

            if (subId != null) {
                if (menuItemMap().get(navigationId) != null) {
                    secondaryNavigationBar.selectItem(SecondaryNavigationBarItem.of(menuItemMap().get(navigationId)));
                    return;
                }
            }

            secondaryNavigationBar.selectItem(null);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        if (displaySetup != null) {
            displaySetup.rearrange(this);
        }
        // The anchor is resized only when the display rotation actually changes, for example from
        // ROTATION_0 to ROTATION_90. A turn from 0 to 180 also counts, even though the orientation
        // stays portrait.
        int rotation = ((DisplayManager) getSystemService("display")).getDisplay(Display.DEFAULT_DISPLAY).getRotation();
        if (currentRotation != rotation) {
            currentRotation = rotation;
            repositionPIPAnchor(getDisplayOrientation(rotation));
        }
        ScreenOrientation.update(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The flag is set when the user backed out of the last page, so the next launch goes
        // through the splash screen. super.onCreate still runs, because Android requires it even
        // for an activity that finishes at once.
        if (DataContext.get().startWithSplashScreen) {
            super.onCreate(savedInstanceState);
            redirectToSplash();
            return;
        }
        // The theme is applied before super.onCreate and setContentView, so the inflated views
        // resolve the skin's attributes.
        DataContext.get().createNewAppearanceSetting();
        applyTheme(DataContext.get().appearanceSetting);
        Skin skin = DataContext.get().appearanceSetting.getSkin();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        getOnBackPressedDispatcher().addCallback(onBackPressedCallback);
        // Interstitials are requested only outside the default skin.
        if (skin != Skin.DEFAULT) {
            loadInterstitialAd();
        }
        new EdgeToEdgeUtility(this, true);
        InsetUtilsKt.observeWindowInsets(contentGroup, this, true, true);
        InsetUtilsKt.observeWindowInsets(mainDrawer, this);

        ivMainBackground.attachControllerBarriers(findViewById(R.id.top_barrier), bottomNavigationBar);
        pageStack = PageStack.get();
        pageStack.addInterceptor(BoxUtcaContext.getPageBrandingInterceptor());
        pageStack.initializeIfNeeded(NavigationDependencies.INSTANCE.startPage(skin).displaySetup);
        headerSegment.setup(HeaderSegment.HeaderMode.MAIN_PAGE, ViewUtils.booleanFromAttr(this, R.attr.has_main_drawer), ScreenMode.DEFAULT, findViewById(R.id.transparent_overlay));
        breakingNewsSegment = new BreakingNewsSegment(this, this, breakingNewsDrawerLayout, breakingDrawerListener);
        accessibilitySegment = new AccessibilitySegment(this, findViewById(R.id.panel_accessibility), DataContext.get().appearanceSetting);
        attachAppearanceObserver();
        breakingNewsHandle.setOnClickListener(breakingNewsHandleListener);
        breakingNewsDrawerLayout.addDrawerListener(breakingNewsDrawerListener);
        breakingNewsDrawerLayout.setDrawerId(R.id.breaking_news_drawer_anchor);
        breakingNewsDrawerLayout.setDrawerFrameId(R.id.frame_breaking_news);
        // Set before the page stack observers are added, so the first setup they deliver sees the
        // flag.
        if (getIntent().hasExtra("useCurrentSkin")) {
            skipFirstDisplayChange = true;
        }
        // The activity, VideoPageSetupContext and MenuContext all observe the same setups.
        pageStack.observeDisplaySetup(this, displaySetupObserver);
        pageStack.observeDisplaySetup(this, VideoPageSetupContext.INSTANCE);
        pageStack.observeDisplaySetup(this, MenuContext.INSTANCE);
        setupMenuContextListener();
        currentRotation = PlatformUtilsKt.getDisplayManager().getDisplay(Display.DEFAULT_DISPLAY).getRotation();
        repositionPIPAnchor(getDisplayOrientation(currentRotation));
        M4SCommands.getInstance().addObserver(this, commandListener);
        // Intent navigation runs one second later on the main thread.
        Utils.postMainDelayed(1000L, this::processNavigationArgsFromIntent);
        M4SMediaSessionService.start(this);
        // Aligns the floating player with the anchor once the anchor has its first layout.
        ViewKt.doOnLayout(pipAnchorView, this::invokeWithFloatingViewOnClick);
        topNavigationBar.addOnLayoutChangeListener(MainActivity::onTopNavigationLayoutChanged);
        // Channels are refreshed at start, with no completion callback.
        DataContext.get().channelStore.updateChannels(null);
    }

    @Override
    public void onDestroy() {
        // Players are released before the activity's own teardown.
        M4SPlayerPool.removePlayers();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Intents delivered to the running activity are processed at once, without the one-second
        // delay used at creation.
        processNavigationArgs(intent);
    }

    @Override
    public void onPageScrolled(String navigationId) {
    }

    @Override
    public void onPageSelected(String navigationId) {
        indicateActivePage();
        // The selected id is looked up in the menu item map, turned into a navigation item and run
        // through the adapter. The active page is marked first, and marked again when the
        // resulting setup is applied.
        Utils.with(Utils.using(menuItemMap().get(navigationId), NavigationDependencies.INSTANCE::provideNavigationItem), new MultiActionAdapter(11)::perform);
    }

    @Override
    public void onUserLeaveHint() {
        super.onUserLeaveHint();
        M4SPlayer current = M4SPlayerPool.getCurrent();
        // Picture-in-picture starts on leaving the app only for a current non-widget player whose
        // playback setting is true, outside an ad phase, and when the system permission check
        // passes. The player is moved to the picture-in-picture window before the mode is entered.
        if (current != null && !current.getPlayerKey().getWidget() && current.getPlaybackSetting().getValue() == Boolean.TRUE && current.getPlayerHost().getPhase() != JWPlayerHost.Phase.AD && PIP.checkSystemPIPPermission()) {
            PIPCommands.moveToPIPWindow(current.getPlayerKey());
            enterPictureInPictureMode(PIP.getSystemPIPParams());
        }
    }

    @Override
    public void setContentFragment(Fragment fragment, String title, Utils.ValueCallback<Skin> valueCallback) {
        // commitNow makes the fragment current synchronously, so findFragmentById and back
        // handling see it right after this call.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_container, fragment).commitNow();
        if (fragment instanceof BackNavigationInterface) {
            headerSegment.setBackNavigationLiveData(((BackNavigationInterface) fragment).getBackNavigationLiveData());
        } else {
            headerSegment.setBackNavigationLiveData(null);
        }
        // The analytics hit uses the new title immediately. The callback then receives the skin of
        // this activity's context.
        analyticsTitle = title;
        analyticsScheduler.executeNow();
        valueCallback.post(Skin.forContext(this));
    }

    @Override
    public void setMainContent(String id, PublicationType publicationType) {
        // Stored even when null, which stops the breaking news drawer from matching any item. A
        // null id also releases the header's bound content.
        mainContentId = id;
        if (id != null) {
            DataContext.get().publicationStore.getAsync(id, publicationType, publicationModel -> bindMainContentHeader(id, publicationModel));
        } else {
            headerSegment.releaseContent(this);
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    public void setScreenMode(ScreenMode mode) {
        screenMode.setValue(mode);
        switch (mode) {
            case DEFAULT:
                // Phones are locked to portrait in DEFAULT mode, while other devices follow the
                // sensor.
                setRequestedOrientation(ScreenSize.get(this).isPhone() ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                return;
            case FULLSCREEN_SENSOR:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                return;
            case FULLSCREEN_LANDSCAPE:
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return;
            default:
                return;
        }
    }
}
