/*
 * Writes a TVideoRelatedContent.AsNewsItem into a ResponseWriter: __typename through AsNewsItem's
 * field 0, then the news-item fragment's fields into the same writer when present.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentAsNewsItemMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] $responseFields = TVideoRelatedContent.AsNewsItem.$responseFields;
        writer.writeString($responseFields[0], item.__typename);
        final TNewsItem tNewsItem = item.fragments.tNewsItem;
        // A null tNewsItem leaves only __typename written; no fragment output follows.
        if (tNewsItem != null) {
            (new TNewsItemMarshaller(tNewsItem)).marshal(writer);
        }
    }

    public final TVideoRelatedContent.AsNewsItem item;
    public TVideoRelatedContentAsNewsItemMarshaller(TVideoRelatedContent.AsNewsItem item) { this.item = item;
    }
}
