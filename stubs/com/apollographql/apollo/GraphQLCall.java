package com.apollographql.apollo;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloCanceledException;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.exception.ApolloHttpException;
import com.apollographql.apollo.exception.ApolloNetworkException;
import com.apollographql.apollo.exception.ApolloParseException;
import com.apollographql.apollo.internal.util.Cancelable;

/**
 * Stand-in for GraphQLCall of the AWS AppSync SDK's Apollo fork (com.amazonaws:aws-android-sdk-appsync,
 * which no registry here serves; apollo-runtime 1.0.x has ApolloCall instead). Only the members the
 * app calls: enqueue with a Callback, and cancellation. The calls are made by
 * com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient (stand-in as well).
 */
public interface GraphQLCall<T> extends Cancelable {

    /** Sends the operation; the callback is told of the result on a background thread. */
    void enqueue(Callback<T> callback);

    GraphQLCall<T> clone();

    /**
     * Result of a call: onResponse with the parsed response (data and GraphQL errors), or
     * onFailure. The specific failures go to onFailure unless overridden, as in AppSync.
     */
    abstract class Callback<T> {
        public abstract void onResponse(Response<T> response);

        public abstract void onFailure(ApolloException e);

        public void onHttpError(ApolloHttpException e) {
            onFailure(e);
            okhttp3.Response response = e.rawResponse();
            if (response != null) {
                response.close();
            }
        }

        public void onNetworkError(ApolloNetworkException e) {
            onFailure(e);
        }

        public void onParseError(ApolloParseException e) {
            onFailure(e);
        }

        public void onCanceledError(ApolloCanceledException e) {
            onFailure(e);
        }
    }
}
