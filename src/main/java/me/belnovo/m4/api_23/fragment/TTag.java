/*
 * Represents one tag (__typename, id, title, slug) read from a GraphQL response, and writes it
 * back the same way. Mapper reads the four values by index from $responseFields and builds an
 * immutable instance; marshaller writes them in the same order. Only __typename is required; id is
 * a custom scalar that is read through CustomType.ID and cast to String. equals, hashCode and
 * toString cover all four fields, and the last two are cached after their first call.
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

public class TTag implements GraphqlFragment {
  /**
   * Index order 0 to 3 is shared by Mapper and marshaller. Only __typename is marked non-null,
   * which matches the single check in the constructor.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("slug", "slug", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  public static final String FRAGMENT_DEFINITION = "fragment TTag on Tag {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  slug\n" +
      "}";

  /**
   * TVideo's nested Tag mapping checks the response's type name against this list and calls
   * TTag.Mapper only on a match.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Tag"));

  final String __typename;

  final String id;

  final String title;

  final String slug;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * id, title and slug are stored as given and may each be null.
   */
  public TTag(String __typename, String id, String title, String slug) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.title = title;
    this.slug = slug;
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

  public String slug() {
    return this.slug;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TTag.this.__typename);
        // This cast holds because entry 1 was built with forCustomType, which yields a
        // CustomTypeField.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TTag.this.id);
        writer.writeString($responseFields[2], TTag.this.title);
        writer.writeString($responseFields[3], TTag.this.slug);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TTag{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "title=" + title + ", "
        + "slug=" + slug
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TTag) {
      TTag that = (TTag) o;
      // __typename is never null here, so it is compared directly. The three optional strings use
      // null-aware checks.
      return this.__typename.equals(that.__typename)
          && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.slug == null) ? (that.slug == null) : this.slug.equals(that.slug));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-by-1000003-then-XOR scheme over four fields. A null id, title or slug adds 0
      // at its step, so a tag whose fields are all null hashes from __typename alone.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (slug == null) ? 0 : slug.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TTag> {

    @Override
    public TTag map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The cast assumes the ID custom type resolves to a String. A value of another Java type
      // would fail here with ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String title = reader.readString($responseFields[2]);
      final String slug = reader.readString($responseFields[3]);
      return new TTag(__typename, id, title, slug);
    }
  }
}
