/*
 * Describes the getPrograms GraphQL query, which asks for up to 500 program entries for one
 * channel on one date, together with the typed classes that its response is read into and written
 * back out from, through the Apollo API. The constructor stores the two arguments in a Variables
 * object, and the client reads queryDocument and variables to send the request. Parsing runs
 * through Data.Mapper, then GetPrograms.Mapper, then Item.Mapper, which reads each entry's
 * TProgram fragment. Each nested marshaller walks the same path in reverse. Mappers and
 * marshallers find fields by index in each class's static $responseFields array, so those arrays
 * fix the field order for both directions.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.belnovo.m4.fragment.TProgram;
import me.belnovo.m4.fragment.TProgramMarshaller;
import me.belnovo.m4.type.Channel;

/**
 * The data and wrapped-data type parameters are both Data, which is why wrapData can return its
 * argument unchanged.
 */
public final class GetProgramsQuery implements Query<GetProgramsQuery.Data, GetProgramsQuery.Data, GetProgramsQuery.Variables> {
    /**
     * A single shared instance; name() returns it for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "getPrograms";
        }
    };
    
    /**
     * Set once in the constructor and returned as-is by variables(), so every use of one query
     * object sends the same arguments.
     */
    public final me.belnovo.m4.GetProgramsQuery.Variables variables;
    
    /**
     * Both arguments are checked before Variables is built, so a null fails here with the given
     * message instead of later, when Variables.marshaller calls channel.name().
     */
    public GetProgramsQuery(Channel channel, String date) {
        Utils.checkNotNull(channel, "channel == null");
        Utils.checkNotNull(date, "date == null");
        this.variables = new me.belnovo.m4.GetProgramsQuery.Variables(channel, date);
    }
    
    public String operationId() {
        return "cd94b980dac11075f65dfc7fa442cceed5b69d9d86d3ecedf09a522fc95cbe26";
    }
    
    /**
     * The field list in the TProgram fragment must stay in step with what TProgram.Mapper reads,
     * or parsed items will lack fields. The limit of 500 is written into the text, so no variable
     * can change it.
     */
    public String queryDocument() {
        return "query getPrograms($channel: Channel!, $date: AWSDate!) {\n  getPrograms(channel: $channel, date: $date, limit: 500) {\n    __typename\n    items {\n      __typename\n      ...TProgram\n    }\n    nextToken\n  }\n}\nfragment TProgram on Program {\n  __typename\n  id\n  title\n  subtitle\n  description\n  startTime\n  endTime\n  length\n  guid\n  channelGuid\n  programGuid\n  videoGuid\n  pgRating\n  gemiusSeriesScs\n  gemiustipologyScty\n  gemiusTitleSct\n  token\n  image\n  preroll\n  postroll\n  bumperVideo {\n    __typename\n    hls\n  }\n  video {\n    __typename\n    id\n  }\n}";
    }
    
    public GetProgramsQuery.Data wrapData(GetProgramsQuery.Data data) {
        return data;
    }
    
    public GetProgramsQuery.Variables variables() {
        return this.variables;
    }

    /**
     * A new mapper is returned on each call; it creates its nested GetPrograms, Item and TProgram
     * mappers when it is built.
     */
    public ResponseFieldMapper<GetProgramsQuery.Data> responseFieldMapper() {
        return new GetProgramsQuery.Data.Mapper();
    }
    
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single entry describing the getPrograms field with its arguments; the static
         * block below fills it once when the class loads.
         */
        public static final ResponseField[] $responseFields;
        public final GetPrograms getPrograms;
        /**
         * Cache fields for toString and hashCode. They are safe to fill lazily only because
         * getPrograms is final, so any recomputation gives the same value.
         */
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        static {
            final ResponseField[] fields = new ResponseField[1];
            final Map<String, Object> arguments = new HashMap<>(3);
            // Each variable argument is a small map marking it as a reference to a named query
            // variable rather than a literal value.
            final Map<String, Object> dateArgument = new HashMap<>(2);
            dateArgument.put("kind", "Variable");
            dateArgument.put("variableName", "date");
            arguments.put("date", Collections.unmodifiableMap(dateArgument));
            final Map<String, Object> channelArgument = new HashMap<>(2);
            channelArgument.put("kind", "Variable");
            channelArgument.put("variableName", "channel");
            arguments.put("channel", Collections.unmodifiableMap(channelArgument));
            // A literal, not a variable reference: the string form of the fixed limit of 500 in
            // queryDocument.
            arguments.put("limit", "500.0");
            // The field is marked nullable, so getPrograms in Data may be null after parsing.
            fields[0] = ResponseField.forObject("getPrograms", "getPrograms", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList());
            $responseFields = fields;
        }
        
