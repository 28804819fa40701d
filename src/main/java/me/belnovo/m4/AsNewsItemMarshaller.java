package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.fragment.TNewsItem;
import me.belnovo.m4.fragment.TNewsItemMarshaller;

/**
 * Writes an AsNewsItem: __typename first, then the TNewsItem fragment only if one was read.
 */
public class AsNewsItemMarshaller implements ResponseFieldMarshaller
{
  private final SearchByTagQuery.AsNewsItem item;

  public AsNewsItemMarshaller(SearchByTagQuery.AsNewsItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    publicWriter.writeString(SearchByTagQuery.AsNewsItem.$responseFields[0], this.item.__typename);
    SearchByTagQuery.AsNewsItem.Fragments fragments = this.item.fragments;
    if (fragments.tNewsItem != null) { // if there's a TNewsItem fragment to write.
      final TNewsItem tNewsItem = fragments.tNewsItem;
      // TNewsItemMarshaller gets the same writer, so the fragment's fields land at this object's level.
      final TNewsItemMarshaller fragMarshaller = new TNewsItemMarshaller(tNewsItem);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
