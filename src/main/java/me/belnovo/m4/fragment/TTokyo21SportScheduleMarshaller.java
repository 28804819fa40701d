/*
 * Writes a TTokyo21Sport.Schedule by emitting its __typename and then letting
 * TTokyo21ScheduleMarshaller write the wrapped fragment's fields.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class TTokyo21SportScheduleMarshaller implements ResponseFieldMarshaller {
    public final TTokyo21Sport.Schedule schedule;

    public TTokyo21SportScheduleMarshaller(TTokyo21Sport.Schedule schedule) {
        this.schedule = schedule;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        final ResponseField[] responseFields = TTokyo21Sport.Schedule.$responseFields;
        writer.writeString(responseFields[0], schedule.__typename);
        // The fragment marshaller writes into the same writer rather than a nested object, so the
        // schedule's fields sit alongside __typename at one level.
        final TTokyo21Schedule tTokyo21Schedule = schedule.fragments.tTokyo21Schedule;
        if (tTokyo21Schedule != null) {
            new TTokyo21ScheduleMarshaller(tTokyo21Schedule).marshal(writer);
        }
    }
}
