package me.belnovo.m4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.function.BooleanSupplier;

import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.DisplaySetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.push_service.M4FirebaseMessagingService;

/**
 * MainActivity against the stand-in server's sample data: its navigation bars carry the server's
 * menus, a tap on an item opens that page, back pops the page stack and leaves on the root page;
 * a push message becomes a notification whose tap opens the publication.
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
    }
}
