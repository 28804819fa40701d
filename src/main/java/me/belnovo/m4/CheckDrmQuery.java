/*
 * Defines one GraphQL query, in the form the Apollo client runtime consumes, that asks the server
 * for the checkDrm Boolean of a given Channel. The constructor wraps the required channel in
 * Variables, whose marshaller sends it as the enum constant's name. The query exposes a fixed
 * document text and operation id, and responseFieldMapper turns a response into Data through the
 * shared $responseFields definition. Data holds one nullable Boolean and caches its string form
 * and hash after the first call.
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

public final class CheckDrmQuery implements Query<CheckDrmQuery.Data, CheckDrmQuery.Data, CheckDrmQuery.Variables> {

        /**
         * Fixed id returned by operationId(); it is the same for every instance whatever channel
         * is passed.
         */
        public static final String OPERATION_ID = "db7117f05b6d30e346890c2c06ef780658b23f59f856bcfa3c5c98c9ec7c870d";

        /**
         * Declares channel as non-null, matching the null check in the constructor; the only
         * selected field is the scalar result of checkDrm.
         */
        public static final String QUERY_DOCUMENT = "query checkDrm($channel: Channel!) {\n  checkDrm(channel: $channel)\n}";

        public static final OperationName OPERATION_NAME = new OperationName() {
            @Override
            public String name() {
                return "checkDrm";
            }
        };

        public final CheckDrmQuery.Variables variables;

        public CheckDrmQuery(Channel channel) {
            // Rejecting null here is what lets Variables.marshaller call channel.name() without
            // its own check, for variables built through this constructor.
            Utils.checkNotNull(channel, "channel == null");
            variables = new CheckDrmQuery.Variables(channel);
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
        public CheckDrmQuery.Data wrapData(CheckDrmQuery.Data data) {
            return data;
        }

        @Override
        public CheckDrmQuery.Variables variables() {
            return variables;
        }

        @Override
        public ResponseFieldMapper<CheckDrmQuery.Data> responseFieldMapper() {
            // Mapper holds no state, so a new one per call behaves the same as a shared one.
            return new CheckDrmQuery.Data.Mapper();
        }

        @Override
        public OperationName name() {
            return OPERATION_NAME;
        }

    public static final class Variables extends Operation.Variables {
        public final Channel channel;

        /**
         * Insertion-ordered copy of the variables for valueMap(); transient so Java serialization
         * skips it, and exposed only through a read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Channel channel) {
            this.channel = channel;
            valueMap.put("channel", channel);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Sends the Java constant name as a string, so renaming a Channel constant
                    // changes the value the server receives.
                    writer.writeString("channel", channel.name());

                }
            };
        }
    }

        public static class Data implements Operation.Data {

            public static final ResponseField[] $responseFields;

            static {
                // Describes the argument of checkDrm(channel: $channel) as a reference to the
                // variable named channel rather than a literal value.
                Map<String, Object> channelArgument = new HashMap<>(2);
                channelArgument.put("kind", "Variable");
                channelArgument.put("variableName", "channel");
                Map<String, Object> arguments = new HashMap<>(1);
                arguments.put("channel", Collections.unmodifiableMap(channelArgument));
                // The true flag marks the field optional, so a null checkDrm is accepted; index 0
                // of this array is used by both the marshaller and Mapper.
                $responseFields = new ResponseField[] {
                        ResponseField.forBoolean("checkDrm", "checkDrm", Collections.unmodifiableMap(arguments),
                                true, Collections.<ResponseField.Condition>emptyList())
                };
            }

            public final Boolean checkDrm;

            /**
             * Cached results of toString and hashCode; valid because checkDrm is final and never
             * changes after construction.
             */
            public volatile String $toString;

            public volatile int $hashCode;

            public volatile boolean $hashCodeMemoized;

            public Data(Boolean checkDrm) {
                this.checkDrm = checkDrm;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeBoolean($responseFields[0], checkDrm);
                    }
                };
            }

            @Override public String toString() {
                if ($toString == null) {
                    $toString = "Data{"
                            + "checkDrm=" + checkDrm
                            + "}";
                }
                return $toString;
            }

            @Override public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof CheckDrmQuery.Data) {
                    CheckDrmQuery.Data that = (CheckDrmQuery.Data) o;
                    return ((this.checkDrm == null) ? (that.checkDrm == null) : this.checkDrm.equals(that.checkDrm));
                }
                return false;
            }

            @Override public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: checkDrm = TRUE gives 1000003 ^ 1231 = 1001100; null gives 1000003,
                    // since 1 * 1000003 is XORed with 0.
                    h ^= (checkDrm == null) ? 0 : checkDrm.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public static final class Mapper implements ResponseFieldMapper<CheckDrmQuery.Data> {
                @Override
                public CheckDrmQuery.Data map(ResponseReader reader) {
                    // Reads with the same field definition the marshaller writes with, so a
                    // marshalled Data maps back to an equal Data.
                    final Boolean checkDrm = reader.readBoolean($responseFields[0]);
                    return new CheckDrmQuery.Data(checkDrm);
                }
            }
        }

    }
