package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedCategory's two fields at the indices RelatedCategory.Mapper reads them from. The
 * caller builds one only for a non-null category.
 */
public class TLiveVideo$RelatedCategory$1 implements ResponseFieldMarshaller {
    public final TLiveVideo.RelatedCategory this$0;

    public TLiveVideo$RelatedCategory$1(TLiveVideo.RelatedCategory category) {
        this.this$0 = category;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseWriter cacheWriter = writer;
        cacheWriter.writeString(TLiveVideo.RelatedCategory.$responseFields[0], this$0.__typename);
        cacheWriter.writeCustom((ResponseField.CustomTypeField)TLiveVideo.RelatedCategory.$responseFields[1], this$0.id);
    }
}
