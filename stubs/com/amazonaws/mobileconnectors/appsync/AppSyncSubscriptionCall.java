package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.internal.util.Cancelable;

/**
 * Stand-in for the AWS AppSync SDK's subscription call (not served). The app has no live
 * subscription: only graphql/FakeAppSyncSubscriptionCall implements it, and never delivers.
 */
public interface AppSyncSubscriptionCall<T> extends Cancelable {
    void execute(Callback<T> callback);

    AppSyncSubscriptionCall<T> clone();

    interface Callback<T> {
        void onResponse(Response<T> response);

        void onFailure(ApolloException e);

        void onCompleted();
    }
}
