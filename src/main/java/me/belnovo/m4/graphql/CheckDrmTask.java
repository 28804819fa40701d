/*
 * Asks the server whether DRM applies to a channel and reduces the answer to a Boolean.
 */
package me.belnovo.m4.graphql;

import androidx.annotation.NonNull;

import me.belnovo.m4.CheckDrmQuery;
import me.belnovo.m4.type.Channel;

public class CheckDrmTask extends GraphQLQuery<CheckDrmQuery.Data, Boolean> {

    public final Channel channel;

    public CheckDrmTask(Channel channel) {
        this.channel = channel;
    }

    @Override
    public Boolean convert(@NonNull CheckDrmQuery.Data data) {
        // A missing checkDrm value counts as false; the null check keeps the unboxing from
        // throwing.
        return data.checkDrm != null && data.checkDrm;
    }

    @Override
    public void execute() {
        M4SAppSyncClient.getInstance().appSyncClient.query(new CheckDrmQuery(channel)).enqueue(this);
    }
}
