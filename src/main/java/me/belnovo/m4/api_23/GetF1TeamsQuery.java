/*
 * Fetches a list of F1 teams through a GraphQL query that takes no arguments, and maps each entry
 * into immutable value objects. The query object supplies the text, a fixed operation id, the name
 * and shared empty variables. Data.Mapper reads the list and runs GetF1Team.Mapper once per
 * element. That mapper reads __typename and passes it to Fragments.Mapper to build a TF1Team
 * fragment. The marshallers write the list back element by element, and the value classes cache
 * their toString and hashCode.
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
import me.belnovo.m4.api_23.fragment.TF1Team;

/**
 * Uses the library's base Variables type because the query declares no arguments.
 */
public final class GetF1TeamsQuery implements Query<GetF1TeamsQuery.Data, GetF1TeamsQuery.Data, Operation.Variables> {
  public static final String OPERATION_ID = "45b10a291f8dce76fecc92280a2523cc8d64551de5f304ad58f9475f6dabe553";

  /**
   * Spreads TF1Team, which itself spreads TImage twice and TCategory once, so all three fragment
   * definitions must stay in this string. The alias teamId: id means the id arrives under the key
   * teamId.
   */
  public static final String QUERY_DOCUMENT = "query GetF1Teams {\n" +
      "  getF1Teams {\n" +
      "    __typename\n" +
      "    ...TF1Team\n" +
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
      "fragment TImage on Image {\n" +
      "  __typename\n" +
      "  type\n" +
      "  url\n" +
      "  description\n" +
      "}\n" +
      "fragment TCategory on Category {\n" +
      "  __typename\n" +
      "  id\n" +
      "  title\n" +
      "  color\n" +
      "  technicalName\n" +
      "}";

  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetF1Teams";
    }
  };

  /**
   * Always the shared empty instance; nothing is written as input.
   */
  private final Operation.Variables variables;

  public GetF1TeamsQuery() {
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

  /**
   * The mapped Data is returned as the result without change.
   */
  @Override
  public GetF1TeamsQuery.Data wrapData(GetF1TeamsQuery.Data data) {
    return data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetF1TeamsQuery.Data> responseFieldMapper() {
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
   * Has no settable fields; build simply returns a new query.
   */
  public static final class Builder {
    Builder() {
    }

    public GetF1TeamsQuery build() {
      return new GetF1TeamsQuery();
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A nullable list field (the true flag) with no arguments.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forList("getF1Teams", "getF1Teams", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the reply has no list. Elements may also be null, since both the mapper and the
     * writer pass nulls through.
     */
    final List<GetF1Team> getF1Teams;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Keeps the list reference it is given rather than a copy, so the caller should not change
     * that list afterwards.
     */
    public Data(List<GetF1Team> getF1Teams) {
      this.getF1Teams = getF1Teams;
    }

    public List<GetF1Team> getF1Teams() {
      return this.getF1Teams;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each element is written through the item writer, so the output keeps the list's order
          // and length.
          writer.writeList($responseFields[0], Data.this.getF1Teams, new ResponseWriter.ListWriter<GetF1Team>() {
            @Override
            public void write(List<GetF1Team> items, ResponseWriter.ListItemWriter listItemWriter) {
              for (GetF1Team item : items) {
                // A null element is written as null, which keeps later elements at their
                // positions.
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
          + "getF1Teams=" + getF1Teams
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
        // Compares lists element by element, so two replies with the same teams in a different
        // order are not equal.
        return ((this.getF1Teams == null) ? (that.getF1Teams == null) : this.getF1Teams.equals(that.getF1Teams));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // A null list gives 1000003. Otherwise, List.hashCode combines the element hashes in
        // order.
        h ^= (getF1Teams == null) ? 0 : getF1Teams.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetF1Team.Mapper getF1TeamsFieldMapper = new GetF1Team.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader calls this once per element and collects the results in order.
        final List<GetF1Team> getF1Teams = reader.readList($responseFields[0], new ResponseReader.ListReader<GetF1Team>() {
          @Override
          public GetF1Team read(ResponseReader.ListItemReader listItemReader) {
            // Each element is read as an object and handed to the shared GetF1Team mapper; that
            // mapper keeps no per-element state, so one instance serves every element.
            return listItemReader.readObject(new ResponseReader.ObjectReader<GetF1Team>() {
              @Override
              public GetF1Team read(ResponseReader reader) {
                return getF1TeamsFieldMapper.map(reader);
              }
            });
          }
        });
        return new Data(getF1Teams);
      }
    }
  }

  public static class GetF1Team {
    /**
     * Requires __typename. The fragment entry applies only when the type is F1Team.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("F1Team"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Rejects null type name or fragments, so a malformed element fails instead of producing a
     * half-filled team.
     */
    public GetF1Team(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], GetF1Team.this.__typename);
          // Writes the TF1Team fields right after __typename in the same writer, flattening the
          // spread into this element.
          GetF1Team.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetF1Team{"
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
      if (o instanceof GetF1Team) {
        GetF1Team that = (GetF1Team) o;
        // Both fields are non-null after construction, so equals needs no null guards.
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
        // Computed as (1000003 ^ typename hash) * 1000003 ^ fragments hash, with int overflow
        // wrapping.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetF1Team> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetF1Team map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // readConditional gives the element's type name to the callback as conditionalType, which
        // selects the fragment to build.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetF1Team(__typename, fragments);
      }
    }

    public static class Fragments {
      final TF1Team tF1Team;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      /**
       * A null team fragment is refused, so any Fragments object holds team data.
       */
      public Fragments(TF1Team tF1Team) {
        this.tF1Team = Utils.checkNotNull(tF1Team, "tF1Team == null");
      }

      public TF1Team tF1Team() {
        return this.tF1Team;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tF1Team != null) {
              tF1Team.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tF1Team=" + tF1Team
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
          return this.tF1Team.equals(that.tF1Team);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tF1Team.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TF1Team.Mapper tF1TeamFieldMapper = new TF1Team.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TF1Team tF1Team = null;
          // Only a type name listed in TF1Team.POSSIBLE_TYPES produces a fragment; any other
          // leaves tF1Team null.
          if (TF1Team.POSSIBLE_TYPES.contains(conditionalType)) {
            tF1Team = tF1TeamFieldMapper.map(reader);
          }
          // For an unaccepted type this throws with "tF1Team == null". Mapping stops at that
          // element, so no Data is produced for the list.
          return new Fragments(Utils.checkNotNull(tF1Team, "tF1Team == null"));
        }
      }
    }
  }
}
