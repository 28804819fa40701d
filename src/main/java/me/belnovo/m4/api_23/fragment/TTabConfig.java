/*
 * Holds a tab-configuration response with an optional nested epg object and converts it in both
 * directions between Apollo's ResponseReader/ResponseWriter and plain Java objects. Mapper reads
 * the fields in the order of $responseFields, hands the epg object to a nested Epg.Mapper, and
 * builds an immutable instance. marshaller writes the same fields back through the same table. The
 * table, the query text in FRAGMENT_DEFINITION, and the index-based reads and writes must change
 * together. toString and hashCode are computed on first use and cached in volatile fields.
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

public class TTabConfig implements GraphqlFragment {
  /**
   * Field table shared by Mapper and marshaller and addressed by index: 0 is __typename, 1 is epg.
   * The fourth argument says whether the value may be null. It is false only for __typename, which
   * matches the constructor's null check.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("epg", "epg", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text that selects the same fields this class reads. A field added here without a
   * matching table entry, reader step and writer step would be fetched but never mapped.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TTabConfig on TabConfigs {\n" +
      "  __typename\n" +
      "  epg {\n" +
      "    __typename\n" +
      "    displayedItems\n" +
      "    showImage\n" +
      "  }\n" +
      "}";

  /**
   * The single GraphQL type this fragment is declared on, the same name as the type condition in
   * FRAGMENT_DEFINITION.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("TabConfigs"));

  final String __typename;

  final Epg epg;

  /**
   * Every field is final, so once built the string stays correct. Two threads racing here only
   * build equal strings twice.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Set only after $hashCode has been stored. Because both fields are volatile, a thread that
   * reads true here also sees the stored hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * __typename must be present and fails fast on null. epg may be null when the response carried
   * no epg object.
   */
  public TTabConfig(String __typename, Epg epg) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.epg = epg;
  }

  public String __typename() {
    return this.__typename;
  }

  public Epg epg() {
    return this.epg;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TTabConfig.this.__typename);
        // A missing epg is written as a null object rather than asking a null reference for its
        // marshaller.
        writer.writeObject($responseFields[1], TTabConfig.this.epg != null ? TTabConfig.this.epg.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TTabConfig{"
        + "__typename=" + __typename + ", "
        + "epg=" + epg
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TTabConfig) {
      TTabConfig that = (TTabConfig) o;
      // __typename cannot be null after construction, so it is compared directly. epg uses a
      // null-aware check, so two instances that both lack epg are equal.
      return this.__typename.equals(that.__typename)
          && ((this.epg == null) ? (that.epg == null) : this.epg.equals(that.epg));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Starts at 1, then multiplies by 1000003 and XORs in each field's hash, with a null field
      // contributing 0. For example, a __typename hash of 5 turns 1000003 into 1000003 ^ 5 =
      // 1000006, and the next multiply wraps on int overflow.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (epg == null) ? 0 : epg.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TTabConfig> {
    /**
     * One Epg.Mapper per Mapper, reused for every epg read.
     */
    final Epg.Mapper epgFieldMapper = new Epg.Mapper();

    @Override
    public TTabConfig map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The callback only delegates to the nested mapper. epg is marked nullable in the table, so
      // a null result is kept as null.
      final Epg epg = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<Epg>() {
        @Override
        public Epg read(ResponseReader reader) {
          return epgFieldMapper.map(reader);
        }
      });
      return new TTabConfig(__typename, epg);
    }
  }

  /**
   * Holds the epg selection: __typename plus two nullable scalars, with the same caching, equality
   * and hashing scheme as the outer class.
   */
  public static class Epg {
    /**
     * Indexes 1 and 2 are read and written as Integer and Boolean. The order here is the order
     * Mapper and marshaller use.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("displayedItems", "displayedItems", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forBoolean("showImage", "showImage", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final Integer displayedItems;

    final Boolean showImage;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Epg(String __typename, Integer displayedItems, Boolean showImage) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.displayedItems = displayedItems;
      this.showImage = showImage;
    }

    public String __typename() {
      return this.__typename;
    }

    public Integer displayedItems() {
      return this.displayedItems;
    }

    public Boolean showImage() {
      return this.showImage;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Epg.this.__typename);
          // The boxed values are passed through unchanged, so null reaches the writer as null.
          writer.writeInt($responseFields[1], Epg.this.displayedItems);
          writer.writeBoolean($responseFields[2], Epg.this.showImage);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Epg{"
          + "__typename=" + __typename + ", "
          + "displayedItems=" + displayedItems + ", "
          + "showImage=" + showImage
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Epg) {
        Epg that = (Epg) o;
        // Both optional values use null-aware comparison, so null equals only null.
        return this.__typename.equals(that.__typename)
            && ((this.displayedItems == null) ? (that.displayedItems == null) : this.displayedItems.equals(that.displayedItems))
            && ((this.showImage == null) ? (that.showImage == null) : this.showImage.equals(that.showImage));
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
        // A null displayedItems or showImage contributes 0 at its step, the same as the outer
        // hash.
        h ^= (displayedItems == null) ? 0 : displayedItems.hashCode();
        h *= 1000003;
        h ^= (showImage == null) ? 0 : showImage.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Epg> {

      @Override
      public Epg map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readInt and readBoolean return boxed types, so a value absent from the response can stay
        // null instead of becoming 0 or false.
        final Integer displayedItems = reader.readInt($responseFields[1]);
        final Boolean showImage = reader.readBoolean($responseFields[2]);
        return new Epg(__typename, displayedItems, showImage);
      }
    }
  }
}
