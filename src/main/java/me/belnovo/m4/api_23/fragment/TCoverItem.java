/*
 * Represents one CoverItem from a GraphQL response: its __typename, an optional display-options
 * object, an optional content item and an optional list of related entries, each of which wraps
 * exactly one named fragment. TCoverItem.Mapper reads the four top-level fields in descriptor
 * order and hands each nested object to its class's Mapper. That Mapper reads __typename and lets
 * a Fragments.Mapper decode the fragment from the same reader once the type name matches that
 * fragment's POSSIBLE_TYPES. marshaller() walks the same tree, writing each level's __typename
 * followed by its fragment's own fields. Objects are immutable except for memoized toString and
 * hashCode.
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
import me.belnovo.m4.api_23.fragment.TCoverRelatedContentItem;

public class TCoverItem implements GraphqlFragment {
  /**
   * marshaller() and Mapper index this array by position (0 to 3), so both must stay in step with
   * it when fields are added or reordered. Only __typename is marked required, and it is also the
   * only value the constructor insists on.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("displayOptions", "displayOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("item", "item", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Each of the three nested selections requests __typename and spreads one fragment; they map to
   * DisplayOptions, Item and RelatedContent below.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TCoverItem on CoverItem {\n" +
      "  __typename\n" +
      "  displayOptions {\n" +
      "    __typename\n" +
      "    ...TCoverItemDisplayOptions\n" +
      "  }\n" +
      "  item {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
      "  }\n" +
      "  relatedContents {\n" +
      "    __typename\n" +
      "    ...TCoverRelatedContentItem\n" +
      "  }\n" +
      "}";

  /**
   * Names the GraphQL type from the definition's "on CoverItem" clause.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CoverItem"));

  final String __typename;

  /**
   * displayOptions, item and relatedContents are each null when the response gives null for that
   * field; equals, hashCode and the marshaller all handle that case.
   */
  final DisplayOptions displayOptions;

  final Item item;

  final List<RelatedContent> relatedContents;

  /**
   * Holds the string built on the first toString call.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  /**
   * Written after $hashCode, so a thread that reads true also sees the finished hash.
   */
  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked for null; the nested objects and the list reference are stored
   * unchanged.
   */
  public TCoverItem(String __typename, DisplayOptions displayOptions, Item item, List<RelatedContent> relatedContents) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.displayOptions = displayOptions;
    this.item = item;
    this.relatedContents = relatedContents;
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

  public List<RelatedContent> relatedContents() {
    return this.relatedContents;
  }

  /**
   * The returned marshaller reads fields only when marshal runs and writes them in the order of
   * $responseFields.
   */
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TCoverItem.this.__typename);
        // A null nested object is written as null instead of calling its marshaller.
        writer.writeObject($responseFields[1], TCoverItem.this.displayOptions != null ? TCoverItem.this.displayOptions.marshaller() : null);
        writer.writeObject($responseFields[2], TCoverItem.this.item != null ? TCoverItem.this.item.marshaller() : null);
        writer.writeList($responseFields[3], TCoverItem.this.relatedContents, new ResponseWriter.ListWriter<RelatedContent>() {
          @Override
          public void write(List<RelatedContent> items, ResponseWriter.ListItemWriter listItemWriter) {
            // The loop variable named item is a RelatedContent, not the item field. Each element
            // writes itself through RelatedContent.marshaller(), and null elements become null
            // entries.
            for (RelatedContent item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once; nested objects appear through their own toString, and later calls return the
    // cached text.
    if ($toString == null) {
      $toString = "TCoverItem{"
        + "__typename=" + __typename + ", "
        + "displayOptions=" + displayOptions + ", "
        + "item=" + item + ", "
        + "relatedContents=" + relatedContents
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TCoverItem) {
      TCoverItem that = (TCoverItem) o;
      // __typename needs no null test because the constructor forbids null; each optional part
      // matches when both sides are null or both are equal.
      return this.__typename.equals(that.__typename)
          && ((this.displayOptions == null) ? (that.displayOptions == null) : this.displayOptions.equals(that.displayOptions))
          && ((this.item == null) ? (that.item == null) : this.item.equals(that.item))
          && ((this.relatedContents == null) ? (that.relatedContents == null) : this.relatedContents.equals(that.relatedContents));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // h starts at 1 and, for each of the four fields, is multiplied by 1000003 and XORed with
      // that field's hash (0 when null). Example: an item with only __typename set, hashing to t,
      // gives (1000003 ^ t)·1000003³ truncated to 32 bits.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (displayOptions == null) ? 0 : displayOptions.hashCode();
      h *= 1000003;
      h ^= (item == null) ? 0 : item.hashCode();
      h *= 1000003;
      h ^= (relatedContents == null) ? 0 : relatedContents.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Decodes a TCoverItem; its three child mappers are built once per Mapper and reused on every
   * call and for every list element.
   */
  public static final class Mapper implements ResponseFieldMapper<TCoverItem> {
    final DisplayOptions.Mapper displayOptionsFieldMapper = new DisplayOptions.Mapper();
    final Item.Mapper itemFieldMapper = new Item.Mapper();
    final RelatedContent.Mapper relatedContentsFieldMapper = new RelatedContent.Mapper();

    @Override
    public TCoverItem map(ResponseReader reader) {
      // __typename is the only required field; a null here makes the constructor call below fail.
      final String __typename = reader.readString($responseFields[0]);
      // Each nested object is decoded by its own Mapper through a reader positioned on that
      // object.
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
      // relatedContents elements are read one at a time, each as an object decoded by
      // relatedContentsFieldMapper.
      final List<RelatedContent> relatedContents = reader.readList($responseFields[3], new ResponseReader.ListReader<RelatedContent>() {
        @Override
        public RelatedContent read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<RelatedContent>() {
            @Override
            public RelatedContent read(ResponseReader reader) {
              return relatedContentsFieldMapper.map(reader);
            }
          });
        }
      });
      // Only a missing __typename can make this constructor call fail; absent nested fields arrive
      // as null and are kept.
      return new TCoverItem(__typename, displayOptions, item, relatedContents);
    }
  }

  /**
   * The displayOptions object: its __typename plus a Fragments wrapper that holds the
   * TCoverItemDisplayOptions fields read from the same object.
   */
  public static class DisplayOptions {
    /**
     * The fragment condition covers objects of type CoverItemDisplayOptions; readConditional
     * passes the type name on to Fragments.Mapper.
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

    /**
     * Both parts are required, so a DisplayOptions built here always carries a decoded fragment.
     */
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
          // The fragment's fields follow __typename in the same writer, at the same nesting level.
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
        // Both fields are non-null by construction, so equals can call them directly.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Two-field hash: (1000003 ^ hash(__typename))·1000003 ^ hash(fragments), computed once and
      // cached.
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
        // __typename is read first; readConditional then hands the type name to the Fragments
        // mapper as conditionalType.
        final String __typename = reader.readString($responseFields[0]);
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
     * Holds the TCoverItemDisplayOptions fragment; the constructor refuses null.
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

      /**
       * Writing is delegated entirely to the fragment's own marshaller.
       */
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
          // Produces 1000003 XOR the fragment's hash.
          int h = 1;
          h *= 1000003;
          h ^= tCoverItemDisplayOptions.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Chooses the fragment by type name; its field mapper is created once and reused.
       */
      public static final class Mapper {
        final TCoverItemDisplayOptions.Mapper tCoverItemDisplayOptionsFieldMapper = new TCoverItemDisplayOptions.Mapper();

        /**
         * Example: a conditionalType that is not listed in TCoverItemDisplayOptions.POSSIBLE_TYPES
         * means nothing is read, the local stays null, and checkNotNull rejects it with
         * "tCoverItemDisplayOptions == null".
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
   * The item object: content of one of several concrete types, all decoded through the single
   * TAnyContent fragment.
   */
  public static class Item {
    /**
     * The fragment condition names six content types. readConditional supplies the actual type
     * name, and Fragments.Mapper decodes only when that name also appears in
     * TAnyContent.POSSIBLE_TYPES.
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

    /**
     * Requires both parts, so every constructed Item holds a decoded TAnyContent.
     */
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
          // TAnyContent's fields are written at the same level as this object's __typename.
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
        // Two Items are equal only when both __typename and the wrapped fragment are equal.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The result depends on field order: only the __typename hash is multiplied again, so
      // swapping the two field hashes generally changes it.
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
        // The conditional type handed to the callback is this object's own __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new Item(__typename, fragments);
      }
    }

    /**
     * Wraps the TAnyContent fragment; the final field is checked in the constructor, so
     * tAnyContent() never returns null.
     */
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
          // Compares only the fragment; the enclosing Item compares __typename separately.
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

      /**
       * One TAnyContent.Mapper serves every Item decoded by the enclosing Item.Mapper.
       */
      public static final class Mapper {
        final TAnyContent.Mapper tAnyContentFieldMapper = new TAnyContent.Mapper();

        /**
         * Example: a type name outside TAnyContent.POSSIBLE_TYPES leaves tAnyContent null, and
         * checkNotNull rejects it, even when the name is one of the six listed in Item's
         * $responseFields.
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

  /**
   * One entry of relatedContents, whose content is decoded through the TCoverRelatedContentItem
   * fragment.
   */
  public static class RelatedContent {
    /**
     * Entry 1 ties the fragment to objects of type CoverItem, the same type name that
     * TCoverItem.POSSIBLE_TYPES lists.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CoverItem"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required; if readConditional yields null, this constructor rejects it with
     * "fragments == null".
     */
    public RelatedContent(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], RelatedContent.this.__typename);
          // Delegates to the fragment after writing __typename, keeping both at one level.
          RelatedContent.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "RelatedContent{"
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
      if (o instanceof RelatedContent) {
        RelatedContent that = (RelatedContent) o;
        // Equality requires a matching __typename and an equal wrapped fragment.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Memoized on the first call; later calls return $hashCode without hashing the fragment
      // again.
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

    public static final class Mapper implements ResponseFieldMapper<RelatedContent> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public RelatedContent map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // conditionalType here is the related entry's own __typename.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new RelatedContent(__typename, fragments);
      }
    }

    /**
     * Holds the TCoverRelatedContentItem fragment, which is non-null by construction.
     */
    public static class Fragments {
      final TCoverRelatedContentItem tCoverRelatedContentItem;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCoverRelatedContentItem tCoverRelatedContentItem) {
        this.tCoverRelatedContentItem = Utils.checkNotNull(tCoverRelatedContentItem, "tCoverRelatedContentItem == null");
      }

      public TCoverRelatedContentItem tCoverRelatedContentItem() {
        return this.tCoverRelatedContentItem;
      }

      /**
       * Writes only the fragment's fields; RelatedContent writes __typename before this runs.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCoverRelatedContentItem != null) {
              tCoverRelatedContentItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCoverRelatedContentItem=" + tCoverRelatedContentItem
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
          // Equality rests entirely on the fragment's own equals.
          return this.tCoverRelatedContentItem.equals(that.tCoverRelatedContentItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Example: a fragment hash of 5 gives 1000003 ^ 5 = 1000006.
          int h = 1;
          h *= 1000003;
          h ^= tCoverRelatedContentItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * This field mapper is shared by every list element that one RelatedContent.Mapper decodes.
       */
      public static final class Mapper {
        final TCoverRelatedContentItem.Mapper tCoverRelatedContentItemFieldMapper = new TCoverRelatedContentItem.Mapper();

        /**
         * Decodes only when conditionalType is listed in TCoverRelatedContentItem.POSSIBLE_TYPES;
         * for any other name, checkNotNull rejects the null result with "tCoverRelatedContentItem
         * == null".
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCoverRelatedContentItem tCoverRelatedContentItem = null;
          if (TCoverRelatedContentItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tCoverRelatedContentItem = tCoverRelatedContentItemFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCoverRelatedContentItem, "tCoverRelatedContentItem == null"));
        }
      }
    }
  }
}
