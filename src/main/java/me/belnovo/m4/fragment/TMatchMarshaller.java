/*
 * Writes a TMatch back through a ResponseWriter, one field at a time, in the same index order that
 * TMatch.Mapper reads from $responseFields. Nested video and live objects are delegated to their
 * own marshallers.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TMatchMarshaller implements ResponseFieldMarshaller {

    public final TMatch match;

    public TMatchMarshaller(TMatch match) {
        this.match = match;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TMatch.$responseFields[0], match.__typename);
        // Custom-type fields go through writeCustom with the descriptor cast to CustomTypeField.
        // These indices must stay in step with TMatch.$responseFields; otherwise a value lands
        // under the wrong field name or the cast fails.
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[1], match.id);
        writer.writeString(TMatch.$responseFields[2], match.city);
        writer.writeString(TMatch.$responseFields[3], match.stadion);
        writer.writeString(TMatch.$responseFields[4], match.teamA);
        writer.writeString(TMatch.$responseFields[5], match.teamB);
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[6], match.details);
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[7], match.heatMap);
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[8], match.lineup);
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[9], match.statistics);
        // A null video or live is written as a null object. Otherwise the matching marshaller
        // writes the nested __typename and its fragment.
        writer.writeObject(TMatch.$responseFields[10], match.video != null ? new TMatchVideoMarshaller(match.video) : null);
        writer.writeObject(TMatch.$responseFields[11], match.live != null ? new TMatchLiveMarshaller(match.live) : null);
        writer.writeCustom((ResponseField.CustomTypeField) TMatch.$responseFields[12], match.startDateTime);
    }
}
