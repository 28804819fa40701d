/*
 * Represents a MenuItem selection that combines the item's own TMenuItemBase fields with an
 * optional list of child items. Each child carries only TMenuItemBase fields and no items list of
 * its own. Mapper reads __typename, then the child list through Item.Mapper, then uses
 * readConditional to let Fragments.Mapper build the item's own TMenuItemBase. Marshalling writes
 * the same three parts in the same order into one writer. The nested Fragments and Item types have
 * the same shape as those in TMenu but hold TMenuItemBase. Every object requires __typename and
 * its fragment holder, caches hashCode and toString, and compares nullable parts null-safely.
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
import me.belnovo.m4.api_23.fragment.TMenuItemBase;

public class TMenuItem implements GraphqlFragment {
  /**
   * Index 1 covers the child list. Index 2 is a fragment marker that shares the __typename key,
   * and Mapper reads it with readConditional to pick the item's own fragment.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forFragment("__typename", "__typename", Arrays.asList("MenuItem"))
  };

  /**
   * Spreads TMenuItemBase twice, once on the item and once on each child, so a document using this
   * text also needs that fragment's definition.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TMenuItem on MenuItem {\n" +
      "  __typename\n" +
      "  ...TMenuItemBase\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TMenuItemBase\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("MenuItem"));

  final String __typename;

  /**
   * Null when the response has no children. Individual elements may also be null.
   */
  final List<Item> items;

  /**
   * Holds this item's own TMenuItemBase data. Unlike items, it is required.
   */
  final Fragments fragments;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  public TMenuItem(String __typename, List<Item> items, Fragments fragments) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.items = items;
    // A null holder is rejected here, so equals and hashCode use fragments without a guard.
    this.fragments = Utils.checkNotNull(fragments, "fragments == null");
  }

  public String __typename() {
    return this.__typename;
  }

  public List<Item> items() {
    return this.items;
  }

  public Fragments fragments() {
    return this.fragments;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TMenuItem.this.__typename);
        // Children are written before the item's own fragment fields. A null element becomes a
        // null object in the output list.
        writer.writeList($responseFields[1], TMenuItem.this.items, new ResponseWriter.ListWriter<Item>() {
          @Override
          public void write(List<Item> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Item item : items) {
              listItemWriter.writeObject(item != null ? item.marshaller() : null);
            }
          }
        });
        // The fragment writes into the same writer, so its fields sit beside __typename and items
        // rather than under a separate key.
        TMenuItem.this.fragments.marshaller().marshal(writer);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = "TMenuItem{"
        + "__typename=" + __typename + ", "
        + "items=" + items + ", "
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
    if (o instanceof TMenuItem) {
      TMenuItem that = (TMenuItem) o;
      // items is compared null-safely, and List.equals checks elements in order. fragments needs
      // no guard because the constructor requires it.
      return this.__typename.equals(that.__typename)
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items))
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
      // Example: for an item with no children, items is null and XORs in 0. Only __typename and
      // fragments then change the hash between the multiplies.
      h ^= (items == null) ? 0 : items.hashCode();
      h *= 1000003;
      h ^= fragments.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TMenuItem> {
    /**
     * Both mappers are built once per TMenuItem.Mapper and reused for every child and every call.
     */
    final Item.Mapper itemsFieldMapper = new Item.Mapper();
    final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

    @Override
    public TMenuItem map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // Children are read before the conditional fragment, matching the order of $responseFields.
      final List<Item> items = reader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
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
      // The callback receives the type name and the same reader, so TMenuItemBase reads its fields
      // from this item's object.
      final Fragments fragments = reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<Fragments>() {
        @Override
        public Fragments read(String conditionalType, ResponseReader reader) {
          return fragmentsFieldMapper.map(reader, conditionalType);
        }
      });
      return new TMenuItem(__typename, items, fragments);
    }
  }

  /**
   * Holder for the fragments spread directly on the item; here the only one is TMenuItemBase.
   */
  public static class Fragments {
    final TMenuItemBase tMenuItemBase;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Fragments(TMenuItemBase tMenuItemBase) {
      this.tMenuItemBase = Utils.checkNotNull(tMenuItemBase, "tMenuItemBase == null");
    }

    public TMenuItemBase tMenuItemBase() {
      return this.tMenuItemBase;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          if (tMenuItemBase != null) {
            tMenuItemBase.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Fragments{"
          + "tMenuItemBase=" + tMenuItemBase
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
        // tMenuItemBase is never null after construction, so equality goes straight to
        // TMenuItemBase.equals.
        return this.tMenuItemBase.equals(that.tMenuItemBase);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is stored before the volatile flag is set, so a thread that sees the flag also
      // sees the value.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= tMenuItemBase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper {
      final TMenuItemBase.Mapper tMenuItemBaseFieldMapper = new TMenuItemBase.Mapper();

      public Fragments map(ResponseReader reader, String conditionalType) {
        TMenuItemBase tMenuItemBase = null;
        // Builds TMenuItemBase only when conditionalType appears in TMenuItemBase.POSSIBLE_TYPES.
        // Otherwise the value stays null, and the check on the return line rejects it.
        if (TMenuItemBase.POSSIBLE_TYPES.contains(conditionalType)) {
          tMenuItemBase = tMenuItemBaseFieldMapper.map(reader);
        }
        return new Fragments(Utils.checkNotNull(tMenuItemBase, "tMenuItemBase == null"));
      }
    }
  }

  /**
   * One child entry: its __typename and its own TMenuItemBase fields, read from the same object.
   * It has no items list, so children nest no further here.
   */
  public static class Item {
    /**
     * Same layout as TMenu.Item: a required __typename, then a fragment marker on the same key,
     * limited to MenuItem.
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
      // Both values are required, so a child whose fragment cannot be built never becomes an Item.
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
          // Fragment fields are written into the same writer right after __typename, so they stay
          // inside this child's object.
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
        // Same conditional read as the outer item: the callback's type name decides whether this
        // child's TMenuItemBase is built.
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
     * A separate holder for a child's fragments, following the same rules as TMenuItem.Fragments.
     */
    public static class Fragments {
      final TMenuItemBase tMenuItemBase;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TMenuItemBase tMenuItemBase) {
        this.tMenuItemBase = Utils.checkNotNull(tMenuItemBase, "tMenuItemBase == null");
      }

      public TMenuItemBase tMenuItemBase() {
        return this.tMenuItemBase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tMenuItemBase != null) {
              tMenuItemBase.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tMenuItemBase=" + tMenuItemBase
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
          // The constructor guarantees tMenuItemBase is set, so no null check is needed before
          // equals.
          return this.tMenuItemBase.equals(that.tMenuItemBase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Cached after the first call. The flag is written after $hashCode so readers never see
        // the flag without the value.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tMenuItemBase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TMenuItemBase.Mapper tMenuItemBaseFieldMapper = new TMenuItemBase.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TMenuItemBase tMenuItemBase = null;
          // A child whose type is not in TMenuItemBase.POSSIBLE_TYPES leaves the value null, and
          // the check on the return line rejects it.
          if (TMenuItemBase.POSSIBLE_TYPES.contains(conditionalType)) {
            tMenuItemBase = tMenuItemBaseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tMenuItemBase, "tMenuItemBase == null"));
        }
      }
    }
  }
}
