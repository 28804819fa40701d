package me.belnovo.m4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data_23.MenuRepository;
import me.belnovo.m4.data_23.BreakingNewsStore;
import me.belnovo.m4.data_23.ItemStore;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_search.SearchPageSetup;
import me.belnovo.m4.pages_common.WebViewPageFragment;
import me.belnovo.m4.pages_common.WebViewPageSetup;
import me.belnovo.m4.page_settings.SettingsPageSetup;
import me.belnovo.m4.push_service.M4FirebaseMessagingService;
import me.belnovo.m4.views.CustomDrawerLayout;
import me.belnovo.m4.views.main_drawer.MainDrawer;
import me.belnovo.m4.views.navigation_bar.NavigationBar;
import me.belnovo.m4.views.navigation_bar.SecondaryNavigationBar;

/**
 * MainActivity against the stand-in server's sample data: its navigation bars carry the server's
 * menus, a tap on an item opens that page, back pops the page stack and leaves on the root page;
 * a push message becomes a notification whose tap opens the publication (or, for a content that
 * the server doesn't have, a toast). The header's settings, back, search and home (logo) buttons;
 * the main drawer of a skin that has one (PARIS_24) with that skin's hamburger menu (also with
 * items whose identifier has no '#', or with no active item), and an article of its branding
 * opened in it; the bottom and the secondary (Box utca) bars; the breaking-news drawer, open on
 * the screen, with the server's breaking news, and gone or back as the server's data drops or
 * regains it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<MainActivity> controller;

    @Before
    public void startAfterTheSplash() {
        StandInGraphQLServer.forApp(null);
        // SplashActivity clears this before it opens MainActivity.
        DataContext.get().startWithSplashScreen = false;
    }

    @After
    public void forgetTheProcessState() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        PageStack.get().clearDisplaySetupStack();
        DataContext.resetInstance();
    }

    private MainActivity start(Intent intent) {
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return controller.get();
    }

    /** Runs the main looper and lets the client's threads answer, until the condition holds. */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > deadline) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /**
     * waitFor, drawing the window as the screen does each frame: a drawer slides open or closed
     * only as it is drawn (DrawerLayout.computeScroll), and Robolectric draws no frames itself.
     */
    private static void waitForDrawn(Activity activity, String what, BooleanSupplier condition) throws InterruptedException {
        Canvas screen = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        waitFor(what, () -> {
            activity.getWindow().getDecorView().draw(screen);
            return condition.getAsBoolean();
        });
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String currentPage() {
        DisplaySetup setup = PageStack.get().getCurrentDisplaySetup();
        return setup == null ? null : setup.navigationId();
    }

    /** Taps the clickable view that holds the label (a bar listens on the row, not on its label). */
    private static void tap(View root, String label) {
        View row = findText(root, label);
        assertNotNull("no " + label + " shown", row);
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
    }

    /** Taps a navigation bar's item (some show an icon only, no label) once the bar has it. */
    private static void tapItem(NavigationBar bar, String navigationId) throws InterruptedException {
        // As a user swipes the bar to an item beyond the screen's edge; the bar lays the item out on
        // a later frame, and a menu that arrives meanwhile fills the bar anew.
        RecyclerView.ViewHolder[] shown = {null};
        waitFor(navigationId + " on the screen", () -> {
            for (int i = 0; i < bar.getItems().size(); i++) {
                if (navigationId.equals(bar.getItems().get(i).navigationId)) {
                    shown[0] = bar.findViewHolderForAdapterPosition(i);
                    if (shown[0] == null) bar.scrollToPosition(i);
                }
            }
            return shown[0] != null;
        });
        shown[0].itemView.performClick();
    }

    /** The stand-in server's sample data, to add to for a test. */
    private static JsonObject sampleData() {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(
                    Paths.get("stubs/me/belnovo/m4/backend/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    private static JsonObject menuItem(String identifier, String name, String type) {
        JsonObject item = new JsonObject();
        item.addProperty("identifier", identifier);
        item.addProperty("name", name);
        item.addProperty("type", type);
        item.addProperty("showTitle", true);
        return item;
    }

    private static JsonObject menu(String identifier, JsonObject... items) {
        JsonObject menu = new JsonObject();
        menu.addProperty("identifier", identifier);
        menu.addProperty("name", identifier);
        menu.addProperty("application", "M4");
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        menu.add("items", array);
        return menu;
    }

    private static JsonObject withMeta(JsonObject item, String typename, String key, String value) {
        JsonObject meta = new JsonObject();
        meta.addProperty("__typename", typename);
        meta.addProperty(key, value);
        item.add("meta", meta);
        return item;
    }

    /**
     * The sample data with the Paris 2024 edition: an "Olimpia" item in the default top menu, which
     * switches the app to the PARIS_24 skin, and the menus that skin asks for (ApiDependencies), in
     * place of the sample's own; the article a4 is of the Paris 2024 branding.
     */
    private static JsonObject withParisEdition() {
        JsonObject data = sampleData();
        data.getAsJsonArray("articles").get(3).getAsJsonObject().addProperty("branding", "paris_2024");
        JsonArray menus = data.getAsJsonArray("menus");
        for (int i = 0; i < menus.size(); i++) {
            JsonObject menu = menus.get(i).getAsJsonObject();
            if ("M4/TOP_MENU".equals(menu.get("identifier").getAsString())) {
                menu.getAsJsonArray("items").add(menuItem("M4/TOP_MENU#OLIMPIA", "Olimpia", "MENU"));
            } else if (menu.get("identifier").getAsString().startsWith("M4/PARIS24")) {
                menus.remove(i--);
            }
        }
        menus.add(menu("PARIS_24/TOP_MENU",
                withMeta(menuItem("M4/PARIS24_BOTTOM_MENU#COVER", "Címlap", "COVER"), "CoverMetaData", "coverId", "cover-m4"),
                withMeta(menuItem("PARIS_24/TOP_MENU#NEWS", "Hírek", "PAGINATOR"), "ContentTypeMetaData", "id", "foci")));
        menus.add(menu("M4/PARIS24_BOTTOM_MENU",
                withMeta(menuItem("M4/PARIS24_BOTTOM_MENU#COVER", "Címlap", "COVER"), "CoverMetaData", "coverId", "cover-m4"),
                menuItem("PARIS_24/BOTTOM_MENU#SAVED_CONTENT", "Mentett", "SAVED_CONTENT")));
        menus.add(menu("M4/PARIS24",
                menuItem("PARIS_24/HAMBURGER_MENU#M4", "Vissza az M4-re", "M4"),
                withMeta(menuItem("PARIS_24/HAMBURGER_MENU#NEWS", "Olimpiai hírek", "PAGINATOR"), "ContentTypeMetaData", "id", "foci"),
                menuItem("PARIS_24/HAMBURGER_MENU#SAVED_CONTENTS", "Mentett tartalmak", "SAVED_CONTENT")));
        return data;
    }

    @Test
    public void aNavigationBarItemOpensItsPageAndBackPopsThePageStack() throws InterruptedException {
        MainActivity activity = start(new Intent(application, MainActivity.class));
        View topBar = activity.findViewById(R.id.top_navigation_bar);
        waitFor("the start page", () -> "COVER".equals(currentPage()));
        waitFor("the top menu", () -> findText(topBar, "Foci") != null);

        // A tap on the item's row (the bar listens on the row, not on its label): a menu page is
        // a root page, which starts the stack anew.
        View row = findText(topBar, "Foci");
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        row.performClick();
        waitFor("the Foci page", () -> "FOCI".equals(currentPage()));

        // A publication opened from it is a page over it.
        M4SCommands.openContent(PublicationType.ARTICLE, "a1", 0);
        waitFor("the article", () -> PageStack.get().getCurrentDisplaySetup() instanceof ContentPageSetup);

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the Foci page again", () -> "FOCI".equals(currentPage()));
        assertTrue(!activity.isFinishing());

        // Nothing under the root page: back leaves, and the next start goes through the splash.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(DataContext.get().startWithSplashScreen);
    }

    @Test
    public void aPushNotificationOpensItsPublication() throws InterruptedException {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // What FCM delivers for a message with a notification payload and the data keys id/schema.
        Bundle message = new Bundle();
        message.putString("gcm.n.e", "1");
        message.putString("gcm.notification.title", "M4 Sport");
        message.putString("gcm.notification.body", "Kilencven perc alatt fordított a Ferencváros");
        message.putString("id", "a1");
        message.putString("schema", "Article");
        M4FirebaseMessagingService service = Robolectric.setupService(M4FirebaseMessagingService.class);
        service.onMessageReceived(new RemoteMessage(message));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
        List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, notifications.size());
        Notification notification = notifications.get(0);
        assertEquals("Kilencven perc alatt fordított a Ferencváros",
                String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // The tap: the notification's intent starts MainActivity.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals("viewContentAction", tap.getAction());
        start(tap);
        waitFor("the article page", () -> PageStack.get().getCurrentDisplaySetup() instanceof ContentPageSetup);
        ContentPageSetup page = (ContentPageSetup) PageStack.get().getCurrentDisplaySetup();
        assertNotNull(page);
        assertEquals("a1", page.getPublicationId());

        // A push for a content that the server doesn't have: a toast says so, the page stays.
        controller.newIntent(new Intent(tap).putExtra("id", "a404"));
        waitFor("the failure toast", () -> application.getString(R.string.failed_to_open_content)
                .equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(page, PageStack.get().getCurrentDisplaySetup());
    }

    @Test
    public void theHeaderButtonsOpenSettingsAndSearchGoBackAndHome() throws InterruptedException {
        MainActivity activity = start(new Intent(application, MainActivity.class));
        waitFor("the start page", () -> "COVER".equals(currentPage()));

        // Settings: the settings page over the start page, and the header's back button pops it.
        activity.findViewById(R.id.iv_settings).performClick();
        waitFor("the settings page", () -> PageStack.get().getCurrentDisplaySetup() instanceof SettingsPageSetup);
        View navigation = activity.findViewById(R.id.iv_navigation);
        assertEquals(View.VISIBLE, navigation.getVisibility());
        navigation.performClick();
        waitFor("the start page again", () -> "COVER".equals(currentPage()));

        // Search: the icon opens the search box, the icon again searches for what was typed.
        View search = activity.findViewById(R.id.iv_search);
        search.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EditText box = activity.findViewById(R.id.et_search);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setText("Ferencváros");
        search.performClick();
        waitFor("the search page", () -> PageStack.get().getCurrentDisplaySetup() instanceof SearchPageSetup);
        assertEquals("Keresés: Ferencváros", PageStack.get().getCurrentDisplaySetup().analyticsTitle());
        assertEquals(View.GONE, box.getVisibility());

        // Home: the logo returns to the root page, with nothing left under it.
        activity.findViewById(R.id.iv_logo).performClick();
        waitFor("the start page from the logo", () -> "COVER".equals(currentPage()));
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("the search page was dropped: back leaves", activity.isFinishing());
    }

    @Test
    public void theMainDrawerOfTheParisEditionListsItsMenuAndOpensAnItem() throws InterruptedException {
        StandInGraphQLServer.forApp(withParisEdition().toString());
        MainActivity activity = start(new Intent(application, MainActivity.class));
        waitFor("the start page", () -> "COVER".equals(currentPage()));
        // The default skin has no main drawer: no menu button in the header.
        assertEquals(View.GONE, activity.findViewById(R.id.iv_navigation).getVisibility());

        // The Olimpia item (the Paris 2024 logo, no label) switches the edition: MainActivity
        // starts again in the PARIS_24 skin, as the skin's menus and drawer come with its theme.
        NavigationBar topBar = activity.findViewById(R.id.top_navigation_bar);
        tapItem(topBar, "OLIMPIA");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        controller.pause().stop().destroy();
        MainActivity paris = start(restart);
        assertEquals(Skin.PARIS_24, Skin.forContext(paris));
        waitFor("the Paris start page", () -> "COVER".equals(currentPage()));

        // The header's menu button opens the drawer, which lists the skin's hamburger menu.
        View menuButton = paris.findViewById(R.id.iv_navigation);
        assertEquals(View.VISIBLE, menuButton.getVisibility());
        menuButton.performClick();
        MainDrawer drawer = paris.findViewById(R.id.main_drawerlayout);
        waitForDrawn(paris, "the drawer open", drawer::isOpen);
        View list = paris.findViewById(R.id.rv_main_drawer_menu);
        waitFor("the drawer's menu", () -> findText(list, "Mentett tartalmak") != null);
        assertNotNull(findText(list, "Vissza az M4-re"));
        assertNotNull(findText(list, "Olimpiai hírek"));

        // A row opens its page and closes the drawer.
        tap(list, "Olimpiai hírek");
        waitFor("the news page", () -> "NEWS".equals(currentPage()));
        waitForDrawn(paris, "the drawer closed", () -> !drawer.isOpen());

        // An article of the edition's branding opens in it, with no restart.
        M4SCommands.openContent(PublicationType.ARTICLE, "a4", 0);
        waitFor("the article or a restart", () -> paris.isFinishing()
                || PageStack.get().getCurrentDisplaySetup() instanceof ContentPageSetup);
        assertTrue("restarted in another skin", !paris.isFinishing());
    }

    /** MainActivity in the Paris 2024 skin, whose theme has the main drawer, on the given data. */
    private MainActivity startInParis(JsonObject data) {
        StandInGraphQLServer.forApp(data.toString());
        DataContext.get().appearanceSetting.setSkin(Skin.PARIS_24);
        return start(new Intent(application, MainActivity.class));
    }

    /** The items of the Paris edition's drawer menu (M4/PARIS24, the last of withParisEdition's menus). */
    private static JsonArray parisDrawerItems(JsonObject data) {
        JsonArray menus = data.getAsJsonArray("menus");
        return menus.get(menus.size() - 1).getAsJsonObject().getAsJsonArray("items");
    }

    @Test
    public void theMainDrawerListsItemsWhoseIdentifierHasNoMenuPart() throws InterruptedException {
        JsonObject data = withParisEdition();
        parisDrawerItems(data).add(menuItem(null, "Naptár", "SAVED_CONTENT"));
        parisDrawerItems(data).add(menuItem("PARIS_24_RESULTS", "Eredmények", "SAVED_CONTENT"));
        MainActivity paris = startInParis(data);

        paris.findViewById(R.id.iv_navigation).performClick();
        MainDrawer drawer = paris.findViewById(R.id.main_drawerlayout);
        waitForDrawn(paris, "the drawer open", drawer::isOpen);
        View list = paris.findViewById(R.id.rv_main_drawer_menu);
        waitFor("the drawer's menu", () -> findText(list, "Naptár") != null);
        assertNotNull(findText(list, "Eredmények"));
    }

    @Test
    public void aDrawerMenuWithNoActiveItemLeavesTheDrawerEmptyAndTheBarsFilled() throws InterruptedException {
        JsonObject data = withParisEdition();
        parisDrawerItems(data).forEach(item -> item.getAsJsonObject().addProperty("active", false));
        MainActivity paris = startInParis(data);
        // The menus come in one answer, which the drawer and the bars take in turn (an earlier
        // test's menus may be there at first).
        waitFor("this answer's menus", () -> MenuRepository.INSTANCE.getValue().stream()
                .anyMatch(menu -> "M4/PARIS24".equals(menu.getId()) && menu.getItems().isEmpty()));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = paris.findViewById(R.id.rv_main_drawer_menu);
        assertEquals(0, list.getAdapter().getItemCount());
        NavigationBar bottomBar = paris.findViewById(R.id.bottom_navigation_bar);
        assertFalse(bottomBar.getItems().isEmpty());
    }

    @Test
    public void theBottomAndSecondaryNavigationBarsSelectAPage() throws InterruptedException {
        MainActivity activity = start(new Intent(application, MainActivity.class));
        waitFor("the start page", () -> "COVER".equals(currentPage()));
        NavigationBar bottomBar = activity.findViewById(R.id.bottom_navigation_bar);
        NavigationBar topBar = activity.findViewById(R.id.top_navigation_bar);
        SecondaryNavigationBar secondaryBar = activity.findViewById(R.id.secondary_navigation_bar);
        assertEquals("no secondary menu on the cover", View.GONE, secondaryBar.getVisibility());

        // The bottom bar: the saved contents page.
        waitFor("the bottom menu", () -> findText(bottomBar, "Mentett") != null);
        tap(bottomBar, "Mentett");
        waitFor("the saved contents page", () -> "SAVED_CONTENTS".equals(currentPage()));

        // The top bar's Box utca item opens the first page of the server's Box utca menu, which
        // shows that menu in the secondary bar.
        tapItem(topBar, "BOXUTCA");
        waitFor("the Box utca page", () -> "BOXUTCA/HOME".equals(currentPage()));
        waitFor("the secondary bar", () -> secondaryBar.getVisibility() == View.VISIBLE
                && findText(secondaryBar, "Hírek") != null);

        // The secondary bar: its news page, under the same domain, so the bar stays.
        tap(secondaryBar, "Hírek");
        waitFor("the Box utca news page", () -> "BOXUTCA/BOXUTCA_NEWS".equals(currentPage()));
        assertEquals(View.VISIBLE, secondaryBar.getVisibility());

        // Back on the cover, the secondary bar goes.
        tap(bottomBar, "Címlap");
        waitFor("the cover again", () -> "COVER".equals(currentPage()));
        waitFor("no secondary bar", () -> secondaryBar.getVisibility() == View.GONE);
    }

    @Test
    public void theBreakingNewsDrawerShowsTheServersBreakingNews() throws InterruptedException {
        MainActivity activity = start(new Intent(application, MainActivity.class));
        waitFor("the start page", () -> "COVER".equals(currentPage()));
        // The sample data's breaking news is the article a3.
        View drawerLayout = activity.findViewById(R.id.breaking_news_drawerlayout);
        View frame = activity.findViewById(R.id.frame_breaking_news);
        waitFor("the breaking news", () -> drawerLayout.getVisibility() == View.VISIBLE
                && findText(frame, "Verstappen nyerte az időmérőt") != null);

        // Its handle opens the drawer; the item there opens the publication.
        CustomDrawerLayout drawer = (CustomDrawerLayout) drawerLayout;
        activity.findViewById(R.id.breaking_news_handle).performClick();
        waitForDrawn(activity, "the drawer open", () -> drawer.isDrawerOpen(Gravity.RIGHT));
        int[] at = new int[2];
        frame.getLocationInWindow(at);
        assertTrue("the open drawer's frame at x=" + at[0], at[0] >= 0 && at[0] + frame.getWidth() <= drawerLayout.getWidth());
        tap(frame, "Verstappen nyerte az időmérőt");
        waitFor("the article", () -> PageStack.get().getCurrentDisplaySetup() instanceof ContentPageSetup);
        assertEquals("a3", ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId());
        // Read, it is no longer offered: the drawer goes, and stays gone back on the cover.
        waitFor("the breaking drawer gone", () -> drawerLayout.getVisibility() == View.GONE);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor("the cover again", () -> "COVER".equals(currentPage()));
        assertEquals(View.GONE, drawerLayout.getVisibility());
    }

    @Test
    public void theBreakingNewsDrawerFollowsTheServersData() throws Exception {
        MainActivity activity = start(new Intent(application, MainActivity.class));
        View drawerLayout = activity.findViewById(R.id.breaking_news_drawerlayout);
        View frame = activity.findViewById(R.id.frame_breaking_news);
        waitFor("the breaking news", () -> drawerLayout.getVisibility() == View.VISIBLE
                && findText(frame, "Verstappen nyerte az időmérőt") != null);

        // The server withdraws it: the store's next refresh hides the drawer.
        JsonObject data = sampleData();
        data.add("breakingNews", new JsonArray());
        StandInGraphQLServer.forApp(data.toString());
        letTheBreakingNewsAge();
        waitFor("the breaking drawer gone", () -> drawerLayout.getVisibility() == View.GONE);

        // And brings it back.
        StandInGraphQLServer.forApp(null);
        letTheBreakingNewsAge();
        waitFor("the breaking news again", () -> drawerLayout.getVisibility() == View.VISIBLE
                && findText(frame, "Verstappen nyerte az időmérőt") != null);
    }

    @Test
    public void aWebPageComesBackWhenTheSystemRestoresTheScreen() throws InterruptedException {
        RunApp.installWebView();
        Intent launch = new Intent(application, MainActivity.class);
        start(launch);
        waitFor("the start page", () -> "COVER".equals(currentPage()));
        M4SCommands.navigate(new WebViewPageSetup("https://m4sport.example/paris2024/eremtablazat"));
        waitFor("the web page", () -> controller.get().getSupportFragmentManager().findFragmentById(R.id.content_container)
                instanceof WebViewPageFragment.BasicAccessibilityWebViewFragment);

        // The system ends the app in the background and later restores the screen from its saved
        // state, which names the page's fragment.
        Bundle saved = new Bundle();
        controller.pause().stop().saveInstanceState(saved).destroy();
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup(saved);
        waitFor("the web page again", () -> controller.get().getSupportFragmentManager().findFragmentById(R.id.content_container)
                instanceof WebViewPageFragment.BasicAccessibilityWebViewFragment);
    }

    /**
     * A minute and the store's 15 s check pass. The store keeps a result for a minute of the wall
     * clock, which Robolectric's looper time doesn't move, so its retrieval time is set back.
     */
    private static void letTheBreakingNewsAge() throws ReflectiveOperationException {
        Field retrieved = ItemStore.class.getDeclaredField("resultRetrievalTimestamp");
        retrieved.setAccessible(true);
        retrieved.set(BreakingNewsStore.INSTANCE, (Long) retrieved.get(BreakingNewsStore.INSTANCE) - 60_000);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(15));
    }
}
