/*
 * Represents one page of a Paginator result and converts it between Apollo response data and Java
 * objects. A page has nullable currentPage, perPage and total counts and a nullable items list.
 * Mapper reads the five fields in $responseFields order and builds each element with Item.Mapper.
 * Item.Mapper's Fragments.Mapper turns an element into a TAnyContent when its __typename is a type
 * that fragment covers. marshaller writes the same tree back in the same order, and toString and
 * hashCode are cached on first use, so constructor arguments must stay unchanged afterwards.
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

public class TPaginator implements GraphqlFragment {
  /**
   * Positions 0 to 4 are used directly by the reads in Mapper and the writes in marshaller. Only
   * __typename is required; the three counts and items are optional and may come back null.
   */
  static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("currentPage", "currentPage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("perPage", "perPage", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("total", "total", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * GraphQL text for this fragment. items spreads TAnyContent, so under GraphQL rules a query
   * using this fragment must also include that fragment's definition.
   */
  public static final String FRAGMENT_DEFINITION = "fragment TPaginator on Paginator {\n" +
      "  __typename\n" +
      "  currentPage\n" +
      "  perPage\n" +
      "  total\n" +
      "  items {\n" +
      "    __typename\n" +
      "    ...TAnyContent\n" +
      "  }\n" +
      "}";

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Paginator"));

  final String __typename;

  final Integer currentPage;

  final Integer perPage;

  final Integer total;

  /**
   * Stored as passed, without copying; null when the page has no list.
   */
  final List<Item> items;

  private volatile String $toString;

  private volatile int $hashCode;

  private volatile boolean $hashCodeMemoized;

  /**
   * Only __typename is checked. The counts are boxed, so an absent value stays null instead of
   * turning into 0, and items is kept by reference.
   */
  public TPaginator(String __typename, Integer currentPage, Integer perPage, Integer total, List<Item> items) {
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.currentPage = currentPage;
    this.perPage = perPage;
    this.total = total;
    this.items = items;
  }

  public String __typename() {
    return this.__typename;
  }

  public Integer currentPage() {
    return this.currentPage;
  }

  public Integer perPage() {
    return this.perPage;
  }

  public Integer total() {
    return this.total;
  }

  public List<Item> items() {
    return this.items;
  }

  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], TPaginator.this.__typename);
        // A null count is passed on as null, so an absent value is written as null rather than 0.
        writer.writeInt($responseFields[1], TPaginator.this.currentPage);
        writer.writeInt($responseFields[2], TPaginator.this.perPage);
        writer.writeInt($responseFields[3], TPaginator.this.total);
        writer.writeList($responseFields[4], TPaginator.this.items, new ResponseWriter.ListWriter<Item>() {
          @Override
          public void write(List<Item> items, ResponseWriter.ListItemWriter listItemWriter) {
            for (Item item : items) {
              // Null elements are written as null objects and kept in place, so item positions
              // match the list.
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
      // The text is fixed at the first call and shows the counts and items as they were at that
      // moment.
      $toString = "TPaginator{"
        + "__typename=" + __typename + ", "
        + "currentPage=" + currentPage + ", "
        + "perPage=" + perPage + ", "
        + "total=" + total + ", "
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
    if (o instanceof TPaginator) {
      TPaginator that = (TPaginator) o;
      // All five fields must match, with null equal only to null; items are compared element by
      // element in list order.
      return this.__typename.equals(that.__typename)
          && ((this.currentPage == null) ? (that.currentPage == null) : this.currentPage.equals(that.currentPage))
          && ((this.perPage == null) ? (that.perPage == null) : this.perPage.equals(that.perPage))
          && ((this.total == null) ? (that.total == null) : this.total.equals(that.total))
          && ((this.items == null) ? (that.items == null) : this.items.equals(that.items));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in as h = h * 1000003 ^ hash, with null giving 0 and an Integer hashing
    // to its own value. For example, a currentPage of 2 XORs 2 into h, while a null currentPage
    // leaves h as the product alone.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (currentPage == null) ? 0 : currentPage.hashCode();
      h *= 1000003;
      h ^= (perPage == null) ? 0 : perPage.hashCode();
      h *= 1000003;
      h ^= (total == null) ? 0 : total.hashCode();
      h *= 1000003;
      h ^= (items == null) ? 0 : items.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final class Mapper implements ResponseFieldMapper<TPaginator> {
    /**
     * Created once per Mapper and shared by every element it reads.
     */
    final Item.Mapper itemsFieldMapper = new Item.Mapper();

    @Override
    public TPaginator map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final Integer currentPage = reader.readInt($responseFields[1]);
      final Integer perPage = reader.readInt($responseFields[2]);
      final Integer total = reader.readInt($responseFields[3]);
      // Each list entry is read as an object and built by itemsFieldMapper; the list then goes to
      // the constructor unchanged.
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
      return new TPaginator(__typename, currentPage, perPage, total, items);
    }
  }

  /**
   * One page element: its concrete __typename and its TAnyContent data, held in Fragments.
   */
  public static class Item {
    /**
     * Index 1 is keyed on __typename rather than on a separate field. The listed names are the
     * concrete types whose fragment data may be present.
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
     * Both arguments are required, so an element without fragment data cannot be built.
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
          // Fragment fields go into the same writer after __typename, which puts them on the
          // element's own level.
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
        // readConditional gives the element's __typename as conditionalType, and that value
        // decides below whether TAnyContent is read.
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
     * Holds an element's TAnyContent spread; the constructor rejects null.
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
          // tAnyContent is never null here, so equality delegates straight to TAnyContent.equals.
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
         * Only a conditionalType listed in TAnyContent.POSSIBLE_TYPES leads to reading
         * TAnyContent. Otherwise the local stays null and checkNotNull throws, so an element of an
         * uncovered type ends the whole page mapping with an error.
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
