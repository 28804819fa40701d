/*
 * Builds a GraphQL query with no inputs that fetches a list of soccer matches and maps each list
 * entry into an immutable Java object. Data.Mapper reads the getSoccerMatches list and maps each
 * element with one shared GetSoccerMatch.Mapper, which reads __typename and then builds the
 * TSoccerMatch fragment through Fragments.Mapper. The team and score fragments in the document are
 * nested inside TSoccerMatch, so this file reads none of their fields itself. Marshallers write
 * the same tree back out, and each value class caches its toString and hashCode in volatile
 * fields.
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
import me.belnovo.m4.api_23.fragment.TSoccerMatch;

public final class GetMatchesQuery implements Query<GetMatchesQuery.Data, GetMatchesQuery.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(); it identifies the operation alongside the document text.
   */
  public static final String OPERATION_ID = "d07685d9e75d1a6beb9ee9050a58277a7696b5bc5431b36170fce67f281221f1";

  /**
   * Three fragments nest here: teams sit under TSoccerMatch and scores under TDataFeedTeam, and
   * each level selects __typename.
   */
  public static final String QUERY_DOCUMENT = "query GetMatches {\n" +
      "  getSoccerMatches {\n" +
      "    __typename\n" +
      "    ...TSoccerMatch\n" +
      "  }\n" +
      "}\n" +
      "fragment TSoccerMatch on SoccerMatch {\n" +
      "  __typename\n" +
      "  id\n" +
      "  date\n" +
      "  time\n" +
      "  broadcastStart\n" +
      "  teams {\n" +
      "    __typename\n" +
      "    ...TDataFeedTeam\n" +
      "  }\n" +
      "}\n" +
      "fragment TDataFeedTeam on DataFeedTeam {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  shortName\n" +
      "  flag\n" +
      "  scores {\n" +
      "    __typename\n" +
      "    ...TDataFeedScore\n" +
      "  }\n" +
      "}\n" +
      "fragment TDataFeedScore on DataFeedScore {\n" +
      "  __typename\n" +
      "  period\n" +
      "  value\n" +
      "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetMatches";
    }
  };

  /**
   * Always Operation.EMPTY_VARIABLES, because the query declares no variables.
   */
  private final Operation.Variables variables;

  public GetMatchesQuery() {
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
  public GetMatchesQuery.Data wrapData(GetMatchesQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetMatchesQuery.Data> responseFieldMapper() {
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
   * Takes no input; build() always returns a new query equivalent to calling the constructor
   * directly.
   */
  public static final class Builder {
    Builder() {
    }

    public GetMatchesQuery build() {
      return new GetMatchesQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A list field with no arguments (null) that is flagged nullable, so the whole list may be
     * absent.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getSoccerMatches", "getSoccerMatches", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null, and individual entries may be null too; the marshaller writes either case as
     * null.
     */
    final List<GetSoccerMatch> getSoccerMatches;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(List<GetSoccerMatch> getSoccerMatches) {
      this.getSoccerMatches = getSoccerMatches;
    }

    public List<GetSoccerMatch> getSoccerMatches() {
      return this.getSoccerMatches;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Items are written in list order, each as its own object or as null, so null entries
          // keep their positions.
          writer.writeList($responseFields[0], Data.this.getSoccerMatches, new ResponseWriter.ListWriter<GetSoccerMatch>() {
            @Override
            public void write(List<GetSoccerMatch> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetSoccerMatch item : items) {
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
        $toString = "Data{"
          + "getSoccerMatches=" + getSoccerMatches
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
        // List.equals compares element by element in order, so the same matches in a different
        // order are not equal.
        return ((this.getSoccerMatches == null) ? (that.getSoccerMatches == null) : this.getSoccerMatches.equals(that.getSoccerMatches));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With a null list the hash is 1000003; otherwise it mixes in List.hashCode, which depends
        // on element order.
        h ^= (getSoccerMatches == null) ? 0 : getSoccerMatches.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetSoccerMatch.Mapper getSoccerMatchesFieldMapper = new GetSoccerMatch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback runs once per list element, and each element is read as an object by the
        // same shared GetSoccerMatch.Mapper.
        final List<GetSoccerMatch> getSoccerMatches = reader.readList($responseFields[0], new ResponseReader.ListReader<GetSoccerMatch>() {
          @Override
          public GetSoccerMatch read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetSoccerMatch>() {
              @Override
              public GetSoccerMatch read(ResponseReader reader) {
                return getSoccerMatchesFieldMapper.map(reader);
              }
            });
          }
        });
        // The list comes straight from the reader and is stored without copying in this class.
        return new Data(getSoccerMatches);
      }
    }
  }

  public static class GetSoccerMatch {
    /**
     * The first entry reads __typename as a required string; the second is a fragment entry keyed
     * on __typename that applies only to SoccerMatch.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SoccerMatch"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetSoccerMatch(String __typename, Fragments fragments) {
      // Each element that is mapped must carry both a type name and its fragment; a null here
      // throws NullPointerException.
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
          writer.writeString($responseFields[0], GetSoccerMatch.this.__typename);
          // Fragment fields are written into the same writer, so they sit flat beside __typename
          // in the element.
          GetSoccerMatch.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSoccerMatch{"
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
      if (o instanceof GetSoccerMatch) {
        GetSoccerMatch that = (GetSoccerMatch) o;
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
        // h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash; the multiply between the two
        // steps keeps their order significant.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetSoccerMatch> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetSoccerMatch map(ResponseReader reader) {
        // __typename must be read before readConditional, which supplies that type name to the
        // fragment callback.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetSoccerMatch(__typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Required: both the constructor and Fragments.Mapper reject null.
       */
      final TSoccerMatch tSoccerMatch;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSoccerMatch tSoccerMatch) {
        this.tSoccerMatch = Utils.checkNotNull(tSoccerMatch, "tSoccerMatch == null");
      }

      public TSoccerMatch tSoccerMatch() {
        return this.tSoccerMatch;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSoccerMatch != null) {
              tSoccerMatch.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSoccerMatch=" + tSoccerMatch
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
          return this.tSoccerMatch.equals(that.tSoccerMatch);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSoccerMatch.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSoccerMatch.Mapper tSoccerMatchFieldMapper = new TSoccerMatch.Mapper();

        /**
         * TSoccerMatch is mapped only when conditionalType is among its POSSIBLE_TYPES; for any
         * other type checkNotNull throws, so a list element of an unexpected type makes the whole
         * mapping fail.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TSoccerMatch tSoccerMatch = null;
          if (TSoccerMatch.POSSIBLE_TYPES.contains(conditionalType)) {
            tSoccerMatch = tSoccerMatchFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tSoccerMatch, "tSoccerMatch == null"));
        }
      }
    }
  }
}
