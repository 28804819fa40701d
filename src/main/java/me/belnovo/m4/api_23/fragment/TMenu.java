/*
 * Represents a Menu selection: an optional identifier of the custom ID type, an optional name, and
 * an optional list of entries. Each entry wraps a full TMenuItem fragment. Mapper reads the
 * scalars and then the list element by element, passing each element to Item.Mapper. Item.Mapper
 * reads the entry's __typename and uses readConditional to let Fragments.Mapper build the
 * TMenuItem when the type matches. Marshalling walks the same path back: each Item writes its
 * __typename and then has its TMenuItem write into the same writer. equals, hashCode and toString
 * recurse through the list and nested objects, each caching its first result.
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
import me.belnovo.m4.api_23.fragment.TMenuItem;
import me.belnovo.m4.api_23.type.CustomType;

public class TMenu implements GraphqlFragment {
  /**
   * Index 1 is a custom-type field, so the marshaller and Mapper both cast it to
   * ResponseField.CustomTypeField before use.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("identifier", "identifier", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The items selection spreads TMenuItem, so a GraphQL document using this text also needs
   * TMenuItem's definition and the fragments it spreads.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TMenu on Menu {\n" +
      "  __typename\n" +
      "  identifier\n" +
      "  name\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TMenuItem\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Menu"));

  final String __typename;

  /**
   * Read through the ID custom type but stored as a String. If readCustomType returns a value that
   * is not a String, Mapper's cast throws ClassCastException.
   */
  final String identifier;

  final String name;

  /**
   * Null when the response has no items. Individual elements may also be null, and the marshaller
   * writes a null object for them.
   */
  final List<Item> items;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TMenu(String __typename, String identifier, String name, List<Item> items) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.identifier = identifier;
    this.name = name;
    // The list is stored as given, not copied, so a caller holding the same reference shares it
    // with this object.
    this.items = items;
  }

  public String __typename() {
    return this.__typename;
  }

  public String identifier() {
    return this.identifier;
  }

  public String name() {
    return this.name;
  }

  public List<Item> items() {
    return this.items;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TMenu.this.__typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], TMenu.this.identifier);
        writer.writeString($responseFields[2], TMenu.this.name);
        // writeList receives the whole list. The callback then emits each element through that
        // Item's own marshaller, or as null for a null element.
        writer.writeList($responseFields[3], TMenu.this.items, new ResponseWriter.ListWriter<Item>() {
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
    if ($toString == null) {
      $toString = "TMenu{"
        + "__typename=" + __typename + ", "
        + "identifier=" + identifier + ", "
        + "name=" + name + ", "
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
    if (o instanceof TMenu) {
      TMenu that = (TMenu) o;
      // Null-safe on the three optional fields. For items, List.equals compares the elements in
      // order through Item.equals.
      return this.__typename.equals(that.__typename)
          && ((this.identifier == null) ? (that.identifier == null) : this.identifier.equals(that.identifier))
          && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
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
      h ^= (identifier == null) ? 0 : identifier.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      // List.hashCode folds in each Item.hashCode, so the first call hashes every entry. Later
      // calls reuse the cached value.
      h ^= (items == null) ? 0 : items.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TMenu> {
    /**
     * One Item.Mapper is created per TMenu.Mapper and reused for every list element.
     */
    final Item.Mapper itemsFieldMapper = new Item.Mapper();

    @Override
    public TMenu map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String identifier = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // readList runs the ListReader once per element. readObject opens that element as a nested
      // object and gives its reader to Item.Mapper.
      final List<Item> items = reader.readList($responseFields[3], new ResponseReader.ListReader<Item>() {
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
      return new TMenu(__typename, identifier, name, items);
    }
  }

  /**
   * One entry of the menu list: its own __typename plus a Fragments holder for the TMenuItem
   * fields read from the same object.
   */
  public static class Item {
    /**
     * The second entry is a fragment marker that shares the __typename key and lists MenuItem as
     * its only type. Mapper reads it with readConditional, whose callback receives a type name
     * along with the reader.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MenuItem"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(String __typename, Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      // Fragments is required, so every Item built here carries a TMenuItem.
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
          // The fragment writes into the same writer, so its fields land in this entry's object
          // rather than under a nested key.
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
        // Both fields are non-null by construction, so both are compared directly.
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
        // The conditionalType passed to the callback decides whether the fragment is built. The
        // same reader is passed on, so the fragment reads its fields from this entry.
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
     * Holds the fragments spread into a menu entry; here the only one is TMenuItem.
     */
    public static class Fragments {
      final TMenuItem tMenuItem;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TMenuItem tMenuItem) {
        this.tMenuItem = Utils.checkNotNull(tMenuItem, "tMenuItem == null");
      }

      public TMenuItem tMenuItem() {
        return this.tMenuItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tMenuItem != null) {
              tMenuItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tMenuItem=" + tMenuItem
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
          // tMenuItem is non-null by construction, so equality goes straight to TMenuItem.equals.
          return this.tMenuItem.equals(that.tMenuItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tMenuItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * Created once per Fragments.Mapper and reused for every entry it maps.
         */
        final TMenuItem.Mapper tMenuItemFieldMapper = new TMenuItem.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TMenuItem tMenuItem = null;
          // Example: a conditionalType of "MenuItem" is in POSSIBLE_TYPES, so the fragment is
          // mapped. Any other type leaves tMenuItem null, and the check on the return line rejects
          // the entry.
          if (TMenuItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tMenuItem = tMenuItemFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tMenuItem, "tMenuItem == null"));
        }
      }
    }
  }
}
