/*
 * Holds the Participant fragment TRival as an immutable value: required type name, id and name, an
 * optional image and an optional nested Sport with its own type name and id. Mapper reads the
 * fields in $responseFields order, reading each id as the custom scalar CustomType.ID and casting
 * it to String, and hands the sport object to Sport.Mapper. marshaller writes the fields back at
 * the same indices. equals and hashCode treat image and sport as nullable and the other fields as
 * always present. Each instance caches its toString and hashCode after first use.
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

public class TRival implements GraphqlFragment {
  /**
   * Order is shared with marshaller and Mapper. image and sport are flagged optional. id is read
   * and written as the custom scalar CustomType.ID rather than a plain string.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("sport", "sport", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The sport selection asks only for __typename and id, which is all Sport holds.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TRival on Participant {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  image\n" +
      "  sport {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Participant"));

  final String __typename;

  final String id;

  final String name;

  final String image;

  /**
   * Null when the response has no sport; marshaller and equals both allow for that.
   */
  final Sport sport;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * __typename, id and name are required; image and sport are stored even when null.
   */
  public TRival(String __typename, String id, String name, String image, Sport sport) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = Utils.checkNotNull(id, "id == null");
    this.name = Utils.checkNotNull(name, "name == null");
    this.image = image;
    this.sport = sport;
  }

  public String __typename() {
    return this.__typename;
  }

  public String id() {
    return this.id;
  }

  public String name() {
    return this.name;
  }

  public String image() {
    return this.image;
  }

  public Sport sport() {
    return this.sport;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TRival.this.__typename);
        // The cast is needed because writeCustom takes a CustomTypeField; if index 1 stopped being
        // a custom-type field, this cast would throw at runtime.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TRival.this.id);
        writer.writeString($responseFields[2], TRival.this.name);
        writer.writeString($responseFields[3], TRival.this.image);
        // A null sport is written as a null object instead of calling its marshaller.
        writer.writeObject($responseFields[4], TRival.this.sport != null ? TRival.this.sport.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TRival{"
        + "__typename=" + __typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "image=" + image + ", "
        + "sport=" + sport
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TRival) {
      TRival that = (TRival) o;
      // Only image and sport need null checks, matching the constructor arguments it leaves
      // unchecked.
      return this.__typename.equals(that.__typename)
          && this.id.equals(that.id)
          && this.name.equals(that.name)
          && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
          && ((this.sport == null) ? (that.sport == null) : this.sport.equals(that.sport));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Same multiply-then-XOR scheme over five fields in declaration order; a null image or sport
      // contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= id.hashCode();
      h *= 1000003;
      h ^= name.hashCode();
      h *= 1000003;
      h ^= (image == null) ? 0 : image.hashCode();
      h *= 1000003;
      h ^= (sport == null) ? 0 : sport.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TRival> {
    final Sport.Mapper sportFieldMapper = new Sport.Mapper();

    @Override
    public TRival map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns an Object, which is cast to String here; a value of any other type
      // would throw ClassCastException.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final String image = reader.readString($responseFields[3]);
      // sportFieldMapper builds the nested object from the reader handed to this callback; sport
      // may be null because the field is optional.
      final Sport sport = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Sport>() {
        @Override
        public Sport read(ResponseReader reader) {
          return sportFieldMapper.map(reader);
        }
      });
      // A missing __typename, id or name makes the constructor throw.
      return new TRival(__typename, id, name, image, sport);
    }
  }

  public static class Sport {
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String id;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Sport(String __typename, String id) {
      // Both fields are required, so a sport without an id cannot be built.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.id = Utils.checkNotNull(id, "id == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public String id() {
      return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Sport.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], Sport.this.id);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Sport{"
          + "__typename=" + __typename + ", "
          + "id=" + id
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Sport) {
        Sport that = (Sport) o;
        return this.__typename.equals(that.__typename)
            && this.id.equals(that.id);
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
        h ^= id.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Sport> {

      @Override
      public Sport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // Same cast as the outer id. This mapper holds no fields, so the one instance kept in
        // TRival.Mapper serves every read.
        final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
        return new Sport(__typename, id);
      }
    }
  }
}
