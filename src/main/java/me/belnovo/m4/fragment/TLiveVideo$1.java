package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes one TLiveVideo back through the cache writer, using the same $responseFields indices that
 * TLiveVideo.Mapper reads. The two must change together.
 */
public class TLiveVideo$1 implements ResponseFieldMarshaller {
    public final TLiveVideo this$0;

    public TLiveVideo$1(TLiveVideo video) {
        this.this$0 = video;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Only a CacheResponseWriter is accepted, and any other ResponseWriter implementation
        // fails this cast with a ClassCastException.
        ResponseWriter cacheWriter = writer;
        cacheWriter.writeString(TLiveVideo.$responseFields[0], this$0.__typename);
        cacheWriter.writeCustom((ResponseField.CustomTypeField)TLiveVideo.$responseFields[1], this$0.id);
        cacheWriter.writeString(TLiveVideo.$responseFields[2], this$0.guid);
        cacheWriter.writeString(TLiveVideo.$responseFields[3], this$0.title);
        cacheWriter.writeString(TLiveVideo.$responseFields[4], this$0.subTitle);
        cacheWriter.writeString(TLiveVideo.$responseFields[5], this$0.lead);
        cacheWriter.writeString(TLiveVideo.$responseFields[6], this$0.body);
        cacheWriter.writeString(TLiveVideo.$responseFields[7], this$0.source);
        cacheWriter.writeInt(TLiveVideo.$responseFields[8], this$0.order);
        cacheWriter.writeBoolean(TLiveVideo.$responseFields[9], this$0.featured);
        cacheWriter.writeInt(TLiveVideo.$responseFields[10], this$0.cover);
        cacheWriter.writeInt(TLiveVideo.$responseFields[11], this$0.coverOrder);
        cacheWriter.writeString(TLiveVideo.$responseFields[12], this$0.originalUrl);
        cacheWriter.writeString(TLiveVideo.$responseFields[13], this$0.editDate);
        cacheWriter.writeString(TLiveVideo.$responseFields[14], this$0.pubDate);
        cacheWriter.writeString(TLiveVideo.$responseFields[15], this$0.image);
        cacheWriter.writeInt(TLiveVideo.$responseFields[16], this$0.version);
        // A nested marshaller is built only for a non-null relatedCategory. Wrapping null instead
        // would make its marshal dereference null.
        cacheWriter.writeObject(TLiveVideo.$responseFields[17], this$0.relatedCategory != null?new TLiveVideo$RelatedCategory$1(this$0.relatedCategory):null);
        cacheWriter.writeString(TLiveVideo.$responseFields[18], this$0.branding);
        cacheWriter.writeInt(TLiveVideo.$responseFields[19], this$0.layout);
        cacheWriter.writeString(TLiveVideo.$responseFields[20], this$0.streamId);
        cacheWriter.writeString(TLiveVideo.$responseFields[21], this$0.rtsp);
        cacheWriter.writeString(TLiveVideo.$responseFields[22], this$0.rtspGeo);
        cacheWriter.writeString(TLiveVideo.$responseFields[23], this$0.hls);
        cacheWriter.writeString(TLiveVideo.$responseFields[24], this$0.hlsGeo);
        cacheWriter.writeString(TLiveVideo.$responseFields[25], this$0.mss);
        cacheWriter.writeString(TLiveVideo.$responseFields[26], this$0.mssGeo);
    }
}
