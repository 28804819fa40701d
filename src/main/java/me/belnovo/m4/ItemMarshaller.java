/*
 * Writes one search item back through an Apollo ResponseWriter. It writes __typename first, then
 * each branch that is set, in the order Article, Gallery, Video, NewsItem. Each branch goes to its
 * own marshaller with the same writer, so the branch fields sit at the item's level.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class ItemMarshaller implements ResponseFieldMarshaller
{
  private final SearchByTagQuery.Item item;

  public ItemMarshaller(SearchByTagQuery.Item item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    publicWriter.writeString(SearchByTagQuery.Item.$responseFields[0], this.item.__typename);
    // The four checks are independent, not else-if. With no branch set only __typename is written,
    // and with several set each is written in turn, each repeating __typename.
    if (this.item.asArticle != null) {
      final SearchByTagQuery.AsArticle article = this.item.asArticle;
      final AsArticleMarshaller fragMarshaller = new AsArticleMarshaller(article);
      fragMarshaller.marshal(publicWriter);
    }
    if (this.item.asGallery != null) {
      final SearchByTagQuery.AsGallery gallery = this.item.asGallery;
      final AsGalleryMarshaller fragMarshaller = new AsGalleryMarshaller(gallery);
      fragMarshaller.marshal(publicWriter);
    }
    if (this.item.asVideo != null) {
      final SearchByTagQuery.AsVideo video = this.item.asVideo;
      final AsVideoMarshaller fragMarshaller = new AsVideoMarshaller(video);
      fragMarshaller.marshal(publicWriter);
    }
    if (this.item.asNewsItem != null) {
      final SearchByTagQuery.AsNewsItem newsItem = this.item.asNewsItem;
      final AsNewsItemMarshaller fragMarshaller = new AsNewsItemMarshaller(newsItem);
      fragMarshaller.marshal(publicWriter);
    }
  }
}
