/*
 * Defines a GraphQL query with no variables that fetches the circuit list and turns the reply into
 * immutable value objects. Apollo calls responseFieldMapper to get a Data.Mapper, which reads the
 * top-level list and passes each element to GetF1Circuit.Mapper. That mapper reads __typename,
 * then uses readConditional so that Fragments.Mapper parses the TCircuit fragment for a matching
 * type. The marshaller methods walk the same tree the other way, and each value class caches its
 * toString and hashCode after the first call, which relies on its fields never changing.
 */
package me.belnovo.m4.api_23;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;


import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.fragment.TCircuit;

public final class GetF1CircuitsQuery implements Query<GetF1CircuitsQuery.Data, GetF1CircuitsQuery.Data, Operation.Variables> {
  /**
   * A single shared instance; name() returns it for every query object.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetF1Circuits";
    }
  };

  /**
   * The query takes no arguments, so it always reports the library's empty variables.
   */
  private final Operation.Variables variables = Operation.EMPTY_VARIABLES;

  @Override
  public String operationId() {
    return "238c29260df2531f00e91b7e86c0685d9600d7c350574f889f9667771170c7af";
  }

  @Override
  public String queryDocument() {
    // The text sent to the server. It defines every fragment that TCircuit spreads (TImage,
    // TCircuitEvent, TLapRecord) because a GraphQL document must contain each fragment it uses.
    // The selected fields must match what TCircuit.Mapper reads, or those reads will find no data.
    return "query GetF1Circuits {\n"
        + "  getF1Circuits {\n"
        + "    __typename\n"
        + "    ...TCircuit\n"
        + "  }\n"
        + "}\n"
        + "fragment TImage on Image {\n"
        + "  __typename\n"
        + "  type\n"
        + "  url\n"
        + "  description\n"
        + "}\n"
        + "fragment TCircuitEvent on CircuitEvent {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  start\n"
        + "  end\n"
        + "  result {\n"
        + "    __typename\n"
        + "    type\n"
        + "  }\n"
        + "}\n"
        + "fragment TCircuit on Circuit {\n"
        + "  __typename\n"
        + "  id\n"
        + "  title\n"
        + "  name\n"
        + "  image {\n"
        + "    __typename\n"
        + "    ...TImage\n"
        + "  }\n"
        + "  city\n"
        + "  country\n"
        + "  date\n"
        + "  start\n"
        + "  end\n"
        + "  length\n"
        + "  laps\n"
        + "  totalDistance\n"
        + "  events {\n"
        + "    __typename\n"
        + "    ...TCircuitEvent\n"
        + "  }\n"
        + "  lapRecord {\n"
        + "    __typename\n"
        + "    ...TLapRecord\n"
        + "  }\n"
        + "}\n"
        + "fragment TLapRecord on LapRecord {\n"
        + "  __typename\n"
        + "  driverName\n"
        + "  team\n"
        + "  date\n"
        + "  time\n"
        + "}";
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a fresh mapper, and that mapper creates its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * There is nothing to configure because the query has no variables; build only creates a new
   * instance.
   */
  public static final class Builder {
    public Builder() {
    }

    public GetF1CircuitsQuery build() {
      return new GetF1CircuitsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Declares one list field whose response key and field name are both getF1Circuits, with no
     * arguments, marked nullable by the true flag.
     */
    static final ResponseField[] $responseFields = {ResponseField.forList("getF1Circuits", "getF1Circuits", null, true, Collections.<ResponseField.Condition>emptyList())};

    /**
     * Can be null when the list is absent, so equals and hashCode both treat null explicitly.
     */
    final List<GetF1Circuit> getF1Circuits;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * This is set only after $hashCode is stored, so a thread that sees true also sees the stored
     * hash. Two threads may both compute the hash, but they get the same value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<GetF1Circuit> getF1Circuits) {
      this.getF1Circuits = getF1Circuits;
    }

    public List<GetF1Circuit> getF1Circuits() {
      return this.getF1Circuits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null element is written as a null object so that list positions stay aligned; every
          // other element delegates to its own marshaller.
          writer.writeList($responseFields[0], getF1Circuits, new ResponseWriter.ListWriter() {
            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                listItemWriter.writeObject(((GetF1Circuit) value).marshaller());
                }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once. A race between threads only builds the same text twice.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder("Data{getF1Circuits=");
        $toString = builder.append(getF1Circuits).append("}").toString();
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
        // Two Data objects with null lists compare equal.
        return (this.getF1Circuits == null) ? (that.getF1Circuits == null) : this.getF1Circuits.equals(that.getF1Circuits);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With a null list the hash is 1 * 1000003 ^ 0 = 1000003; otherwise the list's hash is
        // XORed into 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (getF1Circuits == null) ? 0 : getF1Circuits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One mapper instance is reused for every element of the list.
       */
      final GetF1Circuit.Mapper getF1CircuitFieldMapper = new GetF1Circuit.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readList invokes the ListReader once per element. Each element is read as a nested
        // object and mapped by the shared GetF1Circuit mapper.
        final List<GetF1Circuit> getF1Circuits = reader.readList($responseFields[0], new ResponseReader.ListReader<GetF1Circuit>() {
          @Override
          public GetF1Circuit read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetF1Circuit>() {
              @Override
              public GetF1Circuit read(ResponseReader reader) {
                return getF1CircuitFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getF1Circuits);
      }
    }
  }

  public static class GetF1Circuit {
    /**
     * Declares two entries: __typename as a non-null string, and a fragment entry keyed on
     * __typename that applies only to the type Circuit.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"Circuit"}))};

    final String __typename;

    private final GetF1CircuitsQuery.GetF1Circuit.Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetF1Circuit(String __typename, GetF1CircuitsQuery.GetF1Circuit.Fragments fragments) {
      // Both values are required; a null from the reader makes checkNotNull throw with the given
      // message.
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public GetF1CircuitsQuery.GetF1Circuit.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], __typename);
          // The fragment's fields are written into the same writer beside __typename, not nested
          // under a key of their own.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetF1Circuit{"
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
      if (o instanceof GetF1Circuit) {
        GetF1Circuit that = (GetF1Circuit) o;
        // No null guards are needed because the constructor rejects null fields.
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // The hash is computed as ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash, and
        // int overflow simply wraps.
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

    /**
     * Holds the TCircuit fragment parsed from the same JSON object as its parent.
     */
    public static class Fragments {
      final TCircuit tCircuit;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TCircuit tCircuit) {
        this.tCircuit = Utils.checkNotNull(tCircuit, "tCircuit == null");
      }

      public TCircuit tCircuit() {
        return this.tCircuit;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final TCircuit $tCircuit = tCircuit;
            if ($tCircuit != null) {
              $tCircuit.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tCircuit=" + tCircuit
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
          return this.tCircuit.equals(that.tCircuit);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tCircuit.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        /**
         * One TCircuit mapper is reused for every list element.
         */
        final TCircuit.Mapper tCircuitFieldMapper = new TCircuit.Mapper();

        /**
         * __typename here is the conditional type supplied by readConditional. If it is not in
         * TCircuit.POSSIBLE_TYPES, tCircuit stays null and checkNotNull throws, so an unexpected
         * type fails the parse instead of yielding a partial object.
         */
        public Fragments map(ResponseReader reader, String __typename) {
          TCircuit tCircuit = null;

          if (TCircuit.POSSIBLE_TYPES.contains(__typename)) {
            tCircuit = tCircuitFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tCircuit, "tCircuit == null"));
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<GetF1Circuit> {
      final GetF1CircuitsQuery.GetF1Circuit.Fragments.Mapper fragmentsFieldMapper = new GetF1CircuitsQuery.GetF1Circuit.Fragments.Mapper();

      @Override
      public GetF1Circuit map(ResponseReader reader) {
        // The type name is read as its own field first. readConditional then passes the type
        // string to the callback, which decides whether the fragment applies.
        final String __typename = reader.readString($responseFields[0]);
        final GetF1Circuit.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetF1Circuit.Fragments>() {
          @Override
          public GetF1Circuit.Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetF1Circuit(__typename, fragments);
      }
    }
  }
}
