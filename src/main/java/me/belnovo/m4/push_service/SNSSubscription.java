/*
 * Keeps one shared object that stores this device's push token, messaging service, subscription
 * ARN and push setting in push preferences, and drives subscribe and unsubscribe calls through
 * PushSettings. registerSubscriptionState is the entry point for a setting change. It unsubscribes
 * for OFF. For other values it registers the stored token directly, or, when an ARN already
 * exists, unsubscribes first and then registers again. Results arrive later through
 * SubscribeCallback and UnsubscribeCallback, which update the stored ARN and report to the
 * caller's ValueCallback, posting null on failure. getInstance must be called first, since it
 * binds the context and loads the preferences that every other method reads.
 */
package me.belnovo.m4.push_service;

import android.content.Context;
import android.widget.Toast;

import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Utils;

public class SNSSubscription {

    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static SNSSubscription instance;
    private static final Object instanceLock = new Object();

    private Context applicationContext;
    private M4SportPreferences.PushPreferences pushPreferences;

    /**
     * Every call, not only the first, rebinds the shared instance to the given context and reloads
     * the preferences. Callers therefore always work on the state of the most recently passed
     * application context.
     */
    public static SNSSubscription getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new SNSSubscription();
                }
            }
        }

        instance.withContext(context);

        return instance;
    }

    private void withContext(Context context) {
        // Only the application context is stored, so the long-lived singleton does not hold on to
        // an Activity or another shorter-lived context.
        if (applicationContext == null || context.getApplicationContext() != applicationContext) {
            applicationContext = context.getApplicationContext();
        }

        pushPreferences = M4SportPreferences.get(applicationContext).getPushPreferences();
    }

    /**
     * Uses the stored push setting and a callback that ignores the result. If that setting is OFF,
     * the token is only saved and no subscription request is sent.
     */
    public void registerToken(String token, MessagingService messagingService) {
        registerToken(
                token,
                messagingService,
                pushPreferences.getPushSetting(),
                setting -> { }
        );
    }
    /**
     * If a different messaging service is already stored, the token is dropped without saving, and
     * newValueCallback is never posted. For example, with service A stored, a token for service B
     * does nothing. The callback is also never posted when pushSetting is OFF.
     */
    public void registerToken(String token, MessagingService messagingService, PushSetting pushSetting, Utils.ValueCallback<PushSetting> newValueCallback) {

        // Only accept the token if no messaging service was stored yet or it is the same one
        boolean canUseKey =
                pushPreferences.getMessagingService() == MessagingService.UNKNOWN ||
                pushPreferences.getMessagingService() == messagingService;

        if (canUseKey) {
            pushPreferences.setToken(token, messagingService).save();

            if (!pushSetting.equals(PushSetting.OFF)) {
                PushSettings.get()
                            .subscribe(messagingService, token, pushSetting, new SubscribeCallback(pushSetting, newValueCallback));
            }
        }
    }

    public void registerSubscriptionState(PushSetting newValue, Utils.ValueCallback<PushSetting> newValueCallback) {
        // A differing value always triggers an API path. An equal value only posts when the
        // setting was never explicitly stored.
        if (pushPreferences.getPushSetting() != newValue) {
            Console.log(() -> "Push newValue neq prev newValue");

            if (!newValue.equals(PushSetting.OFF)) {
                subscribe(newValue, newValueCallback);
            } else {
                unsubscribe(newValueCallback);
            }
        } else if (!pushPreferences.isPushSettingSet()) {
            newValueCallback.post(newValue);

            Console.log(() -> "Reinitialised lastNewValue to value matching current newValue");
        } else {
            Console.log(() -> "Not posting new newValue as it has not changed");
        }
    }

    /**
     * Subscribing requires a saved token. An existing ARN is removed first with the renewal flag
     * set, so UnsubscribeCallback re-registers with newValue. Without an ARN, the token is
     * registered right away.
     */
    private void subscribe(PushSetting newValue, Utils.ValueCallback<PushSetting> newValueCallback) {

        if (pushPreferences.getToken() != null) {
            if (pushPreferences.getArn() != null) {
                PushSettings.get()
                            .unsubscribe(ApiDependencies.INSTANCE.getGqlApplication(), pushPreferences.getArn(), new UnsubscribeCallback(true, newValue, newValueCallback));
            } else {
                registerToken(pushPreferences.getToken(), pushPreferences.getMessagingService(), newValue, newValueCallback);
            }
        } else {
            // Without a token, the stored setting is forced to OFF and null is posted, so the
            // caller can revert its UI.
            Utils.toastMain(applicationContext, "Hiba: ez a készülék nem tud push üzeneteket fogadni", Toast.LENGTH_LONG);
            pushPreferences.setPushSetting(PushSetting.OFF).save();
            newValueCallback.post(null);
        }
    }

    private void unsubscribe(Utils.ValueCallback<PushSetting> newValueCallback) {
        // With no ARN there is nothing to remove on the server, and the request is reported as
        // failed with null.
        if (pushPreferences.getArn() != null) {
            PushSettings.get()
                        .unsubscribe(ApiDependencies.INSTANCE.getGqlApplication(), pushPreferences.getArn(), new UnsubscribeCallback(false, PushSetting.OFF, newValueCallback));
        } else {
            Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
            newValueCallback.post(null);
        }
    }

    /**
     * Handles the result of a subscribe request. On success it reports requestedValue and stores
     * the new ARN. On failure it posts null.
     */
    public class SubscribeCallback implements Utils.ValueCallback<PushSettings.SubscriptionCallback> {

        private final PushSetting requestedValue;
        private final Utils.ValueCallback<PushSetting> newValueCallback;

        public SubscribeCallback(PushSetting requestedValue, Utils.ValueCallback<PushSetting> newValueCallback) {
            this.requestedValue = requestedValue;
            this.newValueCallback = newValueCallback;
        }

        @Override
        public void post(PushSettings.SubscriptionCallback result) {
            if (result.isSuccessful) {
                Console.log(() -> "API call to create subscription succeeded: newValue was changed further");

                // The caller is told about the new value before the ARN is saved.
                newValueCallback.post(requestedValue);

                pushPreferences.setArn(result.subscriptionArn).save();
            } else {
                Console.log(() -> "API call to create subscription failed: this is not supposed to happen");

                Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
                newValueCallback.post(null);
            }
        }
    }

    /**
     * Handles the result of an unsubscribe request. isSubscriptionRenewal decides whether to
     * register again with requestedValue or to end at OFF.
     */
    public class UnsubscribeCallback implements Utils.ValueCallback<PushSettings.SubscriptionCallback> {
        private final boolean isSubscriptionRenewal;
        private final PushSetting requestedValue;
        private final Utils.ValueCallback<PushSetting> newValueCallback;

        public UnsubscribeCallback(boolean isSubscriptionRenewal, PushSetting requestedValue, Utils.ValueCallback<PushSetting> newValueCallback) {

            this.isSubscriptionRenewal = isSubscriptionRenewal;
            this.requestedValue = requestedValue;
            this.newValueCallback = newValueCallback;
        }

        @Override
        public void post(PushSettings.SubscriptionCallback result) {
            if (result.isSuccessful) {
                // Any successful unsubscribe clears the ARN, so a later unsubscribe without a new
                // subscription takes the error branch.
                pushPreferences.setArn(null).save();

                if (isSubscriptionRenewal) {
                    Console.log(() -> "API call to renew subscription succeeded: we needed to re-register");

                    // The old subscription is already gone at this point, so a failed
                    // re-registration (null) is reported as OFF rather than null. If registerToken
                    // rejects the token for a different messaging service, this lambda never runs.
                    registerToken(pushPreferences.getToken(), pushPreferences.getMessagingService(), requestedValue, (setting) -> {
                        if (setting != null) {
                            newValueCallback.post(setting);
                        } else {
                            newValueCallback.post(PushSetting.OFF);
                        }
                    });
                } else {
                    Console.log(() -> "API call to renew unsubscription succeeded: we changed requested value to OFF");

                    newValueCallback.post(PushSetting.OFF);
                }
            } else {
                Console.log(() -> "API call to unsubscribe failed: this is not supposed to happen");

                Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
                newValueCallback.post(null);
            }
        }
    }
}
