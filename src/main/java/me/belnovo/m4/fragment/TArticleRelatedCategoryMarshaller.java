/*
 * Writes a TArticle.RelatedCategory through a ResponseWriter; TArticleMarshaller creates one for
 * each non-null relatedCategory. Both entries of RelatedCategory.$responseFields are written by
 * index, with id written through writeCustom as a custom scalar.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TArticleRelatedCategoryMarshaller implements ResponseFieldMarshaller{
    public final TArticle.RelatedCategory relatedCategory;

    public TArticleRelatedCategoryMarshaller(TArticle.RelatedCategory relatedCategory) {
        this.relatedCategory = relatedCategory;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TArticle.RelatedCategory.$responseFields[0], relatedCategory.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) TArticle.RelatedCategory.$responseFields[1], relatedCategory.id);
    }
}
