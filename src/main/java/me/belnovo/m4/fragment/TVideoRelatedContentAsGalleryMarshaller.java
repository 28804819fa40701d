/*
 * Writes a TVideoRelatedContent.AsGallery into a ResponseWriter: __typename through AsGallery's
 * field 0, then the gallery fragment's fields into the same writer when fragments.tGallery is set.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentAsGalleryMarshaller implements ResponseFieldMarshaller {
    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] $responseFields = TVideoRelatedContent.AsGallery.$responseFields;
        writer.writeString($responseFields[0], gallery.__typename);
        final TGallery tGallery = gallery.fragments.tGallery;
        // A null tGallery leaves only __typename written; the fragment marshaller is skipped
        // entirely.
        if (tGallery != null) {
            (new TGallery.Marshaller(tGallery)).marshal(writer);
        }
    }

    public final TVideoRelatedContent.AsGallery gallery;
    public TVideoRelatedContentAsGalleryMarshaller(TVideoRelatedContent.AsGallery gallery) {
        this.gallery = gallery;
    }
}
