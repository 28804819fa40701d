/*
 * Writes one relatedContents item: __typename first, then each non-null variant view through its
 * own marshaller into the same writer. Variants are tried in the fixed order Article, Gallery,
 * Video, NewsItem, and if more than one is set, all of them are written.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentRelatedContentMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] $responseFields = TVideoRelatedContent.RelatedContent.$responseFields;
        writer.writeString($responseFields[0], content.__typename);
        // Each variant marshaller writes __typename again through its own field 0 before its
        // fragment fields.
        if (content.asArticle != null) {
            new TVideoRelatedContentAsArticleMarshaller(content.asArticle).marshal(writer);
        }
        if (content.asGallery != null) {
            new TVideoRelatedContentAsGalleryMarshaller(content.asGallery).marshal(writer);
        }
        if (content.asVideo != null) {
            new TVideoRelatedContentAsVideoMarshaller(content.asVideo).marshal(writer);
        }
        if (content.asNewsItem != null) {
            new TVideoRelatedContentAsNewsItemMarshaller(content.asNewsItem).marshal(writer);
        }
    }
    public final TVideoRelatedContent.RelatedContent content;
    public TVideoRelatedContentRelatedContentMarshaller(TVideoRelatedContent.RelatedContent content) { this.content = content; }
}
