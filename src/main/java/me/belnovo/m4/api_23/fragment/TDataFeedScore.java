/*
 * Models a DataFeedScore response object with a required __typename, an optional period enum and
 * an optional integer value. Mapper reads period as a string and turns it into a DataFeedPeriod by
 * constant name; marshaller() writes the constant's name() back, so the enum travels as a string
 * both ways. Instances are immutable, with toString and hashCode cached on first use.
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
import me.belnovo.m4.api_23.type.DataFeedPeriod;

public class TDataFeedScore implements GraphqlFragment {
  /**
   * Entry 1 is declared as a string field although the model holds an enum; the conversion happens
   * in Mapper.map() and marshal(). Both methods address these entries by position.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("period", "period", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("value", "value", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TDataFeedScore on DataFeedScore {\n" +
      "  __typename\n" +
      "  period\n" +
      "  value\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("DataFeedScore"));

  final String __typename;

  final DataFeedPeriod period;

  final Integer value;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TDataFeedScore(String __typename, DataFeedPeriod period, Integer value) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.period = period;
    this.value = value;
  }

  public String __typename() {
    return this.__typename;
  }

  public DataFeedPeriod period() {
    return this.period;
  }

  public Integer value() {
    return this.value;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TDataFeedScore.this.__typename);
        // A null period is written as null rather than calling name().
        writer.writeString($responseFields[1], TDataFeedScore.this.period != null ? TDataFeedScore.this.period.name() : null);
        writer.writeInt($responseFields[2], TDataFeedScore.this.value);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TDataFeedScore{"
        + "__typename=" + __typename + ", "
        + "period=" + period + ", "
        + "value=" + value
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TDataFeedScore) {
      TDataFeedScore that = (TDataFeedScore) o;
      return this.__typename.equals(that.__typename)
          && ((this.period == null) ? (that.period == null) : this.period.equals(that.period))
          && ((this.value == null) ? (that.value == null) : this.value.equals(that.value));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      // Enum hashCode is identity-based, so this result can differ between JVM runs. Equal objects
      // still hash alike within one run.
      h ^= (period == null) ? 0 : period.hashCode();
      h *= 1000003;
      h ^= (value == null) ? 0 : value.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TDataFeedScore> {

    @Override
    public TDataFeedScore map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The string must match a DataFeedPeriod constant name exactly, since valueOf is
      // case-sensitive. Any other string is caught and mapped to null instead of failing the whole
      // read.
      final String periodStr = reader.readString($responseFields[1]);
      final DataFeedPeriod period;
      if (periodStr != null) {
        DataFeedPeriod parsedPeriod;
        try {
          parsedPeriod = DataFeedPeriod.valueOf(periodStr);
        } catch (IllegalArgumentException e) {
          parsedPeriod = null;
        }
        period = parsedPeriod;
      } else {
        period = null;
      }
      // The Integer stays null when the reader returns null; nothing here substitutes 0.
      final Integer value = reader.readInt($responseFields[2]);
      return new TDataFeedScore(__typename, period, value);
    }
  }
}
