/*
 * Writes an AsVideo inline fragment: its __typename at AsVideo.$responseFields[0], then the
 * wrapped TVideo through TVideoMarshaller on the same writer. When tVideo is null, as the mapper
 * leaves it for non-matching type names, only __typename is written.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AsVideoMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.AsVideo video;

    public AsVideoMarshaller(TLiveVideoRelatedContent.AsVideo video) {
        this.video = video;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.AsVideo.$responseFields[0], this.video.__typename);
        TLiveVideoRelatedContent.AsVideo.Fragments fragments = this.video.fragments;
        TVideo tVideo = fragments.tVideo;
        if (tVideo != null) {
            new TVideoMarshaller(tVideo).marshal(writer);
        }
    }
}
