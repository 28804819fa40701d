package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a TArticle back out field by field, in the same index order that TArticle.Mapper reads.
 */
public class TArticleMarshaller implements ResponseFieldMarshaller{
    public final TArticle article;

    public TArticleMarshaller(TArticle article) {
        this.article = article;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Because of this cast, marshal works only with a CacheResponseWriter. Any other
        // ResponseWriter raises ClassCastException before anything is written.
        ResponseWriter writer1 = writer;
        writer1.writeString(TArticle.$responseFields[0], article.__typename);
        // id goes through writeCustom with the custom-type descriptor, matching how Mapper reads
        // it.
        writer1.writeCustom((ResponseField.CustomTypeField) TArticle.$responseFields[1], article.id);
        writer1.writeString(TArticle.$responseFields[2], article.guid);
        writer1.writeString(TArticle.$responseFields[3], article.title);
        writer1.writeString(TArticle.$responseFields[4], article.subTitle);
        writer1.writeString(TArticle.$responseFields[5], article.lead);
        writer1.writeString(TArticle.$responseFields[6], article.body);
        writer1.writeString(TArticle.$responseFields[7], article.source);
        writer1.writeInt(TArticle.$responseFields[8], article.order);
        writer1.writeBoolean(TArticle.$responseFields[9], article.featured);
        writer1.writeInt(TArticle.$responseFields[10], article.cover);
        writer1.writeInt(TArticle.$responseFields[11], article.coverOrder);
        writer1.writeString(TArticle.$responseFields[12], article.originalUrl);
        writer1.writeString(TArticle.$responseFields[13], article.redirectLink);
        writer1.writeString(TArticle.$responseFields[14], article.streamId);
        writer1.writeString(TArticle.$responseFields[15], article.editDate);
        writer1.writeString(TArticle.$responseFields[16], article.pubDate);
        writer1.writeString(TArticle.$responseFields[17], article.image);
        writer1.writeInt(TArticle.$responseFields[18], article.version);
        // For an absent nested object, null is passed instead of a marshaller, so no marshaller is
        // built around a null reference.
        writer1.writeObject(TArticle.$responseFields[19], article.relatedCategory != null ? new TArticleRelatedCategoryMarshaller(article.relatedCategory) : null);
        writer1.writeObject(TArticle.$responseFields[20], article.tokyo2020_sport != null ? new TArticleTokyo2020SportMarshaller(article.tokyo2020_sport) : null);
        writer1.writeString(TArticle.$responseFields[21], article.branding);
        writer1.writeString(TArticle.$responseFields[22], article.url);
        writer1.writeString(TArticle.$responseFields[23], article.categoryName);
    }
}
