/*
 * Turns one bumper-video object, from either the program model or the video model, back into
 * response fields through a ResponseWriter. Each constructor fills exactly one of the two fields
 * and sets the other to null, and marshal picks its field list by checking which one is set.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the two BumperVideo fields by index into TProgram.BumperVideo.$responseFields, or a
 * TVideo.BumperVideo using TVideo.BumperVideo.$responseFields indexes, in step with
 * BumperVideo.Mapper.
 */
public class BumperVideoMarshaller implements ResponseFieldMarshaller {
    public final TProgram.BumperVideo bumperVideo;
    public final TVideo.BumperVideo videoBumperVideo;
    public BumperVideoMarshaller(TProgram.BumperVideo bumperVideo) {
        this.bumperVideo = bumperVideo;
        this.videoBumperVideo = null;
    }

    public BumperVideoMarshaller(TVideo.BumperVideo bumperVideo) {
        this.bumperVideo = null;
        this.videoBumperVideo = bumperVideo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Only videoBumperVideo is tested here, so a null value passed to either constructor falls
        // through to the TProgram branch, which reads bumperVideo's fields directly; each
        // constructor expects a non-null argument.
        if (videoBumperVideo != null) {
            writer.writeString(TVideo.BumperVideo.$responseFields[0], this.videoBumperVideo.__typename);
            writer.writeString(TVideo.BumperVideo.$responseFields[1], this.videoBumperVideo.hls);
            return;
        }
        writer.writeString(TProgram.BumperVideo.$responseFields[0], bumperVideo.__typename);
        writer.writeString(TProgram.BumperVideo.$responseFields[1], bumperVideo.hls);
    }
}
