package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class RelatedCategoryMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.RelatedCategory category;

    public RelatedCategoryMarshaller(TLiveVideoRelatedContent.RelatedCategory category) {
        this.category = category;
    }

    /**
     * Writes index 0, then index 1, of RelatedCategory.$responseFields. Index 1 must stay a
     * forCustomType entry for the cast to hold.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.RelatedCategory.$responseFields[0], this.category.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.RelatedCategory.$responseFields[1], this.category.id);
    }
}
