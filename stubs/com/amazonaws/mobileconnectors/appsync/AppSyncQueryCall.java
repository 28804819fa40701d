package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;
import com.apollographql.apollo.fetcher.ResponseFetcher;

/**
 * Stand-in for the AWS AppSync SDK's query call (not served): a GraphQLCall whose response
 * fetcher can be chosen. This client keeps no cache, so every fetcher goes to the network.
 */
public interface AppSyncQueryCall<T> extends GraphQLCall<T> {
    AppSyncQueryCall<T> responseFetcher(ResponseFetcher fetcher);

    @Override
    AppSyncQueryCall<T> clone();
}
