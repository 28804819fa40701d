/*
 * Keeps the device's push topic subscription in line with the user's PushSetting by calling
 * AppSync mutations to subscribe and unsubscribe, and stores the token, its messaging service and
 * the returned subscription ARN in push preferences. registerSubscriptionState decides what to do:
 * nothing, a plain unsubscribe, a renewal that removes the old ARN and then re-registers, or a
 * direct registration. The two callback classes save the outcome and post the new setting, OFF, or
 * null on failure to the caller's ValueCallback. getInstance refreshes the context and preferences
 * on each call, so the shared instance is meant to be reached through it.
 */
package me.belnovo.m4.graphql;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloNetworkException;

import org.jetbrains.annotations.NotNull;

import java.util.Objects;

import me.belnovo.m4.SubscribeToSNSMutation;
import me.belnovo.m4.UnsubscribeSNSMutation;
import me.belnovo.m4.data.M4SportPreferences;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.push_service.MessagingService;
import me.belnovo.m4.type.Platform;
import me.belnovo.m4.type.Topic;
import me.belnovo.m4.utils.Utils;

public class SNSSubscription {
    public static final Object instanceLock = new Object();
    /**
     * Created lazily inside getInstance under instanceLock and shared by every caller.
     */
    public static SNSSubscription instance;

    public Context applicationContext;
    public M4SportPreferences.PushPreferences pushPreferences;

