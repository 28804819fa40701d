/*
 * Writes a THungarianTeam back out through a ResponseWriter, following
 * THungarianTeam.$responseFields index by index as Mapper reads them. The nested schedule is
 * handed to THungarianTeamScheduleMarshaller.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class THungarianTeamMarshaller implements ResponseFieldMarshaller
{
    public final THungarianTeam team;

    public THungarianTeamMarshaller( THungarianTeam team ) { this.team = team; }

    @Override
    public void marshal( ResponseWriter writer ) {
        ResponseField[] fields = THungarianTeam.$responseFields;

        writer.writeString( fields[ 0 ], team.__typename );
        // The casts match the forCustomType entries at indices 1 and 2.
        writer.writeCustom( (ResponseField.CustomTypeField) fields[ 1 ], team.medals );
        writer.writeCustom( (ResponseField.CustomTypeField) fields[ 2 ], team.participants );
        // A null schedule is written as a null object instead of building a marshaller around
        // null.
        writer.writeObject( fields[ 3 ],
                (team.schedule != null) ? new THungarianTeamScheduleMarshaller( team.schedule ) : null );
    }
}
