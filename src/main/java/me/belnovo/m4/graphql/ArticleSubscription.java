/*
 * Content subscription for articles whose call is a FakeAppSyncSubscriptionCall, so no response
 * ever arrives and the empty convertToModel never passes a model on. Observers can still be added
 * and removed through the base class.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.utils.Utils;

// Article subscription is disabled: it uses a call that never delivers events.
public class ArticleSubscription extends GQLContentSubscription<Operation.Data, ArticleModel> {

    public ArticleSubscription(boolean subscribeWithoutObservers) {
        super(subscribeWithoutObservers);
    }

    @Override
    public void convertToModel(Operation.Data data,
            Utils.ValueCallback<ArticleModel> callback) {
    }

    @Override
    public AppSyncSubscriptionCall<Operation.Data> createSubscription() {
        return new FakeAppSyncSubscriptionCall<>();
    }
}
