/*
 * Defines one GraphQL query for the Apollo client that asks the server for a stream URL from a
 * redirector guid string and a StreamingProtocol enum, and turns the reply into typed objects. A
 * caller creates the query through the constructor or the Builder. The client then reads
 * variables() to send the inputs and responseFieldMapper() to parse the reply. Parsing runs from
 * Data.Mapper to GetVodStreamUrl.Mapper to Fragments.Mapper, which passes the url and drm fields
 * to TStreamUrlResponse, and the marshaller() methods walk the same tree back out. The response
 * classes hold only final fields and cache their toString and hashCode after the first call.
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

public final class GetVodStreamUrlQuery implements Query<GetVodStreamUrlQuery.Data, GetVodStreamUrlQuery.Data, GetVodStreamUrlQuery.Variables> {
  /**
   * Returned as-is by operationId(); nothing in this class computes, parses or checks the value.
   */
  public static final String OPERATION_ID = "8211ef3deb34cb71daadd762158e8a086f5452f17813854c2e9bd577d358a97b";

  /**
   * Query text sent to the server. Both variables are declared non-null with "!", and the fragment
   * spread puts url, drm_cert_url and drm_proxy_url inline beside __typename, so they are read
   * from the same JSON object as the type name.
   */
  public static final String QUERY_DOCUMENT = "query GetVodStreamUrl($redirectorGuid: String!, $protocol: StreamingProtocol!) {\n" +
      "  getVodStreamUrl(redirectorGuid: $redirectorGuid, protocol: $protocol) {\n" +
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
   * A single shared instance is returned by name(), and its string matches the operation name
   * written in QUERY_DOCUMENT.
   */
  private static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "GetVodStreamUrl";
    }
  };

  /**
   * Set once in the constructor and never reassigned, so every call to variables() returns the
   * same object.
   */
  private final GetVodStreamUrlQuery.Variables variables;

  /**
   * Null inputs are rejected here, before Variables is built, with the message given, so a query
   * never carries a missing required variable.
   */
  public GetVodStreamUrlQuery(String redirectorGuid, StreamingProtocol protocol) {
    Utils.checkNotNull(redirectorGuid, "redirectorGuid == null");
    Utils.checkNotNull(protocol, "protocol == null");
    variables = new GetVodStreamUrlQuery.Variables(redirectorGuid, protocol);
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
  public GetVodStreamUrlQuery.Data wrapData(GetVodStreamUrlQuery.Data data) {
    return data;
  }

  @Override
  public GetVodStreamUrlQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<GetVodStreamUrlQuery.Data> responseFieldMapper() {
    // A fresh mapper is made on each call, and it creates its own nested mappers; mappers keep no
    // parsed data between responses.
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
   * Fluent alternative to the constructor: the setters only store values, so they may be called in
   * any order or more than once (the last value wins), and nulls are caught only when build()
   * runs.
   */
  public static final class Builder {
    private String redirectorGuid;

    private StreamingProtocol protocol;

    Builder() {
    }

    public Builder redirectorGuid(String redirectorGuid) {
      this.redirectorGuid = redirectorGuid;
      return this;
    }

    public Builder protocol(StreamingProtocol protocol) {
      this.protocol = protocol;
      return this;
    }

    /**
     * A builder missing the guid or the protocol fails here with the same messages the constructor
     * would use.
     */
    public GetVodStreamUrlQuery build() {
      Utils.checkNotNull(redirectorGuid, "redirectorGuid == null");
      Utils.checkNotNull(protocol, "protocol == null");
      return new GetVodStreamUrlQuery(redirectorGuid, protocol);
    }
  }

  /**
   * Keeps each input twice: as typed fields for the accessors and the marshaller, and as
   * name-keyed entries for valueMap(). The LinkedHashMap keeps the entries in the order
   * redirectorGuid, then protocol.
   */
  public static final class Variables extends Operation.Variables {
    private final String redirectorGuid;

    private final StreamingProtocol protocol;

    /**
     * Filled only by the constructor; transient, so it is left out if the object goes through Java
     * serialization.
     */
    private final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

    /**
     * Package-private, so instances come only from this file, where the query constructor has
     * already rejected nulls. Each field is set together with its map entry, which keeps the two
     * views in agreement.
     */
    Variables(String redirectorGuid, StreamingProtocol protocol) {
      this.redirectorGuid = redirectorGuid;
      this.valueMap.put("redirectorGuid", redirectorGuid);
      this.protocol = protocol;
      this.valueMap.put("protocol", protocol);
    }

    public String redirectorGuid() {
      return redirectorGuid;
    }

    public StreamingProtocol protocol() {
      return protocol;
    }

    @Override
    public Map<String, Object> valueMap() {
      // Returns a read-only view of the live map, so callers can read the variables but cannot
      // add, change or remove entries.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("redirectorGuid", redirectorGuid);
          // The enum is sent as its constant name; the null branch would send a null string,
          // though the query constructor never lets protocol be null.
          writer.writeString("protocol", protocol != null ? protocol.name() : null);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Describes the one top-level field. The response key and the field name are both
     * getVodStreamUrl, each argument points to the variable of the same name, and the true flag
     * marks the field optional, so the reply may leave it null.
     */
    static final ResponseField[] $responseFields = {
      ResponseField.forObject("getVodStreamUrl", "getVodStreamUrl", new UnmodifiableMapBuilder<String, Object>(2)
                .put("redirectorGuid", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "redirectorGuid").build())
                .put("protocol", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "protocol").build())
                .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * May be null because the field is optional; equals, hashCode and the marshaller each test for
     * null before they use it.
     */
    final GetVodStreamUrl getVodStreamUrl;

    /**
     * Cache for toString(); volatile so a string written by one thread is seen by the others. Two
     * threads may both build it, but they build equal strings, so the result does not depend on
     * which write lands last.
     */
    private volatile String $toString;

    private volatile int $hashCode;

    /**
     * Written after $hashCode, so a thread that sees this flag set also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    public Data(GetVodStreamUrl getVodStreamUrl) {
      this.getVodStreamUrl = getVodStreamUrl;
    }

    public GetVodStreamUrl getVodStreamUrl() {
      return this.getVodStreamUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // An absent field is passed to the writer with a null marshaller, so no nested fields
          // are marshalled from here.
          writer.writeObject($responseFields[0], Data.this.getVodStreamUrl != null ? Data.this.getVodStreamUrl.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getVodStreamUrl=" + getVodStreamUrl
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
        return ((this.getVodStreamUrl == null) ? (that.getVodStreamUrl == null) : this.getVodStreamUrl.equals(that.getVodStreamUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once and then served from the cache, which holds because getVodStreamUrl is
      // final. Example: with a null child, h = 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (getVodStreamUrl == null) ? 0 : getVodStreamUrl.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      final GetVodStreamUrl.Mapper getVodStreamUrlFieldMapper = new GetVodStreamUrl.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // readObject takes the field descriptor and a callback, and the callback parses the nested
        // object. The result can be null because the field was declared optional.
        final GetVodStreamUrl getVodStreamUrl = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVodStreamUrl>() {
          @Override
          public GetVodStreamUrl read(ResponseReader reader) {
            return getVodStreamUrlFieldMapper.map(reader);
          }
        });
        return new Data(getVodStreamUrl);
      }
    }
  }

  /**
   * One result object: the reported __typename plus the fragment data in Fragments. Both are
   * required, and the constructor throws on either null.
   */
  public static class GetVodStreamUrl {
    /**
     * Both entries read the same __typename key. The first reads it as a required string, and the
     * second is a fragment condition limited to StreamUrlResponse, which decides whether the
     * fragment is parsed.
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

    public GetVodStreamUrl(String __typename, Fragments fragments) {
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
          writer.writeString($responseFields[0], GetVodStreamUrl.this.__typename);
          // Fragment fields go into the same writer, not a nested object, because the spread in
          // the query places them at the same level as __typename.
          GetVodStreamUrl.this.fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetVodStreamUrl{"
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
      if (o instanceof GetVodStreamUrl) {
        GetVodStreamUrl that = (GetVodStreamUrl) o;
        return this.__typename.equals(that.__typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Expanded form: h = ((1000003 ^ typenameHash) * 1000003) ^ fragmentsHash, with int
      // multiplication wrapping on overflow.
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

    public static final class Mapper implements ResponseFieldMapper<GetVodStreamUrl> {
      final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public GetVodStreamUrl map(ResponseReader reader) {
        // __typename is read first. readConditional then passes the concrete type name to the
        // callback, so the fragment mapper can test whether the fragment applies.
        final String __typename = reader.readString($responseFields[0]);
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            return fragmentsFieldMapper.map(reader, conditionalType);
          }
        });
        return new GetVodStreamUrl(__typename, fragments);
      }
    }

    /**
     * Wrapper for the fragment spread, holding one TStreamUrlResponse that the constructor
     * requires to be non-null.
     */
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

        public Fragments map(ResponseReader reader, String conditionalType) {
          TStreamUrlResponse tStreamUrlResponse = null;
          // The fragment is mapped only when the reported type is in
          // TStreamUrlResponse.POSSIBLE_TYPES. Otherwise the local stays null and the check below
          // throws, so a reply of an unexpected type fails to parse rather than yielding empty
          // fragments.
          if (TStreamUrlResponse.POSSIBLE_TYPES.contains(conditionalType)) {
            tStreamUrlResponse = tStreamUrlResponseFieldMapper.map(reader);
          }
          return new Fragments(Utils.checkNotNull(tStreamUrlResponse, "tStreamUrlResponse == null"));
        }
      }
    }
  }
}
