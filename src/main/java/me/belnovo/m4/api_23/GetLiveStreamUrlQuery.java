/*
 * Builds a GraphQL query that asks for the URL data of one live stream, given a stream id and a
 * streaming protocol, and maps the response into immutable Java objects. The query is created
 * through the constructor or Builder, and both reject a null argument; its Variables hold the two
 * inputs and write them out for the request. On response, Data.Mapper reads the getLiveStreamUrl
 * object through GetLiveStreamUrl.Mapper, which reads __typename and then hands the type name to
 * Fragments.Mapper to build the TStreamUrlResponse fragment. The marshallers walk the same tree in
 * the other direction, and every value class caches its toString and hashCode in volatile fields.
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
import me.belnovo.m4.api_23.fragment.TStreamUrlResponse;
import me.belnovo.m4.api_23.type.StreamingProtocol;

public final class GetLiveStreamUrlQuery implements Query<GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Data, GetLiveStreamUrlQuery.Variables> {
  /**
   * Returned unchanged by operationId(); it travels with the operation as an identifier separate
   * from the document text.
   */
  public static final String OPERATION_ID = "a69fccc4c6c708cb737bf1188db5c0cffd1a5cf87b6828a1cbffd3dff1391c63";

  /**
   * The fragment selects url, drm_cert_url and drm_proxy_url; those fields are read by the
   * TStreamUrlResponse mapper that Fragments.Mapper invokes, not by code in this class.
   */
  public static final String QUERY_DOCUMENT = "query GetLiveStreamUrl($streamId: ID!, $protocol: StreamingProtocol!) {\n" +
      "  getLiveStreamUrl(streamId: $streamId, protocol: $protocol) {\n" +
      "    __typename\n" +
      "    ...TStreamUrlResponse\n" +
      "  }\n" +
      "}\n" +
      "fragment TStreamUrlResponse on StreamUrlResponse {\n" +
      "  __typename\n" +
      "  url\n" +
      "  drm_cert_url\n" +
      "  drm_proxy_url\n" +
      "}";

  /**
   * One shared instance; its name must match the operation name declared in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetLiveStreamUrl";
    }
  };

  private final GetLiveStreamUrlQuery.Variables variables;

  /**
   * Both checks run before Variables is built, so a query never holds a null input;
   * Utils.checkNotNull throws NullPointerException carrying the given message.
   */
  public GetLiveStreamUrlQuery(String streamId, StreamingProtocol protocol) {
    Utils.checkNotNull(streamId, "streamId == null");
    Utils.checkNotNull(protocol, "protocol == null");
    variables = new GetLiveStreamUrlQuery.Variables(streamId, protocol);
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
  public GetLiveStreamUrlQuery.Data wrapData(GetLiveStreamUrlQuery.Data data) {
    return data;
  }

  @Override
  public GetLiveStreamUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetLiveStreamUrlQuery.Data> responseFieldMapper() {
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
   * Setters accept anything, including null; validation is deferred to build().
   */
  public static final class Builder {
    private String streamId;

    private StreamingProtocol protocol;

    Builder() {
    }

    public Builder streamId(String streamId) {
      this.streamId = streamId;
      return this;
    }

    public Builder protocol(StreamingProtocol protocol) {
      this.protocol = protocol;
      return this;
    }

    /**
     * Fails with NullPointerException if either setter was skipped, before the constructor repeats
     * the same checks.
     */
    public GetLiveStreamUrlQuery build() {
      Utils.checkNotNull(streamId, "streamId == null");
      Utils.checkNotNull(protocol, "protocol == null");
      return new GetLiveStreamUrlQuery(streamId, protocol);
    }
  }

  /**
   * Immutable holder of the two query inputs.
   */
  public static final class Variables extends Operation.Variables {
    private final String streamId;

    private final StreamingProtocol protocol;

    /**
     * LinkedHashMap keeps streamId ahead of protocol in valueMap(); transient leaves the map out
     * of Java serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    Variables(String streamId, StreamingProtocol protocol) {
      this.streamId = streamId;
      this.valueMap.put("streamId", streamId);
      this.protocol = protocol;
      this.valueMap.put("protocol", protocol);
    }

    public String streamId() {
      return streamId;
    }

    public StreamingProtocol protocol() {
      return protocol;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view and cannot alter the stored inputs.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("streamId", streamId);
          // The enum is sent as its constant name, so the server receives the string returned by
          // name() for the chosen constant.
          writer.writeString("protocol", protocol != null ? protocol.name() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * A single object field whose two arguments each point at a query variable by name; the true
     * flag marks the field as nullable.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getLiveStreamUrl", "getLiveStreamUrl", new UnmodifiableMapBuilder<String, Object>(2)
                .put("streamId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "streamId").build())
                .put("protocol", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "protocol").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Null when the server returns null for the field, which the nullable field definition
     * permits.
     */
    final GetLiveStreamUrl getLiveStreamUrl;

    /**
     * The three volatile fields cache toString and hashCode; two threads racing on the first call
     * may both compute, but they store equal values.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public Data(GetLiveStreamUrl getLiveStreamUrl) {
      this.getLiveStreamUrl = getLiveStreamUrl;
    }

    public GetLiveStreamUrl getLiveStreamUrl() {
      return this.getLiveStreamUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null field is written as a null object rather than skipped.
          writer.writeObject($responseFields[0], Data.this.getLiveStreamUrl != null ? Data.this.getLiveStreamUrl.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getLiveStreamUrl=" + getLiveStreamUrl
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
        // Null-safe: two Data objects with a null field compare equal.
        return ((this.getLiveStreamUrl == null) ? (that.getLiveStreamUrl == null) : this.getLiveStreamUrl.equals(that.getLiveStreamUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once, then cached; with a null field the result is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getLiveStreamUrl == null) ? 0 : getLiveStreamUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every response it maps.
       */
      final GetLiveStreamUrl.Mapper getLiveStreamUrlFieldMapper = new GetLiveStreamUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        final GetLiveStreamUrl getLiveStreamUrl = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetLiveStreamUrl>() {
          @Override
          public GetLiveStreamUrl read(ResponseReader reader) {
            return getLiveStreamUrlFieldMapper.map(reader);
          }
        });
        return new Data(getLiveStreamUrl);
      }
    }
  }

  /**
   * The response object; unlike Data's field, its __typename and fragments are both required.
   */
  public static class GetLiveStreamUrl {
    /**
     * The first entry reads __typename as a required string; the second is a fragment entry keyed
     * on __typename that applies only when the type is StreamUrlResponse.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("StreamUrlResponse"))
    };

    final String __typename;

    final Fragments fragments;

    private volatile String $toString;

    private volatile int $hashCode;

    private volatile boolean $hashCodeMemoized;

    public GetLiveStreamUrl(String __typename, Fragments fragments) {
      // checkNotNull returns its argument, so each line both validates and assigns.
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
          writer.writeString($responseFields[0], GetLiveStreamUrl.this.__typename);
          // The fragment writes into the same writer, so its fields end up flat beside __typename
          // rather than under a nested key.
          GetLiveStreamUrl.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetLiveStreamUrl{"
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
      if (o instanceof GetLiveStreamUrl) {
        GetLiveStreamUrl that = (GetLiveStreamUrl) o;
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
        // Combines both parts in order: h = (1000003 ^ typenameHash) * 1000003 ^ fragmentsHash, so
        // swapping the inputs changes the result.
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<GetLiveStreamUrl> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetLiveStreamUrl map(ResponseReader reader) {
        // __typename is read first; readConditional then passes the type name to the callback,
        // which picks the fragment.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetLiveStreamUrl(__typename, fragments);
      }
    }

    public static class Fragments {
      final TStreamUrlResponse tStreamUrlResponse;

      private volatile String $toString;

      private volatile int $hashCode;

      private volatile boolean $hashCodeMemoized;

      public Fragments(TStreamUrlResponse tStreamUrlResponse) {
        this.tStreamUrlResponse = Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null");
      }

      public TStreamUrlResponse tStreamUrlResponse() {
        return this.tStreamUrlResponse;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (tStreamUrlResponse != null) {
              tStreamUrlResponse.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "tStreamUrlResponse=" + tStreamUrlResponse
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
          return this.tStreamUrlResponse.equals(that.tStreamUrlResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= tStreamUrlResponse.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper {
        final TStreamUrlResponse.Mapper tStreamUrlResponseFieldMapper = new TStreamUrlResponse.Mapper();

        /**
         * The fragment is mapped only when conditionalType is one of the fragment's
         * POSSIBLE_TYPES; for any other type it stays null and checkNotNull throws, so mapping
         * fails instead of returning an empty Fragments.
         */
        public Fragments map(ResponseReader reader, String conditionalType) {
          TStreamUrlResponse tStreamUrlResponse = null;
          if (TStreamUrlResponse.POSSIBLE_TYPES.contains(conditionalType)) {
            tStreamUrlResponse = tStreamUrlResponseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null"));
        }
      }
    }
  }
}
