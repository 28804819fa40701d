/*
 * Carries a LapRecord selection as five strings: __typename plus driverName, team, date and time.
 * It moves this data between Apollo response readers and writers. Mapper reads the values in
 * $responseFields order and hands them to the constructor, and the marshaller writes them back
 * through the same indices. Only __typename must be present, and date and time are kept as raw
 * strings with no parsing. equals compares all five fields null-safely, while hashCode and
 * toString are computed lazily and cached.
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

public class TLapRecord implements GraphqlFragment {
  /**
   * Mapper and marshaller share this index order, so inserting a field means shifting every later
   * index in both.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("driverName", "driverName", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("team", "team", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("date", "date", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("time", "time", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The field list here should stay in step with $responseFields, since Mapper reads only the keys
   * named there.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TLapRecord on LapRecord {\n" +
      "  __typename\n" +
      "  driverName\n" +
      "  team\n" +
      "  date\n" +
      "  time\n" +
      "}";

  /**
   * Only response objects typed LapRecord match this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("LapRecord"));

  final String __typename;

  final String driverName;

  final String team;

  final String date;

  final String time;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TLapRecord(String __typename, String driverName, String team, String date, String time) {
    // Null is refused only for __typename. The other four fields may be absent from a response and
    // then stay null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.driverName = driverName;
    this.team = team;
    this.date = date;
    this.time = time;
  }

  public String __typename() {
    return this.__typename;
  }

  public String driverName() {
    return this.driverName;
  }

  public String team() {
    return this.team;
  }

  public String date() {
    return this.date;
  }

  public String time() {
    return this.time;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Indices 0 to 4 are written in the same order Mapper reads them. Null optional values are
        // handed to the writer as they are.
        writer.writeString($responseFields[0], TLapRecord.this.__typename);
        writer.writeString($responseFields[1], TLapRecord.this.driverName);
        writer.writeString($responseFields[2], TLapRecord.this.team);
        writer.writeString($responseFields[3], TLapRecord.this.date);
        writer.writeString($responseFields[4], TLapRecord.this.time);
      }
    };
  }

  @Override
  public String toString() {
    // Cached after the first call. Null fields print as "null" through string concatenation.
    if ($toString == null) {
      $toString = "TLapRecord{"
        + "__typename=" + __typename + ", "
        + "driverName=" + driverName + ", "
        + "team=" + team + ", "
        + "date=" + date + ", "
        + "time=" + time
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TLapRecord) {
      TLapRecord that = (TLapRecord) o;
      // Only __typename skips the null test, because the constructor guarantees it. Two records
      // with the same values but different nulls differ, for example team null versus team "".
      return this.__typename.equals(that.__typename)
          && ((this.driverName == null) ? (that.driverName == null) : this.driverName.equals(that.driverName))
          && ((this.team == null) ? (that.team == null) : this.team.equals(that.team))
          && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
          && ((this.time == null) ? (that.time == null) : this.time.equals(that.time));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is stored before the volatile flag, so any thread that reads the flag as true also
    // reads the finished value.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Example with every optional field null: each XOR adds 0, so the result is (1000003 ^
      // __typename.hashCode()) multiplied by 1000003 four more times, wrapping on overflow.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (driverName == null) ? 0 : driverName.hashCode();
      h *= 1000003;
      h ^= (team == null) ? 0 : team.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (time == null) ? 0 : time.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TLapRecord> {

    @Override
    public TLapRecord map(ResponseReader reader) {
      // All five reads finish before construction, so a null __typename is caught by the
      // constructor after the whole row has been read.
      final String __typename = reader.readString($responseFields[0]);
      final String driverName = reader.readString($responseFields[1]);
      final String team = reader.readString($responseFields[2]);
      final String date = reader.readString($responseFields[3]);
      final String time = reader.readString($responseFields[4]);
      return new TLapRecord(__typename, driverName, team, date, time);
    }
  }
}
