/*
 * Writes one gallery list item back into a response, first its __typename under the first Gallery
 * response field, then its TGallery fragment data through the fragment marshaller into the same
 * writer.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class GalleryMarshaller implements ResponseFieldMarshaller {

  public final GetGalleriesQuery.Gallery gallery;

  public GalleryMarshaller(GetGalleriesQuery.Gallery gallery) {
    this.gallery = gallery;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(GetGalleriesQuery.Gallery.$responseFields[0], gallery.__typename);
    gallery.fragments
      .marshaller()
      .marshal(writer);
  }
}
