/*
 * Base for tasks that load a team and return it as an OlympicTeam; each subclass supplies its own
 * query and the conversion from its response type. FindHungarianTeamTask takes no parameters: it
 * requests the Hungarian team and builds the OlympicTeam from its fragment.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.GetTokyo21HungarianTeamQuery;
import me.belnovo.m4.models.OlympicTeam;

public abstract class FindOlympicTeamTask<T_GQLQueryData extends Operation.Data>
        extends GraphQLQuery<T_GQLQueryData, OlympicTeam> {

    public static class FindHungarianTeamTask
            extends FindOlympicTeamTask<GetTokyo21HungarianTeamQuery.Data> {

        @Override
        public OlympicTeam convert(GetTokyo21HungarianTeamQuery.Data findTeamData) {
            return new OlympicTeam(
                    findTeamData.tokyo2020_hungarianTeam.fragments.tHungarianTeam);
        }

        @Override
        public void execute() {
            M4SAppSyncClient.getInstance().appSyncClient
                    .query(new GetTokyo21HungarianTeamQuery())
                    .enqueue(this);
        }
    }
}
