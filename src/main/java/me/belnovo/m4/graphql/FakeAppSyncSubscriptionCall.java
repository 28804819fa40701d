/*
 * Subscription call that never runs: execute ignores its callback, so no events are delivered,
 * while cancel only records a flag that isCanceled reports.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;

public class FakeAppSyncSubscriptionCall<T> implements AppSyncSubscriptionCall<T> {
    public boolean isCanceled = false;

    @Override
    public void cancel() {
        isCanceled = true;
    }

    @Override
    public boolean isCanceled() {
        return isCanceled;
    }

    @Override
    public void execute(Callback<T> callback) { }

    @Override
    public FakeAppSyncSubscriptionCall<T> clone() {
        // The copy keeps only the cancel state.
        FakeAppSyncSubscriptionCall<T> newFakeCall = new FakeAppSyncSubscriptionCall<>();
        newFakeCall.isCanceled = this.isCanceled;
        return newFakeCall;
    }
}
