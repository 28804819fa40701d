package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a TNewsItem into the normalized cache, one field per $responseFields entry and in the
 * same order Mapper reads them.
 */
public class TNewsItemMarshaller implements ResponseFieldMarshaller {

  public final TNewsItem item;

  public TNewsItemMarshaller(TNewsItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    ResponseField[] fields = TNewsItem.$responseFields;
    // Only a CacheResponseWriter is accepted. Any other ResponseWriter throws ClassCastException.
    ResponseWriter cacheResponseWriter = writer;
    cacheResponseWriter.writeString(fields[0], item.__typename);
    // Index 1 is the custom ID field, hence the cast.
    cacheResponseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], item.id);
    cacheResponseWriter.writeString(fields[2], item.guid);
    cacheResponseWriter.writeString(fields[3], item.title);
    cacheResponseWriter.writeString(fields[4], item.subTitle);
    cacheResponseWriter.writeString(fields[5], item.lead);
    cacheResponseWriter.writeString(fields[6], item.body);
    cacheResponseWriter.writeString(fields[7], item.source);
    cacheResponseWriter.writeInt(fields[8], item.order);
    cacheResponseWriter.writeBoolean(fields[9], item.featured);
    cacheResponseWriter.writeInt(fields[10], item.cover);
    cacheResponseWriter.writeInt(fields[11], item.coverOrder);
    cacheResponseWriter.writeString(fields[12], item.originalUrl);
    cacheResponseWriter.writeString(fields[13], item.editDate);
    cacheResponseWriter.writeString(fields[14], item.pubDate);
    cacheResponseWriter.writeString(fields[15], item.image);
    cacheResponseWriter.writeInt(fields[16], item.version);
    // A null nested object is written with a null marshaller instead of a marshaller wrapping
    // null. The nested marshallers dereference their value unguarded.
    cacheResponseWriter.writeObject(fields[17], item.relatedCategory != null ? new RelatedCategoryMarshaller(item.relatedCategory) : null);
    cacheResponseWriter.writeObject(fields[18], item.tokyo2020_sport != null ? new Tokyo2020SportMarshaller(item.tokyo2020_sport) : null);
    cacheResponseWriter.writeString(fields[19], item.branding);
    cacheResponseWriter.writeString(fields[20], item.coverTitle);
    cacheResponseWriter.writeString(fields[21], item.url);
    cacheResponseWriter.writeString(fields[22], item.posts);
  }
}
