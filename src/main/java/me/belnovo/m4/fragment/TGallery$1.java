package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Objects;

/**
 * Writes a TGallery back through a ResponseWriter, using the same $responseFields indices that
 * Mapper reads.
 */
public class TGallery$1 implements ResponseFieldMarshaller {
    public final TGallery gallery;

    public TGallery$1(TGallery tGallery) {
        this.gallery = tGallery;
    }

    @Override
    public void marshal(ResponseWriter responseWriter) {
        ResponseField[] fields = TGallery.$responseFields;
        responseWriter.writeString(fields[0], this.gallery.__typename);
        responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.gallery.id);
        responseWriter.writeString(fields[2], this.gallery.guid);
        responseWriter.writeString(fields[3], this.gallery.title);
        responseWriter.writeString(fields[4], this.gallery.subTitle);
        responseWriter.writeString(fields[5], this.gallery.lead);
        responseWriter.writeString(fields[6], this.gallery.body);
        responseWriter.writeString(fields[7], this.gallery.source);
        responseWriter.writeInt(fields[8], this.gallery.order);
        responseWriter.writeBoolean(fields[9], this.gallery.featured);
        responseWriter.writeInt(fields[10], this.gallery.cover);
        responseWriter.writeString(fields[11], this.gallery.originalUrl);
        responseWriter.writeString(fields[12], this.gallery.editDate);
        responseWriter.writeString(fields[13], this.gallery.pubDate);
        responseWriter.writeString(fields[14], this.gallery.image);
        responseWriter.writeInt(fields[15], this.gallery.version);
        // Stays null when tokyo2020_sport is null, so writeObject receives null instead of a
        // marshaller.
        ResponseFieldMarshaller responseFieldMarshaller = null;
        // A marshaller is created only for a non-null relatedCategory; otherwise null is written
        // for the field.
        responseWriter.writeObject(fields[16], this.gallery.relatedCategory != null ? new TGallery$RelatedCategory$1(this.gallery.relatedCategory) : null);
        ResponseField responseField = fields[17];
        if (this.gallery.tokyo2020_sport != null) {
            responseFieldMarshaller = new TGallery$Tokyo2020_sport$1(this.gallery.tokyo2020_sport);
        }
        responseWriter.writeObject(responseField, responseFieldMarshaller);
        responseWriter.writeString(fields[18], this.gallery.branding);
        // Called once per list element
        responseWriter.writeList(fields[19], this.gallery.items, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object obj : items) {
                  if (obj == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  TGallery.Item item = (TGallery.Item) obj;
                  // A null element in items throws NullPointerException here, before any marshaller
                  // is created for it.
                  Objects.requireNonNull(item);
                  listItemWriter.writeObject(new TGallery$Item$1(item));
                }
            }
        });
    }
}
