/*
 * Wraps an Apollo GraphQL mutation that takes one required subscriptionArn string and returns an
 * object with a message. The constructor stores the argument in Variables, which exposes it both
 * as a read-only value map and through an input marshaller, while queryDocument supplies the text
 * sent. A response is parsed by Data.Mapper, which reads the single nullable unsubscribe object
 * and delegates its two string fields to Unsubscribe.Mapper. Data.marshaller writes the same shape
 * back out. Both result classes keep final data fields and lazily cache their toString and
 * hashCode values.
 */
package me.belnovo.m4;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;


import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class UnsubscribeSNSMutation implements Mutation {
    /**
     * One shared instance is returned by name(); its string matches the mutation name in
     * queryDocument.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "unsubscribeSNS";
        }
    };
    public final Variables variables;

    /**
     * A null argument is rejected here, before Variables is built, so Variables never holds a null
     * subscriptionArn when created through this constructor.
     */
    public UnsubscribeSNSMutation(String subscriptionArn) {
        Utils.checkNotNull(subscriptionArn, "subscriptionArn == null");
        this.variables = new Variables(subscriptionArn);
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Fixed identifier returned unchanged on every call.
     */
    public String operationId() {
        return "328795e3e51bac1dfb53dbd6e5f19b3e0c2092958ddaae31475d76b666c7f253";
    }

    /**
     * Only a cast: an Operation.Data that is not a Data instance throws ClassCastException.
     */
    public Object wrapData(Operation.Data obj) {
        return (Data) obj;
    }

    /**
     * The variable is declared String!, matching the constructor's null check, and the selection
     * asks for exactly the two fields Unsubscribe reads.
     */
    public String queryDocument() {
        return "mutation unsubscribeSNS($subscriptionArn: String!) {\n  unsubscribe(subscriptionArn: $subscriptionArn) {\n    __typename\n    message\n  }\n}";
    }

    public Operation.Variables variables() {
        return this.variables;
    }

    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }
    
    public static class Unsubscribe {

        /**
         * Index order is relied on: Mapper reads index 0 as __typename and index 1 as message, and
         * Data.marshaller writes by the same indices. The flag is false for __typename and true
         * for message, in line with the constructor requiring only __typename.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map) null, false, Collections.emptyList()), ResponseField.forString("message",
                "message", (Map) null, true, Collections.emptyList())};

        /**
         * A separate memo flag is used because 0 is a possible hash value and cannot mean "not
         * computed".
         */
        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Null means not built yet; two threads may both build it, but they produce equal strings.
         */
        public volatile String $toString;

        public final String __typename;

        public final String message;

        public static final class Mapper implements ResponseFieldMapper<Unsubscribe> {
            public Unsubscribe map(ResponseReader responseReader) {
                return new Unsubscribe(responseReader.readString($responseFields[0]), responseReader.readString($responseFields[1]));
            }
        }

        /**
         * __typename is required; message may be null, and equals and hashCode handle that case.
         */
        public Unsubscribe(String __typename, String message) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.message = message;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder("Unsubscribe{__typename=");
                builder.append(this.__typename);
                builder.append(", message=");
                this.$toString = builder.append(this.message).append("}").toString();
            }
            return this.$toString;
        }

        /**
         * __typename is compared directly because it is never null; message is compared
         * null-safely, so two null messages count as equal.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Unsubscribe)) {
                return false;
            }
            Unsubscribe unsubscribe = (Unsubscribe) obj;
            if (!this.__typename.equals(unsubscribe.__typename)) {
                return false;
            }
            String str = this.message;
            String str2 = unsubscribe.message;
            if (str != null) {
                z = str.equals(str2);
            } else if (str2 != null) {
                z = false;
            }
            return z;
        }

        /**
         * Computed as ((typename hash ^ 1000003) * 1000003) ^ message hash, with int overflow
         * simply wrapping and a null message contributing 0.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String str = this.message;
                this.$hashCode = hashCode ^ (str == null ? 0 : str.hashCode());
                // The flag is written after $hashCode; because both are volatile, a thread that
                // sees the flag as true also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }
    
    public static class Data implements Operation.Data {

        /**
         * Holds the single unsubscribe field, whose argument refers to the operation variable
         * rather than a literal value.
         */
        public static final ResponseField[] $responseFields;

        public final Unsubscribe unsubscribe;

        public volatile String $toString;

        public volatile boolean $hashCodeMemoized;

        public volatile int $hashCode;

        static {
            // Builds the argument map {subscriptionArn: {kind: Variable, variableName:
            // subscriptionArn}}, with both levels wrapped as unmodifiable.
            HashMap hashMap = new HashMap(1);
            HashMap hashMap2 = new HashMap(2);
            hashMap2.put("kind", "Variable");
            hashMap2.put("variableName", "subscriptionArn");
            hashMap.put("subscriptionArn", Collections.unmodifiableMap(hashMap2));
            $responseFields = new ResponseField[]{ResponseField.forObject("unsubscribe", "unsubscribe", Collections.unmodifiableMap(hashMap), true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {

            /**
             * One nested mapper is created per Data.Mapper and reused for every read.
             */
            public final Unsubscribe.Mapper unsubscribeFieldMapper = new Unsubscribe.Mapper();

            public Data map(ResponseReader responseReader) {
                // readObject invokes the ObjectReader only for the nested object; because the
                // field is marked optional, unsubscribe can come back null.
                return new Data(responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<Unsubscribe>() {
                    public Unsubscribe read(ResponseReader responseReader) {
                        return Mapper.this.unsubscribeFieldMapper.map(responseReader);
                    }
                }));
            }
        }

        /**
         * There is no null check here, since a null unsubscribe is a valid result.
         */
        public Data(Unsubscribe unsubscribe2) {
            this.unsubscribe = unsubscribe2;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter responseWriter) {
                    final Unsubscribe unsubscribe = Data.this.unsubscribe;
                    // When unsubscribe is null, a null marshaller is passed, so the field is
                    // written as null instead of an empty object.
                    responseWriter.writeObject($responseFields[0], unsubscribe != null ? new ResponseFieldMarshaller() {
                        public void marshal(ResponseWriter responseWriter) {
                            ResponseField[] responseFieldArr = Unsubscribe.$responseFields;
                            responseWriter.writeString(responseFieldArr[0], unsubscribe.__typename);
                            responseWriter.writeString(responseFieldArr[1], unsubscribe.message);
                        }
                    } : null);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder("Data{unsubscribe=");
                builder.append(this.unsubscribe);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Unsubscribe unsubscribe2 = this.unsubscribe;
            Unsubscribe unsubscribe3 = ((Data) obj).unsubscribe;
            // Null-safe: two Data objects that both have a null unsubscribe are equal.
            if (unsubscribe2 == null) {
                if (unsubscribe3 != null) {
                    return false;
                }
            } else if (!unsubscribe2.equals(unsubscribe3)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                Unsubscribe unsubscribe2 = this.unsubscribe;
                // With a null unsubscribe, the hash is 0 ^ 1000003 = 1000003.
                this.$hashCode = (unsubscribe2 == null ? 0 : unsubscribe2.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    public static final class Variables extends Operation.Variables {

        public final String subscriptionArn;
        /**
         * Marked transient and kept in insertion order; it holds only the subscriptionArn entry
         * added by the constructor.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String subscriptionArn) {
            this.subscriptionArn = subscriptionArn;
            this.valueMap.put("subscriptionArn", subscriptionArn);
        }

        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the stored variables.
            return Collections.unmodifiableMap(this.valueMap);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the field value rather than the map entry; both are set from the same
                    // constructor argument.
                    inputFieldWriter.writeString("subscriptionArn", Variables.this.subscriptionArn);
                }
            };
        }
    }
}
