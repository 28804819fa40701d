/*
 * Models a CoverItem read from a GraphQL response: a required __typename plus two optional nested
 * objects, displayOptions and item, each carrying exactly one spread fragment
 * (TCoverItemDisplayOptions or TAnyContent). Mapper reads the three fields in $responseFields
 * order and hands each nested object to that object's own Mapper; marshaller writes them back in
 * the same order. Each nested object reads a conditional field keyed on __typename and passes the
 * concrete type name to its Fragments.Mapper. That mapper parses the inner fragment only if the
 * name is in the fragment's POSSIBLE_TYPES, and otherwise throws on the null check. Every class
 * here builds toString and hashCode once and reuses them, which relies on all data fields being
 * final.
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
import me.belnovo.m4.api_23.fragment.TAnyContent;
import me.belnovo.m4.api_23.fragment.TCoverItemDisplayOptions;

public class TCoverRelatedContentItem implements GraphqlFragment {
  /**
   * Field descriptors read and written by position: 0 is __typename, 1 is displayOptions, 2 is
   * item. The fourth argument marks a field optional, so only __typename is required. marshaller
   * and Mapper index this array directly, so reordering or inserting entries would pair values
   * with the wrong field.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("displayOptions", "displayOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; its selections must match $responseFields. It spreads
   * TCoverItemDisplayOptions and TAnyContent by name, so a GraphQL document using it must also
   * include those two fragment definitions.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TCoverRelatedContentItem on CoverItem {\n" +
      "  __typename\n" +
      "  displayOptions {\n" +
      "    __typename\n" +
      "    ...TCoverItemDisplayOptions\n" +
      "  }\n" +
      "  item {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
      "  }\n" +
      "}";

  /**
   * Concrete schema types this fragment applies to. A Fragments.Mapper tests a response's type
   * name against a list like this, as this file does with the lists of TCoverItemDisplayOptions
   * and TAnyContent.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CoverItem"));

  final String __typename;

  final DisplayOptions displayOptions;

  final Item item;

  /**
   * Cache for toString, filled on the first call. If two threads race, both build the same text
   * from the final fields, so whichever write lands is correct.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Needed besides $hashCode because 0 is a possible hash value and so cannot mark "not yet
   * computed".
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is null-checked; displayOptions and item may be null, matching the optional
   * flags in $responseFields.
   */
  public TCoverRelatedContentItem(String __typename, DisplayOptions displayOptions, Item item) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.displayOptions = displayOptions;
    this.item = item;
  }

  public String __typename() {
    return this.__typename;
  }

  public DisplayOptions displayOptions() {
    return this.displayOptions;
  }

  public Item item() {
    return this.item;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes in $responseFields order; a null nested object is written as a null object rather
        // than skipped.
        writer.writeString($responseFields[0], TCoverRelatedContentItem.this.__typename);
        writer.writeObject($responseFields[1], TCoverRelatedContentItem.this.displayOptions != null ? TCoverRelatedContentItem.this.displayOptions.marshaller() : null);
        writer.writeObject($responseFields[2], TCoverRelatedContentItem.this.item != null ? TCoverRelatedContentItem.this.item.marshaller() : null);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TCoverRelatedContentItem{"
        + "__typename=" + __typename + ", "
        + "displayOptions=" + displayOptions + ", "
        + "item=" + item
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCoverRelatedContentItem) {
      TCoverRelatedContentItem that = (TCoverRelatedContentItem) o;
      // __typename is compared directly because the constructor rejects null; the two optional
      // fields are equal when both are null or when equals holds.
      return this.__typename.equals(that.__typename)
          && ((this.displayOptions == null) ? (that.displayOptions == null) : this.displayOptions.equals(that.displayOptions))
          && ((this.item == null) ? (that.item == null) : this.item.equals(that.item));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, using 0 for a null field,
    // and int overflow wraps. For __typename "A" (hash 65) the first step gives 1000003 ^ 65 =
    // 999938. The result is stored and the flag set, so later calls return it unchanged.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (displayOptions == null) ? 0 : displayOptions.hashCode();
      h *= 1000003;
      h ^= (item == null) ? 0 : item.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Keeps one mapper per nested object field, created with this Mapper and reused across map
   * calls.
   */
  public static final class Mapper implements ResponseFieldMapper<TCoverRelatedContentItem> {
    final DisplayOptions.Mapper displayOptionsFieldMapper = new DisplayOptions.Mapper();
    final Item.Mapper itemFieldMapper = new Item.Mapper();

    @Override
    public TCoverRelatedContentItem map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The ObjectReader only delegates to displayOptionsFieldMapper on the reader scoped to this
      // nested object.
      final DisplayOptions displayOptions = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<DisplayOptions>() {
        @Override
        public DisplayOptions read(ResponseReader reader) {
          return displayOptionsFieldMapper.map(reader);
        }
      });
      final Item item = reader.readObject($responseFields[2], new ResponseReader.ObjectReader<Item>() {
        @Override
        public Item read(ResponseReader reader) {
          return itemFieldMapper.map(reader);
        }
      });
      return new TCoverRelatedContentItem(__typename, displayOptions, item);
    }
  }

  /**
   * The displayOptions object: its __typename plus a Fragments holder for the
   * TCoverItemDisplayOptions spread; both are required.
   */
  public static class DisplayOptions {
    /**
     * Entry 1 is not a separate response key. It is a fragment condition on __typename listing the
     * one type, CoverItemDisplayOptions, for which the spread applies. Mapper and marshaller index
     * this array the same way as the outer one.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CoverItemDisplayOptions"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public DisplayOptions(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], DisplayOptions.this.__typename);
          // The fragment's marshaller writes its own fields onto this same writer, so the spread's
          // fields sit beside __typename rather than under a nested key.
          DisplayOptions.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "DisplayOptions{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DisplayOptions) {
        DisplayOptions that = (DisplayOptions) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<DisplayOptions> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public DisplayOptions map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional passes the object's type name to the callback as conditionalType, which
        // Fragments.Mapper uses to decide whether the spread applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new DisplayOptions(__typename, fragments);
      }
    }

    /**
     * Holder for the one fragment spread inside displayOptions; the constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final TCoverItemDisplayOptions tCoverItemDisplayOptions;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCoverItemDisplayOptions tCoverItemDisplayOptions) {
        this.tCoverItemDisplayOptions = Utils.checkNotNull(tCoverItemDisplayOptions, "tCoverItemDisplayOptions == null");
      }

      public TCoverItemDisplayOptions tCoverItemDisplayOptions() {
        return this.tCoverItemDisplayOptions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCoverItemDisplayOptions != null) {
              tCoverItemDisplayOptions.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCoverItemDisplayOptions=" + tCoverItemDisplayOptions
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tCoverItemDisplayOptions.equals(that.tCoverItemDisplayOptions);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCoverItemDisplayOptions.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCoverItemDisplayOptions.Mapper tCoverItemDisplayOptionsFieldMapper = new TCoverItemDisplayOptions.Mapper();

        /**
         * Parses TCoverItemDisplayOptions from the same reader only when conditionalType is in
         * that fragment's POSSIBLE_TYPES. For any other type name the local stays null and
         * checkNotNull throws, so an unexpected type fails the whole read instead of producing an
         * empty holder.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCoverItemDisplayOptions tCoverItemDisplayOptions = null;
          if (TCoverItemDisplayOptions.POSSIBLE_TYPES.contains(conditionalType)) {
            tCoverItemDisplayOptions = tCoverItemDisplayOptionsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCoverItemDisplayOptions, "tCoverItemDisplayOptions == null"));
        }
      }
    }
  }

  /**
   * The item object: its __typename plus a Fragments holder for the TAnyContent spread. Unlike the
   * outer optional fields, both are required here.
   */
  public static class Item {
    /**
     * The fragment condition lists six content types (Article, NewsFeed, Gallery, Video, Post,
     * Event) for which the TAnyContent spread applies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article", "NewsFeed", "Gallery", "Video", "Post", "Event"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public String __typename() {
      return this.__typename;
    }

    public Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          // Delegates to the TAnyContent marshaller, which writes its fields onto the same writer
          // after __typename.
          Item.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Item) {
        Item that = (Item) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Item map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The conditional read hands over the item's type name; Fragments.Mapper below turns it
        // into a TAnyContent or fails.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    public static class Fragments {
      final TAnyContent tAnyContent;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TAnyContent tAnyContent) {
        this.tAnyContent = Utils.checkNotNull(tAnyContent, "tAnyContent == null");
      }

      public TAnyContent tAnyContent() {
        return this.tAnyContent;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tAnyContent != null) {
              tAnyContent.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tAnyContent=" + tAnyContent
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.tAnyContent.equals(that.tAnyContent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tAnyContent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAnyContent.Mapper tAnyContentFieldMapper = new TAnyContent.Mapper();

        /**
         * Same rule as for display options: TAnyContent is parsed only when conditionalType is in
         * TAnyContent.POSSIBLE_TYPES, and otherwise checkNotNull throws.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TAnyContent tAnyContent = null;
          if (TAnyContent.POSSIBLE_TYPES.contains(conditionalType)) {
            tAnyContent = tAnyContentFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAnyContent, "tAnyContent == null"));
        }
      }
    }
  }
}
