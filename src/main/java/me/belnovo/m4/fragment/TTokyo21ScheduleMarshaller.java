/*
 * Writes a TTokyo21Schedule through a ResponseWriter, mirroring TTokyo21Schedule.Mapper.
 * __typename is written as a string, dates as a list of AWSDATE custom scalars, and url as an
 * AWSURL scalar through the descriptor at index 2.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import me.belnovo.m4.type.CustomType;

public class TTokyo21ScheduleMarshaller implements ResponseFieldMarshaller {
  public final TTokyo21Schedule schedule;

  public TTokyo21ScheduleMarshaller(final TTokyo21Schedule schedule) {
    this.schedule = schedule;
  }

  @Override
  public void marshal(final ResponseWriter writer) {
    writer.writeString(TTokyo21Schedule.$responseFields[0], schedule.__typename);
    writer.writeList(TTokyo21Schedule.$responseFields[1], schedule.dates, new ResponseWriter.ListWriter() {
      @Override
      public void write(java.util.List items, final ResponseWriter.ListItemWriter listItemWriter) {
        // Items arrive as plain Objects, and each one is passed to writeCustom with AWSDATE,
        // matching how the Mapper reads them.
        for (Object value : items) {
          listItemWriter.writeCustom(CustomType.AWSDATE, value);
        }
      }
    });
    writer.writeCustom((ResponseField.CustomTypeField) TTokyo21Schedule.$responseFields[2], schedule.url);
  }
}
