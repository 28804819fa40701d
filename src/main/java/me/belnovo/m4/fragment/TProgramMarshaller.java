/*
 * Writes a TProgram back through a ResponseWriter, one field at a time in the same index order
 * that TProgram.Mapper reads. The twenty string fields are written directly, null ones included,
 * while each of the two nested objects is handed to its own marshaller.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TProgramMarshaller implements ResponseFieldMarshaller {
    /**
     * Must be non-null, because marshal reads its fields without checking.
     */
    public final TProgram program;
    public TProgramMarshaller(TProgram program) {
        this.program = program;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Each index matches the one TProgram.Mapper reads for the same field, so any reordering
        // of $responseFields has to be mirrored in both places.
        writer.writeString(TProgram.$responseFields[0], program.__typename);
        writer.writeString(TProgram.$responseFields[1], program.id);
        writer.writeString(TProgram.$responseFields[2], program.title);
        writer.writeString(TProgram.$responseFields[3], program.subtitle);
        writer.writeString(TProgram.$responseFields[4], program.description);
        writer.writeString(TProgram.$responseFields[5], program.startTime);
        writer.writeString(TProgram.$responseFields[6], program.endTime);
        writer.writeString(TProgram.$responseFields[7], program.length);
        writer.writeString(TProgram.$responseFields[8], program.guid);
        writer.writeString(TProgram.$responseFields[9], program.channelGuid);
        writer.writeString(TProgram.$responseFields[10], program.programGuid);
        writer.writeString(TProgram.$responseFields[11], program.videoGuid);
        writer.writeString(TProgram.$responseFields[12], program.pgRating);
        writer.writeString(TProgram.$responseFields[13], program.gemiusSeriesScs);
        writer.writeString(TProgram.$responseFields[14], program.gemiustipologyScty);
        writer.writeString(TProgram.$responseFields[15], program.gemiusTitleSct);
        writer.writeString(TProgram.$responseFields[16], program.token);
        writer.writeString(TProgram.$responseFields[17], program.image);
        writer.writeString(TProgram.$responseFields[18], program.preroll);
        writer.writeString(TProgram.$responseFields[19], program.postroll);
        // A nested marshaller is created only when the object is present; when bumperVideo is
        // null, writeObject receives null in place of a marshaller.
        writer.writeObject(TProgram.$responseFields[20], program.bumperVideo != null ? new BumperVideoMarshaller(program.bumperVideo) : null);
        // Same pattern for video, using VideoMarshaller for the TProgram.Video type.
        writer.writeObject(TProgram.$responseFields[21], program.video != null ? new VideoMarshaller(program.video) : null);
    }
}
