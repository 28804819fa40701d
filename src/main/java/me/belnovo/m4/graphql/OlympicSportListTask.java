/*
 * Requests the list of sports through an AppSync GraphQL query with no arguments and converts the
 * answer into a list of OlympicSportModel objects, enqueueing the task itself as the query's
 * callback.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.GetTokyo21SportsQuery;
import me.belnovo.m4.models.OlympicSportModel;
import me.belnovo.m4.utils.Utils;

public class OlympicSportListTask extends GraphQLQuery {

    @Override
    public Object convert(@NonNull Operation.Data data) {
        GetTokyo21SportsQuery.Data result = (GetTokyo21SportsQuery.Data) data;
        // Null entries in the returned list are removed before mapping, so fromGQL is never handed
        // a null sport.
        return Utils.map(
                Utils.keepNonNull(result.tokyo2020_listSports),
                OlympicSportModel::fromGQL
        );
    }

    @Override
    public void execute() {
        AWSAppSyncClient appSyncClient = M4SAppSyncClient.getInstance().appSyncClient;
        GetTokyo21SportsQuery query = new GetTokyo21SportsQuery();
        appSyncClient.query(query).enqueue(this);
    }
}
