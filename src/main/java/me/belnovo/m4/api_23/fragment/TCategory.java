/*
 * Holds one Category object from a GraphQL response and converts it in both directions. Mapper
 * reads the five fields from a ResponseReader by their positions in $responseFields and builds an
 * immutable instance. marshaller writes the same fields back to a ResponseWriter using the same
 * positions, so the two sides stay in step only while they share that array. Only __typename is
 * required; id, title, color and technicalName may each be null. toString and hashCode are worked
 * out on first use and then cached.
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

public class TCategory implements GraphqlFragment {
  /**
   * marshaller and Mapper both find each field by its position in this array. Index 1 must stay
   * the ID custom-type field, because both sides cast it to CustomTypeField. The fourth argument
   * is the nullable flag, and it is false only for __typename.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("technicalName", "technicalName", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this selection. It has to list the same fields as $responseFields, or the
   * response will not contain what Mapper reads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TCategory on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  color\n" +
      "  technicalName\n" +
      "}";

  /**
   * The only type name this fragment applies to. A wrapping mapper can check a resolved type name
   * against this list before it parses.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Category"));

  final String __typename;

  final String id;

  final String title;

  final String color;

  final String technicalName;

  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * The cached hash has its own flag, so a hash that comes out as 0 is still cached and not worked
   * out again.
   */
  private volatile boolean $hashCodeMemoized;

  public TCategory(String __typename, String id, String title, String color, String technicalName) {
    // Only __typename is checked, and a null fails here. Because of that, equals and hashCode can
    // use it without a null guard.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.color = color;
    this.technicalName = technicalName;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String title() {
    return this.title;
  }

  public String color() {
    return this.color;
  }

  public String technicalName() {
    return this.technicalName;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCategory.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TCategory.this.id);
        writer.writeString($responseFields[2], TCategory.this.title);
        writer.writeString($responseFields[3], TCategory.this.color);
        writer.writeString($responseFields[4], TCategory.this.technicalName);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TCategory{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "color=" + color + ", "
        + "technicalName=" + technicalName
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCategory) {
      TCategory that = (TCategory) o;
      // Two nullable fields match only if both are null or both are equal. For example, a null id
      // against a non-null id gives false.
      return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.color == null) ? (that.color == null) : this.color.equals(that.color))
          && ((this.technicalName == null) ? (that.technicalName == null) : this.technicalName.equals(that.technicalName));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      // Each step multiplies by 1000003 and then XORs in the next field's hash. From h = 1 the
      // first product is 1000003. Later products overflow int and wrap. A null field XORs 0, so
      // that step only multiplies.
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (color == null) ? 0 : color.hashCode();
      h *= 1000003;
      h ^= (technicalName == null) ? 0 : technicalName.hashCode();
      // The hash is stored before the volatile flag is set. A thread that sees the flag as true
      // therefore also sees the stored hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TCategory> {

    @Override
    public TCategory map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the ID custom type is read back as a String; any other type throws
      // ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String color = reader.readString($responseFields[3]);
      final String technicalName = reader.readString($responseFields[4]);
      // If the reader returns null for __typename, the constructor rejects it, so no instance is
      // built.
      return new TCategory(__typename, id, title, color, technicalName);
    }
  }
}
