package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedCategory: its type name and its required id.
 */
public class TGallery$RelatedCategory$1 implements ResponseFieldMarshaller {
    public final TGallery.RelatedCategory category;

    public TGallery$RelatedCategory$1(TGallery.RelatedCategory category) {
        this.category = category;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        ResponseField[] fields = TGallery.RelatedCategory.$responseFields;
        responseWriter.writeString(fields[0], this.category.__typename);
        // The cast is valid because entry 1 was built with forCustomType.
        responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.category.id);
    }
}
