/*
 * Fetches one page of galleries for a category over the shared AppSync client. The pageable base
 * class chooses the page size and token and calls execute(int, String), which enqueues this object
 * as the callback. When the response arrives, convert turns it into a page of mapped gallery items
 * plus the continuation token.
 */
package me.belnovo.m4.graphql;



import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.GalleryMapper;

import me.belnovo.m4.GetGalleriesQuery;
import me.belnovo.m4.type.ContentTypeOrderByInput;
import me.belnovo.m4.utils.Utils;

public class GalleryListTask extends GraphQLPageableQuery {

    public final String categoryId;

    public GalleryListTask(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Object convert(Operation.Data data) {
        GetGalleriesQuery.Data galleriesData = (GetGalleriesQuery.Data) data;
        // Each gallery is mapped through GalleryMapper. The token is passed on unchanged, so a
        // null or empty token marks this as the last page for isComplete.
        return new PageQueryResult<>(Utils.map(
                galleriesData.result.galleries,
                GalleryMapper.INSTANCE)
                , galleriesData.result.nextToken);
    }

    @Override
    public void execute(int nItems, String nextToken) {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        // A non-positive page size requests everything without a limit or token
        Integer limit = null;
        if (nItems > 0) {
            limit = nItems;
            // An empty token becomes null so the query carries no token at all. For example,
            // nItems 20 with token "" sends limit 20 and no token.
            if (nextToken == null || nextToken.isEmpty()) {
                nextToken = null;
            }
        } else {
            nextToken = null;
        }
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        // Throws before the query is built if categoryId is null.
        com.apollographql.apollo.api.internal.Utils.checkNotNull(categoryId, "categoryId == null");
        GetGalleriesQuery query = new GetGalleriesQuery(categoryId, ContentTypeOrderByInput.order_ASC, limit, nextToken);
        appSyncClient.query(query).enqueue(this);
    }
}
