/*
 * Wraps an ApolloException as a no-argument Kotlin function. Invoking it passes the error to one
 * of two causeMessage helpers, chosen by index, and returns that helper's result.
 */
package me.belnovo.m4.push_service;

import com.apollographql.apollo.exception.ApolloException;

import kotlin.jvm.functions.Function0;

public final class ApolloErrorInvoker implements Function0 {
    public final int index;
    public final ApolloException error;

    public ApolloErrorInvoker(ApolloException apolloException, int index) {
        this.index = index;
        this.error = apolloException;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        ApolloException apolloException = this.error;
        // Index 0 selects PushSettings$1. Every other value, negatives included, falls through to
        // PushSettings$2.
        switch (i) {
            case 0:
                return PushSettings$1.causeMessage(apolloException);
            default:
                return PushSettings$2.causeMessage(apolloException);
        }
    }
}
