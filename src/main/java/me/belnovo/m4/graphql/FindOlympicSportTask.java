/*
 * Looks up one sport by sportId with FindTokyo21SportQuery and wraps the returned sport fragment
 * in an OlympicSport.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import me.belnovo.m4.FindTokyo21SportQuery;
import me.belnovo.m4.models.OlympicSport;

public class FindOlympicSportTask extends GraphQLQuery<FindTokyo21SportQuery.Data, OlympicSport> {

    public final String sportId;

    public FindOlympicSportTask(String sportId) {
        this.sportId = sportId;
    }

    @Override
    public OlympicSport convert(
            @NonNull FindTokyo21SportQuery.Data findSportData) {
        // The response must contain the sport, because its fragment is passed straight to the
        // OlympicSport constructor.
        return new OlympicSport(findSportData.tokyo2020_findSport.fragments.tTokyo21Sport);
    }

    @Override
    public void execute() {
        M4SAppSyncClient.getInstance().appSyncClient.query(new FindTokyo21SportQuery(sportId)).enqueue(this);
    }
}
