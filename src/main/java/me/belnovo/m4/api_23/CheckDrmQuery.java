/*
 * Describes a GraphQL query that asks the server for a single nullable boolean, checkDrm, for one
 * stream id, and converts the response into an immutable result object. A caller builds the query,
 * either through the constructor or through Builder. The Apollo runtime then sends queryDocument
 * together with the values from Variables. It parses the reply through the Mapper that
 * responseFieldMapper returns. The shared $responseFields array links the field name and its
 * argument wiring across three places: reading in Mapper, writing in marshaller, and the query
 * text.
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


import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class CheckDrmQuery implements Query<CheckDrmQuery.Data, CheckDrmQuery.Data, CheckDrmQuery.Variables> {

    /**
     * A single shared instance, so name() returns the same object for every query of this kind.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "CheckDrm";
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    private final CheckDrmQuery.Variables variables;

    /**
     * A null streamId is rejected here, because Variables itself accepts null.
     */
    public CheckDrmQuery(String streamId) {
        Utils.checkNotNull(streamId, "streamId == null");
        variables = new CheckDrmQuery.Variables(streamId);
    }

    @Override
    public String operationId() {
        // A fixed literal that is not computed from queryDocument, so it does not change when the
        // query text is edited.
        return "20b8291c132bb53bcf62aa2888ebc932e33aac5436f7f17f23a6753784fc733c";
    }

    @Override
    public String queryDocument() {
        // The $streamId variable is declared as a non-null ID. It is passed to checkDrm, which has
        // no selection set because the field is a scalar.
        return "query CheckDrm($streamId: ID!) {\n" +
                "  checkDrm(streamId: $streamId)\n" +
                "}";
    }

    @Override
    public CheckDrmQuery.Data wrapData(CheckDrmQuery.Data data) {
        // Data serves both as the parsed type and as the wrapped type, so no conversion is needed.
        return data;
    }

    @Override
    public CheckDrmQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<CheckDrmQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the one input value and gives it two views: a map for lookups and a marshaller for
     * serialising it onto the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * A LinkedHashMap keeps insertion order; transient leaves it out of Java serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String streamId;

        public Variables(String streamId) {
            this.streamId = streamId;
            this.valueMap.put("streamId", streamId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID-typed variable is written as a plain string under the same key as the
                    // one used in valueMap.
                    writer.writeString("streamId", streamId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored map cannot be changed from outside.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        private String streamId;

        public Builder streamId(String streamId) {
            this.streamId = streamId;
            return this;
        }

        public CheckDrmQuery build() {
            // A missing streamId fails here at build time, before any query object exists.
            Utils.checkNotNull(streamId, "streamId == null");
            return new CheckDrmQuery(streamId);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Declares checkDrm as optional, so it may be null. Its streamId argument points to the
         * operation variable of that name rather than to a literal value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forBoolean("checkDrm", "checkDrm", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("streamId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "streamId").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        final Boolean checkDrm;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(Boolean checkDrm) {
            this.checkDrm = checkDrm;
        }

        public Boolean checkDrm() {
            return this.checkDrm;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof CheckDrmQuery.Data) {
                CheckDrmQuery.Data that = (CheckDrmQuery.Data) o;
                return ((this.checkDrm == null) ? (that.checkDrm == null) : this.checkDrm.equals(that.checkDrm));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed once and cached. $hashCode is written before the volatile flag, so a thread
            // that sees the flag also sees the hash. Example: true gives 1000003 ^ 1231 = 1001100;
            // null gives 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (checkDrm == null) ? 0 : checkDrm.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeBoolean($responseFields[0], checkDrm);
                }
            };
        }

        @Override
        public String toString() {
            // Built lazily and cached; the value never changes because checkDrm is final.
            if ($toString == null) {
                $toString = "Data{"
                        + "checkDrm=" + checkDrm
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<CheckDrmQuery.Data> {
            @Override
            public CheckDrmQuery.Data map(ResponseReader reader) {
                // Reads through the same ResponseField that marshaller writes, so a null in the
                // response stays null in Data.
                final Boolean checkDrm = reader.readBoolean($responseFields[0]);
                return new CheckDrmQuery.Data(checkDrm);
            }
        }
    }
}
