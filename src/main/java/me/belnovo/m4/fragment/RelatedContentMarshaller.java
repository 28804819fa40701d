/*
 * Writes one element of relatedContents to a ResponseWriter. It writes the item's __typename first
 * and then hands each non-null view to its own marshaller, which writes the view's __typename and
 * its wrapped named fragment.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class RelatedContentMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.RelatedContent content;

    public RelatedContentMarshaller(TLiveVideoRelatedContent.RelatedContent relatedContent) {
        this.content = relatedContent;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.RelatedContent.$responseFields[0], this.content.__typename);
        // Each check runs on its own, in the same order as entries 1 to 4 of
        // RelatedContent.$responseFields. Every non-null view is written, and an item with no
        // views produces only its __typename.
        if (this.content.asArticle != null) {
            new AsArticleMarshaller(this.content.asArticle).marshal(writer);
        }
        if (this.content.asGallery != null) {
            new AsGalleryMarshaller(this.content.asGallery).marshal(writer);
        }
        if (this.content.asVideo != null) {
            new AsVideoMarshaller(this.content.asVideo).marshal(writer);
        }
        if (this.content.asNewsItem != null) {
            new AsNewsItemMarshaller(this.content.asNewsItem).marshal(writer);
        }
    }
}
