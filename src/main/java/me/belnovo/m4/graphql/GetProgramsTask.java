/*
 * Loads the program list for one channel on one date. execute formats the date as an AWS date
 * string, builds GetProgramsQuery and enqueues this task as the callback. convert then maps each
 * returned item with ProgramMapper into the list handed to result listeners. No paging is done.
 */
package me.belnovo.m4.graphql;

import com.apollographql.apollo.api.internal.Utils;


import com.amazonaws.mobileconnectors.appsync.AWSAppSyncClient;
import com.apollographql.apollo.api.Operation;

import g.a.a.i1.ProgramMapper;

import me.belnovo.m4.GetProgramsQuery;
import me.belnovo.m4.type.Channel;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDate;

public class GetProgramsTask extends GraphQLQuery {

    public final LocalDate date;
    public final Channel channel;

    public GetProgramsTask(Channel channel, LocalDate date) {
        this.channel = channel;
        this.date = date;
    }

    @Override
    public Object convert(Operation.Data data) {
        GetProgramsQuery.Data programsData = (GetProgramsQuery.Data) data;

        // The result is a plain mapped list taken from getPrograms.items, not a page result.
        return me.belnovo.m4.utils.Utils.map(programsData.getPrograms.items, ProgramMapper.INSTANCE);
    }

    @Override
    public void execute() {
        M4SAppSyncClient instance = M4SAppSyncClient.getInstance();
        // The date is converted before the null checks, so the check on dateString below tests the
        // converted string, not the date field itself.
        String dateString = DateUtils.toAWSDateString(date);
        AWSAppSyncClient appSyncClient = instance.appSyncClient;
        Utils.checkNotNull(channel, "channel == null");
        Utils.checkNotNull(dateString, "date == null");
        GetProgramsQuery query = new GetProgramsQuery(channel, dateString);
        appSyncClient.query(query).enqueue(this);
    }
}
