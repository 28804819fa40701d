/*
 * Connects one SplashActivity to three result channels without a mode: a coroutine result, a query
 * failure and a posted value each go to a single fixed activity method.
 */
package callbacks;

import me.belnovo.m4.SplashActivity;
import me.belnovo.m4.graphql.framework_old.GraphQLQuery;
import me.belnovo.m4.model_23.UpdateAction;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.CoroutineBridge;
import me.belnovo.m4.utils.Utils;

public final class SplashActivityCallback implements Utils.ValueCallback, GraphQLQuery.QueryFailureListener, CoroutineBridge.CoroutineResult {
    public final SplashActivity activity;

    public SplashActivityCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * The result must be an UpdateAction; anything else throws ClassCastException at the cast.
     */
    @Override
    public void action(Object result) {
        this.activity.handleUpdateAction((UpdateAction) result);
    }

    @Override
    public void onFailure(GraphQLQuery.GraphQLQueryError graphQLQueryError) {
        this.activity.onSkinSelectionFailed(graphQLQueryError);
    }

    /**
     * A successful skin selection arrives here as a PublicationModel, while a query failure
     * reaches onSkinSelectionFailed through onFailure.
     */
    @Override
    public void post(Object value) {
        this.activity.onSkinSelected((PublicationModel) value);
    }
}
