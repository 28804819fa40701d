/*
 * Holds one event object from a GraphQL response and converts it in both directions. Mapper reads
 * the six entries of $responseFields from a ResponseReader into an immutable TCircuitEvent, and
 * CircuitEventMarshaller writes the same entries back through a ResponseWriter. The nested Result
 * has its own field table, mapper and marshaller, and the outer mapper and marshaller hand the
 * last entry to them. Reading and writing both index the static tables by position, so the table,
 * mapper, marshaller, equals, hashCode and toString must change together. hashCode and toString
 * are computed on first call and cached in volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.CustomType;

public class TCircuitEvent {
    /**
     * Field descriptors in wire order: index 0 is __typename, 1 is the custom-scalar id, 2 to 4
     * are the nullable strings and 5 is the nullable result object.
     */
    static final ResponseField[] $responseFields;
    /**
     * GraphQL type names this fragment applies to, filled in the static block with the single name
     * CircuitEvent and wrapped as unmodifiable.
     */
    public static final List<String> POSSIBLE_TYPES;
    /**
     * Hash cache. The value is written before the volatile flag, so a thread that sees the flag
     * true also sees the finished hash. Two threads racing here compute the same number from final
     * fields.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    /**
     * Cached toString text, null until the first call builds it.
     */
    private volatile String $toString;
    final String __typename;
    final String id;
    final String title;
    final String start;
    final String end;
    final Result result;

    public static final class Mapper implements ResponseFieldMapper<TCircuitEvent> {
        /**
         * Created once per Mapper and reused for every result object that Mapper reads.
         */
        final TCircuitEvent.Result.Mapper resultFieldMapper;

        public Mapper() {
            this.resultFieldMapper = new TCircuitEvent.Result.Mapper();
        }

        @Override // com.apollographql.apollo.api.ResponseFieldMapper
        public TCircuitEvent map(ResponseReader responseReader) {
            ResponseField[] fields = TCircuitEvent.$responseFields;
            String typename = responseReader.readString(fields[0]);
            // fields[1] is built with forCustomType, so the cast to CustomTypeField holds. The
            // value comes back as Object and is cast to String, which relies on the adapter
            // registered for CustomType.ID producing a String.
            String id = (String) responseReader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            String title = responseReader.readString(fields[2]);
            String start = responseReader.readString(fields[3]);
            String end = responseReader.readString(fields[4]);
            // The result entry is read through a nested ObjectReader that passes the sub-reader to
            // resultFieldMapper. The constructor then rejects a null __typename or id, while a
            // null result is accepted.
            return new TCircuitEvent(typename, id, title, start, end, responseReader.readObject(fields[5], new ResponseReader.ObjectReader<TCircuitEvent.Result>() {
                @Override // com.apollographql.apollo.api.ResponseReader.ObjectReader
                public TCircuitEvent.Result read(ResponseReader responseReader) {
                    return Mapper.this.resultFieldMapper.map(responseReader);
                }
            }));
        }
    }

    public static class Result {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String type;

        static {
            ResponseField[] fields = new ResponseField[2];
            // Only __typename is marked non-null (the false argument); type may be absent.
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forString("type", "type", null, true, Collections.emptyList());
            $responseFields = fields;
        }

        /**
         * typename must be non-null or checkNotNull throws; type is stored as given, null
         * included.
         */
        public Result(String typename, String type) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.type = type;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Result) {
                Result result = (Result) obj;
                if (!this.__typename.equals(result.__typename)) {
                    return false;
                }
                String type = this.type;
                String otherType = result.type;
                // Null-aware comparison: two null types are equal, but a null and a non-null are
                // not.
                if (type != null ? type.equals(otherType) : otherType == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override // java.lang.Object
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Seed step: for a typename hash h this gives (h ^ 1000003) * 1000003, wrapping on
                // int overflow. type is then folded in by XOR, or 0 when null, so a Result with a
                // null type hashes to just the seed.
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String type = this.type;
                this.$hashCode = hashCode ^ (type == null ? 0 : type.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            // Each call creates a fresh marshaller bound to this Result, which writes __typename
            // and then type in table order.
            return new me.belnovo.m4.api_23.fragment.TCircuitEvent.Result.EventResultMarshaller();
        }

        @Override // java.lang.Object
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Result{__typename=" + this.__typename + ", type=" + this.type + "}";
            }
            return this.$toString;
        }

        public String type() {
            return this.type;
        }

        public static final class Mapper implements ResponseFieldMapper<Result> {
            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public Result map(ResponseReader responseReader) {
                ResponseField[] fields = Result.$responseFields;
                // Reads the two entries in table order; a missing __typename makes the constructor
                // throw.
                return new Result(responseReader.readString(fields[0]), responseReader.readString(fields[1]));
            }
        }

        class EventResultMarshaller implements ResponseFieldMarshaller {
            EventResultMarshaller() {
            }

            @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = Result.$responseFields;
                responseWriter.writeString(fields[0], Result.this.__typename);
                responseWriter.writeString(fields[1], Result.this.type);
            }
        }
    }

    static {
        ResponseField[] fields = new ResponseField[6];
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        // id is declared as a non-null custom scalar of CustomType.ID. It must stay a
        // forCustomType entry because the mapper and the marshaller both cast it to
        // CustomTypeField.
        fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
        fields[2] = ResponseField.forString("title", "title", null, true, Collections.emptyList());
        fields[3] = ResponseField.forString("start", "start", null, true, Collections.emptyList());
        fields[4] = ResponseField.forString("end", "end", null, true, Collections.emptyList());
        // Marks result as a nested object; its contents are described by Result.$responseFields.
        fields[5] = ResponseField.forObject("result", "result", null, true, Collections.emptyList());
        $responseFields = fields;
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CircuitEvent"));
    }

    /**
     * __typename and id must be non-null. title, start, end and result may be null and are stored
     * unchanged.
     */
    public TCircuitEvent(String typename, String id, String title, String start, String end, Result result) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.title = title;
        this.start = start;
        this.end = end;
        this.result = result;
    }

    public String end() {
        return this.end;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TCircuitEvent) {
            TCircuitEvent tCircuitEvent = (TCircuitEvent) obj;
            // Compares the two required fields first, since neither can be null after
            // construction, before the null-aware checks of the optional ones.
            if (!this.__typename.equals(tCircuitEvent.__typename) || !this.id.equals(tCircuitEvent.id)) {
                return false;
            }
            String title = this.title;
            String otherTitle = tCircuitEvent.title;
            String start = this.start;
            String otherStart = tCircuitEvent.start;
            if ((title == null ? otherTitle == null : title.equals(otherTitle)) && (start == null ? otherStart == null : start.equals(otherStart))) {
                String end = this.end;
                String otherEnd = tCircuitEvent.end;
                if ((end == null ? otherEnd == null : end.equals(otherEnd))) {
                    Result result = this.result;
                    Result otherResult = tCircuitEvent.result;
                    // A null result equals only another null. Otherwise Result.equals decides by
                    // comparing __typename and type.
                    if (result == null) {
                        if (otherResult == null) {
                            return true;
                        }
                    } else if (result.equals(otherResult)) {
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Folds the fields in declaration order: each step XORs in the next hash (0 for a null
            // optional field) and multiplies by 1000003, wrapping on overflow. It uses the same
            // fields as equals, so equal events hash equally.
            int hashCode = (((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003) ^ (this.start == null ? 0 : this.start.hashCode())) * 1000003) ^ (this.end == null ? 0 : this.end.hashCode())) * 1000003;
            Result result = this.result;
            this.$hashCode = hashCode ^ (result != null ? result.hashCode() : 0);
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String id() {
        return this.id;
    }

    public ResponseFieldMarshaller marshaller() {
        return new CircuitEventMarshaller();
    }

    public Result result() {
        return this.result;
    }

    public String start() {
        return this.start;
    }

    public String title() {
        return this.title;
    }

    @Override // java.lang.Object
    public String toString() {
        if (this.$toString == null) {
            // Built only once; the result part comes from Result.toString, which is cached as
            // well.
            this.$toString = "TCircuitEvent{__typename=" + this.__typename + ", id=" + this.id + ", title=" + this.title + ", start=" + this.start + ", end=" + this.end + ", result=" + this.result + "}";
        }
        return this.$toString;
    }

    class CircuitEventMarshaller implements ResponseFieldMarshaller {
        CircuitEventMarshaller() {
        }

        @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
        public void marshal(ResponseWriter responseWriter) {
            ResponseField[] fields = TCircuitEvent.$responseFields;
            responseWriter.writeString(fields[0], TCircuitEvent.this.__typename);
            // Written with writeCustom to match the CustomTypeField in fields[1], so the id goes
            // back through the custom scalar adapter.
            responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], TCircuitEvent.this.id);
            responseWriter.writeString(fields[2], TCircuitEvent.this.title);
            responseWriter.writeString(fields[3], TCircuitEvent.this.start);
            responseWriter.writeString(fields[4], TCircuitEvent.this.end);
            // A null result is written as a null object. Otherwise Result's marshaller writes its
            // two fields inside the nested object.
            responseWriter.writeObject(fields[5], TCircuitEvent.this.result != null ? TCircuitEvent.this.result.marshaller() : null);
        }
    }
}
