package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class RelatedNewsFeedMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.RelatedNewsFeed feed;

    public RelatedNewsFeedMarshaller(TLiveVideoRelatedContent.RelatedNewsFeed relatedNewsFeed) {
        this.feed = relatedNewsFeed;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.RelatedNewsFeed.$responseFields[0], this.feed.__typename);
        // fragments is read without a check; the RelatedNewsFeed constructor passes it through
        // checkNotNull. When tNewsItem is null, only __typename is written.
        TLiveVideoRelatedContent.RelatedNewsFeed.Fragments fragments = this.feed.fragments;
        TNewsItem tNewsItem = fragments.tNewsItem;
        if (tNewsItem != null) {
            new TNewsItemMarshaller(tNewsItem).marshal(writer);
        }
    }
}
