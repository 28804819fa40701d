package com.amazonaws.mobileconnectors.appsync.fetcher;

import com.apollographql.apollo.fetcher.ApolloResponseFetchers;
import com.apollographql.apollo.fetcher.ResponseFetcher;

/**
 * Stand-in for the AWS AppSync SDK's response fetchers (not served), as apollo-runtime's own.
 * The stand-in client has no cache: every fetcher reads from the network.
 */
public final class AppSyncResponseFetchers {
    public static final ResponseFetcher CACHE_ONLY = ApolloResponseFetchers.CACHE_ONLY;
    public static final ResponseFetcher NETWORK_ONLY = ApolloResponseFetchers.NETWORK_ONLY;
    public static final ResponseFetcher CACHE_FIRST = ApolloResponseFetchers.CACHE_FIRST;
    public static final ResponseFetcher NETWORK_FIRST = ApolloResponseFetchers.NETWORK_FIRST;
    public static final ResponseFetcher CACHE_AND_NETWORK = ApolloResponseFetchers.CACHE_AND_NETWORK;

    private AppSyncResponseFetchers() {
    }
}
