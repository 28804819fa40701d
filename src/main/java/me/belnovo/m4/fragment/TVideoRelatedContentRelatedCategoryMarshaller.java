/*
 * Serializes a TVideoRelatedContent.RelatedCategory into a ResponseWriter as two fields,
 * __typename and its ID-typed id.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes both required fields at the indices RelatedCategory.Mapper reads.
 */
public class TVideoRelatedContentRelatedCategoryMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] $responseFields = TVideoRelatedContent.RelatedCategory.$responseFields;
        writer.writeString($responseFields[0], category.__typename);
        // The cast gives writeCustom the CustomType.ID adapter declared on that field.
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], category.id);
    }
    public final TVideoRelatedContent.RelatedCategory category;
    public TVideoRelatedContentRelatedCategoryMarshaller(TVideoRelatedContent.RelatedCategory category) { this.category = category; }
}
