/*
 * Holds a schedule fragment made of a type name, an optional list of dates and an optional URL.
 * Mapper reads __typename first, then reads each dates item as an AWSDATE scalar, then reads url
 * as an AWSURL scalar, and builds the object from them. TTokyo21ScheduleMarshaller writes the same
 * three values back through the same descriptors. toString and hashCode are computed once and
 * cached in volatile fields.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

public class TTokyo21Schedule {
  /**
   * Mapper and marshaller pick these entries by index 0 to 2. The dates entry is a list descriptor
   * with no item type, so the item scalar is supplied separately by the list reader and list
   * writer.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("dates", "dates", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("url", "url", null, true, CustomType.AWSURL, Collections.<ResponseField.Condition>emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Schedule"}));

  public final String __typename;

  public final List<String> dates;

  public final String url;

  /**
   * Only __typename is checked. The dates list reference is stored as passed.
   */
  public TTokyo21Schedule(String __typename, List<String> dates, String url) {
    Utils.checkNotNull(__typename, "__typename == null");
    this.__typename = __typename;
    this.dates = dates;
    this.url = url;
  }

  @Override
  public String toString() {
    if (this.$toString == null) {
      this.$toString = "TTokyo21Schedule{"
        + "__typename=" + __typename + ", "
        + "dates=" + dates + ", "
        + "url=" + url
        + "}";
    }
    return this.$toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TTokyo21Schedule) {
      TTokyo21Schedule that = (TTokyo21Schedule) o;
      // dates and url may be null, so each is compared null-aware, and two nulls count as equal.
      return this.__typename.equals(that.__typename)
       && ((this.dates == null) ? (that.dates == null) : this.dates.equals(that.dates))
       && ((this.url == null) ? (that.url == null) : this.url.equals(that.url));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is computed once behind the flag. Null dates or url each contribute 0 after their
    // multiply step.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (dates == null) ? 0 : dates.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public volatile String $toString;

  public volatile int $hashCode;

  public volatile boolean $hashCodeMemoized;

  public static final class Mapper implements ResponseFieldMapper<TTokyo21Schedule> {
    @Override
    public TTokyo21Schedule map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Each element is read as a CustomType.AWSDATE scalar and returned as a String.
      final List<String> dates = reader.readList($responseFields[1], new ResponseReader.ListReader<String>() {
        @Override
        public String read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readCustomType(CustomType.AWSDATE);
        }
      });
      // The AWSURL scalar is read as Object and cast to String for the url field.
      final String url = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      return new TTokyo21Schedule(__typename, dates, url);
    }
  }
}
