/*
 * Defines one GraphQL query that fetches a single circuit by id, along with the types that decode
 * its JSON response into immutable objects and write them back out. A caller builds the query with
 * an id, either directly or through Builder. The id is held in Variables, which serves both a
 * read-only map and a marshaller that writes the single "id" argument. Decoding starts at
 * Data.Mapper, which reads the nullable findF1Circuit object and passes it to
 * FindF1Circuit.Mapper. That mapper reads __typename and hands it to Fragments.Mapper, which fills
 * both TCircuit and TCircuitRankings from the same reader. Each response type caches its toString
 * and hashCode after the first call.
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
import me.belnovo.m4.api_23.fragment.TCircuit;
import me.belnovo.m4.api_23.fragment.TCircuitRankings;

public final class FindF1CircuitQuery implements Query<FindF1CircuitQuery.Data, FindF1CircuitQuery.Data, FindF1CircuitQuery.Variables> {
  /**
   * Fixed identifier handed out by operationId() as the key for this operation; it is kept as an
   * opaque string and is never parsed or built here.
   */
  public static final String OPERATION_ID = "a914966a32f1a97df6ecb8b3990249eeba4c0f10f9d748df3b97165cd4cf5ce0";

  /**
   * Full GraphQL text for the operation: the query itself, then every fragment it spreads directly
   * or through nesting. TCircuit pulls in TImage, TCircuitEvent and TLapRecord; TCircuitRankings
   * pulls in TF1Ranking, which pulls in TF1Driver, TF1Team and TCategory. A document that spreads
   * a fragment it does not define fails GraphQL validation, so any fragment added to a selection
   * must also be appended here.
   */
  public static final String QUERY_DOCUMENT = "query FindF1Circuit($id: ID!) {\n" +
      "  findF1Circuit(id: $id) {\n" +
      "    __typename\n" +
      "    ...TCircuit\n" +
      "    ...TCircuitRankings\n" +
      "  }\n" +
      "}\n" +
      "fragment TCircuit on Circuit {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  name\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  city\n" +
      "  country\n" +
      "  date\n" +
      "  start\n" +
      "  end\n" +
      "  length\n" +
      "  laps\n" +
      "  totalDistance\n" +
      "  events {\n" +
      "    __typename\n" +
      "    ...TCircuitEvent\n" +
      "  }\n" +
      "  lapRecord {\n" +
      "    __typename\n" +
      "    ...TLapRecord\n" +
      "  }\n" +
      "}\n" +
      "fragment TCircuitRankings on Circuit {\n" +
      "  __typename\n" +
      "  events {\n" +
      "    __typename\n" +
      "    id\n" +
      "    result {\n" +
      "      __typename\n" +
      "      rankings {\n" +
      "        __typename\n" +
      "        ...TF1Ranking\n" +
      "      }\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TCircuitEvent on CircuitEvent {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  start\n" +
      "  end\n" +
      "  result {\n" +
      "    __typename\n" +
      "    type\n" +
      "  }\n" +
      "}\n" +
      "fragment TLapRecord on LapRecord {\n" +
      "  __typename\n" +
      "  driverName\n" +
      "  team\n" +
      "  date\n" +
      "  time\n" +
      "}\n" +
      "fragment TF1Ranking on F1Ranking {\n" +
      "  __typename\n" +
      "  driver {\n" +
      "    __typename\n" +
      "    ...TF1Driver\n" +
      "  }\n" +
      "  team {\n" +
      "    __typename\n" +
      "    ...TF1Team\n" +
      "  }\n" +
      "  gap\n" +
      "  lapTime\n" +
      "  laps\n" +
      "  position\n" +
      "  raceTime\n" +
      "  startNumber\n" +
      "  wcPoints\n" +
      "}\n" +
      "fragment TF1Driver on F1Driver {\n" +
      "  __typename\n" +
      "  dateOfBirth\n" +
      "  id\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  nationality\n" +
      "  nationalityFlag\n" +
      "  order\n" +
      "  points\n" +
      "  position\n" +
      "  relatedCategory {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "  reserveDriver\n" +
      "  startNumber\n" +
      "  title\n" +
      "  team {\n" +
      "    __typename\n" +
      "    teamId: id\n" +
      "  }\n" +
      "}\n" +
      "fragment TF1Team on F1Team {\n" +
      "  __typename\n" +
      "  teamId: id\n" +
      "  title\n" +
      "  shortName\n" +
      "  base\n" +
      "  boss\n" +
      "  drivers {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  image {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  logo {\n" +
      "    __typename\n" +
      "    ...TImage\n" +
      "  }\n" +
      "  color\n" +
      "  order\n" +
      "  points\n" +
      "  position\n" +
      "  relatedCategory {\n" +
      "    __typename\n" +
      "    ...TCategory\n" +
      "  }\n" +
      "}\n" +
      "fragment TCategory on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  color\n" +
      "  technicalName\n" +
      "}";

  /**
   * Name reported by name(); it matches the operation name written at the start of QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindF1Circuit";
    }
  };

  /**
   * Set once in the constructor and handed out unchanged by variables().
   */
  private final FindF1CircuitQuery.Variables variables;

  /**
   * Rejects a null id up front, so Variables and the marshalled request never carry a missing
   * value for the non-null ID! argument.
   */
  public FindF1CircuitQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindF1CircuitQuery.Variables(id);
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
   * Data is both the parsed type and the result type in the Query signature, so the same instance
   * is returned without wrapping.
   */
  @Override
  public FindF1CircuitQuery.Data wrapData(FindF1CircuitQuery.Data data) {
    return data;
  }

  @Override
  public FindF1CircuitQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<FindF1CircuitQuery.Data> responseFieldMapper() {
    // Returns a new mapper on each call; building it also builds the nested FindF1Circuit and
    // Fragments mappers that it holds.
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
   * Mutable collector for the id before construction; calling id() more than once keeps the last
   * value passed.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindF1CircuitQuery build() {
      // Fails when id() was never called or was given null, before the constructor repeats the
      // same check.
      Utils.checkNotNull(id, "id == null");
      return new FindF1CircuitQuery(id);
    }
  }

  /**
   * Carries the query argument in two forms: the typed id, and a map keyed by the GraphQL variable
   * name.
   */
  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * Filled once in the constructor with the single key "id"; valueMap() exposes it only through
     * a read-only view.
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
      // Callers get an unmodifiable view: put or remove throws UnsupportedOperationException, and
      // the backing map stays as built.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Writes the id under the variable name "id" as a plain string, which fills the $id
          // argument declared in QUERY_DOCUMENT.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field: response name and field name are both findF1Circuit, its id argument
     * is bound to the query variable named id, and the true flag marks the field as optional, so a
     * null circuit is accepted.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findF1Circuit", "findF1Circuit", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null when the response has no circuit; equals, hashCode and the marshaller each
     * handle that case.
     */
    final FindF1Circuit findF1Circuit;

    /**
     * Built on the first toString() call and reused afterwards.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(FindF1Circuit findF1Circuit) {
      this.findF1Circuit = findF1Circuit;
    }

    public FindF1Circuit findF1Circuit() {
      return this.findF1Circuit;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes null for a missing circuit instead of calling marshaller() on a null reference.
          writer.writeObject($responseFields[0], Data.this.findF1Circuit != null ? Data.this.findF1Circuit.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findF1Circuit=" + findF1Circuit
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
        // Two Data objects are equal when both circuits are null or when the two circuits are
        // equal.
        return ((this.findF1Circuit == null) ? (that.findF1Circuit == null) : this.findF1Circuit.equals(that.findF1Circuit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is written before the volatile flag is set, so a thread that sees the flag as
      // true also sees the stored value. With a null circuit the result is (1 * 1000003) ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findF1Circuit == null) ? 0 : findF1Circuit.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindF1Circuit.Mapper findF1CircuitFieldMapper = new FindF1Circuit.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject runs the callback with a reader scoped to the nested findF1Circuit object,
        // and the result, possibly null, becomes the only field of Data.
        final FindF1Circuit findF1Circuit = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindF1Circuit>() {
          @Override
          public FindF1Circuit read(ResponseReader reader) {
            return findF1CircuitFieldMapper.map(reader);
          }
        });
        return new Data(findF1Circuit);
      }
    }
  }

  /**
   * Circuit object as returned by the query: its concrete __typename plus the fragment data
   * decoded for that type.
   */
  public static class FindF1Circuit {
    /**
     * Read in order: first the required __typename string, then a fragment entry whose type list
     * holds only Circuit. readConditional uses the typename to decide which fragment data to
     * decode.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Circuit"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both parts are required, unlike the nullable field in Data, which lets equals and hashCode
     * below dereference them without null checks.
     */
    public FindF1Circuit(String __typename, Fragments fragments) {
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
          // Writes __typename first, then lets the fragments write their fields into the same
          // writer, matching the flat response shape where fragment fields sit beside __typename.
          writer.writeString($responseFields[0], FindF1Circuit.this.__typename);
          FindF1Circuit.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindF1Circuit{"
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
      if (o instanceof FindF1Circuit) {
        FindF1Circuit that = (FindF1Circuit) o;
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
        // Combines the parts as ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash; the int
        // multiplication wraps on overflow.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindF1Circuit> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindF1Circuit map(ResponseReader reader) {
        // The typename is stored on the object. readConditional hands a typename to the callback
        // as conditionalType, and Fragments.Mapper matches it against each fragment's
        // POSSIBLE_TYPES.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindF1Circuit(__typename, fragments);
      }
    }

    /**
     * Holds the data of both fragments spread on findF1Circuit; both are decoded from the same
     * JSON object.
     */
    public static class Fragments {
      final TCircuit tCircuit;

      final TCircuitRankings tCircuitRankings;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCircuit tCircuit, TCircuitRankings tCircuitRankings) {
        this.tCircuit = Utils.checkNotNull(tCircuit, "tCircuit == null");
        this.tCircuitRankings = Utils.checkNotNull(tCircuitRankings, "tCircuitRankings == null");
      }

      public TCircuit tCircuit() {
        return this.tCircuit;
      }

      public TCircuitRankings tCircuitRankings() {
        return this.tCircuitRankings;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tCircuit != null) {
              // Each fragment marshals its own fields into the shared writer, TCircuit first and
              // then TCircuitRankings.
              tCircuit.marshaller().marshal(writer);
            }
            if (tCircuitRankings != null) {
              tCircuitRankings.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCircuit=" + tCircuit + ", "
            + "tCircuitRankings=" + tCircuitRankings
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
          // Equality requires both fragments to match; neither can be null here, because the
          // constructor checks them.
          return this.tCircuit.equals(that.tCircuit)
              && this.tCircuitRankings.equals(that.tCircuitRankings);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCircuit.hashCode();
          h *= 1000003;
          h ^= tCircuitRankings.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TCircuit.Mapper tCircuitFieldMapper = new TCircuit.Mapper();
        final TCircuitRankings.Mapper tCircuitRankingsFieldMapper = new TCircuitRankings.Mapper();

        /**
         * conditionalType is the typename of the response object. Each fragment is decoded only if
         * that type appears in its POSSIBLE_TYPES, and both must end up non-null: for a typename
         * that matches neither, the checkNotNull call throws with "tCircuit == null".
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TCircuit tCircuit = null;
          if (TCircuit.POSSIBLE_TYPES.contains(conditionalType)) {
            // Both fragment mappers read from the same reader, each taking the fields its fragment
            // selects from the one circuit object.
            tCircuit = tCircuitFieldMapper.map(reader);
          }
          TCircuitRankings tCircuitRankings = null;
          if (TCircuitRankings.POSSIBLE_TYPES.contains(conditionalType)) {
            tCircuitRankings = tCircuitRankingsFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCircuit, "tCircuit == null"), Utils.checkNotNull(tCircuitRankings, "tCircuitRankings == null"));
        }
      }
    }
  }
}
