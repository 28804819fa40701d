/*
 * Writes a TLiveVideoRelatedContent to a ResponseWriter field by field, in the index order of
 * TLiveVideoRelatedContent.$responseFields, which is the same order its Mapper reads them. Nested
 * objects and list items are handed to RelatedCategoryMarshaller, RelatedNewsFeedMarshaller and
 * RelatedContentMarshaller.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TLiveVideoRelatedContentMarshaller implements ResponseFieldMarshaller {
    private final TLiveVideoRelatedContent content;

    public TLiveVideoRelatedContentMarshaller(TLiveVideoRelatedContent content) {
        this.content = content;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(TLiveVideoRelatedContent.$responseFields[0], content.__typename);
        // Indices 1 to 6 are cast to CustomTypeField, which holds because they are forCustomType
        // entries. Optional values such as details are passed on even when null.
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[1], content.id);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[2], content.details);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[3], content.lineup);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[4], content.locationWeather);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[5], content.heatMap);
        writer.writeCustom((ResponseField.CustomTypeField) TLiveVideoRelatedContent.$responseFields[6], content.statistics);
        ResponseField responseField = TLiveVideoRelatedContent.$responseFields[7];
        TLiveVideoRelatedContent.RelatedCategory relatedCategory = this.content.relatedCategory;
        // A missing relatedCategory is written as a null marshaller. The static type here selects
        // the RelatedCategoryMarshaller constructor that fills only its first field, so its
        // marshal takes the final else branch.
        writer.writeObject(responseField, relatedCategory != null ? new RelatedCategoryMarshaller(relatedCategory) : null);
        ResponseField responseField2 = TLiveVideoRelatedContent.$responseFields[8];
        TLiveVideoRelatedContent.RelatedNewsFeed relatedNewsFeed = this.content.relatedNewsFeed;
        writer.writeObject(responseField2, relatedNewsFeed != null ? new RelatedNewsFeedMarshaller(relatedNewsFeed) : null);
        writer.writeList(TLiveVideoRelatedContent.$responseFields[9], this.content.relatedContents, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Items are written in list order. A null item is written as a null object; any
                // other item is cast to RelatedContent, so a list holding another type fails with
                // ClassCastException.
                for (Object obj : items) {
                  if (obj == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  TLiveVideoRelatedContent.RelatedContent relatedContent = (TLiveVideoRelatedContent.RelatedContent) obj;
                  listItemWriter.writeObject(new RelatedContentMarshaller(relatedContent));
                }
            }
        });
    }
}
