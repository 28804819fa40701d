/*
 * Writes an AsGallery inline fragment: its __typename at AsGallery.$responseFields[0], then the
 * wrapped TGallery through TGallery.Marshaller on the same writer. When tGallery is null, as the
 * mapper leaves it for type names outside TGallery.POSSIBLE_TYPES, only __typename is written.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AsGalleryMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent.AsGallery gallery;

    public AsGalleryMarshaller(TLiveVideoRelatedContent.AsGallery gallery) {
        this.gallery = gallery;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.AsGallery.$responseFields[0], this.gallery.__typename);
        TLiveVideoRelatedContent.AsGallery.Fragments fragments = this.gallery.fragments;
        TGallery tGallery = fragments.tGallery;
        if (tGallery != null) {
            new TGallery.Marshaller(tGallery).marshal(writer);
        }
    }
}
