/*
 * Asks the API for a playable stream URL for a channel, protocol and redirector id, and wraps the
 * answer as a VideoStream. The protocol string given to the constructor is used twice: lower-cased
 * as an enum name in the query, and unchanged in the resulting VideoStream.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.internal.Utils;


import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import me.belnovo.m4.GetVideoStreamUrlQuery;
import me.belnovo.m4.media.VideoStream;
import me.belnovo.m4.type.Channel;
import me.belnovo.m4.type.RedirectorProtocol;

public class GetVideoStreamUrlTask extends GraphQLQuery {

    public final Channel channel;
    public final String protocol;
    public final String redirectorGuid;

    public GetVideoStreamUrlTask(Channel channel, String protocol, String redirectorGuid) {
        this.channel = channel;
        this.protocol = protocol;
        this.redirectorGuid = redirectorGuid;
    }

    @Override
    public Object convert(Operation.Data data) {
        GetVideoStreamUrlQuery.Data streamData = (GetVideoStreamUrlQuery.Data) data;
        // VideoStream gets the protocol exactly as passed in, in its original case, together with
        // the returned url and drmkey.
        return new VideoStream(protocol, streamData.getVideoStreamUrl.url, streamData.getVideoStreamUrl.drmkey);
    }

    @Override
    public void execute() {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        // The lower-cased text must match a RedirectorProtocol constant exactly. An unknown name
        // throws IllegalArgumentException and a null protocol throws NullPointerException, both
        // before any request is made.
        RedirectorProtocol redirectorProtocol = RedirectorProtocol.valueOf(protocol.toLowerCase());
        // Fall back to the main channel when none is given
        Channel channel = this.channel == null ? Channel.m4 : this.channel;
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        Utils.checkNotNull(channel, "channel == null");
        Utils.checkNotNull(redirectorProtocol, "protocol == null");
        // The query uses the local channel, so the field itself keeps its null when none was
        // given.
        GetVideoStreamUrlQuery query = new GetVideoStreamUrlQuery(channel, redirectorProtocol, redirectorGuid);
        appSyncClient.query(query).enqueue(this);
    }

}
