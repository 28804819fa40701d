/*
 * Runs one GraphQL query that looks up a country by id and turns the JSON reply into immutable
 * objects. The caller supplies an id, which Variables holds and writes out as the $id argument.
 * The client sends QUERY_DOCUMENT or OPERATION_ID, then parses the reply with the mapper from
 * responseFieldMapper. Data.Mapper hands the findCountry object to FindCountry.Mapper, which reads
 * __typename and then passes the same object to Fragments.Mapper to fill a TCountry. The
 * marshallers walk the same tree the other way, and each value class caches its toString and
 * hashCode after first use.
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
import me.belnovo.m4.api_23.fragment.TCountry;

public final class FindCountryQuery implements Query<FindCountryQuery.Data, FindCountryQuery.Data, FindCountryQuery.Variables> {
  /**
   * Identifier returned by operationId(). A client may send it in place of QUERY_DOCUMENT, so the
   * two are kept paired.
   */
  public static final String OPERATION_ID = "0f44af6beb494d57e7fbc155394d0a453e9a3228bc0b174c3e18af653b76797d";

  /**
   * Defines every fragment the query uses: TCountry, and TRival, which TCountry spreads into
   * participants. A GraphQL document must define each fragment it spreads.
   */
  public static final String QUERY_DOCUMENT = "query FindCountry($id: ID!) {\n" +
      "  findCountry(id: $id) {\n" +
      "    __typename\n" +
      "    ...TCountry\n" +
      "  }\n" +
      "}\n" +
      "fragment TCountry on Country {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  participants {\n" +
      "    __typename\n" +
      "    ...TRival\n" +
      "  }\n" +
      "}\n" +
      "fragment TRival on Participant {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  image\n" +
      "  sport {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "}";

  /**
   * Name returned by name(). It matches the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindCountry";
    }
  };

  private final FindCountryQuery.Variables variables;

  /**
   * Refuses a null id here, throwing with the message "id == null", so Variables never holds a
   * null for the required $id: ID!.
   */
  public FindCountryQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindCountryQuery.Variables(id);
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
  public FindCountryQuery.Data wrapData(FindCountryQuery.Data data) {
    return data;
  }

  @Override
  public FindCountryQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindCountryQuery.Data> responseFieldMapper() {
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
   * id stays null until id(String) is called. build() throws if it was never set or was set to
   * null.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindCountryQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindCountryQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Maps variable names to values in insertion order for valueMap(). The constructor puts
     * exactly one entry in it, "id".
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String id) {
      this.id = id;
      this.valueMap.put("id", id);
    }

    public String id() {
      return id;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view, so callers cannot add or remove variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the variable as a JSON string under "id", matching $id in QUERY_DOCUMENT.
          writer.writeString("id", id);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds the findCountry result, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares findCountry with its id argument bound to the $id variable (kind Variable). The
     * field is marked optional, so a null value in the reply is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findCountry", "findCountry", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final FindCountry findCountry;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(FindCountry findCountry) {
      this.findCountry = findCountry;
    }

    public FindCountry findCountry() {
      return this.findCountry;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null findCountry is written as null instead of being marshalled.
          writer.writeObject($responseFields[0], Data.this.findCountry != null ? Data.this.findCountry.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The string is built on the first call and reused after that.
      if ($toString == null) {
        $toString = "Data{"
          + "findCountry=" + findCountry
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
        // Checks for null first because findCountry may be null, so two Data objects that both
        // lack a country compare equal.
        return ((this.findCountry == null) ? (that.findCountry == null) : this.findCountry.equals(that.findCountry));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A separate flag marks the cache as filled, because a computed hash may itself be 0.
        // Example: with findCountry null, h = 1 * 1000003 ^ 0 = 1000003; otherwise the field's
        // hash is XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (findCountry == null) ? 0 : findCountry.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindCountry.Mapper findCountryFieldMapper = new FindCountry.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Delegates the nested object to FindCountry.Mapper. A null field in the reply leaves
        // findCountry null in Data.
        final FindCountry findCountry = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindCountry>() {
          @Override
          public FindCountry read(ResponseReader reader) {
            return findCountryFieldMapper.map(reader);
          }
        });
        return new Data(findCountry);
      }
    }
  }

  /**
   * The country object as returned: its __typename plus the TCountry fragment data, both parsed
   * from the same JSON object.
   */
  public static class FindCountry {
    /**
     * Both entries are read from the same object. The first reads __typename as a required string.
     * The second is a fragment entry keyed on __typename whose only possible type is Country.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Country"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FindCountry(String __typename, Fragments fragments) {
      // Both values are required, so a reply missing __typename or a matching fragment fails here
      // instead of building a partial object.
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
          writer.writeString($responseFields[0], FindCountry.this.__typename);
          // Fragment fields are written into the same object as __typename, not under a nested
          // key, mirroring how the fragment spread flattens them in the query.
          FindCountry.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindCountry{"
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
      if (o instanceof FindCountry) {
        FindCountry that = (FindCountry) o;
        // The constructor guarantees both fields are non-null, so equals is called on them
        // directly.
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Example: h starts at 1000003, is XORed with the __typename hash, multiplied by 1000003
        // again (int overflow wraps), then XORed with the fragments hash.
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

    public static final class Mapper implements ResponseFieldMapper<FindCountry> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindCountry map(ResponseReader reader) {
        // Reads __typename first. readConditional then passes the object's type name to the
        // fragment reader as conditionalType, reusing the same reader.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindCountry(__typename, fragments);
      }
    }

    /**
     * Wraps the TCountry fragment data for one country. The constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final TCountry tCountry;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCountry tCountry) {
        this.tCountry = Utils.checkNotNull(tCountry, "tCountry == null");
      }

      public TCountry tCountry() {
        return this.tCountry;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCountry != null) {
              tCountry.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCountry=" + tCountry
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
          return this.tCountry.equals(that.tCountry);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCountry.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCountry.Mapper tCountryFieldMapper = new TCountry.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TCountry tCountry = null;
          // The fragment is parsed only when the reported type is in TCountry.POSSIBLE_TYPES. For
          // any other type tCountry stays null and the check below throws, so an unexpected type
          // fails parsing.
          if (TCountry.POSSIBLE_TYPES.contains(conditionalType)) {
            tCountry = tCountryFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCountry, "tCountry == null"));
        }
      }
    }
  }
}
