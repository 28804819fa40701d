/*
 * Pages through content of one publication type under a root category using GetAllQuery. The
 * publication type supplies the API content type. execute(int, String) gets the page size and
 * token from the pageable base class, and convert turns each page into a PageQueryResult whose
 * token decides whether another page is fetched. A missing getAll block yields an empty, complete
 * page instead of an error.
 */
package me.belnovo.m4.graphql;

import java.util.ArrayList;


import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.ContentMapper;

import me.belnovo.m4.GetAllQuery;
import me.belnovo.m4.models.PublicationType;
import me.belnovo.m4.type.ContentType;
import me.belnovo.m4.utils.Utils;

public class MixedCategoryTask extends GraphQLPageableQuery {

    public final PublicationType publicationType;
    public final String rootCategoryId;

    public MixedCategoryTask(PublicationType publicationType, String rootCategoryId) {
        this.publicationType = publicationType;
        this.rootCategoryId = rootCategoryId;
    }

    @Override
    public Object convert(Operation.Data data) {
        GetAllQuery.Data allData = (GetAllQuery.Data) data;
        String nextToken = null;
        // When getAll is null, the token stays null, so isComplete is true and no further page is
        // requested.
        if (allData.getAll != null) {
            nextToken = allData.getAll.nextToken;
        }
        return new PageQueryResult<>(allData.getAll != null ? Utils.map(
                allData.getAll.items,
                ContentMapper.INSTANCE) : new ArrayList<>(),
                nextToken);
    }

    @Override
    public void execute(int nItems, String nextToken) {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        // This is read before the null check, so a null publicationType throws
        // NullPointerException here, while a type with no gqlContentType fails at checkNotNull
        // below.
        ContentType contentType = publicationType.gqlContentType;
        // A non-positive page size requests everything without a limit or token
        Integer limit = null;
        // For example, nItems 20 with token "x" sends limit 20 and "x", while nItems 0 with token
        // "x" sends neither and the token is dropped.
        if (nItems > 0) {
            limit = nItems;
            if (nextToken == null || nextToken.isEmpty()) {
                nextToken = null;
            }
        } else {
            nextToken = null;
        }
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        com.apollographql.apollo.api.internal.Utils.checkNotNull(contentType, "contentType == null");
        GetAllQuery query = new GetAllQuery(contentType, rootCategoryId, limit, nextToken);
        appSyncClient.query(query).enqueue(this);
    }
}
