/*
 * Fetches the live videos of one category in a single request and maps them with LiveVideoMapper
 * into a plain list. There is no paging: the limit is fixed and no token is sent.
 */
package me.belnovo.m4.graphql;


import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.LiveVideoMapper;

import me.belnovo.m4.GetLiveVideosQuery;
import me.belnovo.m4.type.ContentTypeOrderByInput;
import me.belnovo.m4.utils.Utils;

public class LiveVideoListTask extends GraphQLQuery {

    public final String categoryId;

    public LiveVideoListTask(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Object convert(Operation.Data data) {
        return Utils.map(((GetLiveVideosQuery.Data) data).getLiveVideos.liveVideos, LiveVideoMapper.INSTANCE);
    }

    @Override
    public void execute() {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        com.apollographql.apollo.api.internal.Utils.checkNotNull(categoryId, "categoryId == null");
        // Uses ascending order, a limit of 100 and a null token. Only the first page of up to 100
        // items is requested, and convert ignores any token in the response.
        GetLiveVideosQuery query = new GetLiveVideosQuery(categoryId, ContentTypeOrderByInput.order_ASC, 100, null);
        appSyncClient.query(query).enqueue(this);
    }
}
