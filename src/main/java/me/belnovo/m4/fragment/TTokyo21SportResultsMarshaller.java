/*
 * Writes a TTokyo21Sport.Results back through a ResponseWriter: __typename, then the events list
 * with each item delegated to TTokyo21SportEventMarshaller, then url as a custom scalar. The
 * positions follow Results.$responseFields.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TTokyo21SportResultsMarshaller implements ResponseFieldMarshaller {
    public final TTokyo21Sport.Results results;

    public TTokyo21SportResultsMarshaller(TTokyo21Sport.Results results) {
        this.results = results;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] responseFields = TTokyo21Sport.Results.$responseFields;
        writer.writeString(responseFields[0], results.__typename);
        writer.writeList(responseFields[1], results.events, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                // Null items are written as null objects so that list positions stay aligned with
                // the input. Every other item is cast to TTokyo21Sport.Event, so an element of any
                // other type throws ClassCastException.
                for (Object value : items) {
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  listItemWriter.writeObject(new TTokyo21SportEventMarshaller((TTokyo21Sport.Event) value));
                }
            }
        });
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[2], results.url);
    }
}
