/*
 * Loads one page of a category's articles, ordered by order_ASC, through GetArticlesQuery. execute
 * builds the query from a page size and a token and enqueues it with this task as its callback.
 * convert maps each article fragment to an ArticleModel and keeps the server's nextToken for
 * requesting the following page.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import me.belnovo.m4.GetArticlesQuery;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.type.ContentTypeOrderByInput;
import me.belnovo.m4.utils.Utils;

public class ArticleListTask extends GraphQLPageableQuery<GetArticlesQuery.Data, ArticleModel> {
    public final String categoryId;

    public ArticleListTask(String categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public GraphQLExpandableQuery.PageQueryResult<ArticleModel> convert(@NonNull GetArticlesQuery.Data queryData) {
        return new GraphQLExpandableQuery.PageQueryResult<>(
                Utils.map(queryData.result().articles(),
                        article -> ArticleModel.fromGQLArticle(article.fragments().tArticle())),
                queryData.result().nextToken());
    }

    /**
     * A page size of 0 or less sends neither a limit nor a token: pageSize 0 with token "abc"
     * queries without both, while pageSize 20 with token "" sends a limit of 20 and no token.
     */
    @Override
    public void execute(int pageSize, String pageToken) {
        // The page token is only sent together with a positive page size.
        GetArticlesQuery query = new GetArticlesQuery(categoryId,
                ContentTypeOrderByInput.order_ASC,
                (pageSize > 0 ? pageSize : null),
                (pageSize > 0 && pageToken != null && !pageToken.isEmpty() ? pageToken : null));
        M4SAppSyncClient.getInstance().appSyncClient.query(query).enqueue(this);
    }
}
