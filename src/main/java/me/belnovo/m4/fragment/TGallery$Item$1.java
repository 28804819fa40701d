package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes one gallery Item in TGallery.Item.$responseFields index order.
 */
public class TGallery$Item$1 implements ResponseFieldMarshaller {
    public final TGallery.Item item;

    public TGallery$Item$1(TGallery.Item item) {
        this.item = item;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        // Indices 0 to 4 must line up with Item's field array; order and url may be written as
        // null.
        ResponseField[] fields = TGallery.Item.$responseFields;
        responseWriter.writeString(fields[0], this.item.__typename);
        responseWriter.writeInt(fields[1], this.item.order);
        responseWriter.writeString(fields[2], this.item.title);
        responseWriter.writeString(fields[3], this.item.type);
        responseWriter.writeString(fields[4], this.item.url);
    }
}
