/*
 * Sends a GraphQL query, which takes no arguments, for the list of sports and rebuilds the
 * response as immutable value objects. With no variables, building the query needs nothing beyond
 * the constructor or an empty builder. On the response side, Data.Mapper reads the getSports list
 * and passes each element through GetSport.Mapper and Fragments.Mapper to TSport.Mapper. The
 * marshaller methods write the same tree back out.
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
import me.belnovo.m4.api_23.fragment.TSport;

public final class GetSportsQuery implements Query<GetSportsQuery.Data, GetSportsQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). No code here links it to QUERY_DOCUMENT, so edits to the
   * document do not update it.
   */
  public static final String OPERATION_ID = "357f72c02cc509e30062d22f7312b7dc2ef05e8580b3847f9a99d7efee9b7488";

  /**
   * Declares no variables. It selects getSports and spreads TSport, whose definition is sent in
   * the same text.
   */
  public static final String QUERY_DOCUMENT = "query GetSports {\n" +
      "  getSports {\n" +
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
      return "GetSports";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, since the query declares no variables.
   */
  private final Operation.Variables variables;

  public GetSportsQuery() {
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
  public GetSportsQuery.Data wrapData(GetSportsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetSportsQuery.Data> responseFieldMapper() {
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
   * Builder with nothing to set; build() always returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public GetSportsQuery build() {
      return new GetSportsQuery();
    }
  }

  /**
   * Root of the response: a list of sports under the getSports key, which may be null.
   */
  public static class Data implements Operation.Data {
    /**
     * The null argument map reflects that getSports is called without arguments. The true flag
     * lets the list be null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getSports", "getSports", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    final List<GetSport> getSports;

    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode. Volatile ordering means a thread that sees true also sees the
     * stored value.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(List<GetSport> getSports) {
      this.getSports = getSports;
    }

    public List<GetSport> getSports() {
      return this.getSports;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each sport writes itself through its own marshaller. Null entries become null objects,
          // so list positions are kept.
          writer.writeList($responseFields[0], Data.this.getSports, new ResponseWriter.ListWriter<GetSport>() {
            @Override
            public void write(List<GetSport> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetSport item : items) {
                listItemWriter.writeObject(item != null ? item.marshaller() : null);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Cached after the first call, so later changes inside the list are not reflected.
      if ($toString == null) {
        $toString = "Data{"
          + "getSports=" + getSports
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
        // Two null lists count as equal. Otherwise List.equals decides, element by element and in
        // order.
        return ((this.getSports == null) ? (that.getSports == null) : this.getSports.equals(that.getSports));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // A null list gives 1000003; otherwise the hash is 1000003 ^ getSports.hashCode().
        int h = 1;
        h *= 1000003;
        h ^= (getSports == null) ? 0 : getSports.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetSport.Mapper getSportsFieldMapper = new GetSport.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as an object by the single shared GetSport mapper.
        final List<GetSport> getSports = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSport>() {
          @Override
          public GetSport read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSport>() {
              @Override
              public GetSport read(ResponseReader reader) {
                return getSportsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getSports);
      }
    }
  }

  /**
   * One sport entry: __typename plus a Fragments wrapper holding TSport, both required by the
   * constructor.
   */
  public static class GetSport {
    /**
     * Both entries use the __typename key. The first reads it as a required string; the second is
     * the conditional fragment slot, limited to "Sport".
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

    public GetSport(String __typename, Fragments fragments) {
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
          // Writes the typename, then merges TSport's fields into the same object through the
          // fragment marshaller.
          writer.writeString($responseFields[0], GetSport.this.__typename);
          GetSport.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSport{"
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
      if (o instanceof GetSport) {
        GetSport that = (GetSport) o;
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
        // Same scheme for two fields: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash,
        // with int overflow wrapping.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSport> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetSport map(ResponseReader reader) {
        // Read first because readConditional hands this type name on as conditionalType.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetSport(__typename, fragments);
      }
    }

    public static class Fragments {
      final TSport tSport;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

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

        /**
         * If conditionalType is not in TSport.POSSIBLE_TYPES, tSport stays null and checkNotNull
         * fails with "tSport == null", so an unexpected type never yields an empty wrapper.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TSport tSport = null;
          if (TSport.POSSIBLE_TYPES.contains(conditionalType)) {
            tSport = tSportFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tSport, "tSport == null"));
        }
      }
    }
  }
}
