/*
 * Holds the parsed result of the TWidget GraphQL fragment on a Widget: a required type name, plus
 * optional title, enum type, display options and item list. TWidget.Mapper reads the five fields
 * in descriptor order. It turns the type string into a WidgetType and hands the nested object and
 * each list element to the DisplayOptions and Item mappers. Those two read their own type name and
 * pass it through a Fragments mapper to TWidgetDisplayOptions or TCoverItem. Each marshaller
 * writes the same tree back through a ResponseWriter, and every class caches its toString and
 * hashCode once computed.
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
import me.belnovo.m4.api_23.fragment.TCoverItem;
import me.belnovo.m4.api_23.fragment.TWidgetDisplayOptions;
import me.belnovo.m4.api_23.type.WidgetType;

public class TWidget implements GraphqlFragment {
  /**
   * Indices 0 to 4 are used by both map and marshal, so order matters; only __typename is marked
   * non-optional, and type is read and written as a plain string rather than as an enum.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("displayOptions", "displayOptions", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * Query text for this fragment; the spreads of TWidgetDisplayOptions and TCoverItem are why
   * DisplayOptions and Item each wrap a Fragments object.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TWidget on Widget {\n" +
      "  __typename\n" +
      "  title\n" +
      "  type\n" +
      "  displayOptions {\n" +
      "    __typename\n" +
      "    ...TWidgetDisplayOptions\n" +
      "  }\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TCoverItem\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Widget"));

  final String __typename;

  final String title;

  /**
   * Null both when the response has no type and when its string names no WidgetType constant, so
   * the two cases cannot be told apart here.
   */
  final WidgetType type;

  final DisplayOptions displayOptions;

  final List<Item> items;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked; every other argument may be null and is stored as passed,
   * including the items list reference.
   */
  public TWidget(String __typename, String title, WidgetType type, DisplayOptions displayOptions, List<Item> items) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.title = title;
    this.type = type;
    this.displayOptions = displayOptions;
    this.items = items;
  }

  public String __typename() {
    return this.__typename;
  }

  public String title() {
    return this.title;
  }

  public WidgetType type() {
    return this.type;
  }

  public DisplayOptions displayOptions() {
    return this.displayOptions;
  }

  public List<Item> items() {
    return this.items;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TWidget.this.__typename);
        writer.writeString($responseFields[1], TWidget.this.title);
        // The enum is written by its constant name, which parseType maps back to the same
        // constant, so a read, write, read round trip keeps the value.
        writer.writeString($responseFields[2], TWidget.this.type != null ? TWidget.this.type.name() : null);
        // A null displayOptions is written as a null object; otherwise its own marshaller writes
        // its type name and flattened fragment fields.
        writer.writeObject($responseFields[3], TWidget.this.displayOptions != null ? TWidget.this.displayOptions.marshaller() : null);
        // Null elements in items are written as null objects rather than dereferenced.
        writer.writeList($responseFields[4], TWidget.this.items, new ResponseWriter.ListWriter<Item>() {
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
      $toString = "TWidget{"
        + "__typename=" + __typename + ", "
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "displayOptions=" + displayOptions + ", "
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
    if (o instanceof TWidget) {
      TWidget that = (TWidget) o;
      // __typename is guaranteed non-null, so it is compared directly; each optional field is
      // compared null-aware, so two widgets that both lack a title still match on that field.
      return this.__typename.equals(that.__typename)
          && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
          && ((this.type == null) ? (that.type == null) : this.type.equals(that.type))
          && ((this.displayOptions == null) ? (that.displayOptions == null) : this.displayOptions.equals(that.displayOptions))
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Worked example: start at 1 and, for each of the five fields in order, multiply by 1000003
    // and XOR in the field's hash, using 0 for a null field; the int overflow along the way wraps
    // silently.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (type == null) ? 0 : type.hashCode();
      h *= 1000003;
      h ^= (displayOptions == null) ? 0 : displayOptions.hashCode();
      h *= 1000003;
      h ^= (items == null) ? 0 : items.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TWidget> {
    /**
     * Nested mappers are created once per TWidget.Mapper and reused for every widget and every
     * list item it maps.
     */
    final DisplayOptions.Mapper displayOptionsFieldMapper = new DisplayOptions.Mapper();
    final Item.Mapper itemsFieldMapper = new Item.Mapper();

    /**
     * valueOf matches the exact constant name, so case matters; a string with no matching constant
     * raises IllegalArgumentException, which is turned into null so that an unknown value does not
     * abort the whole widget.
     */
    private static WidgetType parseType(String typeStr) {
      try {
        return WidgetType.valueOf(typeStr);
      } catch (IllegalArgumentException e) {
        return null;
      }
    }

    @Override
    public TWidget map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String title = reader.readString($responseFields[1]);
      final String typeStr = reader.readString($responseFields[2]);
      final WidgetType type;
      // valueOf throws on a null argument, so an absent type is resolved to null here without
      // calling parseType.
      if (typeStr != null) {
        type = parseType(typeStr);
      } else {
        type = null;
      }
      // The nested object is handed to displayOptionsFieldMapper only when the reader invokes this
      // callback; the resulting value, null included, is passed on to the constructor unchanged.
      final DisplayOptions displayOptions = reader.readObject($responseFields[3], new ResponseReader.ObjectReader<DisplayOptions>() {
        @Override
        public DisplayOptions read(ResponseReader reader) {
          return displayOptionsFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object and mapped by itemsFieldMapper; a null list from
      // readList is accepted by the constructor as is.
      final List<Item> items = reader.readList($responseFields[4], new ResponseReader.ListReader<Item>() {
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
      return new TWidget(__typename, title, type, displayOptions, items);
    }
  }

  /**
   * Wrapper for the displayOptions object: its concrete type name plus the required
   * TWidgetDisplayOptions fragment data.
   */
  public static class DisplayOptions {
    /**
     * The fragment condition lists only WidgetDisplayOptions; readConditional passes the object's
     * type name on so Fragments.Mapper can check it.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("WidgetDisplayOptions"))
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
          // Fragment fields go into the same writer after __typename, so they appear flat inside
          // the displayOptions object.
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
        // The callback receives the object's type name, and Fragments.Mapper decides from it
        // whether TWidgetDisplayOptions applies.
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
     * Holds the single spread fragment of displayOptions; the constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final TWidgetDisplayOptions tWidgetDisplayOptions;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TWidgetDisplayOptions tWidgetDisplayOptions) {
        this.tWidgetDisplayOptions = Utils.checkNotNull(tWidgetDisplayOptions, "tWidgetDisplayOptions == null");
      }

      public TWidgetDisplayOptions tWidgetDisplayOptions() {
        return this.tWidgetDisplayOptions;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tWidgetDisplayOptions != null) {
              tWidgetDisplayOptions.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tWidgetDisplayOptions=" + tWidgetDisplayOptions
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
          return this.tWidgetDisplayOptions.equals(that.tWidgetDisplayOptions);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 XOR the TWidgetDisplayOptions hash; an inner hash
        // of 0 gives 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tWidgetDisplayOptions.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TWidgetDisplayOptions.Mapper tWidgetDisplayOptionsFieldMapper = new TWidgetDisplayOptions.Mapper();

        /**
         * TWidgetDisplayOptions is mapped only when conditionalType is in its POSSIBLE_TYPES; for
         * any other type the value stays null and the check below throws, failing the read of this
         * object.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TWidgetDisplayOptions tWidgetDisplayOptions = null;
          if (TWidgetDisplayOptions.POSSIBLE_TYPES.contains(conditionalType)) {
            tWidgetDisplayOptions = tWidgetDisplayOptionsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tWidgetDisplayOptions, "tWidgetDisplayOptions == null"));
        }
      }
    }
  }

  /**
   * One entry of the items list: its concrete type name plus the required TCoverItem fragment
   * data.
   */
  public static class Item {
    /**
     * The fragment condition lists only CoverItem; readConditional uses it to hand the element's
     * type name to Fragments.Mapper.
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
          // TCoverItem fields are written flat into this item's object right after __typename.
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
        // The callback gets the item's type name, for example "CoverItem", and Fragments.Mapper
        // decides from it whether TCoverItem applies.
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
     * Holds the single spread fragment of an item; the constructor requires it to be non-null.
     */
    public static class Fragments {
      final TCoverItem tCoverItem;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCoverItem tCoverItem) {
        this.tCoverItem = Utils.checkNotNull(tCoverItem, "tCoverItem == null");
      }

      public TCoverItem tCoverItem() {
        return this.tCoverItem;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCoverItem != null) {
              tCoverItem.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCoverItem=" + tCoverItem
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
          return this.tCoverItem.equals(that.tCoverItem);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one field the result is 1000003 XOR the TCoverItem hash; an inner hash of 0 gives
        // 1000003.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCoverItem.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCoverItem.Mapper tCoverItemFieldMapper = new TCoverItem.Mapper();

        /**
         * TCoverItem is mapped only when conditionalType is in its POSSIBLE_TYPES; any other type
         * leaves it null, so the check below throws and the item, and with it the surrounding list
         * read, fails.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCoverItem tCoverItem = null;
          if (TCoverItem.POSSIBLE_TYPES.contains(conditionalType)) {
            tCoverItem = tCoverItemFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCoverItem, "tCoverItem == null"));
        }
      }
    }
  }
}