    @NonNull
    public static SNSSubscription getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null)
                    instance = new SNSSubscription();
            }
        }

        // The stored context is replaced whenever the caller's application context is a different
        // object.
        if (instance.applicationContext == null || context.getApplicationContext() != instance.applicationContext) {
            instance.applicationContext = context.getApplicationContext();
        }

        // Preferences are read again on every call, so later methods act on the most recently
        // saved values.
        instance.pushPreferences = M4SportPreferences.get(instance.applicationContext).getPushPreferences();

        return instance;
    }

    public void registerSubscriptionState(
            @NonNull PushSetting pushSetting,
            @NonNull Utils.ValueCallback<PushSetting> callback
    ) {
        // If the requested setting already matches, the callback is posted only when
        // isPushSettingSet is false; otherwise nothing is posted.
        if (pushPreferences.getPushSetting() == pushSetting) {
            if (!pushPreferences.isPushSettingSet()) {
                callback.post(pushSetting);
            }
        } else if (pushSetting == PushSetting.OFF) {
            // Switching to OFF only removes the subscription; no token is registered.
            unsubscribe(callback);
        } else if (pushPreferences.getToken() != null) {
            // With an existing ARN the old subscription is removed first; the renewal callback
            // then calls registerToken with the requested setting.
            if (pushPreferences.getArn() != null) {
                M4SAppSyncClient.getInstance().unsubscribeSNS(
                        pushPreferences.getArn(),
                        new UnsubscribeCallback(true, pushSetting, callback)
                );
            } else {
                registerToken(
                        pushPreferences.getToken(),
                        pushPreferences.getMessagingService(),
                        pushSetting,
                        callback
                );
            }
        } else {
            // Without a stored token no subscription is possible, so the setting is forced to OFF,
            // saved, and the caller receives null.
            Utils.toastMain(applicationContext, "Hiba: ez a készülék nem tud push üzeneteket fogadni", Toast.LENGTH_LONG);
            pushPreferences.setPushSetting(PushSetting.OFF);
            pushPreferences.save();
            callback.post(null);
        }
    }

    public void registerToken(
            @NonNull String token,
            @NonNull MessagingService service,
            @NonNull PushSetting pushSetting,
            @NonNull Utils.ValueCallback<PushSetting> callback
    ) {
        // The stored service decides whether the incoming token is accepted: with FIREBASE or
        // UNKNOWN stored a HUAWEI token is ignored; with HUAWEI stored a FIREBASE token replaces
        // it; any other stored value returns at once.
        switch (pushPreferences.getMessagingService()) {
            case FIREBASE:
            case UNKNOWN:
                if (service == MessagingService.HUAWEI) {
                    return;
                }
                break;

            case HUAWEI:
                if (service == MessagingService.FIREBASE) {
                    if (pushPreferences.getArn() != null) {
                        // The new token is stored first; the renewal subscribes it once the old ARN is gone.
                        pushPreferences.setToken(token, service);
                        pushPreferences.save();
                        M4SAppSyncClient.getInstance().unsubscribeSNS(
                                pushPreferences.getArn(),
                                new UnsubscribeCallback(true, pushSetting, callback)
                        );
                        return;
                    }
                    // Without an ARN, unsubscribe shows the error toast and posts null, after
                    // which execution carries on below to store the token and subscribe.
                    unsubscribe(callback);
                }
                break;

            default:
                return;
        }

        // Only non-HUAWEI tokens are stored and subscribed; a HUAWEI token that gets past the
        // switch does nothing here.
        if (service != MessagingService.HUAWEI) {
            pushPreferences.setToken(token, service);
            pushPreferences.save();

            if (pushSetting != PushSetting.OFF) {
                M4SAppSyncClient client = M4SAppSyncClient.getInstance();
                // The topic is looked up by enum name, so Topic.valueOf throws
                // IllegalArgumentException if Topic lacks a constant with the same name.
                Topic topic = Topic.valueOf(pushSetting.topic.name());
                SubscribeCallback subscribeCallback = new SubscribeCallback(pushSetting, callback);
                Platform platform = Platform.ANDROID;
                // Offline, the failure path runs directly: the toast is shown and null is posted,
                // although the token has already been saved.
                if (M4SAppSyncClient.isConnectionAvailable(M4SAppSyncClient.application)) {
                    AWSAppSyncClient appSyncClient = client.appSyncClient;
                    Objects.requireNonNull(platform, "platform == null");
                    Objects.requireNonNull(token, "token == null");
                    Objects.requireNonNull(topic, "topic == null");
                    SubscribeToSNSMutation mutation = new SubscribeToSNSMutation(platform, token, topic);
                    // A mutation always goes to the server; it is never answered from the cache.
                    appSyncClient.mutate(mutation)
                            .enqueue(subscribeCallback);
                } else {
                    subscribeCallback.onFailure(new ApolloNetworkException("No network available"));
                }
            }
        }
    }

    /**
     * Passes OFF as the requested value and no renewal, so a successful removal ends with OFF
     * posted and no new registration.
     */
    public final void unsubscribe(Utils.ValueCallback<PushSetting> callback) {
        if (pushPreferences.getArn() != null) {
            M4SAppSyncClient.getInstance().unsubscribeSNS(
                    pushPreferences.getArn(),
                    new UnsubscribeCallback(false, PushSetting.OFF, callback)
            );
        } else {
            Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
            callback.post(null);
        }
    }

    /**
     * Handles the unsubscribe mutation result; when isSubscriptionRenewal is true, a success goes
     * on to register the stored token with requestedValue.
     */
    public class UnsubscribeCallback extends GraphQLCall.Callback<UnsubscribeSNSMutation.Data> {
        public final boolean isSubscriptionRenewal;
        public final PushSetting requestedValue;
        public final Utils.ValueCallback<PushSetting> newValueCallback;

        public UnsubscribeCallback(
                boolean isSubscriptionRenewal,
                @NonNull PushSetting requestedValue,
                @NonNull Utils.ValueCallback<PushSetting> newValueCallback
        ) {
            this.isSubscriptionRenewal = isSubscriptionRenewal;
            this.requestedValue = requestedValue;
            this.newValueCallback = newValueCallback;
        }

        @Override
        public void onFailure(@NotNull ApolloException e) {
            Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
            newValueCallback.post(null);
        }

        @Override
        public void onResponse(@NotNull Response<UnsubscribeSNSMutation.Data> response) {
            if (!response.hasErrors()) {
                // The ARN is cleared and saved before any renewal, so registerToken runs with no
                // ARN stored and goes straight to subscribing.
                pushPreferences.setArn(null);
                pushPreferences.save();

                // During a renewal the callback is posted twice: OFF here, then the requested
                // setting or null once the new subscription finishes.
                newValueCallback.post(PushSetting.OFF);

                if (isSubscriptionRenewal) {
                    registerToken(
                            pushPreferences.getToken(),
                            pushPreferences.getMessagingService(),
                            requestedValue,
                            newValueCallback
                    );
                }
            } else {
                Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
                newValueCallback.post(null);
            }
        }
    }

    /**
     * Handles the subscribe mutation result and stores the new subscription ARN when the server
     * reports no errors.
     */
    public class SubscribeCallback extends GraphQLCall.Callback<SubscribeToSNSMutation.Data> {
        public final PushSetting requestedValue;
        public final Utils.ValueCallback<PushSetting> newValueCallback;

        public SubscribeCallback(@NonNull PushSetting requestedValue, @NonNull Utils.ValueCallback newValueCallback) {
            this.requestedValue = requestedValue;
            this.newValueCallback = newValueCallback;
        }

        @Override
        public void onFailure(@NotNull ApolloException e) {
            Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
            newValueCallback.post(null);
        }

        @Override
        public void onResponse(@NotNull Response<SubscribeToSNSMutation.Data> response) {
            if (!response.hasErrors()) {
                // The caller is told about the new setting before the ARN is saved; the response
                // data is read on the assumption that a response without errors has data.
                newValueCallback.post(requestedValue);
                pushPreferences.setArn(response.data().subscribeToSns.subscriptionArn);
                pushPreferences.save();
            } else {
                Utils.toastMain(applicationContext, "Hiba történt a push beállításánál", Toast.LENGTH_LONG);
                newValueCallback.post(null);
            }
        }
    }
}
