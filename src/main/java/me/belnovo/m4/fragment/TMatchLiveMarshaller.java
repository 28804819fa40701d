/*
 * Writes a TMatch.Live back through a ResponseWriter: its __typename at index 0 of
 * Live.$responseFields, then the fields of its TLiveVideo fragment through TLiveVideo.Marshaller.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TMatchLiveMarshaller implements ResponseFieldMarshaller {

    public final TMatch.Live live;

    public TMatchLiveMarshaller(TMatch.Live live) {
        this.live = live;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TMatch.Live.$responseFields[0], live.__typename);
        TLiveVideo tLiveVideo = live.fragments.tLiveVideo;
        if (tLiveVideo != null) {
            // writes the fields of the TLiveVideo fragment
            new TLiveVideo.Marshaller(tLiveVideo).marshal(writer);
        }
    }
}
