/*
 * Defines a GraphQL query that fetches one participant by id, along with the types that decode and
 * re-encode its response. The constructor or Builder.build checks the id and stores it in
 * Variables, which exposes it both as a read-only map and through a marshaller for the "id"
 * argument. On the way in, Data.Mapper reads the optional findParticipant object and passes it to
 * FindParticipant.Mapper. That mapper reads __typename, and Fragments.Mapper then builds
 * TParticipant when the typename fits that fragment. On the way out, each marshaller writes its
 * fields and delegates nested parts in the same order. Each response type caches toString and
 * hashCode.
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
import me.belnovo.m4.api_23.fragment.TParticipant;

public final class FindParticipantQuery implements Query<FindParticipantQuery.Data, FindParticipantQuery.Data, FindParticipantQuery.Variables> {
  /**
   * Identifier handed out by operationId(); it is used only as an opaque string.
   */
  public static final String OPERATION_ID = "c8cb5c4131e721c290720f6d3e11c358e576979e66596ee75581f5c242ffcfa3";

  /**
   * Query text plus its fragments: TParticipant and the TMedals and TRival fragments it spreads.
   * TRival is a second fragment on the Participant type, used for the rivals list, and selects
   * fewer fields than TParticipant. Here image is a plain field with no subselection, so no image
   * fragment is needed.
   */
  public static final String QUERY_DOCUMENT = "query FindParticipant($id: ID!) {\n" +
      "  findParticipant(id: $id) {\n" +
      "    __typename\n" +
      "    ...TParticipant\n" +
      "  }\n" +
      "}\n" +
      "fragment TParticipant on Participant {\n" +
      "  __typename\n" +
      "  id\n" +
      "  name\n" +
      "  birthDate\n" +
      "  country {\n" +
      "    __typename\n" +
      "    id\n" +
      "  }\n" +
      "  gender\n" +
      "  height\n" +
      "  weight\n" +
      "  language\n" +
      "  image\n" +
      "  twitter\n" +
      "  facebook\n" +
      "  instagram\n" +
      "  medals {\n" +
      "    __typename\n" +
      "    ...TMedals\n" +
      "  }\n" +
      "  sport {\n" +
      "    __typename\n" +
      "    id\n" +
      "    relatedCoverId\n" +
      "  }\n" +
      "  rivals {\n" +
      "    __typename\n" +
      "    ...TRival\n" +
      "  }\n" +
      "  relatedCoverId\n" +
      "  relatedTagId\n" +
      "  sportTypes {\n" +
      "    __typename\n" +
      "    sport {\n" +
      "      __typename\n" +
      "      title\n" +
      "    }\n" +
      "    types\n" +
      "  }\n" +
      "}\n" +
      "fragment TMedals on Medals {\n" +
      "  __typename\n" +
      "  medals\n" +
      "  points\n" +
      "  gold\n" +
      "  silver\n" +
      "  bronze\n" +
      "  fourth\n" +
      "  fifth\n" +
      "  sixth\n" +
      "  seventh\n" +
      "  eighth\n" +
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
   * Same name as the operation declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "FindParticipant";
    }
  };

  private final FindParticipantQuery.Variables variables;

  /**
   * The non-null check keeps a query with a missing id from being built at all.
   */
  public FindParticipantQuery(String id) {
    Utils.checkNotNull(id, "id == null");
    variables = new FindParticipantQuery.Variables(id);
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
   * No conversion is needed, because the Query signature uses Data for both the parsed and the
   * returned type.
   */
  @Override
  public FindParticipantQuery.Data wrapData(FindParticipantQuery.Data data) {
    return data;
  }

  @Override
  public FindParticipantQuery.Variables variables() {
    return variables;
  }

  /**
   * Each call builds a new mapper together with its nested FindParticipant and Fragments mappers.
   */
  @Override
  public ResponseFieldMapper<FindParticipantQuery.Data> responseFieldMapper() {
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
   * Holds the id until build(); the last value passed to id() wins.
   */
  public static final class Builder {
    private String id;

    Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    public FindParticipantQuery build() {
      // Rejects a builder without an id before the constructor checks it again.
      Utils.checkNotNull(id, "id == null");
      return new FindParticipantQuery(id);
    }
  }

  public static final class Variables extends Operation.Variables {
    private final String id;

    /**
     * One entry, "id", inserted by the constructor; callers see it only through the read-only
     * view.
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
      // Wrapped so callers cannot change the argument map; mutation attempts throw
      // UnsupportedOperationException.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Fills the $id variable of QUERY_DOCUMENT with the id as a string.
          writer.writeString("id", id);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * The findParticipant field is optional (the true flag), and its id argument refers to the
     * query variable id through variableName.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("findParticipant", "findParticipant", new UnmodifiableMapBuilder<String, Object>(1)
                .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when no participant comes back; the marshaller, equals and hashCode each guard against
     * that.
     */
    final FindParticipant findParticipant;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(FindParticipant findParticipant) {
      this.findParticipant = findParticipant;
    }

    public FindParticipant findParticipant() {
      return this.findParticipant;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes null to the writer for an absent participant instead of asking it for a
          // marshaller.
          writer.writeObject($responseFields[0], Data.this.findParticipant != null ? Data.this.findParticipant.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findParticipant=" + findParticipant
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
        // Equality treats two null participants as equal and otherwise defers to
        // FindParticipant.equals.
        return ((this.findParticipant == null) ? (that.findParticipant == null) : this.findParticipant.equals(that.findParticipant));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and cached; the value is stored before the volatile flag is raised. With no
      // participant the hash is 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (findParticipant == null) ? 0 : findParticipant.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final FindParticipant.Mapper findParticipantFieldMapper = new FindParticipant.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject gives the callback a reader scoped to the findParticipant object; its result,
        // which may be null, is wrapped in Data.
        final FindParticipant findParticipant = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindParticipant>() {
          @Override
          public FindParticipant read(ResponseReader reader) {
            return findParticipantFieldMapper.map(reader);
          }
        });
        return new Data(findParticipant);
      }
    }
  }

  public static class FindParticipant {
    /**
     * __typename is required (false means not optional); the fragment entry accepts only the
     * Participant type.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Participant"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    /**
     * Both arguments must be non-null, which the unguarded calls in equals and hashCode rely on.
     */
    public FindParticipant(String __typename, Fragments fragments) {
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
          // __typename goes first, then the fragment fields are written into the same writer next
          // to it.
          writer.writeString($responseFields[0], FindParticipant.this.__typename);
          FindParticipant.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindParticipant{"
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
      if (o instanceof FindParticipant) {
        FindParticipant that = (FindParticipant) o;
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
        // Yields ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int overflow wrapping
        // around.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<FindParticipant> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindParticipant map(ResponseReader reader) {
        // The typename stored on the object comes from this read; readConditional passes a
        // typename to the callback, which Fragments.Mapper checks against
        // TParticipant.POSSIBLE_TYPES.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindParticipant(__typename, fragments);
      }
    }

    /**
     * Container for the one fragment spread on findParticipant; the participant's fields are
     * reached through tParticipant().
     */
    public static class Fragments {
      final TParticipant tParticipant;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TParticipant tParticipant) {
        // Required, so the methods below use tParticipant without null checks.
        this.tParticipant = Utils.checkNotNull(tParticipant, "tParticipant == null");
      }

      public TParticipant tParticipant() {
        return this.tParticipant;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tParticipant != null) {
              tParticipant.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tParticipant=" + tParticipant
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
          // Equal only when the wrapped TParticipant objects are equal.
          return this.tParticipant.equals(that.tParticipant);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // Single-part hash, 1000003 ^ tParticipant.hashCode(); a fragment hash of 1 would give
          // 1000002.
          h ^= tParticipant.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TParticipant.Mapper tParticipantFieldMapper = new TParticipant.Mapper();

        /**
         * Decodes TParticipant only if conditionalType is in its POSSIBLE_TYPES. For any other
         * typename the field stays null and checkNotNull throws with "tParticipant == null", so
         * decoding fails rather than yielding partial data.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TParticipant tParticipant = null;
          if (TParticipant.POSSIBLE_TYPES.contains(conditionalType)) {
            tParticipant = tParticipantFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tParticipant, "tParticipant == null"));
        }
      }
    }
  }
}
