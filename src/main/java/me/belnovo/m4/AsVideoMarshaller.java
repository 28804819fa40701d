package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.fragment.TVideo;
import me.belnovo.m4.fragment.TVideoMarshaller;

/**
 * Writes an AsVideo: __typename first, then the TVideo fragment only if one was read.
 */
public class AsVideoMarshaller implements ResponseFieldMarshaller
{
  private final SearchByTagQuery.AsVideo video;

  public AsVideoMarshaller(SearchByTagQuery.AsVideo video) {
    this.video = video;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    publicWriter.writeString(SearchByTagQuery.AsVideo.$responseFields[0], this.video.__typename);
    SearchByTagQuery.AsVideo.Fragments fragments = this.video.fragments;
    if (fragments.tVideo != null) { // if there's a TVideo fragment to write.
      final TVideo tVideo = fragments.tVideo;
      // TVideoMarshaller gets the same writer, so the fragment's fields land at this object's level.
      final TVideoMarshaller fragMarshaller = new TVideoMarshaller(tVideo);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
