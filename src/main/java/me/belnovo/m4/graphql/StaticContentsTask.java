/*
 * Builds a map of static content page URLs from a GetStaticContentsQuery. execute sends the query
 * through the shared AppSync client singleton and registers this task as the callback for the
 * response. convert takes that query's response data and stores each URL under its
 * M4SKeyValueStore key.
 */
package me.belnovo.m4.graphql;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import java.util.HashMap;

import me.belnovo.m4.GetStaticContentsQuery;
import me.belnovo.m4.data.M4SKeyValueStore;

public class StaticContentsTask extends GraphQLQuery {
    @Override
    public Object convert(Operation.Data dataResponse) {
        // The cast throws ClassCastException for any other query's data, and getStaticContents
        // must be non-null or the first put throws NullPointerException.
        GetStaticContentsQuery.Data data = (GetStaticContentsQuery.Data) dataResponse;
        // HashMap accepts null values, so a URL field that is null in the response is stored as a
        // null entry rather than skipped.
        HashMap<Object, Object> result = new HashMap<>();
        result.put(M4SKeyValueStore.M4SKey.M4_RESULTS_PAGE_URL, data.getStaticContents.m4_results);
        result.put(M4SKeyValueStore.M4SKey.EURO_21_RANKING_PAGE_URL, data.getStaticContents.eb_ranking);
        result.put(M4SKeyValueStore.M4SKey.EURO_21_ELIMINATION_PAGE_URL, data.getStaticContents.eb_single_elimination);
        result.put(M4SKeyValueStore.M4SKey.EURO_21_SCHEDULE_PAGE_URL, data.getStaticContents.eb_schedule);
        result.put(M4SKeyValueStore.M4SKey.EURO_21_TEAMS_PAGE_URL, data.getStaticContents.eb_teams);
        result.put(M4SKeyValueStore.M4SKey.TOKYO_21_MEDALS_PAGE_URL, data.getStaticContents.tokyo2020_medals);
        result.put(M4SKeyValueStore.M4SKey.TOKYO_21_SCHEDULE_PAGE_URL, data.getStaticContents.tokyo2020_schedule);
        result.put(M4SKeyValueStore.M4SKey.TOKYO_21_PARTICIPANTS_PAGE_URL, data.getStaticContents.tokyo2020_participants);
        return (result);
    }

    @Override
    public void execute() {
        AWSAppSyncClient appSyncClient = M4SAppSyncClient.getInstance().appSyncClient;
        GetStaticContentsQuery query = new GetStaticContentsQuery();
        appSyncClient.query(query).enqueue(this);
    }
}
