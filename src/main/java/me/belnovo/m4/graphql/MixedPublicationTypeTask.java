/*
 * Fetches one page of mixed publications for a single category through an AppSync GraphQL query
 * and turns it into model objects. execute normalises the paging arguments, checks the category id
 * and enqueues the query with the task as its callback. convert maps each item by its lower-cased
 * type name into an article, video, gallery or news item model and returns them with the next-page
 * token as a PageQueryResult.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.belnovo.m4.GetCategoryItemsQuery;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.GalleryModel;
import me.belnovo.m4.models.NewsItemModel;
import me.belnovo.m4.models.VideoModel;

public class MixedPublicationTypeTask extends GraphQLPageableQuery {
    public final String categoryId;

    public MixedPublicationTypeTask(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public Object convert(@NonNull Operation.Data data) {
        GetCategoryItemsQuery.Data result = (GetCategoryItemsQuery.Data) data;
        // A null result yields an empty list and, below, a null next-page token.
        List<Object> pubList = new ArrayList<>(result.result != null ? result.result.items.size() : 0);

        final String nextToken = result.result != null ? result.result.nextToken : null;
        if (result.result != null) {
            for (GetCategoryItemsQuery.Item item : result.result.items) {
                // Items whose lower-cased type name matches none of the four cases are dropped
                // silently.
                switch (item.__typename.toLowerCase()) {
                    case "article":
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
        // With limit 10 and token "abc" the query asks for 10 items after "abc"; a limit of zero
        // or less sends neither a limit nor a token.
        if (limit > 0) {
            pageLimit = limit;
            if (nextToken == null || nextToken.isEmpty()) {
                nextToken = null;
            }
        } else {
            nextToken = null;
        }
        AWSAppSyncClient appSyncClient = client.appSyncClient;
        // Checked here so a missing id fails with NullPointerException before the query object is
        // built or enqueued.
        Objects.requireNonNull(categoryId, "categoryId == null");
        GetCategoryItemsQuery query = new GetCategoryItemsQuery(categoryId, pageLimit, nextToken);
        appSyncClient.query(query).enqueue(this);
    }
}
