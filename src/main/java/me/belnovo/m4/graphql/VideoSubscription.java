/*
 * Video variant of GQLContentSubscription, with its type parameters fixed to Operation.Data
 * responses and VideoModel results.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AppSyncSubscriptionCall;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.models.VideoModel;
import me.belnovo.m4.utils.Utils;

public class VideoSubscription extends GQLContentSubscription<Operation.Data, VideoModel> {

    public VideoSubscription(boolean forUpdate) {
        // The forUpdate flag is passed unchanged to the base class.
        super(forUpdate);
    }

    @Override
    public AppSyncSubscriptionCall<Operation.Data> createSubscription() {
        return new FakeAppSyncSubscriptionCall<>();
    }

    @Override
    public void convertToModel(Operation.Data dataResponse, Utils.ValueCallback<VideoModel> cb) {
    }

}
