package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a BumperVideo using TVideo.BumperVideo.$responseFields indexes, in step with
 * BumperVideo.Mapper.
 */
public class BumperVideoMarshaller implements ResponseFieldMarshaller {
    public final TVideo.BumperVideo bumperVideo;

    public BumperVideoMarshaller(TVideo.BumperVideo bumperVideo) {
        this.bumperVideo = bumperVideo;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(TVideo.BumperVideo.$responseFields[0], this.bumperVideo.__typename);
        writer.writeString(TVideo.BumperVideo.$responseFields[1], this.bumperVideo.hls);
    }
}
