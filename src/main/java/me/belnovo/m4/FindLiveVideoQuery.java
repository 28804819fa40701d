/*
 * Defines a GraphQL query that fetches one live video by its ID and selects its __typename plus
 * the TLiveVideo fragment. The constructor checks the ID and wraps it in Variables, which expose
 * it both as a read-only map and through an input marshaller. Parsing runs top-down: Data.Mapper
 * reads the nullable findLiveVideo object and hands it to FindLiveVideo.Mapper. That mapper reads
 * __typename and then maps the fragment through TLiveVideo.Mapper when the concrete type allows
 * it. Data.marshaller writes the same shape back, and each value class caches its toString and
 * hashCode in volatile fields.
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
import java.util.Map;

import me.belnovo.m4.fragment.TLiveVideo;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData just hands back its
 * argument.
 */
public final class FindLiveVideoQuery implements Query<FindLiveVideoQuery.Data, FindLiveVideoQuery.Data, Operation.Variables>{

    /**
     * Returned unchanged by operationId() and kept alongside the document text it is paired with.
     */
    public static final String OPERATION_ID = "9c6a442e8887ed550f533be9ab8572645e61c872d7ba44db8d66818bc3f27e0a";
    /**
     * The response names that the mappers below read, findLiveVideo and __typename, must match
     * this selection, or lookups by those names find nothing.
     */
    public static final String QUERY_DOCUMENT = "query findLiveVideo($liveVideoId: ID!) {\n  findLiveVideo(liveVideoId: $liveVideoId) {\n    __typename\n    ...TLiveVideo\n  }\n}\nfragment TLiveVideo on LiveVideo {\n  __typename\n  id\n  guid\n  title\n  subTitle\n  lead\n  body\n  source\n  order\n  featured\n  cover\n  coverOrder\n  originalUrl\n  editDate\n  pubDate\n  image\n  version\n  relatedCategory {\n    __typename\n    id\n  }\n  branding\n  layout\n  streamId\n  rtsp\n  rtspGeo\n  hls\n  hlsGeo\n  mss\n  mssGeo\n}";

    /**
     * A single shared instance, so every query object reports the same operation name.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "findLiveVideo";
        }
    };
    /**
     * Built once in the constructor and never replaced.
     */
    public final Variables variables;

    public static class Data implements Operation.Data {

        /**
         * Holds one entry, filled by the static block below; the mapper and the marshaller both
         * use index 0.
         */
        public static final ResponseField[] $responseFields;
        public final FindLiveVideo findLiveVideo;
        /**
         * These three fields are lazy caches; volatile makes a computed value visible to other
         * threads, and a race only recomputes the same value.
         */
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        static {
            // Builds the arguments map {liveVideoId: {kind: Variable, variableName: liveVideoId}},
            // which binds the field argument to the query's $liveVideoId variable rather than to a
            // literal.
            Map hashMap = new HashMap(1);
            Map hashMap2 = new HashMap(2);
            hashMap2.put("kind", "Variable");
            hashMap2.put("variableName", "liveVideoId");
            hashMap.put("liveVideoId", Collections.unmodifiableMap(hashMap2));
            // The true argument marks findLiveVideo as optional, so a null result is allowed and
            // is stored as a null field.
            $responseFields = new ResponseField[]{ResponseField.forObject("findLiveVideo", "findLiveVideo", Collections.unmodifiableMap(hashMap), true, Collections.emptyList())};
        }

