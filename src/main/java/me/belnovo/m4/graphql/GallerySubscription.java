/*
 * Gallery subscription whose createSubscription returns a FakeAppSyncSubscriptionCall rather than
 * a real AppSync call. Its convertToModel does nothing with the data and does not invoke the
 * callback it receives. The connectionRequired flag goes straight to the base class.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.utils.Utils;

public class GallerySubscription extends GQLContentSubscription<Operation.Data, GalleryModel> {

    public GallerySubscription(boolean connectionRequired) {
        super(connectionRequired);
    }

    @Override
    public AppSyncSubscriptionCall<Operation.Data> createSubscription() {
        return new FakeAppSyncSubscriptionCall<>();
    }

    @Override
    public void convertToModel(Operation.Data data, Utils.ValueCallback<GalleryModel> callback) {
    }
}
