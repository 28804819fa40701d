/*
 * Queries the server's details for the running app version and turns the returned action into an
 * UpdateAction the caller can act on. execute sends currentVersion, and convert maps the action
 * and its message.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import me.belnovo.m4.GetCurrentAppVersionDetailsQuery;

public class CheckUpdateActionTask
        extends GraphQLQuery<GetCurrentAppVersionDetailsQuery.Data, CheckUpdateActionTask.UpdateAction> {

    public final String currentVersion;

    public CheckUpdateActionTask(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    @Override
    public UpdateAction convert(@NonNull GetCurrentAppVersionDetailsQuery.Data data) {
        // A missing version, or an action outside the three cases, yields NONE without a message;
        // only OPTION and REQUIREMENT carry the server's message.
        if (data.version != null) {
            switch (data.version.action) {
                case nothing:
                    return new UpdateAction(UpdateAction.Action.NONE, null);

                case warning:
                    return new UpdateAction(UpdateAction.Action.OPTION, data.version.message);

                case forbid:
                    return new UpdateAction(UpdateAction.Action.REQUIREMENT, data.version.message);
            }
        }

        return new UpdateAction(UpdateAction.Action.NONE, null);
    }

    @Override
    public void execute() {
        M4SAppSyncClient.getInstance().appSyncClient
                .query(new GetCurrentAppVersionDetailsQuery(currentVersion))
                .enqueue(this);
    }

    /**
     * Result pair: the action to take and the text to show, which is null for NONE.
     */
    public static class UpdateAction {
        public enum Action {
            NONE,
            OPTION,
            REQUIREMENT,
        }

        public final Action action;
        public final String message;

        public UpdateAction(Action action, String message) {
            this.action = action;
            this.message = message;
        }
    }
}
