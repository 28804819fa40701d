package me.belnovo.m4.push_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.models.PushSetting;

/**
 * The push opt-in's answers as the backend sees them: Allow subscribes the device's messaging
 * token to the ANY_TIME topic, and Deny afterwards removes that subscription.
 */
@RunWith(RobolectricTestRunner.class)
public class SNSSubscriptionTest {

    /** Each test has its own application: the process-wide stores and preferences start afresh. */
    @After
    public void forgetTheProcessState() {
        DataContext.resetInstance();
    }

    private final Application application = RuntimeEnvironment.getApplication();

    private static void waitFor(List<?> results, int count) throws InterruptedException {
        long deadline = System.nanoTime() + 20_000_000_000L;
        while (results.size() < count && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void allowIsSentAsSubscribeAndDenyAsUnsubscribe() throws InterruptedException {
        StandInGraphQLServer server = StandInGraphQLServer.forApp(null);
        M4SportPreferences.PushPreferences preferences = M4SportPreferences.get(application).getPushPreferences();
        preferences.setToken("fcm-token-1", MessagingService.FIREBASE).save();
        List<PushSetting> answers = new CopyOnWriteArrayList<>();

        // Allow: the opt-in asks for ALWAYS and stores what comes back.
        SNSSubscription.getInstance(application).registerSubscriptionState(PushSetting.ALWAYS, answers::add);
        waitFor(answers, 1);
        assertEquals(PushSetting.ALWAYS, answers.get(0));
        preferences.setPushSetting(answers.get(0)).save();

        Map<String, Map<String, Object>> subscriptions = server.backend().subscriptions();
        assertEquals(1, subscriptions.size());
        String identifier = subscriptions.keySet().iterator().next();
        Map<String, Object> subscription = subscriptions.get(identifier);
        assertEquals("fcm-token-1", subscription.get("token"));
        assertEquals("ANY_TIME", String.valueOf(subscription.get("topic")));
        assertEquals("ANDROID", String.valueOf(subscription.get("platform")));
        assertEquals("the subscription's identifier is kept for the later unsubscribe",
                identifier, preferences.getArn());

        // Deny: OFF removes the subscription made above.
        SNSSubscription.getInstance(application).registerSubscriptionState(PushSetting.OFF, answers::add);
        waitFor(answers, 2);
        assertEquals(PushSetting.OFF, answers.get(1));
        assertTrue(server.backend().subscriptions().isEmpty());
        assertEquals(null, preferences.getArn());
        assertTrue(server.requests().stream().anyMatch(request -> String.valueOf(request).contains("Unsubscribe")));
    }
}
