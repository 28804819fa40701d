/*
 * Writes a search result's __typename, items list and nextToken, in the order of
 * Result.$responseFields, handing each list element to an ItemMarshaller as a nested object.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class ResultMarshaller implements ResponseFieldMarshaller {
  private final SearchByTagQuery.Result result;

  public ResultMarshaller(SearchByTagQuery.Result result) {
    this.result = result;
  }

  @Override
  public void marshal(ResponseWriter publicWriter) {
    final ResponseWriter writer = publicWriter;
    writer.writeString(SearchByTagQuery.Result.$responseFields[0], this.result.__typename);
    writer.writeList(SearchByTagQuery.Result.$responseFields[1], this.result.items, new ResponseWriter.ListWriter() {
      @Override public void write(java.util.List items, final ResponseWriter.ListItemWriter writer) {
          for (Object value : items) {
          // The cast throws ClassCastException for any element that is not an Item. Here writer is
          // the list-item writer, which shadows the outer local.
          final SearchByTagQuery.Item item = (SearchByTagQuery.Item)value;
          writer.writeObject(new ItemMarshaller(item));
          }
      }
    });
    writer.writeString(SearchByTagQuery.Result.$responseFields[2], this.result.nextToken);
  }
}
