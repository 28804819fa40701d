/*
 * Writes a TVideoRelatedContent.AsArticle into a ResponseWriter: __typename through AsArticle's
 * field 0, then the article fragment's own fields into the same writer when fragments.tArticle is
 * present.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentAsArticleMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] $responseFields = TVideoRelatedContent.AsArticle.$responseFields;
        writer.writeString($responseFields[0], article.__typename);
        final TArticle tArticle = article.fragments.tArticle;
        // A null tArticle leaves only __typename written, with no placeholder for the missing
        // fragment.
        if (tArticle != null) {
            (new TArticleMarshaller(tArticle)).marshal(writer);
        }
    }

    public final TVideoRelatedContent.AsArticle article;

    public TVideoRelatedContentAsArticleMarshaller(TVideoRelatedContent.AsArticle article) {
        this.article = article;
    }
}