        public Data(final GetPrograms getPrograms) {
            this.getPrograms = getPrograms;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter responseWriter) {
                    ResponseField responseField = $responseFields[0];
                    ResponseFieldMarshaller responseFieldMarshaller;
                    // When getPrograms is null, a null marshaller is handed to writeObject, so the
                    // field is written as null rather than skipped.
                    responseFieldMarshaller = getPrograms != null ? getPrograms.marshaller() : null;
                    responseWriter.writeObject(responseField, responseFieldMarshaller);
                }
            };
        }
        
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Data{"
                                 + "getPrograms=" + this.getPrograms
                                 + "}";
            }
            return this.$toString;
        }
        
        public boolean equals(final Object o) {
            // The result starts false and becomes true only for the same object or for another
            // Data whose getPrograms is equal; two null values count as equal.
            boolean b = false;
            if (o == this) {
                b = true;
            } else {
                if (o instanceof Data) {
                    final Data data = (Data)o;
                    b |= ((this.getPrograms == null) ? (data.getPrograms == null) : this.getPrograms.equals(data.getPrograms));
                }
            }
            return b;
        }
        
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, with getPrograms null the hash is 1 * 1000003 ^ 0 = 1000003;
                // otherwise it is 1000003 XOR the child's hash.
                int hashCode = 1;
                hashCode *= 1000003;
                hashCode ^= ((this.getPrograms == null) ? 0 : this.getPrograms.hashCode());
                this.$hashCode = hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Mapper and reused for every map call.
             */
            public final GetPrograms.Mapper getProgramsFieldMapper = new GetPrograms.Mapper();

            public Data map(final ResponseReader responseReader) {
                // readObject hands the nested JSON object to GetPrograms.Mapper; a null field
                // gives a Data with null getPrograms.
                return new Data(
                responseReader.readObject($responseFields[0], new ResponseReader.ObjectReader<GetPrograms>() {
                      public GetPrograms read(ResponseReader reader) {
                        return getProgramsFieldMapper.map(reader);
                      }
                    }));
            }
        }
    }
        
    public static class GetPrograms {
        /**
         * Index 0 is the required __typename, 1 the nullable items list, 2 the nullable nextToken;
         * the marshaller and Mapper below depend on this order.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList()), ResponseField.forString("nextToken", "nextToken", null, true, Collections.emptyList()) };
        
        public final String __typename;
        public final List<Item> items;
        public final String nextToken;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        
        /**
         * __typename is required; items and nextToken may be null.
         */
        public GetPrograms(final String __typename, final List<Item> items, final String nextToken) {
            // Only __typename is checked, which matches the nullability flags of the three entries
            // in $responseFields.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.items = items;
            this.nextToken = nextToken;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter responseWriter) {
                    ResponseField responseField = GetPrograms.$responseFields[0];
                    responseWriter.writeString(responseField, GetPrograms.this.__typename);
                    ResponseField responseField2 = GetPrograms.$responseFields[1];
                    // Each list element is cast to Item and written through that Item's own
                    // marshaller, so the list must hold only Item objects.
                    responseWriter.writeList(responseField2, GetPrograms.this.items, new ResponseWriter.ListWriter() {
                        public void write(java.util.List items, final ResponseWriter.ListItemWriter listItemWriter) {
                            for (Object o : items) {
                              listItemWriter.writeObject(((Item) o).marshaller());
                            }
                        }
                    });
                    responseField = GetPrograms.$responseFields[2];
                    responseWriter.writeString(responseField, GetPrograms.this.nextToken);
                }
            };
        }
        
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "GetPrograms{"
                                 + "__typename=" + this.__typename + ", "
                                 + "items=" + this.items + ", "
                                 + "nextToken=" + this.nextToken
                                 + "}";
            }
            return this.$toString;
        }
        
        public boolean equals(final Object o) {
            // An object other than this one is equal only if it is a GetPrograms with the same
            // __typename, then equal items, then equal nextToken, with null matching null. Any
            // failed step falls through to set the result to false.
            boolean b = true;
            if (o != this) {
                if (o instanceof GetPrograms && this.__typename.equals(((GetPrograms)o).__typename)) {
                    if (this.items == null) {
                        b = ((GetPrograms)o).items == null;
                    }
                    else {
                        b = this.items.equals(((GetPrograms)o).items);
                    }
                    if (b) {
                        if (this.nextToken == null) {
                            b = ((GetPrograms)o).nextToken == null;
                        }
                        else {
                            b = this.nextToken.equals(((GetPrograms)o).nextToken);
                        }
                        if (b) {
                            return b;
                        }
                    }
                }
                b = false;
            }
            return b;
        }
        
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Computes ((1000003 ^ h(typename)) * 1000003 ^ h(items)) * 1000003 ^
                // h(nextToken). A null items or nextToken contributes 0, and int overflow simply
                // wraps around.
                this.$hashCode = (((1 * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ ((this.items == null) ? 0 : this.items.hashCode())) * 1000003) ^ ((this.nextToken == null) ? 0 : this.nextToken.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetPrograms> {
            public final Item.Mapper itemFieldMapper = new Item.Mapper();

            public GetPrograms map(final ResponseReader responseReader) {
                final ResponseField[] $responseFields = GetPrograms.$responseFields;
                // The three fields are read in array order. Each list element is read as a nested
                // object and mapped by Item.Mapper, so items keeps the server's order.
                return new GetPrograms(responseReader.readString($responseFields[0]), responseReader.readList($responseFields[1], new ResponseReader.ListReader<Item>() {
                  public Item read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                          public Item read(ResponseReader itemReader) {
                            return itemFieldMapper.map(itemReader);
                          }
                        });
                  }
                }),responseReader.readString($responseFields[2]));
            }
        }
    }
    
    
    public static class Item {
        /**
         * The second entry is a fragment spread that applies only to the Program type; Item.Mapper
         * reads it through readConditional with the object's actual type name.
         */
        public static final ResponseField[] $responseFields = new ResponseField[] { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Program")) };
        
        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        
        /**
         * Both arguments are required, so every parsed Item carries a non-null TProgram inside its
         * Fragments.
         */
        public Item(final String __typename, final Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }
        
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(final ResponseWriter responseWriter) {
                    final ResponseField responseField = Item.$responseFields[0];
                    responseWriter.writeString(responseField, Item.this.__typename);
                    // The fragment's fields are written into the same writer as __typename, which
                    // flattens them into the item object, the same shape in which the query's
                    // spread returns them.
                    final TProgram tProgram = Item.this.fragments.tProgram;
                    if (tProgram != null) {
                        new TProgramMarshaller(tProgram).marshal(responseWriter);
                    }
                }
            };
        }
        
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Item{"
                                 + "__typename=" + this.__typename + ", "
                                 + "fragments=" + this.fragments
                                 + "}";
            }
            return this.$toString;
        }
        
        public boolean equals(final Object o) {
            boolean b = true;
            if (o != this) {
                // Equal only when __typename and fragments both match; fragments is never null
                // because the constructor checks it.
                if (o instanceof Item && this.__typename.equals(((Item)o).__typename) && this.fragments.equals(((Item)o).fragments)) {
                    return b;
                }
                b = false;
            }
            return b;
        }
        
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same mixing as in GetPrograms: (1000003 ^ h(typename)) * 1000003 ^ h(fragments),
                // with no null cases because both fields are required.
                this.$hashCode = (1 * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Item map(ResponseReader responseReader) {
                final ResponseField[] $responseFields = Item.$responseFields;

                // __typename is read first, then the fragment field, in the order of
                // Item.$responseFields.
                return new Item(responseReader.readString($responseFields[0]),
                                responseReader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                      public Fragments read(String conditionalType, ResponseReader reader) {
                        // The TProgram fragment is only read for the types it applies to
                        TProgram tProgram = null;
                        if (TProgram.POSSIBLE_TYPES.contains(conditionalType)) {
                            tProgram = fragmentsFieldMapper.tProgramFieldMapper.map(reader);
                        }
                        // When conditionalType is not among TProgram.POSSIBLE_TYPES, tProgram
                        // stays null and this check throws, so an item of any other type makes the
                        // whole response fail to map.
                        Utils.checkNotNull(tProgram, "tProgram == null");
                        return new Fragments(tProgram);
                      }
                    }));
            }
        }

        /**
         * Holds the fragment data of one Item; here that is only the TProgram fragment, which is
         * required.
         */
        public static class Fragments {
            public final TProgram tProgram;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;
            
            public Fragments(final TProgram tProgram) {
                Utils.checkNotNull(tProgram, "tProgram == null");
                this.tProgram = tProgram;
            }
            
            public String toString() {
                if (Fragments.this.$toString == null) {
                    Fragments.this.$toString = "Fragments{"
                                                        + "tProgram=" + tProgram
                                                        + "}";
                }
                return Fragments.this.$toString;
            }
            
            public boolean equals(final Object o) {
                if (o != this) {
                    if (o instanceof Fragments) {
                        final Fragments fragments = (Fragments)o;
                        // tProgram is never null after construction, so it can be dereferenced
                        // here without a check.
                        return tProgram.equals(fragments.tProgram);
                    }
                    return false;
                }
                return true;
            }
            
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    // The hash is 1000003 XOR the fragment's hash; for a fragment hash of 0 it
                    // would be 1000003.
                    final int tProgram = 1000003 ^ this.tProgram.hashCode();
                    this.$hashCode = tProgram;
                    this.$hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Holds no logic of its own; Item.Mapper uses its tProgramFieldMapper to parse the
             * fragment.
             */
            public static final class Mapper {
                public final TProgram.Mapper tProgramFieldMapper = new TProgram.Mapper();
            }
        }
    }
    
    /**
     * Keeps the two query arguments both as fields, which the marshaller writes, and in valueMap,
     * which valueMap() exposes.
     */
    public static final class Variables extends Operation.Variables {
        public final Channel channel;
        public final String date;
        /**
         * A LinkedHashMap keeps channel before date. Being transient, it is left out of Java
         * serialization of this object.
         */
        public final transient Map<String, Object> valueMap;
        
        /**
         * No null checks here; GetProgramsQuery's constructor checks both values before calling
         * this.
         */
        public Variables(final Channel channel, final String date) {
            this.valueMap = new LinkedHashMap<String, Object>();
            this.channel = channel;
            this.date = date;
            this.valueMap.put("channel", channel);
            this.valueMap.put("date", date);
        }
        
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or replace entries, but the view
            // still reflects the backing map.
            return Collections.<String, Object>unmodifiableMap((Map<? extends String, ?>)this.valueMap);
        }
        
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(final InputFieldWriter inputFieldWriter) throws java.io.IOException {
                    // The channel is sent as the string from its name() method, and the date
                    // string is written unchanged.
                    inputFieldWriter.writeString("channel", Variables.this.channel.name());
                    inputFieldWriter.writeString("date", Variables.this.date);
                }
            };
        }
    }
}
