package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the two BumperVideo fields by index into TProgram.BumperVideo.$responseFields.
 */
public class BumperVideoMarshaller implements ResponseFieldMarshaller {
    public final TProgram.BumperVideo bumperVideo;
    public BumperVideoMarshaller(TProgram.BumperVideo bumperVideo) {
        this.bumperVideo = bumperVideo;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TProgram.BumperVideo.$responseFields[0], bumperVideo.__typename);
        writer.writeString(TProgram.BumperVideo.$responseFields[1], bumperVideo.hls);
    }
}
