/*
 * Builds a GraphQL query that asks a server for a stream URL and DRM key for a channel and
 * protocol, with an optional redirector GUID. The constructor checks the two required arguments
 * and packs all three into Variables, which exposes them as an ordered map and writes them out as
 * strings. On the response side, Data.Mapper reads the single nullable getVideoStreamUrl object by
 * delegating to GetVideoStreamUrl.Mapper, which reads three strings by field index. The
 * marshallers write the same fields back in the same order. Both value classes cache their
 * toString and hashCode results.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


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

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.type.Channel;
import me.belnovo.m4.type.RedirectorProtocol;

public final class GetVideoStreamUrlQuery implements Query {
    /**
     * The variable names channel, protocol and redirectorGuid here must match the keys Variables
     * puts in its map and the argument references built in Data. Only redirectorGuid lacks the
     * non-null marker, which matches the constructor checks.
     */
    public static final String OPERATION_DEFINITION = "query getVideoStreamUrl($channel: Channel!, $protocol: RedirectorProtocol!, $redirectorGuid: String) {\n" + "  getVideoStreamUrl(channel: $channel, protocol: $protocol, redirectorGuid: $redirectorGuid) {\n" + "    __typename\n" + "    url\n" + "    drmkey\n" + "  }\n" + "}";
    public static final String OPERATION_ID = "e98b5367480ae7ca79f3e35c057d7c1b65929e9d34f7366958d9c27635ae2756";
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getVideoStreamUrl";
        }
    };
    /**
     * Built once in the constructor and returned unchanged by variables().
     */
    public final GetVideoStreamUrlQuery.Variables variables;

    /**
     * A null channel or protocol fails here with the given message instead of later, when the
     * marshaller calls name() on them. redirectorGuid may be null.
     */
    public GetVideoStreamUrlQuery(final Channel channel, final RedirectorProtocol protocol, final String redirectorGuid) {
        Utils.checkNotNull(channel, "channel == null");
        Utils.checkNotNull(protocol, "protocol == null");
        this.variables = new GetVideoStreamUrlQuery.Variables(channel, protocol, redirectorGuid);
    }

    @Override
    public String queryDocument() {
        return OPERATION_DEFINITION;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public Object wrapData(final Operation.Data data) {
        // Casts without checking, so any Operation.Data other than Data throws ClassCastException.
        return (Data) data;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Insertion-ordered, so valueMap() lists the variables as channel, protocol,
         * redirectorGuid.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

        public final Channel channel;

        public final RedirectorProtocol protocol;

        public final String redirectorGuid;

        /**
         * Stores each argument twice: as a field, which the marshaller reads, and in valueMap
         * under its GraphQL variable name. This constructor does not reject nulls itself.
         */
        public Variables(final Channel channel, final RedirectorProtocol protocol, final String redirectorGuid) {
            this.channel = channel;
            this.protocol = protocol;
            this.redirectorGuid = redirectorGuid;
            this.valueMap.put("channel", channel);
            this.valueMap.put("protocol", protocol);
            this.valueMap.put("redirectorGuid", redirectorGuid);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the same map, so callers cannot change the variables
            // through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Enum arguments are sent as their constant names. redirectorGuid is passed
                    // through as is and may be null.
                    writer.writeString("channel", channel.name());
                    writer.writeString("protocol", protocol.name());
                    writer.writeString("redirectorGuid", redirectorGuid);
                }
            };
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Index 0 is shared by the marshaller and the Mapper, so writing and reading use the same
         * field description.
         */
        public static final ResponseField[] $responseFields;

        static {
            // Each argument is described as a reference to a query variable (kind Variable plus
            // its name) rather than a literal value. This mirrors the $channel, $protocol and
            // $redirectorGuid references in the query text.
            Map<String, Object> arguments = new HashMap<String, Object>(3);
            Map<String, Object> protocolArgument = new HashMap<String, Object>(2);
            protocolArgument.put("kind", "Variable");
            protocolArgument.put("variableName", "protocol");
            arguments.put("protocol", Collections.unmodifiableMap(protocolArgument));
            Map<String, Object> channelArgument = new HashMap<String, Object>(2);
            channelArgument.put("kind", "Variable");
            channelArgument.put("variableName", "channel");
            arguments.put("channel", Collections.unmodifiableMap(channelArgument));
            Map<String, Object> redirectorGuidArgument = new HashMap<String, Object>(2);
            redirectorGuidArgument.put("kind", "Variable");
            redirectorGuidArgument.put("variableName", "redirectorGuid");
            arguments.put("redirectorGuid", Collections.unmodifiableMap(redirectorGuidArgument));
            // The true flag marks the field optional, so the response may carry null and Data then
            // holds null.
            $responseFields = new ResponseField[] {
                    ResponseField.forObject("getVideoStreamUrl", "getVideoStreamUrl", Collections.unmodifiableMap(arguments),
                            true, Collections.<ResponseField.Condition>emptyList())
            };
        }

        public final GetVideoStreamUrl getVideoStreamUrl;

        public Data(GetVideoStreamUrl getVideoStreamUrl) {
            this.getVideoStreamUrl = getVideoStreamUrl;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes null when there is no nested object; otherwise it hands over the
                    // nested object's own marshaller.
                    writer.writeObject($responseFields[0], getVideoStreamUrl != null ? getVideoStreamUrl.marshaller() : null);
                }
            };
        }

        /**
         * The cached values cannot go stale, because every field they are built from is final.
         */
        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            // Built on the first call. Concurrent first calls may each build an equal string, and
            // the last write stays.
            if($toString == null){
                $toString = "Data{"
                        + "getVideoStreamUrl=" + getVideoStreamUrl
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
                // The comparison tolerates null: two Data instances whose getVideoStreamUrl is
                // null are equal.
                return (this.getVideoStreamUrl == null) ? (that.getVideoStreamUrl == null) : this.getVideoStreamUrl.equals(that.getVideoStreamUrl);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that sees the flag true also sees the stored hash. Example: with
            // getVideoStreamUrl null, h = 1 * 1000003 ^ 0 = 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (getVideoStreamUrl == null) ? 0 : getVideoStreamUrl.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper {
            /**
             * Created once per Data.Mapper and reused for every nested read.
             */
            public final GetVideoStreamUrl.Mapper getVideoStreamUrlFieldMapper = new GetVideoStreamUrl.Mapper();

            @Override
            public Object map(ResponseReader reader) {
                // The ObjectReader passes the reader it receives straight to the GetVideoStreamUrl
                // mapper, so the nested fields are read there.
                final GetVideoStreamUrl getVideoStreamUrl = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetVideoStreamUrl>() {
                    @Override
                    public GetVideoStreamUrl read(ResponseReader reader) {
                        return getVideoStreamUrlFieldMapper.map(reader);
                    }
                });

                return new Data(getVideoStreamUrl);
            }
        }
    }

    public static class GetVideoStreamUrl {
        /**
         * The order is a contract. The marshaller writes and the Mapper reads indices 0, 1 and 2
         * as __typename, url and drmkey. Only __typename is declared non-optional.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("drmkey", "drmkey", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String url;

        public final String drmkey;

        public GetVideoStreamUrl(String __typename, String url, String drmkey) {
            // Only __typename is required. url and drmkey stay null when the response lacks them,
            // and equals and hashCode handle those nulls.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.url = url;
            this.drmkey = drmkey;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    writer.writeString($responseFields[1], url);
                    writer.writeString($responseFields[2], drmkey);
                }
            };
        }

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        @Override
        public String toString() {
            if($toString == null){
                $toString = "GetVideoStreamUrl{"
                        + "__typename=" + __typename + ", "
                        + "url=" + url + ", "
                        + "drmkey=" + drmkey
                        + "}";
            }

            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof GetVideoStreamUrl) {
                GetVideoStreamUrl that = (GetVideoStreamUrl) o;
                // __typename is compared directly because the constructor guarantees it is
                // non-null.
                return (this.__typename.equals(that.__typename))
                        && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                        && ((this.drmkey == null) ? (that.drmkey == null) : this.drmkey.equals(that.drmkey));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Folds the fields in declaration order, multiplying by 1000003 before each XOR, and
            // int overflow wraps. A null field contributes 0. With url and drmkey null and t as
            // __typename's hash, h = ((1000003 ^ t) * 1000003) * 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= (url == null) ? 0 : url.hashCode();
                h *= 1000003;
                h ^= (drmkey == null) ? 0 : drmkey.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetVideoStreamUrl> {
            @Override
            public GetVideoStreamUrl map(ResponseReader reader) {
                // Reads in the same index order the marshaller writes. A null __typename makes the
                // constructor below fail.
                final String typename = reader.readString($responseFields[0]);
                final String url = reader.readString($responseFields[1]);
                final String drmkey = reader.readString($responseFields[2]);
                return new GetVideoStreamUrl(typename, url, drmkey);
            }
        }
    }
}