        public Data(FindLiveVideo findLiveVideo) {
            this.findLiveVideo = findLiveVideo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField field = $responseFields[0];
                    // Stays null when there is no result, so writeObject records the field as null
                    // instead of an object.
                    ResponseFieldMarshaller responseFieldMarshaller = null;
                    if (findLiveVideo != null) {
                        // Copied into a final local so the inner marshaller can capture it.
                        final FindLiveVideo findLiveVideo = Data.this.findLiveVideo;
                        responseFieldMarshaller = new ResponseFieldMarshaller() {
                            @Override
                            public void marshal(ResponseWriter writer) {
                                ResponseField field = FindLiveVideo.$responseFields[0];
                                String typename = findLiveVideo.__typename;
                                writer.writeString(field, typename);
                                FindLiveVideoQuery.FindLiveVideo.Fragments fragments = findLiveVideo.fragments;
                                if (fragments.tLiveVideo != null) {
                                    final TLiveVideo tLiveVideo = fragments.tLiveVideo;
                                    // The fragment writes its fields into the same writer, so they
                                    // sit next to __typename rather than under a nested key.
                                    new TLiveVideo.Marshaller(tLiveVideo).marshal(writer);
                                }
                            }
                        };
                    }
                    writer.writeObject(field, responseFieldMarshaller);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                // Caching is sound because findLiveVideo is final and the text never changes.
                this.$toString = "Data{findLiveVideo=" + this.findLiveVideo + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                FindLiveVideo findLiveVideo = this.findLiveVideo;
                FindLiveVideo findLiveVideo2 = data.findLiveVideo;
                // Null-safe: two Data objects that both have a null result are equal.
                if (findLiveVideo == null) {
                    if (findLiveVideo2 == null) {
                        return true;
                    }
                } else if (findLiveVideo.equals(findLiveVideo2)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                FindLiveVideo findLiveVideo = this.findLiveVideo;
                // For a null result this yields 0 ^ 1000003 = 1000003; otherwise the nested hash
                // is mixed with the same constant.
                this.$hashCode = (findLiveVideo == null ? 0 : findLiveVideo.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused on every map call.
             */
            public final FindLiveVideo.Mapper findLiveVideoFieldMapper = new FindLiveVideo.Mapper();

            public Data map(ResponseReader responseReader) {
                final ResponseField[] responseFieldArr = Data.$responseFields;
                return new Data((FindLiveVideo) responseReader.readObject(responseFieldArr[0], new ResponseReader.ObjectReader() {
                    public Object read(ResponseReader reader) {
                        return findLiveVideoFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class FindLiveVideo {
        /**
         * The first entry reads __typename as a required string. The second entry is a fragment
         * read on the same __typename key and is limited to the LiveVideo type.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"LiveVideo"}))};
        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public FindLiveVideo(String __typename, Fragments fragments) {
            // Both arguments are required, and checkNotNull rejects a null with the message given.
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "FindLiveVideo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof FindLiveVideo) {
                FindLiveVideo findLiveVideo = (FindLiveVideo) obj;
                if (this.__typename.equals(findLiveVideo.__typename) && this.fragments.equals(findLiveVideo.fragments)) {
                    return true;
                }
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Mixes the two parts in order: typename hash, xor, times 1000003, then xor the
                // fragments hash. Swapping the fields would change the result.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static class Fragments {
            public final TLiveVideo tLiveVideo;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(TLiveVideo tLiveVideo) {
                // Required, so a Fragments object always carries a mapped TLiveVideo.
                Utils.checkNotNull(tLiveVideo, "tLiveVideo == null");
                this.tLiveVideo = tLiveVideo;
            }

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tLiveVideo=" + this.tLiveVideo + "}";
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    // Delegates fully to TLiveVideo.equals; tLiveVideo can never be null, so no
                    // null check is needed.
                    return this.tLiveVideo.equals(((Fragments) obj).tLiveVideo);
                }
                return false;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Same mixing constant as the other value classes, applied to the single
                    // fragment.
                    this.$hashCode = this.tLiveVideo.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Only holds the fragment mapper, which the conditional reader in FindLiveVideo.Mapper
             * reaches through fragmentsFieldMapper.
             */
            public static final class Mapper {
                public final TLiveVideo.Mapper tLiveVideoFieldMapper = new TLiveVideo.Mapper();
            }
        }

        public static final class Mapper implements ResponseFieldMapper<FindLiveVideo> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public FindLiveVideo map(ResponseReader responseReader) {
                final ResponseField[] responseFieldArr = FindLiveVideo.$responseFields;
                // __typename is read before the conditional field, and the reader receives that
                // type name as conditionalType.
                return new FindLiveVideo(responseReader.readString(responseFieldArr[0]), (Fragments) responseReader.readConditional(responseFieldArr[1], new ResponseReader.ConditionalTypeReader() {
                    public Object read(String conditionalType, ResponseReader reader) {
                        // Only map the fragment when the concrete type supports it
                        TLiveVideo tLiveVideo = null;
                        if (TLiveVideo.POSSIBLE_TYPES.contains(conditionalType)) {
                            tLiveVideo = fragmentsFieldMapper.tLiveVideoFieldMapper.map(reader);
                        }
                        // If the type is not in POSSIBLE_TYPES, tLiveVideo is still null here and
                        // this check throws. A response of another type fails to map instead of
                        // producing empty fragments.
                        Utils.checkNotNull(tLiveVideo, "tLiveVideo == null");
                        return new Fragments(tLiveVideo);
                    }
                }));
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        public final String liveVideoId;
        /**
         * Transient, so it is left out of Java serialization. The LinkedHashMap keeps entries in
         * insertion order, which here is the single liveVideoId key.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();

        public Variables(String liveVideoId) {
            // No null check at this point; the query constructor checks the ID before it builds
            // Variables.
            this.liveVideoId = liveVideoId;
            this.valueMap.put("liveVideoId", liveVideoId);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the variables after construction.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // Written under the same name as the $liveVideoId variable in the query text,
                    // so the server can bind it.
                    writer.writeString("liveVideoId", Variables.this.liveVideoId);
                }
            };
        }
    }

    public FindLiveVideoQuery(String liveVideoId) {
        // Fails fast on a null ID, before any Variables object exists.
        Utils.checkNotNull(liveVideoId, "liveVideoId == null");
        this.variables = new Variables(liveVideoId);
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
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call, and each mapper builds its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Data wrapData(Data data) {
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }


}
