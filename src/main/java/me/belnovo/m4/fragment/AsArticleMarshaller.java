/*
 * Writes an AsArticle inline fragment to a ResponseWriter: first its __typename at
 * AsArticle.$responseFields[0], then the fields of the wrapped TArticle through TArticleMarshaller
 * on the same writer, but only when the fragment holder carries an article.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AsArticleMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.AsArticle article;

    public AsArticleMarshaller(TLiveVideoRelatedContent.AsArticle article) {
        this.article = article;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.AsArticle.$responseFields[0], this.article.__typename);
        TLiveVideoRelatedContent.AsArticle.Fragments fragments = this.article.fragments;
        TArticle tArticle = fragments.tArticle;
        if (tArticle != null) {
            new TArticleMarshaller(tArticle).marshal(writer);
        }
    }
}
