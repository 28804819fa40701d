package com.amazonaws.mobileconnectors.appsync;

import android.content.Context;

import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.fetcher.ResponseFetcher;
import com.apollographql.apollo.response.CustomTypeAdapter;
import com.apollographql.apollo.response.ScalarTypeAdapters;

import org.json.JSONObject;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the AWS AppSync client (com.amazonaws:aws-android-sdk-appsync is served by no
 * registry here). Only the members the app calls: the builder, query() and mutate().
 *
 * <p>Each call posts the operation's document and variables as JSON ({"query", "variables",
 * "operationName"}) with OkHttp to the server URL, and reads the answer ({"data", "errors"})
 * through the operation's own response mapper with apollo-runtime 1.0.2's parser. There is no
 * cache, no offline queue, no subscriptions and no request signing: the credentials provider is
 * kept but not used.
 *
 * <p>The server URL is, in this order: the builder's serverUrl(); the system property
 * {@value #URL_PROPERTY}, which overrides the configuration; the "AppSync" section of the AWS
 * configuration (its "ApiUrl"), which the app's clients read from R.raw.awsconfiguration_basic.
 */
public class AWSAppSyncClient {
    /** System property that points every client at another server, e.g. a local stand-in. */
    public static final String URL_PROPERTY = "m4.graphql.url";

    final String serverUrl;
    final OkHttpClient okHttpClient;
    final ScalarTypeAdapters scalarTypeAdapters;
    final ResponseFetcher defaultResponseFetcher;

    AWSAppSyncClient(Builder builder) {
        this.serverUrl = resolveServerUrl(builder);
        this.okHttpClient = builder.okHttpClient != null ? builder.okHttpClient : new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
        this.scalarTypeAdapters = new ScalarTypeAdapters(Collections.<com.apollographql.apollo.api.ScalarType, CustomTypeAdapter>emptyMap());
        this.defaultResponseFetcher = builder.defaultResponseFetcher;
    }

    private static String resolveServerUrl(Builder builder) {
        if (builder.serverUrl != null) {
            return builder.serverUrl;
        }
        String property = System.getProperty(URL_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return property;
        }
        if (builder.awsConfiguration != null) {
            JSONObject appSync = builder.awsConfiguration.optJsonObject("AppSync");
            if (appSync != null && appSync.optString("ApiUrl", null) != null) {
                return appSync.optString("ApiUrl");
            }
        }
        throw new IllegalStateException("No AppSync ApiUrl: set serverUrl, the AWS configuration's AppSync section or -D" + URL_PROPERTY);
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The URL this client posts to. */
    public String getServerUrl() {
        return serverUrl;
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncQueryCall<T> query(Query<D, T, V> query) {
        return new RealAppSyncCall<T>(this, query);
    }

    public <D extends Operation.Data, T, V extends Operation.Variables> AppSyncMutationCall<T> mutate(Mutation<D, T, V> mutation) {
        return new RealAppSyncCall<T>(this, mutation);
    }

    public static class Builder {
        Context context;
        AWSConfiguration awsConfiguration;
        String serverUrl;
        AWSCredentialsProvider credentialsProvider;
        ResponseFetcher defaultResponseFetcher;
        OkHttpClient okHttpClient;

        Builder() {
        }

        public Builder context(Context context) {
            this.context = context != null ? context.getApplicationContext() != null ? context.getApplicationContext() : context : null;
            return this;
        }

        public Builder awsConfiguration(AWSConfiguration awsConfiguration) {
            this.awsConfiguration = awsConfiguration;
            return this;
        }

        public Builder serverUrl(String serverUrl) {
            this.serverUrl = serverUrl;
            return this;
        }

        public Builder credentialsProvider(AWSCredentialsProvider credentialsProvider) {
            this.credentialsProvider = credentialsProvider;
            return this;
        }

        public Builder defaultResponseFetcher(ResponseFetcher defaultResponseFetcher) {
            this.defaultResponseFetcher = defaultResponseFetcher;
            return this;
        }

        public Builder okHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }

        public AWSAppSyncClient build() {
            return new AWSAppSyncClient(this);
        }
    }
}
