/*
 * Describes the GraphQL query that takes no variables and fetches the advertisement list, and
 * turns its response into immutable objects. Apollo takes the document and name from the query,
 * then calls responseFieldMapper(). Data.Mapper reads the listAdvertisements object through
 * ListAdvertisements.Mapper, which reads each element of items through Item.Mapper, so parsing
 * follows the same nesting as the document. Each response class keeps a $responseFields table: its
 * Mapper reads those positions and its marshaller writes them in the same order. Every object
 * computes its toString and hash code on first use and caches them.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;

public final class ListAdvertisementsQuery implements Query<ListAdvertisementsQuery.Data, ListAdvertisementsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "da5080560db6eca1d702ef4c1b9e18bbdae37223c41c43b53b61143eac1df761";

  /**
   * Selects __typename at every object level, plus the three content strings of each item. The
   * response classes expect exactly these fields, so a field added here also needs an entry in its
   * class's $responseFields table, its constructor, its Mapper and its marshaller.
   */
  public static final String QUERY_DOCUMENT = "query ListAdvertisements {\n" +
      "  listAdvertisements {\n" +
      "    __typename\n" +
      "    items {\n" +
      "      __typename\n" +
      "      contentFront\n" +
      "      contentEnd\n" +
      "      cover\n" +
      "    }\n" +
      "  }\n" +
      "}";

  /**
   * Returns the same name that QUERY_DOCUMENT declares after the query keyword.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ListAdvertisements";
    }
  };

  private final Operation.Variables variables;

  /**
   * The query declares no variables, so every instance carries Operation.EMPTY_VARIABLES and any
   * two instances send the same request.
   */
  public ListAdvertisementsQuery() {
    this.variables = Operation.EMPTY_VARIABLES;
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ListAdvertisementsQuery.Data wrapData(ListAdvertisementsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ListAdvertisementsQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to set, so build() gives the same query as the public constructor.
   */
  public static final class Builder {
    Builder() {
    }

    public ListAdvertisementsQuery build() {
      return new ListAdvertisementsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The true argument marks the field optional, so a response whose listAdvertisements is null
     * parses to a Data holding null, not to an error.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("listAdvertisements", "listAdvertisements", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final ListAdvertisements listAdvertisements;

    /**
     * These caches are filled on first use and stay valid because every field is final. A separate
     * $hashCodeMemoized flag is needed because 0 is itself a possible hash value. Concurrent first
     * calls may both compute, but they store the same result.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(ListAdvertisements listAdvertisements) {
      this.listAdvertisements = listAdvertisements;
    }

    public ListAdvertisements listAdvertisements() {
      return this.listAdvertisements;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null listAdvertisements is written as a null object; its marshaller is only asked
          // for when the object exists.
          writer.writeObject($responseFields[0], Data.this.listAdvertisements != null ? Data.this.listAdvertisements.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "listAdvertisements=" + listAdvertisements
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.listAdvertisements == null) ? (that.listAdvertisements == null) : this.listAdvertisements.equals(that.listAdvertisements));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Example: with listAdvertisements null, h = 1 × 1000003 = 1000003, then 1000003 ^ 0 =
        // 1000003. So every Data without a list hashes to 1000003.
        h *= 1000003;
        h ^= (listAdvertisements == null) ? 0 : listAdvertisements.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final ListAdvertisements.Mapper listAdvertisementsFieldMapper = new ListAdvertisements.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject passes the nested JSON object to the callback as its own reader, and the
        // callback parses it with the mapper kept in the field.
        final ListAdvertisements listAdvertisements = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<ListAdvertisements>() {
          @Override
          public ListAdvertisements read(ResponseReader reader) {
            return listAdvertisementsFieldMapper.map(reader);
          }
        });
        return new Data(listAdvertisements);
      }
    }
  }

  public static class ListAdvertisements {
    /**
     * __typename is required (the false argument), while items may be null. The constructor
     * enforces the first by rejecting a null __typename.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("items", "items", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final List<Item> items;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public ListAdvertisements(String __typename, List<Item> items) {
      // A response without __typename fails here with "__typename == null" instead of producing a
      // partial object.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.items = items;
    }

    public String __typename() {
      return this.__typename;
    }

    public List<Item> items() {
      return this.items;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], ListAdvertisements.this.__typename);
          // Each element is written through its own marshaller. Null elements are written as null
          // entries, so the list keeps its length and positions.
          writer.writeList($responseFields[1], ListAdvertisements.this.items, new ResponseWriter.ListWriter<Item>() {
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
        $toString = "ListAdvertisements{"
          + "__typename=" + __typename + ", "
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
      if (o instanceof ListAdvertisements) {
        ListAdvertisements that = (ListAdvertisements) o;
        // __typename can be compared directly because the constructor guarantees it is non-null;
        // items needs the null-safe form.
        return this.__typename.equals(that.__typename)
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
        // Multiplying between fields makes their order count. With __typename hash t and items
        // null, h = ((1 × 1000003) ^ t) × 1000003 ^ 0.
        h *= 1000003;
        h ^= (items == null) ? 0 : items.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ListAdvertisements> {
      final Item.Mapper itemsFieldMapper = new Item.Mapper();

      @Override
      public ListAdvertisements map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readList calls this once per element. Each element is an object, so it goes through
        // readObject and then Item.Mapper.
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
        return new ListAdvertisements(__typename, items);
      }
    }
  }

  public static class Item {
    /**
     * Only __typename is required. The three content strings are optional, so an Item may hold
     * null for any of them.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contentFront", "contentFront", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("contentEnd", "contentEnd", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("cover", "cover", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final String __typename;

    final String contentFront;

    final String contentEnd;

    final String cover;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Item(String __typename, String contentFront, String contentEnd, String cover) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.contentFront = contentFront;
      this.contentEnd = contentEnd;
      this.cover = cover;
    }

    public String __typename() {
      return this.__typename;
    }

    public String contentFront() {
      return this.contentFront;
    }

    public String contentEnd() {
      return this.contentEnd;
    }

    public String cover() {
      return this.cover;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], Item.this.__typename);
          writer.writeString($responseFields[1], Item.this.contentFront);
          writer.writeString($responseFields[2], Item.this.contentEnd);
          writer.writeString($responseFields[3], Item.this.cover);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Item{"
          + "__typename=" + __typename + ", "
          + "contentFront=" + contentFront + ", "
          + "contentEnd=" + contentEnd + ", "
          + "cover=" + cover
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
            && ((this.contentFront == null) ? (that.contentFront == null) : this.contentFront.equals(that.contentFront))
            && ((this.contentEnd == null) ? (that.contentEnd == null) : this.contentEnd.equals(that.contentEnd))
            && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover));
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
        h ^= (contentFront == null) ? 0 : contentFront.hashCode();
        h *= 1000003;
        h ^= (contentEnd == null) ? 0 : contentEnd.hashCode();
        h *= 1000003;
        h ^= (cover == null) ? 0 : cover.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Item> {

      @Override
      public Item map(ResponseReader reader) {
        // Reads use indices 0 to 3, the same positions the marshaller writes. A field inserted
        // into $responseFields must therefore move in both places together.
        final String __typename = reader.readString($responseFields[0]);
        final String contentFront = reader.readString($responseFields[1]);
        final String contentEnd = reader.readString($responseFields[2]);
        final String cover = reader.readString($responseFields[3]);
        return new Item(__typename, contentFront, contentEnd, cover);
      }
    }
  }
}
