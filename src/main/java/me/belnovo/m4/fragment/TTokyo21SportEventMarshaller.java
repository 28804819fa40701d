/*
 * Writes one TTokyo21Sport.Event back through a ResponseWriter using indices 0 to 2 of
 * Event.$responseFields, the same positions Event.Mapper reads, with eventId written as a custom
 * scalar.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TTokyo21SportEventMarshaller implements ResponseFieldMarshaller {
    public final TTokyo21Sport.Event event;

    public TTokyo21SportEventMarshaller(TTokyo21Sport.Event event) {
        this.event = event;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] responseFields = TTokyo21Sport.Event.$responseFields;
        writer.writeString(responseFields[0], event.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], event.eventId);
        writer.writeString(responseFields[2], event.name);
    }
}
