package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedCategory. Index 1 is the required ID custom type, so it goes through writeCustom
 * like TVideo's own id.
 */
public class RelatedCategoryMarshaller implements ResponseFieldMarshaller {
    public final TVideo.RelatedCategory relatedCategory;

    public RelatedCategoryMarshaller(TVideo.RelatedCategory relatedCategory) {
        this.relatedCategory = relatedCategory;
    }

    public void marshal(ResponseWriter writer) {
        writer.writeString(TVideo.RelatedCategory.$responseFields[0], this.relatedCategory.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) TVideo.RelatedCategory.$responseFields[1], this.relatedCategory.id);
    }
}
