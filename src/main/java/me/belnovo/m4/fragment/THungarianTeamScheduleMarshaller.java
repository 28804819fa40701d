/*
 * Writes a THungarianTeam.Schedule's type name and then its TTokyo21Schedule fragment into one
 * ResponseWriter. This mirrors how Schedule.Mapper reads the fragment from the same reader.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class THungarianTeamScheduleMarshaller implements ResponseFieldMarshaller
{
    public final THungarianTeam.Schedule schedule;

    public THungarianTeamScheduleMarshaller( THungarianTeam.Schedule schedule ) { this.schedule = schedule; }

    @Override
    public void marshal( ResponseWriter writer ) {
        ResponseField[] fields = THungarianTeam.Schedule.$responseFields;
        writer.writeString( fields[ 0 ], schedule.__typename );

        THungarianTeam.Schedule.Fragments fragments = schedule.fragments;
        if (fragments.tTokyo21Schedule != null) {
            // The fragment marshaller writes into the current writer rather than a nested object,
            // so the fragment's fields sit beside __typename.
            new TTokyo21ScheduleMarshaller( fragments.tTokyo21Schedule ).marshal( writer );
        }
    }
}
