/*
 * Writes a TVideoRelatedContent.AsVideo into a ResponseWriter: __typename through AsVideo's field
 * 0, then the TVideo fragment's fields into the same writer when present.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentAsVideoMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] $responseFields = TVideoRelatedContent.AsVideo.$responseFields;
        writer.writeString($responseFields[0], video.__typename);
        final TVideo tVideo = video.fragments.tVideo;
        // A null tVideo leaves only __typename written; the fragment marshaller is never created.
        if (tVideo != null) {
            (new TVideoMarshaller(tVideo)).marshal(writer);
        }
    }

    public final TVideoRelatedContent.AsVideo video;
    public TVideoRelatedContentAsVideoMarshaller(TVideoRelatedContent.AsVideo video) { this.video = video;}
}
