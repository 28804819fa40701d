package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RelatedCategory's two fields into the cache. The category passed in must be non-null.
 */
public class RelatedCategoryMarshaller implements ResponseFieldMarshaller {

  public final TNewsItem.RelatedCategory category;

  public RelatedCategoryMarshaller(TNewsItem.RelatedCategory category) {
    this.category = category;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    ResponseField[] fields = TNewsItem.RelatedCategory.$responseFields;
    // Only CacheResponseWriter is accepted. Field indices follow RelatedCategory.$responseFields.
    ResponseWriter cacheResponseWriter = writer;
    cacheResponseWriter.writeString(fields[0], category.__typename);
    cacheResponseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], category.id);
  }

}
