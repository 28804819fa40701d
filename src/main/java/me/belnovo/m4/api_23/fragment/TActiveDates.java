/*
 * Holds one ActiveDates selection from a GraphQL response: a required __typename, an optional
 * event string and an optional list of dates carried as AWSDate custom values. Mapper.map reads
 * the three fields by position in $responseFields and builds the object. marshaller() writes them
 * back through the same descriptors, and each date goes through the AWSDATE custom type. toString
 * and hashCode are computed on first use and cached in volatile fields, and the final fields keep
 * those cached values valid.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import me.belnovo.m4.api_23.type.CustomType;

public class TActiveDates implements GraphqlFragment {
  /**
   * Mapper and marshaller both read this array by index, [0] to [2], so its order fixes which
   * value goes with which response key; only __typename is marked non-optional.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("event", "event", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("dates", "dates", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for the fragment; its field list must stay in step with $responseFields, or the
   * mapper and marshaller would use keys the query never asked for.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TActiveDates on ActiveDates {\n" +
      "  __typename\n" +
      "  event\n" +
      "  dates\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("ActiveDates"));

  final String __typename;

  final String event;

  final List<String> dates;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TActiveDates(String __typename, String event, List<String> dates) {
    // Only __typename is checked. event and dates may be null, and equals and hashCode treat two
    // nulls as matching values.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.event = event;
    this.dates = dates;
  }

  public String __typename() {
    return this.__typename;
  }

  public String event() {
    return this.event;
  }

  public List<String> dates() {
    return this.dates;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TActiveDates.this.__typename);
        writer.writeString($responseFields[1], TActiveDates.this.event);
        writer.writeList($responseFields[2], TActiveDates.this.dates, new ResponseWriter.ListWriter<String>() {
          @Override
          public void write(List<String> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (String item : items) {
              // Each date is written as the AWSDATE custom type rather than as a plain string, so
              // the writer converts it the same way it converts that scalar.
              listItemWriter.writeCustom(CustomType.AWSDATE, item);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TActiveDates{"
        + "__typename=" + __typename + ", "
        + "event=" + event + ", "
        + "dates=" + dates
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TActiveDates) {
      TActiveDates that = (TActiveDates) o;
      return this.__typename.equals(that.__typename)
          && ((this.event == null) ? (that.event == null) : this.event.equals(that.event))
          && ((this.dates == null) ? (that.dates == null) : this.dates.equals(that.dates));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Worked case: with __typename hash t and both event and dates null, h is 1000003 XOR t,
      // then multiplied by 1000003 twice, with int overflow wrapping. The flag marks the value as
      // computed, so a hash that happens to be 0 is still cached.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (event == null) ? 0 : event.hashCode();
      h *= 1000003;
      h ^= (dates == null) ? 0 : dates.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TActiveDates> {

    @Override
    public TActiveDates map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String event = reader.readString($responseFields[1]);
      final List<String> dates = reader.readList($responseFields[2], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          // readCustomType returns Object. The cast assumes AWSDATE values decode to String; any
          // other decoded class would raise ClassCastException here.
          return (String) listItemReader.readCustomType(CustomType.AWSDATE);
        }
      });
      return new TActiveDates(__typename, event, dates);
    }
  }
}
