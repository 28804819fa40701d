package com.amazonaws.mobileconnectors.appsync;

import com.apollographql.apollo.GraphQLCall;

/** Stand-in for the AWS AppSync SDK's mutation call (not served): a plain GraphQLCall. */
public interface AppSyncMutationCall<T> extends GraphQLCall<T> {
    @Override
    AppSyncMutationCall<T> clone();
}
