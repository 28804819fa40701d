/*
 * Writes a TProgram.Video's __typename and custom-typed id through a ResponseWriter, using the
 * indexes that Video.Mapper reads.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class VideoMarshaller implements ResponseFieldMarshaller {
    public final TProgram.Video video;
    public VideoMarshaller(TProgram.Video video) {
        this.video = video;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TProgram.Video.$responseFields[0], video.__typename);
        // The cast matches index 1 being built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) TProgram.Video.$responseFields[1], video.id);
    }
}
