/*
 * Writes a TNewsItem back through an Apollo ResponseWriter, mirroring TNewsItem.Mapper field by
 * field. Each write uses the descriptor at the index the Mapper reads from. The two object fields
 * are handed to their own marshallers so the writer can descend into them.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TNewsItemMarshaller implements ResponseFieldMarshaller {

  /**
   * Held by reference and read only when marshal runs; marshal dereferences it for every field, so
   * it must be non-null by then.
   */
  public final TNewsItem item;

  public TNewsItemMarshaller(TNewsItem item) {
    this.item = item;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // Uses the shared descriptor array so the indexes stay in step with the Mapper.
    ResponseField[] fields = TNewsItem.$responseFields;
    writer.writeString(fields[0], item.__typename);
    // The cast holds because index 1 was built with forCustomType.
    writer.writeCustom((ResponseField.CustomTypeField) fields[1], item.id);
    writer.writeString(fields[2], item.guid);
    writer.writeString(fields[3], item.title);
    writer.writeString(fields[4], item.subTitle);
    writer.writeString(fields[5], item.lead);
    writer.writeString(fields[6], item.body);
    writer.writeString(fields[7], item.source);
    writer.writeInt(fields[8], item.order);
    writer.writeBoolean(fields[9], item.featured);
    writer.writeInt(fields[10], item.cover);
    writer.writeInt(fields[11], item.coverOrder);
    writer.writeString(fields[12], item.originalUrl);
    writer.writeString(fields[13], item.editDate);
    writer.writeString(fields[14], item.pubDate);
    writer.writeString(fields[15], item.image);
    writer.writeInt(fields[16], item.version);
    // An absent nested object is written as a null object; otherwise it is wrapped in a marshaller
    // that the writer calls for its sub-fields.
    writer.writeObject(fields[17], item.relatedCategory != null ? new RelatedCategoryMarshaller(item.relatedCategory) : null);
    writer.writeObject(fields[18], item.tokyo2020_sport != null ? new Tokyo2020SportMarshaller(item.tokyo2020_sport) : null);
    writer.writeString(fields[19], item.branding);
    writer.writeString(fields[20], item.coverTitle);
    writer.writeString(fields[21], item.url);
    writer.writeString(fields[22], item.posts);
  }
}
