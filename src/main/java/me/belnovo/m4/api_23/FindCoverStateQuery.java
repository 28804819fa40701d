/*
 * Runs a GraphQL query that fetches a cover by id and reads back only its stateHash, through the
 * TCoverState fragment. FindCoverStateQuery keeps the id in Variables and gives the client the
 * query text, its identifier, its name, and Data.Mapper to parse the reply. Data.Mapper reads the
 * optional findCover object. FindCover.Mapper then reads its __typename, and Fragments.Mapper
 * fills a TCoverState when the type matches. The marshallers write the same shape back out, and
 * every value class memoizes toString and hashCode.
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
import me.belnovo.m4.api_23.fragment.TCoverState;

public final class FindCoverStateQuery implements Query<FindCoverStateQuery.Data, FindCoverStateQuery.Data, FindCoverStateQuery.Variables> {
  /**
   * Identifier returned by operationId(). It is kept paired with QUERY_DOCUMENT, since a client
   * may send either one.
   */
  public static final String OPERATION_ID = "93afaf1af7a3ab939f1590f32b6a4b452502ddce09c9218f1d254d301190ae60";

  /**
   * Puts the TCoverState fragment definition after the query, since a document must define each
   * fragment it spreads. The reply object then carries __typename and stateHash.
   */
  public static final String QUERY_DOCUMENT = "query FindCoverState($id: ID!) {\n" +
      "  findCover(id: $id) {\n" +
      "    __typename\n" +
      "    ...TCoverState\n" +
      "  }\n" +
      "}\n" +
      "fragment TCoverState on Cover {\n" +
      "  __typename\n" +
      "  stateHash\n" +
      "}";

  /**
   * Name returned by name(). It equals the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindCoverState";
    }
  };

  private final FindCoverStateQuery.Variables variables;

  /**
   * id is required by $id: ID!, so null is refused before Variables is built.
   */
  public FindCoverStateQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindCoverStateQuery.Variables(id);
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
  public FindCoverStateQuery.Data wrapData(FindCoverStateQuery.Data data) {
    return data;
  }

  @Override
  public FindCoverStateQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindCoverStateQuery.Data> responseFieldMapper() {
    // Returns a fresh mapper on each call, each with its own FindCover and Fragments mappers.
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
   * build() throws unless id(String) was called with a non-null value.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindCoverStateQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindCoverStateQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Maps variable names to values in insertion order for valueMap(). It holds only the "id"
     * entry set in the constructor.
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
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Sends the variable as a string, which is how a GraphQL ID value is written.
          writer.writeString("id", id);
        }
      };
    }
  }

  /**
   * Root of the parsed reply. It holds findCover, which is null when the reply gives no cover
   * object.
   */
  public static class Data implements Operation.Data {
    /**
     * Declares findCover with its id argument bound to the $id variable. The optional flag lets
     * the reply carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findCover", "findCover", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    final FindCover findCover;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(FindCover findCover) {
      this.findCover = findCover;
    }

    public FindCover findCover() {
      return this.findCover;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null when findCover is null; otherwise it delegates to FindCover's own
          // marshaller.
          writer.writeObject($responseFields[0], Data.this.findCover != null ? Data.this.findCover.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findCover=" + findCover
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
        // findCover may be null, so equality compares nulls first, and two Data objects without a
        // cover are equal.
        return ((this.findCover == null) ? (that.findCover == null) : this.findCover.equals(that.findCover));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The flag, not a zero check, marks the cache as filled, because the computed hash could
      // itself be 0. Example: with no cover, h = 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findCover == null) ? 0 : findCover.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindCover.Mapper findCoverFieldMapper = new FindCover.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the findCover object with the nested mapper. A null object in the reply leaves
        // findCover null.
        final FindCover findCover = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindCover>() {
          @Override
          public FindCover read(ResponseReader reader) {
            return findCoverFieldMapper.map(reader);
          }
        });
        return new Data(findCover);
      }
    }
  }

  /**
   * A cover as returned: its __typename plus the TCoverState fragment parsed from the same JSON
   * object.
   */
  public static class FindCover {
    /**
     * __typename is read as a required string, and the fragment entry uses it to choose fragments.
     * Only the Cover type qualifies.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Cover"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public FindCover(String __typename, Fragments fragments) {
      // Both values are mandatory, so a reply without __typename, or without a fragment matching
      // its type, throws here.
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
          writer.writeString($responseFields[0], FindCover.this.__typename);
          // Writes the fragment fields into the same writer right after __typename, flattening
          // them into this object as the spread does in the query.
          FindCover.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindCover{"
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
      if (o instanceof FindCover) {
        FindCover that = (FindCover) o;
        // Both fields are non-null by construction, so equals is called on them directly.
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
        // Second round of the mix: the result is (1000003 ^ typename hash) * 1000003 ^ fragments
        // hash, computed in wrapping int arithmetic.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindCover> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindCover map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional hands the object's type name to this reader as conditionalType.
        // Fragments.Mapper then decides from it whether TCoverState applies.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindCover(__typename, fragments);
      }
    }

    /**
     * Holds the parsed TCoverState fragment for one cover. The constructor requires it to be
     * non-null.
     */
    public static class Fragments {
      final TCoverState tCoverState;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCoverState tCoverState) {
        this.tCoverState = Utils.checkNotNull(tCoverState, "tCoverState == null");
      }

      public TCoverState tCoverState() {
        return this.tCoverState;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCoverState != null) {
              tCoverState.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCoverState=" + tCoverState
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
          return this.tCoverState.equals(that.tCoverState);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCoverState.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCoverState.Mapper tCoverStateFieldMapper = new TCoverState.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TCoverState tCoverState = null;
          // A type outside TCoverState.POSSIBLE_TYPES leaves tCoverState null, and the check below
          // then throws, so parsing fails instead of yielding a cover without its state.
          if (TCoverState.POSSIBLE_TYPES.contains(conditionalType)) {
            tCoverState = tCoverStateFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCoverState, "tCoverState == null"));
        }
      }
    }
  }
}
