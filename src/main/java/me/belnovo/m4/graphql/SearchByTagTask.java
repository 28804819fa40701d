/*
 * Runs a paged tag search within a root category through AppSync and collects PublicationModel
 * pages until at least targetCount items have arrived or no pages remain. execute sends the tag,
 * the root id and the inherited nextToken. convert maps each page's non-null items, and canExpand
 * decides from the running total whether another page should be fetched. loadMore raises the
 * target and fetches again.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import java.util.List;
import java.util.Objects;

import me.belnovo.m4.SearchByTagQuery;
import me.belnovo.m4.data.PageableSearch;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public class SearchByTagTask extends GraphQLExpandableQuery implements PageableSearch {
    public final String tag;
    public final String rootCategoryId;
    public int targetCount;
    /**
     * Running total of items received; it is never reset, so it counts every page since the task
     * was created.
     */
    public int resultCount = 0;

    public SearchByTagTask(String tag, String rootCategoryId, int targetCount) {
        this.tag = tag;
        this.rootCategoryId = rootCategoryId;
        this.targetCount = targetCount;
    }

    @Override
    public boolean canExpand(@NonNull PageQueryResult result) {
        // For example, with targetCount 20 a page of 12 gives 12, so more is fetched; a next page
        // of 10 gives 22, which stops the expansion.
        resultCount += result.items.size();
        return !isComplete() && resultCount < targetCount;
    }

    @Override
    public Object convert(@NonNull Operation.Data data) {
        SearchByTagQuery.Data rawData = (SearchByTagQuery.Data) data;
        List<PublicationModel> pubList = Utils.map(
                Utils.keepNonNull(rawData.result.items),
                PublicationModel::fromGQLSearchByTagItem
        );
        // The result is read without a null check, so the response is expected to always contain
        // it.
        return new PageQueryResult<>(pubList, rawData.result.nextToken);
    }

    @Override
    public void execute() {
        M4SAppSyncClient client = M4SAppSyncClient.getInstance();
        AWSAppSyncClient appSyncClient = client.appSyncClient;
        Objects.requireNonNull(tag, "query == null");
        Objects.requireNonNull(rootCategoryId, "rootCategoryId == null");
        SearchByTagQuery query = new SearchByTagQuery(tag, rootCategoryId, nextToken);
        appSyncClient.query(query).enqueue(this);
    }

    @Override
    public void loadMore(int pageSize) {
        if (!isComplete()) {
            // After 22 items, loadMore(20) lifts the target to 40, so fetching resumes until 40 or
            // the last page.
            targetCount += pageSize;
            execute();
        }
    }
}
