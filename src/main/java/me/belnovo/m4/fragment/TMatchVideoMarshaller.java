/*
 * Writes a TMatch.Video back through a ResponseWriter: its __typename at index 0 of
 * Video.$responseFields, then the fields of its TVideo fragment through TVideoMarshaller.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TMatchVideoMarshaller implements ResponseFieldMarshaller {

    public final TMatch.Video video;

    public TMatchVideoMarshaller(TMatch.Video video) {
        this.video = video;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TMatch.Video.$responseFields[0], video.__typename);
        TVideo tVideo = video.fragments.tVideo;
        if (tVideo != null) {
            // writes the fields of the TVideo fragment
            new TVideoMarshaller(tVideo).marshal(writer);
        }
    }
}
