/*
 * Loads one page of a category's videos in ascending order. execute builds the GetVideosQuery with
 * optional paging and enqueues it with this task as the callback. convert maps the returned videos
 * with x.a and pairs them with the next-page token.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.x;

import java.util.Objects;

import me.belnovo.m4.GetVideosQuery;
import me.belnovo.m4.type.ContentTypeOrderByInput;
import me.belnovo.m4.utils.Utils;

public class VideoListTask extends GraphQLPageableQuery {
    public final String categoryId;

    public VideoListTask(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Object convert(Operation.Data dataResponse) {
        GetVideosQuery.Data data = (GetVideosQuery.Data) dataResponse;
        return (new GraphQLExpandableQuery.PageQueryResult<>(Utils.map(data.result.videos, x.a), data.result.nextToken));
    }

    @Override
    public void execute(int nrElements, String nextToken) {
        AWSAppSyncClient appSyncClient = M4SAppSyncClient.getInstance().appSyncClient;
        // Limit and token are only sent when a page size is given
        Integer limit = nrElements > 0 ? nrElements : null;
        // Example: (20, "") sends limit 20 and no token, while (0, "abc") sends neither, because a
        // token without a page size is dropped.
        String token = nrElements > 0 && nextToken != null && !nextToken.isEmpty() ? nextToken : null;
        // This runs after the paging values are worked out but before any query is built, so a
        // null id fails here with this message.
        Objects.requireNonNull(categoryId, "categoryId == null");
        GetVideosQuery query = new GetVideosQuery(categoryId, ContentTypeOrderByInput.order_ASC, limit, token);
        appSyncClient.query(query).enqueue(this);
    }
}
