/*
 * Holds four optional text values and a required type name from a GraphQL response object of type
 * Gemius. Mapper reads each entry of $responseFields in array order into an immutable instance,
 * and marshaller() writes the same entries back in the same order. toString and hashCode are
 * computed once and cached in volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TGemius {
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
      Arrays.asList(
          "Gemius"
      )
  );

  /**
   * marshaller() and Mapper.map address these entries by index, so order changes must be kept in
   * step; only __typename is marked non-optional.
   */
  static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("seriesScs", "seriesScs", null, true, Collections.emptyList()),
      ResponseField.forString("tipologyScty", "tipologyScty", null, true, Collections.emptyList()),
      ResponseField.forString("titleSct", "titleSct", null, true, Collections.emptyList())
  };

  final String __typename;

  final String seriesScs;

  final String tipologyScty;

  final String titleSct;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TGemius(String __typename, String seriesScs,
      String tipologyScty, String titleSct) {
    // Rejects a null type name; the three other values may be null.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.seriesScs = seriesScs;
    this.tipologyScty = tipologyScty;
    this.titleSct = titleSct;
  }

  public String seriesScs() {
    return this.seriesScs;
  }

  public String tipologyScty() {
    return this.tipologyScty;
  }

  public String titleSct() {
    return this.titleSct;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], seriesScs);
        writer.writeString($responseFields[2], tipologyScty);
        writer.writeString($responseFields[3], titleSct);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TGemius{"
        + "__typename=" + __typename + ", "
        + "seriesScs=" + seriesScs + ", "
        + "tipologyScty=" + tipologyScty + ", "
        + "titleSct=" + titleSct
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TGemius) {
      TGemius that = (TGemius) o;
      // Null text values match only null; the type name is compared directly since it is never
      // null.
      return this.__typename.equals(that.__typename)
       && (this.seriesScs == null ? that.seriesScs == null : this.seriesScs.equals(that.seriesScs))
       && (this.tipologyScty == null ? that.tipologyScty == null : this.tipologyScty.equals(that.tipologyScty))
       && (this.titleSct == null ? that.titleSct == null : this.titleSct.equals(that.titleSct));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same scheme as the ranking fragment: h starts at 1, and each field multiplies by 1000003 and
    // XORs in its hash, with 0 for null.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (seriesScs == null) ? 0 : seriesScs.hashCode();
      h *= 1000003;
      h ^= (tipologyScty == null) ? 0 : tipologyScty.hashCode();
      h *= 1000003;
      h ^= (titleSct == null) ? 0 : titleSct.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TGemius> {
    @Override
    public TGemius map(ResponseReader reader) {
      // A response that lacks the type name makes the constructor call below throw.
      final String __typename = reader.readString($responseFields[0]);
      final String seriesScs = reader.readString($responseFields[1]);
      final String tipologyScty = reader.readString($responseFields[2]);
      final String titleSct = reader.readString($responseFields[3]);
      return new TGemius(__typename, seriesScs, tipologyScty, titleSct);
    }
  }
}
