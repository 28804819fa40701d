package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.fragment.TGallery;
import me.belnovo.m4.fragment.TGallery$1;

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
      // TGallery$1 gets the same writer, so the fragment's fields land at this object's level.
      final TGallery$1 fragMarshaller = new TGallery$1(tGallery);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
