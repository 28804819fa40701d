/*
 * Loads one page of mixed publications (articles, videos, galleries and news items) for a sport
 * category within a root category through an AppSync GraphQL query. execute builds the query from
 * the two stored ids and the paging arguments, then enqueues it with the task itself as the
 * callback. convert casts the returned data, turns each item into the model type that matches its
 * GraphQL type name, and wraps the list and the next-page token in a PageQueryResult.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.belnovo.m4.GetAllBySportQuery;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.NewsItemModel;
import me.belnovo.m4.models.VideoModel;

public class MixedPublicationTypeBySportTask extends GraphQLPageableQuery {
    /**
     * Both ids must be non-null by the time execute runs, or it throws NullPointerException before
     * any request is sent.
     */
    public final String sportCategoryId;
    public final String rootCategoryId;

    public MixedPublicationTypeBySportTask(
            String sportCategoryId,
            String rootCategoryId
    ) {
        this.sportCategoryId = sportCategoryId;
        this.rootCategoryId = rootCategoryId;
    }

    @Override
    public Object convert(@NonNull Operation.Data data) {
        GetAllBySportQuery.Data result = (GetAllBySportQuery.Data) data;
        // The list is presized to the page's item count; with no result it starts empty and the
        // task returns an empty page.
        List<Object> pubList = new ArrayList<>(result.result != null ? result.result.items.size() : 0);

        // A missing result gives a null token as well as an empty list.
        final String nextToken = result.result != null ? result.result.nextToken : null;
        if (result.result != null) {
            for (GetAllBySportQuery.Item item : result.result.items) {
                // Type names are matched in lower case, so "NewsItem" becomes "newsitem"; an item
                // whose type matches no case is skipped and not added.
                switch (item.__typename.toLowerCase()) {
                    case "article":
                        // Each case reads the fragment of its own variant, which the matching type
                        // name is expected to have filled in.
                        pubList.add(ArticleModel.fromGQLArticle(item.asArticle.fragments.tArticle));
                        break;
                    case "video":
                        pubList.add(VideoModel.fromGQLVideo(item.asVideo.fragments.tVideo));
                        break;
                    case "gallery":
                        pubList.add(GalleryModel.fromGQLGallery(item.asGallery.fragments.tGallery));
                        break;
                    case "newsitem":
                        pubList.add(NewsItemModel.fromGQLNewsItem(item.asNewsItem.fragments.tNewsItem));
                }
            }
        }

        return new GraphQLExpandableQuery.PageQueryResult<>(pubList, nextToken);
    }

    @Override
    public void execute(int limit, String nextToken) {
        M4SAppSyncClient client = M4SAppSyncClient.getInstance();
        // Paging only applies with a positive limit; an empty token counts as none
        Integer pageLimit = null;
        // For example, limit 20 with token "" sends pageLimit 20 and a null token, so the first
        // page is requested; limit 0 sends no limit and drops any token.
        if (limit > 0) {
            pageLimit = limit;
            if (nextToken == null || nextToken.isEmpty()) {
                nextToken = null;
            }
        } else {
            nextToken = null;
        }
        AWSAppSyncClient appSyncClient = client.appSyncClient;
        Objects.requireNonNull(sportCategoryId, "sportCategoryId == null");
        Objects.requireNonNull(rootCategoryId, "rootCategoryId == null");
        GetAllBySportQuery query = new GetAllBySportQuery(sportCategoryId, rootCategoryId, pageLimit, nextToken);
        // The call returns at once; the outcome arrives later through this task's callback
        // methods.
        appSyncClient.query(query).enqueue(this);
    }
}
