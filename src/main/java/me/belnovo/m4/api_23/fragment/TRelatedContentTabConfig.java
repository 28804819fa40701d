/*
 * Models the Tab fragment TRelatedContentTabConfig as an immutable value: a type name, a required
 * title and an optional list of items, each item carrying a TAnyContent fragment. Mapper reads a
 * response in the order of $responseFields. It builds each Item through Item.Mapper and then
 * Fragments.Mapper, which picks the fragment by the item's concrete type. marshaller writes the
 * same fields back at the same indices. Each of the three classes caches its toString and hashCode
 * in volatile fields after the first call.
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

public class TRelatedContentTabConfig implements GraphqlFragment {
  /**
   * Indices in this array are shared by marshaller and Mapper, so reordering it must be matched in
   * both. The fourth argument marks a field optional, so only items may be absent.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; its items selection spreads TAnyContent, whose data
   * Item.Fragments holds.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TRelatedContentTabConfig on Tab {\n" +
      "  __typename\n" +
      "  title\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Tab"));

  final String __typename;

  final String title;

  /**
   * Nullable, matching the optional items field; null and an empty list are different values here,
   * since equals checks for null and hashCode gives 0 for null but 1 for an empty list.
   */
  final List<Item> items;

  /**
   * Caches for toString and hashCode; $hashCodeMemoized is kept apart from $hashCode because a
   * computed hash can itself be 0.
   */
  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * __typename and title must be non-null or checkNotNull throws with the given message; items is
   * stored as passed, without copying.
   */
  public TRelatedContentTabConfig(String __typename, String title, List<Item> items) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = Utils.checkNotNull(title, "title == null");
    this.items = items;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public List<Item> items() {
    return this.items;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TRelatedContentTabConfig.this.__typename);
        writer.writeString($responseFields[1], TRelatedContentTabConfig.this.title);
        // Null entries in the list are written as null objects rather than skipped, so list
        // positions are kept.
        writer.writeList($responseFields[2], TRelatedContentTabConfig.this.items, new ResponseWriter.ListWriter<Item>() {
          @Override
          public void write(List<Item> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Item item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
      }
    };
  }

  @Override
  public String toString() {
    // Built once on the first call; later calls return the same string even if the items list has
    // since changed.
    if ($toString == null) {
      $toString = "TRelatedContentTabConfig{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "items=" + items
        + "}";
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TRelatedContentTabConfig) {
      TRelatedContentTabConfig that = (TRelatedContentTabConfig) o;
      // __typename and title are compared directly because the constructor forbids null; only
      // items needs the null check.
      return this.__typename.equals(that.__typename)
          && this.title.equals(that.title)
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each field is folded in by multiplying by the prime 1000003 and then XORing its hash, so
      // field order matters; a null items contributes 0.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= title.hashCode();
      h *= 1000003;
      h ^= (items == null) ? 0 : items.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TRelatedContentTabConfig> {
    final Item.Mapper itemsFieldMapper = new Item.Mapper();

    @Override
    public TRelatedContentTabConfig map(ResponseReader reader) {
      // Fields are read in $responseFields order; a missing __typename or title surfaces as the
      // constructor's null check.
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      // Each list element is read as an object and handed to the single itemsFieldMapper; the list
      // itself may come back null because the field is optional.
      final List<Item> items = reader.readList($responseFields[2], new ResponseReader.ListReader<Item>() {
        @Override
        public Item read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
            @Override
            public Item read(ResponseReader reader) {
              return itemsFieldMapper.map(reader);
            }
          });
        }
      });
      return new TRelatedContentTabConfig(__typename, title, items);
    }
  }

  public static class Item {
    /**
     * The second entry is a fragment field keyed on __typename; its list names the concrete
     * content types the items selection covers.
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
          // Fragment fields are written into the same writer as the item's own fields, not nested
          // under a key of their own.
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
        // readConditional passes the item's concrete type name to the callback, so
        // Fragments.Mapper can decide which fragment applies.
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
          // tAnyContent cannot be null here because the constructor checks it.
          return this.tAnyContent.equals(that.tAnyContent);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          // With a single field the hash is 1000003 XOR the field's hash; for a tAnyContent hash
          // of 5 that gives 1000006.
          h *= 1000003;
          h ^= tAnyContent.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TAnyContent.Mapper tAnyContentFieldMapper = new TAnyContent.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TAnyContent tAnyContent = null;
          // Only types listed in TAnyContent.POSSIBLE_TYPES are mapped; for any other type
          // tAnyContent stays null and checkNotNull throws, so mapping that item fails.
          if (TAnyContent.POSSIBLE_TYPES.contains(conditionalType)) {
            tAnyContent = tAnyContentFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tAnyContent, "tAnyContent == null"));
        }
      }
    }
  }
}
