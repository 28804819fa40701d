/*
 * Fetches one sport event phase by id through a GraphQL query and turns the reply into immutable
 * value objects. The outer class supplies the query text, a fixed operation id and name, and the
 * id variable. A client asks it for responseFieldMapper, which returns Data.Mapper. That mapper
 * reads the top-level object and passes it to FindSportEventPhase.Mapper, which reads __typename
 * and hands that type name to Fragments.Mapper to build the TSportEventPhase fragment. Each
 * marshaller walks the same chain in reverse to write the objects out, and each value class caches
 * its toString and hashCode after first use.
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
import me.belnovo.m4.api_23.fragment.TSportEventPhase;

/**
 * The raw and wrapped data types are both Data, and Variables carries the single id argument.
 */
public final class FindSportEventPhaseQuery implements Query<FindSportEventPhaseQuery.Data, FindSportEventPhaseQuery.Data, FindSportEventPhaseQuery.Variables> {
  public static final String OPERATION_ID = "26b522444e6b3e4fea9ee894073dd758f878ac582b83a4468fe3017f8cc210c5";

  /**
   * Sent as the request's query text. The top-level selection spreads TSportEventPhase, so the
   * fragment definition must stay appended in the same string or the spread cannot be resolved.
   * Fields added or removed in the fragment must match what its mapper reads.
   */
  public static final String QUERY_DOCUMENT = "query FindSportEventPhase($id: ID!) {\n" +
      "  findSportEventPhase(id: $id) {\n" +
      "    __typename\n" +
      "    ...TSportEventPhase\n" +
      "  }\n" +
      "}\n" +
      "fragment TSportEventPhase on SportEventPhase {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  startDateTime\n" +
      "  endDateTime\n" +
      "  sport {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  channelId\n" +
      "}";

  /**
   * One shared instance serves every query object; its name matches the operation name declared in
   * the query text.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindSportEventPhase";
    }
  };

  private final FindSportEventPhaseQuery.Variables variables;

  /**
   * Rejects a null id up front, so every query carries a non-null variable. The Variables object
   * is built once here and variables() returns that same instance each time.
   */
  public FindSportEventPhaseQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindSportEventPhaseQuery.Variables(id);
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
   * Data is already the result type, so the value passes through unchanged.
   */
  @Override
  public FindSportEventPhaseQuery.Data wrapData(FindSportEventPhaseQuery.Data data) {
    return data;
  }

  @Override
  public FindSportEventPhaseQuery.Variables variables() {
    return variables;
  }

  /**
   * A fresh mapper is made on each call. It holds only nested mappers and keeps no response state
   * between calls.
   */
  @Override
  public ResponseFieldMapper<FindSportEventPhaseQuery.Data> responseFieldMapper() {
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
     * Accepts null without complaint; the id is only checked in build.
     */
    public Builder id(String id) {
      this.id = id;
      return this;
    }

    /**
     * Fails with "id == null" if id was never set or was set to null. The constructor then repeats
     * the same check.
     */
    public FindSportEventPhaseQuery build() {
      Utils.checkNotNull(id, "id == null");
      return new FindSportEventPhaseQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * An insertion-ordered map, so variables come out in the order they were put. It is marked
     * transient, so Java serialization skips it and keeps only id.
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
     * Returns a read-only view of the internal map. Callers cannot add or remove variables through
     * it.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes id as a string input named "id", which matches the $id argument in the query text.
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
     * Declares one nullable object field (the true flag). Its id argument is bound to the query
     * variable named id rather than to a literal value.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findSportEventPhase", "findSportEventPhase", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no phase for the id; Data does not reject null here.
     */
    final FindSportEventPhase findSportEventPhase;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Both fields are volatile, so a thread that sees the flag
     * true also sees the stored hash. Two threads may compute the hash at the same time, but both
     * store the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(FindSportEventPhase findSportEventPhase) {
      this.findSportEventPhase = findSportEventPhase;
    }

    public FindSportEventPhase findSportEventPhase() {
      return this.findSportEventPhase;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the phase is null, a null marshaller is passed, so the field is written as null.
          writer.writeObject($responseFields[0], Data.this.findSportEventPhase != null ? Data.this.findSportEventPhase.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards. The field is final, so the
      // cached text never goes stale for this object.
      if ($toString == null) {
        $toString = "Data{"
          + "findSportEventPhase=" + findSportEventPhase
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
        // Two Data objects that both hold a null phase count as equal.
        return ((this.findSportEventPhase == null) ? (that.findSportEventPhase == null) : this.findSportEventPhase.equals(that.findSportEventPhase));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Example: with a null phase, h = 1 * 1000003 ^ 0 = 1000003.
        h ^= (findSportEventPhase == null) ? 0 : findSportEventPhase.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindSportEventPhase.Mapper findSportEventPhaseFieldMapper = new FindSportEventPhase.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The nested mapper reads from the object's own reader. The result may be null, and Data
        // accepts that.
        final FindSportEventPhase findSportEventPhase = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindSportEventPhase>() {
          @Override
          public FindSportEventPhase read(ResponseReader reader) {
            return findSportEventPhaseFieldMapper.map(reader);
          }
        });
        return new Data(findSportEventPhase);
      }
    }
  }

  /**
   * One returned phase: its GraphQL type name plus the fragment data spread into it.
   */
  public static class FindSportEventPhase {
    /**
     * __typename is required (the false flag). The fragment entry keys on the same __typename and
     * applies only to the SportEventPhase type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SportEventPhase"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null. A reply that lacks __typename or fragment data fails here
     * instead of producing a partial object.
     */
    public FindSportEventPhase(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], FindSportEventPhase.this.__typename);
          // The fragment's fields go into the same writer right after __typename. This flattens
          // them into this object, as a GraphQL spread does.
          FindSportEventPhase.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindSportEventPhase{"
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
      if (o instanceof FindSportEventPhase) {
        FindSportEventPhase that = (FindSportEventPhase) o;
        // No null checks are needed because the constructor forbids null fields.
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
        // The order is h = (1000003 ^ typename hash) * 1000003 ^ fragments hash. Int overflow
        // wraps, and swapping the two fields would change the result.
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindSportEventPhase> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindSportEventPhase map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the callback the reply's type name as conditionalType. That name
        // decides whether the fragment is built.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindSportEventPhase(__typename, fragments);
      }
    }

    public static class Fragments {
      final TSportEventPhase tSportEventPhase;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * A null fragment is rejected, so every Fragments instance carries phase data.
       */
      public Fragments(TSportEventPhase tSportEventPhase) {
        this.tSportEventPhase = Utils.checkNotNull(tSportEventPhase, "tSportEventPhase == null");
      }

      public TSportEventPhase tSportEventPhase() {
        return this.tSportEventPhase;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSportEventPhase != null) {
              tSportEventPhase.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSportEventPhase=" + tSportEventPhase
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
          return this.tSportEventPhase.equals(that.tSportEventPhase);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSportEventPhase.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSportEventPhase.Mapper tSportEventPhaseFieldMapper = new TSportEventPhase.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TSportEventPhase tSportEventPhase = null;
          // The fragment is built only when the type name is one that TSportEventPhase accepts.
          // For any other type, the local stays null.
          if (TSportEventPhase.POSSIBLE_TYPES.contains(conditionalType)) {
            tSportEventPhase = tSportEventPhaseFieldMapper.map(reader);
          }
          // For an unaccepted type this check throws with "tSportEventPhase == null", so mapping
          // stops instead of yielding an empty fragment.
          return new Fragments(Utils.checkNotNull(tSportEventPhase, "tSportEventPhase == null"));
        }
      }
    }
  }
}
