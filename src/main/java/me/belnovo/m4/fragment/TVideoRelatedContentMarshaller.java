/*
 * Writes a whole TVideoRelatedContent to a ResponseWriter in the same index order that
 * TVideoRelatedContent.Mapper reads it: __typename, six custom-typed scalars, the two nested
 * objects through their own marshallers, and the relatedContents list item by item. The marshaller
 * keeps a reference to the content and reads it only when marshal is called.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TVideoRelatedContentMarshaller implements ResponseFieldMarshaller {

    @Override
    public void marshal(ResponseWriter writer) {
        // A null relatedCategory or relatedNewsFeed is written as a null object rather than skipped.
        final ResponseField[] $responseFields = TVideoRelatedContent.$responseFields;
        writer.writeString($responseFields[0], content.__typename);
        // Each scalar entry is cast to CustomTypeField because writeCustom uses it to pick the ID
        // or AWSURL adapter; the nullable AWSURL values are passed through as they are.
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], content.id);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[2], content.details);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[3], content.lineup);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[4], content.locationWeather);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[5], content.heatMap);
        writer.writeCustom((ResponseField.CustomTypeField)$responseFields[6], content.statistics);
        writer.writeObject($responseFields[7], this.content.relatedCategory != null ? new TVideoRelatedContentRelatedCategoryMarshaller(content.relatedCategory) : null);
        writer.writeObject($responseFields[8], content.relatedNewsFeed != null ? new TVideoRelatedContentRelatedNewsFeedMarshaller(content.relatedNewsFeed) : null);
        // The anonymous ListWriter receives the list being written and emits one object entry per
        // element through listItemWriter.
        writer.writeList($responseFields[9], content.relatedContents, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  // A null element is kept as a null entry, so positions in the written list match
                  // the original.
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  // Every non-null element must be a RelatedContent; anything else fails this
                  // cast.
                  TVideoRelatedContent.RelatedContent itemValue = (TVideoRelatedContent.RelatedContent)value;
                  listItemWriter.writeObject(new TVideoRelatedContentRelatedContentMarshaller(itemValue));
                }
            }
        });
    }
    public final TVideoRelatedContent content;
    public TVideoRelatedContentMarshaller(TVideoRelatedContent content) { this.content = content;}
}
