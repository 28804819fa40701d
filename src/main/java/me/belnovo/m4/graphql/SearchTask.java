/*
 * Runs a paged free-text search within a root category through AppSync, turning each page into
 * PublicationModel items. convert maps the page's non-null items and keeps its next token,
 * canExpand adds each page to a running count and asks for more until the count reaches
 * targetCount or the search is complete, and loadMore raises the target and calls execute again.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import java.util.List;
import java.util.Objects;

import me.belnovo.m4.SearchQuery;
import me.belnovo.m4.data.PageableSearch;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public class SearchTask extends GraphQLExpandableQuery implements PageableSearch {
    public final String query;
    public final String rootCategoryId;
    public int targetCount;
    public int resultCount = 0;

    public SearchTask(String query, String rootCategoryId, int targetCount) {
        this.query = query;
        this.rootCategoryId = rootCategoryId;
        this.targetCount = targetCount;
    }

    @Override
    public boolean canExpand(@NonNull PageQueryResult result) {
        // With targetCount 10, pages of 6 and 6 give 6 and then 12; the second page meets the
        // target and ends expansion.
        resultCount += result.items.size();
        return !isComplete() && resultCount < targetCount;
    }

    @Override
    public Object convert(@NonNull Operation.Data data) {
        SearchQuery.Data rawData = (SearchQuery.Data) data;
        List<PublicationModel> pubList = Utils.map(
                Utils.keepNonNull(rawData.result.items),
                PublicationModel::fromGQLSearchItem
        );
        return new PageQueryResult<>(pubList, rawData.result.nextToken);
    }

    @Override
    public void execute() {
        M4SAppSyncClient client = M4SAppSyncClient.getInstance();
        AWSAppSyncClient appSyncClient = client.appSyncClient;
        // Only the query text is checked; rootCategoryId is passed through as given, even if null.
        Objects.requireNonNull(query, "query == null");
        // nextToken is inherited state, so each call continues from the last page received.
        SearchQuery searchQuery = new SearchQuery(query, rootCategoryId, nextToken);
        appSyncClient.query(searchQuery).enqueue(this);
    }

    @Override
    public void loadMore(int pageSize) {
        if (!isComplete()) {
            // Does nothing once the search is complete, so no request goes out after the last
            // page.
            targetCount += pageSize;
            execute();
        }
    }
}
