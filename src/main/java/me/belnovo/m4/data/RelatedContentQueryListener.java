package me.belnovo.m4.data;

import java.util.ArrayList;

import me.belnovo.m4.graphql.framework_bridge.GraphQLExpandableQuery23;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.models.RelatedContentModel;
import me.belnovo.m4.utils.Utils;

/**
 * Routes both success and failure of one model's recommendations query to the same callback.
 */
public final class RelatedContentQueryListener implements
    GraphQLExpandableQuery23.ExpandableQueryListener,
    GraphQLQuery.QueryFailureListener
{
    public final Utils.ValueCallback callback;
    public final RelatedContentModel model;

    public RelatedContentQueryListener(RelatedContentModel model, Utils.ValueCallback callback) {
        this.model   = model;
        this.callback= callback;
    }
    /**
     * Takes the same two values in swapped order, and both constructors set identical fields.
     */
    public RelatedContentQueryListener(Utils.ValueCallback callback, RelatedContentModel model) {
        this.callback= callback;
        this.model   = model;
    }

    /**
     * endReached is not used: the page becomes the model's recommendations and the model is
     * posted, as in RelatedContentStore.addRecommendations.
     */
    @Override
    public void onResult(ArrayList list, boolean endReached) {
        model.setRecommendations(list);
        callback.post(model);
    }

    @Override
    public void onFailure(GraphQLQuery.GraphQLQueryError error) {
        // The model is still posted, with its recommendations unchanged.
        callback.post(model);
    }
}
