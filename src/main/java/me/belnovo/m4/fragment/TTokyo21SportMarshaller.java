/*
 * Writes a TTokyo21Sport back through a ResponseWriter, field by field, at the same
 * $responseFields indices the Mapper reads. Custom-scalar fields are cast to CustomTypeField, and
 * the results and schedule objects are delegated to their own marshallers.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TTokyo21SportMarshaller implements ResponseFieldMarshaller {
    public final TTokyo21Sport sport;

    public TTokyo21SportMarshaller(TTokyo21Sport sport) {
        this.sport = sport;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] responseFields = TTokyo21Sport.$responseFields;
        writer.writeString(responseFields[0], sport.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[1], sport.sportId);
        writer.writeString(responseFields[2], sport.title);
        writer.writeString(responseFields[3], sport.pictogram);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[4], sport.details);
        // The nested marshaller is created only for a present value. A null results or schedule is
        // written as a null object, matching the optional fields on the reading side.
        writer.writeObject(responseFields[5], sport.results == null ? null : new TTokyo21SportResultsMarshaller(sport.results));
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[6], sport.medals);
        writer.writeCustom((ResponseField.CustomTypeField) responseFields[7], sport.locations);
        writer.writeObject(responseFields[8], sport.schedule == null ? null : new TTokyo21SportScheduleMarshaller(sport.schedule));
    }
}
