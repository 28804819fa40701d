package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a Tokyo2020_sport into the cache. The sport must be non-null, although its fields may be
 * null.
 */
public class Tokyo2020SportMarshaller implements ResponseFieldMarshaller {

  public final TNewsItem.Tokyo2020_sport sport;

  public Tokyo2020SportMarshaller(TNewsItem.Tokyo2020_sport sport) {
    this.sport = sport;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    ResponseField[] fields = TNewsItem.Tokyo2020_sport.$responseFields;
    // Only CacheResponseWriter is accepted.
    ResponseWriter cacheResponseWriter = writer;
    cacheResponseWriter.writeString(fields[0], sport.__typename);
    // sportId may be null here, since its field is declared nullable.
    cacheResponseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], sport.sportId);
    cacheResponseWriter.writeString(fields[2], sport.title);
    cacheResponseWriter.writeString(fields[3], sport.pictogram);
  }

}
