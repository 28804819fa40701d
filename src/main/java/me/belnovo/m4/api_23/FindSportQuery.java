/*
 * Fetches a single sport by id through a GraphQL query and maps the reply into immutable value
 * objects. The query object carries the text, a fixed operation id, the name and the id variable.
 * Its responseFieldMapper starts a chain in which Data.Mapper reads the findSport object,
 * FindSport.Mapper reads __typename, and Fragments.Mapper builds the TSport fragment from that
 * type name. The marshallers walk the same chain in reverse to write the data out. The value
 * classes cache their toString and hashCode after first computation.
 */
package me.belnovo.m4.api_23;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import me.belnovo.m4.api_23.fragment.TSport;

/**
 * Both data type parameters are Data, because wrapData returns its input as is.
 */
public final class FindSportQuery implements Query<FindSportQuery.Data, FindSportQuery.Data, FindSportQuery.Variables> {
  public static final String OPERATION_ID = "bafb11f4305d8df735b3db426df5175a2d2d5f3aed3338d02fbbff59e3135a05";

  /**
   * The query spreads the TSport fragment, whose definition has to stay in the same string so the
   * spread can be resolved. Each field selected here is one the TSport mapper is expected to read.
   */
  public static final String QUERY_DOCUMENT = "query FindSport($id: ID!) {\n" +
      "  findSport(id: $id) {\n" +
      "    __typename\n" +
      "    ...TSport\n" +
      "  }\n" +
      "}\n" +
      "fragment TSport on Sport {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  pictogram\n" +
      "  dates\n" +
      "  relatedCoverId\n" +
      "  categoryId\n" +
      "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindSport";
    }
  };

  private final FindSportQuery.Variables variables;

  /**
   * A null id is refused here, so variables() always returns a Variables object holding a non-null
   * id.
   */
  public FindSportQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindSportQuery.Variables(id);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Identity wrap: the mapped Data is also the final result.
   */
  @Override
  public FindSportQuery.Data wrapData(FindSportQuery.Data data) {
    return data;
  }

  @Override
  public FindSportQuery.Variables variables() {
    return variables;
  }

  /**
   * A new Data.Mapper is built per call; it keeps only nested mappers, not response state.
   */
  @Override
  public ResponseFieldMapper<FindSportQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private String id;

    Builder() {
    }

    /**
     * Stores any value, including null; validation waits until build.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Throws with "id == null" when id is missing, so a query object never exists without an id.
     */
    public FindSportQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindSportQuery(id);
    }
  }

  /**
   * Holds the single id argument in two forms: a field for the writer and a map for valueMap.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Insertion-ordered and transient, so Java serialization omits it and only the id field is
     * kept.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    /**
     * Callers get a read-only view and cannot change the variables through it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Emits the id as a string input named "id", the name the query declares as $id.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable object field. Its id argument refers to the query variable id, so the value
     * sent in Variables reaches the server-side argument.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findSport", "findSport", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the reply holds no sport for the id.
     */
    final FindSport findSport;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Becomes true only after $hashCode is written. Since both are volatile, a reader that sees
     * true also sees the hash. Concurrent first calls just compute the same value twice.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(FindSport findSport) {
      this.findSport = findSport;
    }

    public FindSport findSport() {
      return this.findSport;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing sport is written as null by handing the writer a null marshaller.
          writer.writeObject($responseFields[0], Data.this.findSport != null ? Data.this.findSport.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Cached on first use. The only field is final, so the text remains accurate.
      if ($toString == null) {
        $toString = "Data{"
          + "findSport=" + findSport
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
        // A null sport on both sides counts as equal, and null against non-null does not.
        return ((this.findSport == null) ? (that.findSport == null) : this.findSport.equals(that.findSport));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With findSport null, the result is 1 * 1000003 ^ 0 = 1000003.
        h ^= (findSport == null) ? 0 : findSport.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindSport.Mapper findSportFieldMapper = new FindSport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the object's contents to the nested mapper. A null result is stored in Data as
        // is.
        final FindSport findSport = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindSport>() {
          @Override
          public FindSport read(ResponseReader reader) {
            return findSportFieldMapper.map(reader);
          }
        });
        return new Data(findSport);
      }
    }
  }

  /**
   * One sport in the reply: its type name and the fragment fields spread into it.
   */
  public static class FindSport {
    /**
     * The first entry is a required string. The second keys on the same __typename and is valid
     * only when the type is Sport.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Sport"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Refuses null for both parts, so a reply missing __typename or the fragment fails here rather
     * than building a partial object.
     */
    public FindSport(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], FindSport.this.__typename);
          // Writes the fragment's fields into this same writer after __typename, so they sit flat
          // in this object, as a spread does.
          FindSport.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindSport{"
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
      if (o instanceof FindSport) {
        FindSport that = (FindSport) o;
        // Plain equals calls are enough, since neither field can be null after construction.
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
        // Trace: h = 1000003 ^ typename hash, then h = h * 1000003 ^ fragments hash. Int overflow
        // wraps, and the field order affects the value.
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindSport> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindSport map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback gets the reply's type name as conditionalType, and Fragments.Mapper uses it
        // to decide whether to build TSport.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindSport(__typename, fragments);
      }
    }

    public static class Fragments {
      final TSport tSport;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * Requires a non-null TSport, so any Fragments object holds sport data.
       */
      public Fragments(TSport tSport) {
        this.tSport = Utils.checkNotNull(tSport, "tSport == null");
      }

      public TSport tSport() {
        return this.tSport;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSport != null) {
              tSport.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSport=" + tSport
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
          return this.tSport.equals(that.tSport);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSport.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSport.Mapper tSportFieldMapper = new TSport.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TSport tSport = null;
          // Maps the fragment only for a type name listed in TSport.POSSIBLE_TYPES; otherwise
          // tSport remains null.
          if (TSport.POSSIBLE_TYPES.contains(conditionalType)) {
            tSport = tSportFieldMapper.map(reader);
          }
          // A null fragment from an unknown type makes this throw with "tSport == null", which
          // halts mapping.
          return new Fragments(Utils.checkNotNull(tSport, "tSport == null"));
        }
      }
    }
  }
}
