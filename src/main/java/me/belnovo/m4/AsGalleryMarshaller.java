package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.fragment.TGallery;

/**
 * Writes an AsGallery: __typename first, then the TGallery fragment only if one was read.
 */
public class AsGalleryMarshaller implements ResponseFieldMarshaller
{
  private final SearchByTagQuery.AsGallery gallery;

  public AsGalleryMarshaller(SearchByTagQuery.AsGallery gallery) {
    this.gallery = gallery;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    publicWriter.writeString(SearchByTagQuery.AsGallery.$responseFields[0], this.gallery.__typename);
    SearchByTagQuery.AsGallery.Fragments fragments = this.gallery.fragments;
    if (fragments.tGallery != null) { // if there's a TGallery fragment to write.
      final TGallery tGallery = fragments.tGallery;
      // TGallery.Marshaller gets the same writer, so the fragment's fields land at this object's level.
      final TGallery.Marshaller fragMarshaller = new TGallery.Marshaller(tGallery);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
