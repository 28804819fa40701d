/*
 * Serializes the relatedNewsFeed object of a TVideoRelatedContent; TVideoRelatedContentMarshaller
 * creates one only for a non-null feed.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedNewsFeed as __typename followed by the TNewsItem fields in the same writer.
 */
public class TVideoRelatedContentRelatedNewsFeedMarshaller implements ResponseFieldMarshaller {

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] fields = TVideoRelatedContent.RelatedNewsFeed.$responseFields;
        ResponseField typenameField = fields[0];
        String typename = this.feed.__typename;
        writer.writeString(typenameField, typename);
        // RelatedNewsFeed's constructor rejects a null fragments holder, so it is dereferenced
        // here without a check.
        TVideoRelatedContent.RelatedNewsFeed.Fragments fragments = this.feed.fragments;
        TNewsItem tNewsItem = fragments.tNewsItem;
        if (tNewsItem != null) {
            // A new TNewsItemMarshaller is created on each call and writes into this same writer
            // rather than into a nested object.
            TNewsItemMarshaller marshaller = new TNewsItemMarshaller(tNewsItem);
            marshaller.marshal(writer);
        }
    }

    public final TVideoRelatedContent.RelatedNewsFeed feed;

    public TVideoRelatedContentRelatedNewsFeedMarshaller(TVideoRelatedContent.RelatedNewsFeed feed) { this.feed = feed; }
}
