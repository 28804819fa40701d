/*
 * Base for subscriptions whose models are publications: every model the base class delivers is
 * forwarded to each observer's onElementCreated, so subclasses only supply the call and the
 * conversion.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.models.PublicationModel;

public abstract class GQLContentSubscription<T_GQLSubscriptionData extends Operation.Data, T_Model extends PublicationModel>
        extends GQLSubscription<T_GQLSubscriptionData, T_Model, GQLContentSubscription.ContentSubscriptionObserver> {

    public interface ContentSubscriptionObserver {
        void onElementCreated(final PublicationModel model);
    }

    public GQLContentSubscription(boolean subscribeWithoutObservers) {
        super(subscribeWithoutObservers);
    }

    @Override
    public void reportToObserver(
            ContentSubscriptionObserver observer, T_Model model) {
        observer.onElementCreated(model);
    }
}
