/*
 * Describes one GraphQL query that sends a single required string variable named event and reads
 * back one object whose contents come from the TActiveDates fragment. A caller builds the query
 * through the constructor or through Builder, and the query then holds a Variables instance that
 * exposes the value both as a map and through an InputFieldMarshaller. To parse a response,
 * responseFieldMapper hands out a Data.Mapper, which passes each nested reader to
 * GetActiveDates.Mapper and then to Fragments.Mapper, one class per nesting level. Writing goes
 * back through the same chain, with each class's marshaller calling the next. Each response class
 * caches its toString and hashCode results after the first call.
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


import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import me.belnovo.m4.api_23.fragment.TActiveDates;

public final class GetActiveDatesQuery implements Query<GetActiveDatesQuery.Data, GetActiveDatesQuery.Data, GetActiveDatesQuery.Variables> {
    /**
     * Shared by every instance, so name() returns the same object reporting "GetActiveDates" for
     * all queries of this class.
     */
    private static final OperationName OPERATION_NAME = new OperationName(){ public String name() { return "GetActiveDates"; } };
    
    private final me.belnovo.m4.api_23.GetActiveDatesQuery.Variables variables;
    
    @Override
    public String operationId() { return "37db1b2a0ec0b41aa1d2260e8d9d105692774ec2751eb0b750b1852e761b00cf"; }
    
    @Override
    public String queryDocument() { return "query GetActiveDates($event: String!) {\n  getActiveDates(event: $event) {\n    __typename\n    ...TActiveDates\n  }\n}\nfragment TActiveDates on ActiveDates {\n  __typename\n  event\n  dates\n}"; }
    
    @Override
    public OperationName name() { return OPERATION_NAME; }
    
    @Override
    public Data wrapData(Data data) { return data; }
    
    @Override
    public me.belnovo.m4.api_23.GetActiveDatesQuery.Variables variables() { return variables; }
    
    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() { return new Data.Mapper(); }
    
    public GetActiveDatesQuery(String event) {
        // Rejecting null here keeps the required $event argument from ever being sent empty, since
        // the Variables constructor itself does not check.
        Utils.checkNotNull(event, "event == null");
        this.variables = new me.belnovo.m4.api_23.GetActiveDatesQuery.Variables(event);
    }
    
    public static Builder builder() { return new Builder(); }
    
    public static final class Builder {
        private String event;
        
        /**
         * Nothing is checked when the value is set; calling event twice keeps the last value, and
         * null is only rejected in build().
         */
        public Builder event(String event) { this.event = event; return this; }
        
        public me.belnovo.m4.api_23.GetActiveDatesQuery build() {
            // A missing event fails in build() before the constructor runs, and the constructor
            // then repeats the same check with the same message.
            Utils.checkNotNull(event, "event == null");
            return new me.belnovo.m4.api_23.GetActiveDatesQuery(event);
        }
    }
    
    public static final class Variables extends Operation.Variables {
        private final String event;
        
        /**
         * Insertion-ordered map filled once in the constructor with a single entry keyed "event";
         * being transient, it is skipped by Java serialization.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        
        public Variables(String event) {
            this.event = event;
            valueMap.put("event", event);
        }
        
        @Override
        public Map<String, Object> valueMap() { return Collections.unmodifiableMap(valueMap); }
        
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Writes the same value under the same key as the map holds, so the map view
                    // and the marshalled form agree.
                    writer.writeString("event", event);
                }
            };
        }
    }
    
    /**
     * Top-level result holder; getActiveDates may be null because its response field is declared
     * optional, and the marshaller, equals and hashCode all handle that case.
     */
    public static class Data implements Operation.Data {
        final me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates getActiveDates;
        
        public Data(me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates getActiveDates) {
            this.getActiveDates = getActiveDates;
        }
        
        public me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates getActiveDates() {
            return this.getActiveDates;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Passes a null marshaller for a missing object instead of dereferencing it.
                    writer.writeObject($responseFields[0], getActiveDates != null ? getActiveDates.marshaller() : null);
                }
            };
        }
        
        /**
         * Describes the single getActiveDates field: its response and field names, an argument map
         * binding event to the operation variable named event (kind "Variable"), true marking the
         * field as optional, and an empty condition list.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forObject("getActiveDates", "getActiveDates", new UnmodifiableMapBuilder<String, Object>(1)
            .put("event", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "event").build())
            .build(), true, Collections.emptyList())
        };
        
        /**
         * Volatile so a string cached by one thread is visible to others; two threads racing build
         * equal strings, so no lock is used.
         */
        private volatile String $toString;
        
        @Override
        public String toString() {
            // Reading the field once into a local keeps the null check and the returned value
            // consistent.
            String $toString = this.$toString;
            if ($toString == null) {
                this.$toString = $toString = "Data{"
                    + "getActiveDates=" + getActiveDates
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
                // Equal when both hold null or both hold equal GetActiveDates objects.
                return ((this.getActiveDates == null) ? (that.getActiveDates == null) : this.getActiveDates.equals(that.getActiveDates));
            }
            return false;
        }
        
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        
        @Override
        public int hashCode() {
            int $h = 0;
            if (!$hashCodeMemoized) {
                // Starts at 1, multiplies by 1000003 and XORs in the child's hash; with a null
                // child the result is 1000003.
                int h = 1;
                h *= 1000003;
                h ^= (getActiveDates == null) ? 0 : getActiveDates.hashCode();
                $h = h;
                $hashCode = $h;
                // The flag is written after the hash, so a thread that sees the flag true also
                // sees the stored value.
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for every read through it.
             */
            final me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates.Mapper getActiveDatesFieldMapper = new me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates.Mapper();
            
            @Override
            public Data map(ResponseReader reader) {
                // The anonymous ObjectReader forwards the nested reader for the getActiveDates
                // object to GetActiveDates.Mapper.
                final me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates getActiveDates = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates>() {
                    @Override
                    public me.belnovo.m4.api_23.GetActiveDatesQuery.GetActiveDates read(ResponseReader reader) {
                        return getActiveDatesFieldMapper.map(reader);
                    }
                });
                return new Data(getActiveDates);
            }
        }
    }
    
    /**
     * One object under getActiveDates; both __typename and fragments are required, and the
     * constructor rejects null for either.
     */
    public static class GetActiveDates {
        final String __typename;
        
        private final Fragments fragments;
        
        public GetActiveDates(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }
        
        public Fragments fragments() { return this.fragments; }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Fragment fields are written into the same writer right after __typename, so
                    // they sit at this object's level rather than under a separate key.
                    fragments.marshaller().marshal(writer);
                }
            };
        }
        
        /**
         * Both entries use the __typename key: the first reads it as a required string, the second
         * marks a fragment that applies for the type ActiveDates.
         */
        static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("ActiveDates"))
        };
        
        private volatile String $toString;
        
        @Override
        public String toString() {
            String $toString = this.$toString;
            if ($toString == null) {
                this.$toString = $toString = "GetActiveDates{"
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
            if (o instanceof GetActiveDates) {
                GetActiveDates that = (GetActiveDates) o;
                // No null checks are needed, since the constructor guarantees both fields are
                // non-null.
                return ((this.__typename.equals(that.__typename))
                && (this.fragments.equals(that.fragments)));
            }
            return false;
        }
        
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        
        @Override
        public int hashCode() {
            int $h = 0;
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Each field is mixed in after a multiply, so the result is ((1 * 1000003) ^
                // typenameHash) * 1000003 ^ fragmentsHash and depends on field order.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $h = h;
                $hashCode = $h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        /**
         * Wraps the TActiveDates fragment data; the constructor requires it to be non-null.
         */
        public static class Fragments {
            final TActiveDates tActiveDates;
            
            public Fragments(TActiveDates tActiveDates) {
                this.tActiveDates = Utils.checkNotNull(tActiveDates, "tActiveDates == null");
            }
            
            public TActiveDates tActiveDates() { return this.tActiveDates; }
            
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        final TActiveDates $tActiveDates = tActiveDates;
                        // The fragment writes its own fields into the given writer at the current
                        // level.
                        if ($tActiveDates != null) { $tActiveDates.marshaller().marshal(writer); }
                    }
                };
            }
            
            private volatile String $toString;
            
            @Override
            public String toString() {
                String $toString = this.$toString;
                if ($toString == null) {
                    this.$toString = $toString = "Fragments{"
                        + "tActiveDates=" + tActiveDates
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
                    return ((this.tActiveDates.equals(that.tActiveDates)));
                }
                return false;
            }
            
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            
            @Override
            public int hashCode() {
                int $h = 0;
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tActiveDates.hashCode();
                    $h = h;
                    $hashCode = $h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }
            
            public static final class Mapper {
                /**
                 * Created once per Fragments.Mapper and reused across reads.
                 */
                final TActiveDates.Mapper tActiveDatesFieldMapper = new TActiveDates.Mapper();
                
                public Fragments map(ResponseReader reader, String conditionalType) {
                    TActiveDates tActiveDates = null;
                    // The fragment is parsed only when conditionalType is listed in
                    // TActiveDates.POSSIBLE_TYPES; for any other type name tActiveDates stays null
                    // and the check below throws, so an unexpected type fails here rather than
                    // yielding an empty Fragments.
                    if (TActiveDates.POSSIBLE_TYPES.contains(conditionalType)) {
                        tActiveDates = tActiveDatesFieldMapper.map(reader);
                    }
                    return new Fragments(Utils.checkNotNull(tActiveDates, "tActiveDates == null"));
                }
            }
        }
        
        public static final class Mapper implements ResponseFieldMapper<GetActiveDates> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();
            
            @Override
            public GetActiveDates map(ResponseReader reader) {
                // Read first because the constructor requires it non-null; a missing __typename
                // fails there.
                final String __typename = reader.readString($responseFields[0]);
                // readConditional hands the type name to the ConditionalTypeReader as
                // conditionalType, which Fragments.Mapper uses to decide whether the fragment
                // applies.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new GetActiveDates(__typename, fragments);
            }
        }
    }
}
