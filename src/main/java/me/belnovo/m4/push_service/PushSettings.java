/*
 * Sends topic subscribe and unsubscribe requests as GraphQL mutations through the shared
 * CoreAppSyncClient. Each outcome is reported asynchronously as a SubscriptionCallback. Both
 * methods return at once, and the result arrives later through callback.post, whether the call
 * failed, returned errors or succeeded. One shared instance is handed out by get().
 */
package me.belnovo.m4.push_service;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import org.jetbrains.annotations.NotNull;

import me.belnovo.m4.api.ApiDependencies;
import me.belnovo.m4.api_23.SubscribeMutation;
import me.belnovo.m4.api_23.UnsubscribeMutation;
import me.belnovo.m4.api_23.api.CoreAppSyncClient;
import me.belnovo.m4.api_23.type.Application;
import me.belnovo.m4.models.PushSetting;
import me.belnovo.m4.utils.Utils;
import me.belnovo.m4.utils.UtilsKt;

public class PushSettings {
    private static PushSettings instance = new PushSettings();

    public static PushSettings get() {
        return instance;
    }

    /**
     * Outcome of one request. subscriptionArn holds the server's subscription identifier after a
     * successful subscribe, and is null on failure and for every unsubscribe result.
     */
    public static class SubscriptionCallback {
        public final boolean isSuccessful;
        public final String message;
        public final String subscriptionArn;

        public SubscriptionCallback(boolean isSuccessful, String message, String subscriptionArn) {
            this.isSuccessful = isSuccessful;
            this.message = message;
            this.subscriptionArn = subscriptionArn;
        }
    }

    public void subscribe(MessagingService service, String token, PushSetting setting, Utils.ValueCallback<SubscriptionCallback> callback) {
        // The application comes from ApiDependencies, the platform from the chosen service and the
        // topic from the setting, so FIREBASE and UNKNOWN both subscribe as Platform.ANDROID.
        SubscribeMutation subscribeMutation = SubscribeMutation.builder()
                .application(ApiDependencies.INSTANCE.getGqlApplication())
                .platform(service.platform)
                .topic(setting.topic)
                .token(token)
                .build();
        CoreAppSyncClient.INSTANCE.getClient().mutate(subscribeMutation).enqueue(new GraphQLCall.Callback<SubscribeMutation.Data>() {
            @Override
            public void onFailure(@NotNull ApolloException e) {
                // A transport failure reports false, with a message built from the exception's
                // cause through nullOnException.
                callback.post(new SubscriptionCallback(false, UtilsKt.nullOnException(() -> e.getCause().toString()), null));
            }

            @Override
            public void onResponse(@NotNull Response<SubscribeMutation.Data> response) {
                if (!response.hasErrors()) {
                    callback.post(new SubscriptionCallback(true, response.data().subscribe().message(), response.data().subscribe().subscriptionIdentifier()));
                } else {
                    // When the server returns errors, only the first error's message is reported.
                    callback.post(new SubscriptionCallback(false, response.errors().get(0).message(), null));
                }
            }
        });
    }

    public void unsubscribe(Application application, String subscriptionIdentifier, Utils.ValueCallback<SubscriptionCallback> callback) {
        // Unlike subscribe, the caller passes the application, and the subscription is named by
        // subscriptionIdentifier alone, with no platform, topic or token.
        UnsubscribeMutation unsubscribeMutation = UnsubscribeMutation.builder()
                .application(application)
                .subscriptionIdentifier(subscriptionIdentifier)
                .build();
        CoreAppSyncClient.INSTANCE.getClient().mutate(unsubscribeMutation).enqueue(new GraphQLCall.Callback<UnsubscribeMutation.Data>() {
            @Override
            public void onFailure(@NotNull ApolloException e) {
                callback.post(new SubscriptionCallback(false, UtilsKt.nullOnException(() -> e.getCause().toString()), null));
            }

            @Override
            public void onResponse(@NotNull Response<UnsubscribeMutation.Data> response) {
                if (!response.hasErrors()) {
                    callback.post(new SubscriptionCallback(true, response.data().unsubscribe().message(), null));
                } else {
                    callback.post(new SubscriptionCallback(false, response.errors().get(0).message(), null));
                }
            }
        });
    }
}
