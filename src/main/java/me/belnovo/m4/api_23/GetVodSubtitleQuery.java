/*
 * Defines one GraphQL query for the Apollo client that asks the server for a subtitle from a
 * single required srtIdentifier and maps the reply into typed objects. The query is created with
 * the constructor or the Builder. The client reads variables() for the input and
 * responseFieldMapper() to parse the reply. Parsing runs from Data.Mapper through
 * GetVodSubtitle.Mapper to Fragments.Mapper, which hands the url field to TSubtitleResponse, and
 * each marshaller() writes that tree back in the same shape. The response classes keep only final
 * fields, which is what lets them cache toString and hashCode.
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
import me.belnovo.m4.api_23.fragment.TSubtitleResponse;

public final class GetVodSubtitleQuery implements Query<GetVodSubtitleQuery.Data, GetVodSubtitleQuery.Data, GetVodSubtitleQuery.Variables> {
  /**
   * Handed back unchanged by operationId(); the class never derives or validates this value.
   */
  public static final String OPERATION_ID = "0770a94caa8639abbca91e1971fb09064842577aa9fa18500ac8e9f9f1d0b85d";

  /**
   * Query text sent to the server. srtIdentifier is declared as a non-null GraphQL ID, and the
   * fragment spread places url beside __typename in the returned object.
   */
  public static final String QUERY_DOCUMENT = "query GetVodSubtitle($srtIdentifier: ID!) {\n" +
      "  getVodSubtitle(srtIdentifier: $srtIdentifier) {\n" +
      "    __typename\n" +
      "    ...TSubtitleResponse\n" +
      "  }\n" +
      "}\n" +
      "fragment TSubtitleResponse on SubtitleResponse {\n" +
      "  __typename\n" +
      "  url\n" +
      "}";

  /**
   * Shared constant returned by name(); its string is the operation name used in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVodSubtitle";
    }
  };

  /**
   * Assigned once in the constructor, so variables() always hands out the same object.
   */
  private final GetVodSubtitleQuery.Variables variables;

  /**
   * A null identifier is rejected before Variables is created, so the required ID! variable is
   * never sent empty.
   */
  public GetVodSubtitleQuery(String srtIdentifier) {
    Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
    variables = new GetVodSubtitleQuery.Variables(srtIdentifier);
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
  public GetVodSubtitleQuery.Data wrapData(GetVodSubtitleQuery.Data data) {
    return data;
  }

  @Override
  public GetVodSubtitleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetVodSubtitleQuery.Data> responseFieldMapper() {
    // Each call yields a new mapper with its own nested mappers; none of them keep data from one
    // parse to the next.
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
   * Fluent path to the query: srtIdentifier() only records the value, so it may be set repeatedly
   * and the last value is used. The null test is deferred to build().
   */
  public static final class Builder {
    private String srtIdentifier;

    Builder() {
    }

    public Builder srtIdentifier(String srtIdentifier) {
      this.srtIdentifier = srtIdentifier;
      return this;
    }

    public GetVodSubtitleQuery build() {
      // Fails here if srtIdentifier() was never called or was given null, with the same message as
      // the constructor.
      Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
      return new GetVodSubtitleQuery(srtIdentifier);
    }
  }

  /**
   * Keeps the identifier both as a typed field for the accessor and marshaller, and as an entry in
   * the map that valueMap() exposes.
   */
  public static final class Variables extends Operation.Variables {
    private final String srtIdentifier;

    /**
     * transient, so Java serialization would leave it out. Only the constructor writes to it.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Package-private; only the query constructor calls it, after its null check. The field and
     * the map entry are set together so both views hold the same value.
     */
    Variables(String srtIdentifier) {
      this.srtIdentifier = srtIdentifier;
      this.valueMap.put("srtIdentifier", srtIdentifier);
    }

    public String srtIdentifier() {
      return srtIdentifier;
    }

    @Override
    public Map<String, Object> valueMap() {
      // A read-only view over the live map: callers see the entry but cannot change it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // An ID is written as a plain string under the variable name that QUERY_DOCUMENT
          // declares.
          writer.writeString("srtIdentifier", srtIdentifier);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single descriptor for the top-level getVodSubtitle field. Its one argument refers to the
     * srtIdentifier variable, and true marks the field optional, so a reply may carry null here.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVodSubtitle", "getVodSubtitle", new UnmodifiableMapBuilder<String, Object>(1)
                .put("srtIdentifier", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "srtIdentifier").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns no subtitle object; every method below checks for that before
     * dereferencing.
     */
    final GetVodSubtitle getVodSubtitle;

    /**
     * Lazily built string cache; volatile for cross-thread visibility. Concurrent first calls each
     * build an equal string, so the cached value is the same whichever wins.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored, so any thread that reads true here also reads the finished
     * hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetVodSubtitle getVodSubtitle) {
      this.getVodSubtitle = getVodSubtitle;
    }

    public GetVodSubtitle getVodSubtitle() {
      return this.getVodSubtitle;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A missing subtitle gives the writer a null marshaller in place of a nested one.
          writer.writeObject($responseFields[0], Data.this.getVodSubtitle != null ? Data.this.getVodSubtitle.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getVodSubtitle=" + getVodSubtitle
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
        return ((this.getVodSubtitle == null) ? (that.getVodSubtitle == null) : this.getVodSubtitle.equals(that.getVodSubtitle));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Cached after the first call, which stays correct because getVodSubtitle is final. Null
      // child: h = 1 * 1000003 ^ 0 = 1000003; otherwise 1000003 XOR the child's hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVodSubtitle == null) ? 0 : getVodSubtitle.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetVodSubtitle.Mapper getVodSubtitleFieldMapper = new GetVodSubtitle.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The callback parses the nested object that readObject finds under the descriptor's key.
        // The outcome may be null since the field is optional.
        final GetVodSubtitle getVodSubtitle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVodSubtitle>() {
          @Override
          public GetVodSubtitle read(ResponseReader reader) {
            return getVodSubtitleFieldMapper.map(reader);
          }
        });
        return new Data(getVodSubtitle);
      }
    }
  }

  /**
   * Parsed getVodSubtitle object made of the server's __typename and the fragment wrapper. The
   * constructor requires both to be non-null.
   */
  public static class GetVodSubtitle {
    /**
     * Two descriptors over the same __typename key: a required string read, and a fragment
     * condition restricted to SubtitleResponse that decides whether the fragment is parsed.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SubtitleResponse"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetVodSubtitle(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], GetVodSubtitle.this.__typename);
          // Fragment fields are written flat into this same writer, matching how the spread puts
          // url at the level of __typename.
          GetVodSubtitle.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetVodSubtitle{"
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
      if (o instanceof GetVodSubtitle) {
        GetVodSubtitle that = (GetVodSubtitle) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with overflow wrapping in int
      // arithmetic; the result is kept after the first call.
      if (!$hashCodeMemoized) {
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

    public static final class Mapper implements ResponseFieldMapper<GetVodSubtitle> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetVodSubtitle map(ResponseReader reader) {
        // The type name must be read before readConditional, which then gives it to the callback
        // so the fragment mapper can match it.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetVodSubtitle(__typename, fragments);
      }
    }

    /**
     * Holds the TSubtitleResponse fragment; the constructor requires it to be present.
     */
    public static class Fragments {
      final TSubtitleResponse tSubtitleResponse;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TSubtitleResponse tSubtitleResponse) {
        this.tSubtitleResponse = Utils.checkNotNull(tSubtitleResponse, "tSubtitleResponse == null");
      }

      public TSubtitleResponse tSubtitleResponse() {
        return this.tSubtitleResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tSubtitleResponse != null) {
              tSubtitleResponse.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tSubtitleResponse=" + tSubtitleResponse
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
          return this.tSubtitleResponse.equals(that.tSubtitleResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tSubtitleResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TSubtitleResponse.Mapper tSubtitleResponseFieldMapper = new TSubtitleResponse.Mapper();

        public Fragments map(ResponseReader reader, String conditionalType) {
          TSubtitleResponse tSubtitleResponse = null;
          // Only a type listed in TSubtitleResponse.POSSIBLE_TYPES is mapped. Any other leaves the
          // local null, and the check below throws, so a reply of a mismatched type is rejected
          // instead of giving empty fragments.
          if (TSubtitleResponse.POSSIBLE_TYPES.contains(conditionalType)) {
            tSubtitleResponse = tSubtitleResponseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tSubtitleResponse, "tSubtitleResponse == null"));
        }
      }
    }
  }
}
