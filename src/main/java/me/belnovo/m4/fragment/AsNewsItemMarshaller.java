/*
 * Writes an AsNewsItem inline fragment: its __typename at AsNewsItem.$responseFields[0], then the
 * wrapped TNewsItem through TNewsItemMarshaller on the same writer. A holder whose tNewsItem is
 * null, which AsNewsItem.Fragments allows, produces only the __typename.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AsNewsItemMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.AsNewsItem item;

    public AsNewsItemMarshaller(TLiveVideoRelatedContent.AsNewsItem asNewsItem) {
        this.item = asNewsItem;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.AsNewsItem.$responseFields[0], this.item.__typename);
        TLiveVideoRelatedContent.AsNewsItem.Fragments fragments = this.item.fragments;
        TNewsItem tNewsItem = fragments.tNewsItem;
        if (tNewsItem != null) {
            new TNewsItemMarshaller(tNewsItem).marshal(writer);
        }
    }
}
