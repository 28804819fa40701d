/*
 * Holds the four string fields of an Image selection and converts them to and from an Apollo
 * response. Mapper reads each field from a ResponseReader in $responseFields order and passes the
 * values to the constructor. The marshaller writes them back through the same array entries, so an
 * index must name the same field in both places. Only __typename is required; type, url and
 * description may be null. toString and hashCode are worked out on their first call and then
 * cached in volatile fields.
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

public class TImage implements GraphqlFragment {
  /**
   * Each entry pairs a response key with its nullability flag. The flag is false only for
   * __typename, which matches the constructor's null check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}";

  /**
   * Only a response object typed Image matches this fragment.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Image"));

  final String __typename;

  final String type;

  final String url;

  final String description;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TImage(String __typename, String type, String url, String description) {
    // A missing __typename is rejected here, so equals and hashCode can call methods on it with no
    // null guard.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.type = type;
    this.url = url;
    this.description = description;
  }

  public String __typename() {
    return this.__typename;
  }

  public String type() {
    return this.type;
  }

  public String url() {
    return this.url;
  }

  public String description() {
    return this.description;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow Mapper's reads index for index, so reordering $responseFields moves both
        // sides together.
        writer.writeString($responseFields[0], TImage.this.__typename);
        writer.writeString($responseFields[1], TImage.this.type);
        writer.writeString($responseFields[2], TImage.this.url);
        writer.writeString($responseFields[3], TImage.this.description);
      }
    };
  }

  @Override
  public String toString() {
    // Built once from final fields and then reused. Two racing threads may each build it, but they
    // produce the same text.
    if ($toString == null) {
      $toString = "TImage{"
        + "__typename=" + __typename + ", "
        + "type=" + type + ", "
        + "url=" + url + ", "
        + "description=" + description
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TImage) {
      TImage that = (TImage) o;
      // __typename is compared directly because it is never null. The other three fields count two
      // nulls as equal.
      return this.__typename.equals(that.__typename)
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
          && ((this.description == null) ? (that.description == null) : this.description.equals(that.description));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // $hashCode is stored before the volatile flag is set, so a thread that sees the flag as true
    // also sees the stored hash.
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and XORs in one field's hash, with null counting as 0, and
      // int overflow wraps. With all three optional fields null, the result is (1000003 ^
      // __typename.hashCode()) multiplied by 1000003 three more times.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      h *= 1000003;
      h ^= (description == null) ? 0 : description.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TImage> {

    @Override
    public TImage map(ResponseReader reader) {
      // If the reader yields null for __typename, the constructor's check rejects it rather than
      // producing a partial object.
      final String __typename = reader.readString($responseFields[0]);
      final String type = reader.readString($responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      final String description = reader.readString($responseFields[3]);
      return new TImage(__typename, type, url, description);
    }
  }
}
