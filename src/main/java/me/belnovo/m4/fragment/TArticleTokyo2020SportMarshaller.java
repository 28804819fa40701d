/*
 * Writes a TArticle.Tokyo2020_sport through a ResponseWriter, and TArticleMarshaller creates one
 * only for a non-null tokyo2020_sport. It writes the four entries of
 * Tokyo2020_sport.$responseFields by index, with sportId as a custom scalar; sportId, title and
 * pictogram may be null.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TArticleTokyo2020SportMarshaller implements ResponseFieldMarshaller{
    public final TArticle.Tokyo2020_sport tokyo2020_sport;

    public TArticleTokyo2020SportMarshaller(TArticle.Tokyo2020_sport tokyo2020_sport) {
        this.tokyo2020_sport = tokyo2020_sport;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TArticle.Tokyo2020_sport.$responseFields[0], tokyo2020_sport.__typename);
        // The cast depends on entry 1 having been built with forCustomType.
        writer.writeCustom((ResponseField.CustomTypeField) TArticle.Tokyo2020_sport.$responseFields[1], tokyo2020_sport.sportId);
        writer.writeString(TArticle.Tokyo2020_sport.$responseFields[2], tokyo2020_sport.title);
        writer.writeString(TArticle.Tokyo2020_sport.$responseFields[3], tokyo2020_sport.pictogram);
    }
}
