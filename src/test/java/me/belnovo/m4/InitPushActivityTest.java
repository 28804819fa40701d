/*
 * Robolectric tests tap InitPushActivity's deny and allow buttons and check what lands in the push
 * preferences and which activity starts next. Each test builds the activity with setup(), clicks,
 * then runs the main looper so work posted by the click finishes before the assertions. The
 * preferences singleton is reset before each test and DataContext after it, so no stored answer
 * carries over. The allow path subscribes only with a saved token and granted notification
 * permission; the last test replays a permission answer to a recreated activity.
 */
package me.belnovo.m4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.push_service.MessagingService;

/**
 * The push opt-in of the first start: the user's answer is stored (Allow after the backend took
 * the subscription), and MainActivity opens next.
 */
@RunWith(RobolectricTestRunner.class)
public class InitPushActivityTest {

    /** Each test has its own application: the process-wide stores and preferences start afresh. */
    @After
    public void forgetTheProcessState() {
        DataContext.resetInstance();
    }

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void freshPreferences() {
        // Without this reset, an answer stored by an earlier test could satisfy isPushSettingSet
        // here.
        M4SportPreferences.resetInstance();
    }

    private M4SportPreferences.PushPreferences pushPreferences() {
        // Fetched on each call rather than kept in a field, so it reads the instance that exists
        // after resetInstance.
        return M4SportPreferences.get(application).getPushPreferences();
    }

    @Test
    public void denyIsStoredAsOffAndOpensMainActivity() {
        InitPushActivity activity = Robolectric.buildActivity(InitPushActivity.class).setup().get();

        activity.findViewById(R.id.tv_deny).performClick();
        // Runs the work the click posted to the main thread before anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pushPreferences().isPushSettingSet());
        assertEquals(PushSetting.OFF, pushPreferences().getPushSetting());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // isFinishing shows the opt-in called finish, so it is off the back stack.
        assertTrue("back from MainActivity does not return to the opt-in", activity.isFinishing());
    }

    @Test
    public void allowIsSubscribedAtTheBackendAndStoredAsAlways() throws InterruptedException {
        // The server keeps the subscriptions it receives, read back below through backend().
        StandInGraphQLServer server = StandInGraphQLServer.forApp(null);
        // Saved before the activity is built; with no token, allow stores OFF, as the third test
        // shows.
        pushPreferences().setToken("fcm-token-allow", MessagingService.FIREBASE).save();
        // Granted up front so the click subscribes instead of raising the system dialog, which the
        // last test covers.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        InitPushActivity activity = Robolectric.buildActivity(InitPushActivity.class).setup().get();

        activity.findViewById(R.id.btn_allow).performClick();
        // The subscription's answer comes from the stand-in server on the client's thread.
        long deadline = System.nanoTime() + 20_000_000_000L;
        // Polls for up to 20 s (20_000_000_000 ns), idling the looper each round so the answer
        // posted back from the client's thread is handled; the loop also ends as soon as a setting
        // is stored.
        while (!pushPreferences().isPushSettingSet() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(PushSetting.ALWAYS, pushPreferences().getPushSetting());
        // Exactly one subscription, and it carries the token saved above.
        assertEquals(1, server.backend().subscriptions().size());
        assertEquals("fcm-token-allow", server.backend().subscriptions().values().iterator().next().get("token"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void allowWithoutAPushTokenIsStoredAsOff() {
        // A device that got no messaging token cannot subscribe: the app says so and stores OFF.
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        InitPushActivity activity = Robolectric.buildActivity(InitPushActivity.class).setup().get();

        activity.findViewById(R.id.btn_allow).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(pushPreferences().isPushSettingSet());
        assertEquals(PushSetting.OFF, pushPreferences().getPushSetting());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theAnswerToTheNotificationDialogReachesTheScreenRecreatedMeanwhile() {
        // The user turns the device while the system asks for the notification permission; the
        // answer goes to the new screen.
        ActivityController<InitPushActivity> controller = Robolectric.buildActivity(InitPushActivity.class).setup();
        controller.get().findViewById(R.id.btn_allow).performClick();
        // Keeps the request code and permissions the activity asked for, so they can be replayed
        // after the recreation.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();

        // recreate replaces the activity, so controller.get() now returns the new instance that
        // receives the answer.
        controller.recreate();
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();

        // The allow button being visible again on the new instance shows the denial was handled
        // there.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.btn_allow).getVisibility());
    }
}
