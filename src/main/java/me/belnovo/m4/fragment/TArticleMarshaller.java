/*
 * Writes a TArticle back through an Apollo ResponseWriter, emitting each of its 24 fields against
 * the matching entry of TArticle.$responseFields, in the same order the Mapper reads them. Scalars
 * go through the writer's typed methods and id goes through writeCustom as a custom scalar. The
 * two nested objects are written by their own marshallers, which are created only when the nested
 * value is non-null.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TArticleMarshaller implements ResponseFieldMarshaller{
    public final TArticle article;

    public TArticleMarshaller(TArticle article) {
        this.article = article;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TArticle.$responseFields[0], article.__typename);
        // The cast holds only while entry 1 stays the forCustomType entry; moving it would fail
        // here at run time.
        writer.writeCustom((ResponseField.CustomTypeField) TArticle.$responseFields[1], article.id);
        writer.writeString(TArticle.$responseFields[2], article.guid);
        writer.writeString(TArticle.$responseFields[3], article.title);
        writer.writeString(TArticle.$responseFields[4], article.subTitle);
        writer.writeString(TArticle.$responseFields[5], article.lead);
        writer.writeString(TArticle.$responseFields[6], article.body);
        writer.writeString(TArticle.$responseFields[7], article.source);
        writer.writeInt(TArticle.$responseFields[8], article.order);
        writer.writeBoolean(TArticle.$responseFields[9], article.featured);
        writer.writeInt(TArticle.$responseFields[10], article.cover);
        writer.writeInt(TArticle.$responseFields[11], article.coverOrder);
        writer.writeString(TArticle.$responseFields[12], article.originalUrl);
        writer.writeString(TArticle.$responseFields[13], article.redirectLink);
        writer.writeString(TArticle.$responseFields[14], article.streamId);
        writer.writeString(TArticle.$responseFields[15], article.editDate);
        writer.writeString(TArticle.$responseFields[16], article.pubDate);
        writer.writeString(TArticle.$responseFields[17], article.image);
        writer.writeInt(TArticle.$responseFields[18], article.version);
        // An absent nested object is written as a null marshaller rather than an empty one.
        writer.writeObject(TArticle.$responseFields[19], article.relatedCategory != null ? new TArticleRelatedCategoryMarshaller(article.relatedCategory) : null);
        writer.writeObject(TArticle.$responseFields[20], article.tokyo2020_sport != null ? new TArticleTokyo2020SportMarshaller(article.tokyo2020_sport) : null);
        writer.writeString(TArticle.$responseFields[21], article.branding);
        writer.writeString(TArticle.$responseFields[22], article.url);
        writer.writeString(TArticle.$responseFields[23], article.categoryName);
    }
}
