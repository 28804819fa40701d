package me.belnovo.m4.push_service;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import me.belnovo.m4.M4SApplicationKt;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Notifier;
import me.belnovo.m4.utils.Utils;

/**
 * Receives callbacks for messages received and for tokens changed.
 * The callback for change in token refresh will exchange the new token with our own notification service provider (sns)
 * and send it for registration to that service.
 */
public class M4FirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onCreate() {
        super.onCreate();
        // The token is fetched each time the service is created, so a changed token gets
        // registered even without an onNewToken call.
        retrieveFCMToken();
    }

    /**
     * The token is returned asynchronously in the task handler {@link #handleTokenResult}
     */
    public static void retrieveFCMToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> handleTokenResult(task));
    }

    private static void handleTokenResult(Task<String> tokenTask) {
        if (tokenTask.isSuccessful()) {
            String token = tokenTask.getResult();
            Console.log(() -> "NMS token received");
            // A successful task can still carry a null token. Nothing is registered then.
            if (token != null) {
                String oldToken = DataContext.get().pushPreferences.getToken();
                // Registration happens only when the token differs from the stored one. A missing
                // stored token counts as different.
                if (!token.equals(oldToken)) {
                    SNSSubscription
                            .getInstance(M4SApplicationKt.getApplication())
                            .registerToken(token, MessagingService.FIREBASE);
                }
            }
        } else {
            Console.log(() -> "NMS token ERROR");
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        printMessage(remoteMessage);

        // Check if message contains a notification payload.
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        // Empty strings are used when there is no notification payload or it has no title or body.
        String messageTitle = Utils.emptyIfNull(Utils.using(notification, RemoteMessage.Notification::getTitle));
        String messageBody = Utils.emptyIfNull(Utils.using(notification, RemoteMessage.Notification::getBody));
        // These keys are the same as IK_PUBLICATION_ID and IK_CONTENT_TYPE in MessagingService.
        String messageTarget = data.get("id");
        String messageType = data.get("schema");

        // Data-only messages are logged but never shown.
        if (notification != null) {
            Notifier.getInstance(getApplicationContext()).pushNotification(this, messageTitle, messageBody, messageTarget, messageType);
        }
    }

    /**
     * Registers the new token with the service provider when it differs from the stored one.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        String oldToken = DataContext.get().pushPreferences.getToken();
        // The same rule as handleTokenResult applies: an unchanged token is not registered again.
        if (!token.equals(oldToken)) {
            SNSSubscription
                    .getInstance(getApplicationContext())
                    .registerToken(token, MessagingService.FIREBASE);
        }
    }

    private void printMessage(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        Map<String, String> data = remoteMessage.getData();

        if (notification != null) {
            Console.log(() -> "Message Notification Body");
            Console.log(() -> "Message Notification Title");
            Console.log(() -> "Message Notification isNull");
        }
        Console.log(() -> "Message data payload: ");
        for (String key : data.keySet()) {
            Console.log(() -> "Message data: " + data);
        }
    }

}
