package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import android.util.Log;

import java.util.HashSet;

import javax.annotation.Nonnull;

import me.belnovo.m4.utils.Utils;

/**
 * Subscriptions convert their data into models before they can be reported; the models are
 * handed over asynchronously through a callback.
 * <p>
 * The subscriptions implementing this class follow the Observer pattern, allowing observers
 * to subscribe to events.
 * <p>
 *
 * To wrap everything into one class, the observation patterns is introduced in this class.
 */
public abstract class GQLSubscription<
        T_GQLSubscriptionData extends Operation.Data,
        T_Model,
        I_Observer
> implements AppSyncSubscriptionCall.Callback<T_GQLSubscriptionData>
{
    /**
     * A HashSet, so adding the same observer twice registers it once and creates no second
     * subscription.
     */
    public final HashSet<I_Observer> subscriptionObserverSet = new HashSet<>();

    public AppSyncSubscriptionCall<T_GQLSubscriptionData> appSyncSubscriptionCall;

    /**
     * This allows the subscription to persist even for no listeners.
     * Set this value to {@code true} when you have a repository or other class that takes in
     * listeners that don't "directly" listen to your data.
     */
    public final boolean subscribeWithoutObservers;

    public GQLSubscription(boolean subscribeWithoutObservers) {
        this.subscribeWithoutObservers = subscribeWithoutObservers;

        // Called from this constructor, so subclass overrides run before the subclass's own fields
        // are set.
        if (subscribeWithoutObservers) {
            this.appSyncSubscriptionCall = createSubscription();
        }
    }

    public abstract void convertToModel(T_GQLSubscriptionData data,
            Utils.ValueCallback<T_Model> callback);

    public abstract AppSyncSubscriptionCall<T_GQLSubscriptionData> createSubscription();

    /**
     * This method should report the model to the observer
     */
    public abstract void reportToObserver(I_Observer observer, T_Model model);

    public void addObserver(I_Observer subscriptionObserver) {
        // Only the first observer starts the subscription; the emptiness check must come before
        // the add.
        if (!subscribeWithoutObservers && subscriptionObserverSet.isEmpty()) {
            appSyncSubscriptionCall = createSubscription();
        }

        subscriptionObserverSet.add(subscriptionObserver);
    }

    public void removeObserver(I_Observer subscriptionObserver) {
        // Cancelling happens only when the observer was really present and the set is now empty.
        // With subscribeWithoutObservers the call is never cancelled here.
        if (subscriptionObserverSet.remove(subscriptionObserver)) {
            if (!subscribeWithoutObservers && subscriptionObserverSet.isEmpty()) {
                appSyncSubscriptionCall.cancel();
            }
        }
    }

    @Override
    public void onResponse(@Nonnull Response<T_GQLSubscriptionData> response) {
        if (!response.hasErrors()) {
            try {
                // Conversion failures are dropped, so a bad event reaches no observer.
                convertToModel(response.data(), new SubscriptionModelValueCB());
            }
            catch (Exception ignored) { }
        }
        else {
            com.apollographql.apollo.api.Error error = response.errors().get(0);
            Log.w("GQLSubscription", "Subscription response error: " + error);
        }
    }

    @Override
    public void onFailure(@Nonnull ApolloException e) { }

    @Override
    public void onCompleted() { }

    private class SubscriptionModelValueCB implements Utils.ValueCallback<T_Model> {

        @Override
        public void post(final T_Model model) {
            final GQLSubscription<T_GQLSubscriptionData, T_Model, I_Observer> owner = GQLSubscription.this;

            // Observers are called on the main thread. The set is read when the runnable runs, not
            // when the model arrived. Adding or removing observers inside reportToObserver during
            // this loop would throw ConcurrentModificationException.
            Utils.postMain(new Runnable() {
                @Override
                public void run() {
                    for (I_Observer observer : owner.subscriptionObserverSet) {
                        owner.reportToObserver(observer, model);
                    }
                }
            });
        }
    }
}
