/*
 * Defines a GraphQL query that fetches one match by its ID and turns the response back into
 * immutable Java objects. The query object carries the document text and a Variables holder whose
 * single matchId entry is exposed both as a map and through an InputFieldMarshaller. When reading,
 * Data.Mapper reads the nullable findMatch object, FindMatch.Mapper reads its __typename and
 * passes that type name to Fragments.Mapper, which builds a TMatch only when the type is in
 * TMatch.POSSIBLE_TYPES. Each response class can write itself back out through a marshaller and
 * caches its toString and hashCode after first use.
 */
package me.belnovo.m4;

import static com.apollographql.apollo.api.internal.Utils.checkNotNull;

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

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.fragment.TMatch;
import me.belnovo.m4.fragment.TMatchMarshaller;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FindMatchQuery implements Query<FindMatchQuery.Data, FindMatchQuery.Data, FindMatchQuery.Variables> {
  public static final String OPERATION_ID = "b7c06bad41b9b8f448bbe1d625f26b92218ba1978ec5d6b1100ccafe70ea9f46";

  /**
   * The findMatch selection gets its Match fields only through the TMatch fragment, and TMatch in
   * turn spreads TVideo and TLiveVideo, so all three fragment definitions have to travel in this
   * one document for the spreads to resolve.
   */
  public static final String QUERY_DOCUMENT = "query findMatch($matchId: ID!) {\n"
      + "  findMatch(matchId: $matchId) {\n"
      + "    __typename\n"
      + "    ...TMatch\n"
      + "  }\n"
      + "}\n"
      + "fragment TLiveVideo on LiveVideo {\n"
      + "  __typename\n"
      + "  id\n"
      + "  guid\n"
      + "  title\n"
      + "  subTitle\n"
      + "  lead\n"
      + "  body\n"
      + "  source\n"
      + "  order\n"
      + "  featured\n"
      + "  cover\n"
      + "  coverOrder\n"
      + "  originalUrl\n"
      + "  editDate\n"
      + "  pubDate\n"
      + "  image\n"
      + "  version\n"
      + "  relatedCategory {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  branding\n"
      + "  layout\n"
      + "  streamId\n"
      + "  rtsp\n"
      + "  rtspGeo\n"
      + "  hls\n"
      + "  hlsGeo\n"
      + "  mss\n"
      + "  mssGeo\n"
      + "}\n"
      + "fragment TVideo on Video {\n"
      + "  __typename\n"
      + "  id\n"
      + "  guid\n"
      + "  title\n"
      + "  subTitle\n"
      + "  lead\n"
      + "  body\n"
      + "  source\n"
      + "  order\n"
      + "  coverOrder\n"
      + "  featured\n"
      + "  cover\n"
      + "  originalUrl\n"
      + "  editDate\n"
      + "  pubDate\n"
      + "  image\n"
      + "  version\n"
      + "  relatedCategory {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  tokyo2020_sport {\n"
      + "    __typename\n"
      + "    sportId\n"
      + "    title\n"
      + "    pictogram\n"
      + "  }\n"
      + "  branding\n"
      + "  gemiusSeriesScs\n"
      + "  gemiustipologyScty\n"
      + "  gemiusTitleSct\n"
      + "  token\n"
      + "  rtsp\n"
      + "  hls\n"
      + "  mss\n"
      + "  filename\n"
      + "  videoLink\n"
      + "  redirectorGuid\n"
      + "  idec\n"
      + "  geoblock\n"
      + "  hasDrm\n"
      + "  preroll\n"
      + "  postroll\n"
      + "  bumperVideo {\n"
      + "    __typename\n"
      + "    hls\n"
      + "  }\n"
      + "  length\n"
      + "}\n"
      + "fragment TMatch on Match {\n"
      + "  __typename\n"
      + "  id\n"
      + "  city\n"
      + "  stadion\n"
      + "  teamA\n"
      + "  teamB\n"
      + "  details\n"
      + "  heatMap\n"
      + "  lineup\n"
      + "  statistics\n"
      + "  video {\n"
      + "    __typename\n"
      + "    ...TVideo\n"
      + "  }\n"
      + "  live {\n"
      + "    __typename\n"
      + "    ...TLiveVideo\n"
      + "  }\n"
      + "  startDateTime\n"
      + "}";

  /**
   * Anonymous OperationName whose name() must stay equal to the operation name written in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "findMatch";
    }
  };

  public final FindMatchQuery.Variables variables;

  public FindMatchQuery(@NotNull String matchId) {
    checkNotNull(matchId, "matchId == null");
    variables = new FindMatchQuery.Variables(matchId);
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
   * Data serves as both the raw and the wrapped result type of this Query, so wrapping returns the
   * same instance.
   */
  @Override
  public FindMatchQuery.Data wrapData(FindMatchQuery.Data data) {
    return data;
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String matchId;

    /**
     * Filled once in the constructor with the single matchId entry; valueMap() hands out only a
     * read-only view of it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String matchId) {
      this.matchId = matchId;
      this.valueMap.put("matchId", matchId);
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
          // Writes the same value under the same key as valueMap, so both views of the variables
          // agree; the key has to match $matchId in QUERY_DOCUMENT.
          writer.writeString("matchId", matchId);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Holds exactly one entry describing the top-level findMatch field; both the marshaller and
     * Mapper read index 0, so the array layout is part of how the two stay in step.
     */
    public static final ResponseField[] $responseFields;

    static {
      // findMatch(matchId: $matchId)
      Map<String, Object> variableArgument = new HashMap<>(2);
      // Describes the argument as a reference to the matchId variable rather than a literal ID, so
      // the value comes from Variables.
      variableArgument.put("kind", "Variable");
      variableArgument.put("variableName", "matchId");
      Map<String, Object> arguments = new HashMap<>(1);
      arguments.put("matchId", Collections.unmodifiableMap(variableArgument));
      // The true argument marks findMatch as optional, in line with the @Nullable field, so a
      // response without a match produces Data whose findMatch is null.
      $responseFields = new ResponseField[] {
        ResponseField.forObject("findMatch", "findMatch", Collections.unmodifiableMap(arguments), true,
            Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final @Nullable FindMatch findMatch;

    /**
     * These three fields cache results lazily; volatile makes a completed value visible across
     * threads, and since the object never changes, a race only recomputes the same value.
     */
    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public Data(@Nullable FindMatch findMatch) {
      this.findMatch = findMatch;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Passes a null marshaller when findMatch is null instead of dereferencing it.
          writer.writeObject($responseFields[0], findMatch != null ? findMatch.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "findMatch=" + findMatch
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
        return ((this.findMatch == null) ? (that.findMatch == null) : this.findMatch.equals(that.findMatch));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Starts at 1, multiplies by 1000003 and XORs in the field hash; with findMatch null this
        // gives 1 * 1000003 ^ 0 = 1000003. The flag is set only after $hashCode is stored, so a
        // thread that sees the flag also sees the value.
        int h = 1;
        h *= 1000003;
        h ^= (findMatch == null) ? 0 : findMatch.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final FindMatch.Mapper findMatchFieldMapper = new FindMatch.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Uses the FindMatch.Mapper held by this Data.Mapper, so reusing a Data.Mapper also reuses
        // its nested mappers.
        final FindMatch findMatch = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindMatch>() {
          @Override
          public FindMatch read(ResponseReader reader) {
            return findMatchFieldMapper.map(reader);
          }
        });
        return new Data(findMatch);
      }
    }
  }

  public static class FindMatch {
    /**
     * Index 0 reads __typename as a required string; index 1 is a fragment spread over that same
     * __typename key, limited to the Match type. FindMatch.Mapper reads them in this order.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Match"))
    };

    public final @NotNull String __typename;

    public final @NotNull Fragments fragments;

    public volatile String $toString;

    public volatile int $hashCode;

    public volatile boolean $hashCodeMemoized;

    public FindMatch(@NotNull String __typename, @NotNull Fragments fragments) {
      // Both fields are required, so a response missing __typename or lacking a Match fragment
      // fails at construction instead of producing a half-filled object.
      this.__typename = checkNotNull(__typename, "__typename == null");
      this.fragments = checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets TMatchMarshaller write the Match fields into the
          // same writer, because the fragment's fields sit flat in this object rather than under
          // their own key.
          writer.writeString($responseFields[0], __typename);
          final TMatch $tmatch = fragments.tMatch;
          if ($tmatch != null) { new TMatchMarshaller($tmatch).marshal(writer); }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FindMatch{"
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
      if (o instanceof FindMatch) {
        FindMatch that = (FindMatch) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Each field is folded in as h = (h * 1000003) ^ fieldHash, so the order matters:
        // __typename goes in first, then fragments.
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

    public static final class Mapper implements ResponseFieldMapper<FindMatch> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public FindMatch map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The resolved type name handed to the callback is forwarded to Fragments.Mapper, which
        // uses it to decide which fragment to build.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new FindMatch(__typename, fragments);
      }
    }

    /**
     * Groups the fragment views of a FindMatch; the only one here is TMatch, and it is required.
     */
    public static class Fragments {
      public final @NotNull TMatch tMatch;

      public volatile String $toString;

      public volatile int $hashCode;

      public volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TMatch tMatch) {
        this.tMatch = checkNotNull(tMatch, "tMatch == null");
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tMatch=" + tMatch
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
          return this.tMatch.equals(that.tMatch);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tMatch.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        public final TMatch.Mapper tMatchFieldMapper = new TMatch.Mapper();

        public Fragments map(ResponseReader reader, @NotNull String conditionalType) {
          TMatch tMatch = null;
          // Only a type listed in TMatch.POSSIBLE_TYPES is parsed as TMatch. Any other type leaves
          // tMatch null, and the check below then fails, so a result that is not a Match is
          // rejected rather than returned empty.
          if (TMatch.POSSIBLE_TYPES.contains(conditionalType)) {
            tMatch = tMatchFieldMapper.map(reader);
          }
          checkNotNull(tMatch, "tMatch == null");
          return new Fragments(tMatch);
        }
      }
    }
  }
}
