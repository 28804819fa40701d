/*
 * Fetches the list of sport categories through an AppSync GraphQL query and converts each entry
 * into a MinimalCategoryModel built from its id and name. execute enqueues the query with the task
 * as its callback, and convert does the mapping when handed the returned data.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.GetSportCategoriesQuery;
import me.belnovo.m4.models.MinimalCategoryModel;
import me.belnovo.m4.utils.Utils;

public class SportCategoriesTask extends GraphQLQuery {

    public final SportIconSelector iconSelector;

    /**
     * The selector is stored in a final field; nothing in this class reads it.
     */
    public SportCategoriesTask(@NonNull SportIconSelector iconSelector) {
        this.iconSelector = iconSelector;
    }

    @Override
    public Object convert(@NonNull Operation.Data data) {
        GetSportCategoriesQuery.Data rawData = ((GetSportCategoriesQuery.Data) data);
        // Entries are mapped one by one, with no null filtering as in the other tasks, and each
        // reads its id and name from the sportBasic fragment.
        return Utils.map(
                rawData.getSportCategories,
                p -> new MinimalCategoryModel(
                            p.fragments.sportBasic.id,
                            p.fragments.sportBasic.name
                )
        );
    }

    @Override
    public void execute() {
        AWSAppSyncClient appSyncClient = M4SAppSyncClient.getInstance().appSyncClient;
        GetSportCategoriesQuery query = new GetSportCategoriesQuery();
        appSyncClient.query(query).enqueue(this);
    }

    public interface SportIconSelector {
    }
}
