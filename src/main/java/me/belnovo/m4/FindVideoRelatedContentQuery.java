/*
 * Defines a GraphQL query that fetches one video by id together with its related content, and maps
 * the JSON response into immutable value objects. A caller builds the query with a non-null id;
 * Variables holds that id both as a field for the input marshaller and as an ordered map for the
 * client. When a response arrives, Data.Mapper reads the findVideo object and hands it to
 * FindVideo.Mapper, which reads __typename and then passes that type name to Fragments.Mapper to
 * parse the TVideoRelatedContent fragment. Each marshaller walks the same path in reverse to write
 * the objects back out.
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

import me.belnovo.m4.fragment.TVideoRelatedContent;
import me.belnovo.m4.fragment.TVideoRelatedContentMarshaller;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData can return its argument
 * unchanged.
 */
public final class FindVideoRelatedContentQuery implements Query<FindVideoRelatedContentQuery.Data, FindVideoRelatedContentQuery.Data, FindVideoRelatedContentQuery.Variables> {
    /**
     * One shared instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override // com.apollographql.apollo.api.OperationName
        public String name() {
            return "findVideoRelatedContent";
        }
    };
    public final Variables variables;

    @Override // com.apollographql.apollo.api.Operation
    public String operationId() {
        // Returns a fixed identifier for the operation that does not depend on the variables, so
        // every instance reports the same value.
        return "2f30e450c923d7c77cedb937456482ad0298830d492ac7d4c4120ac174167d88";
    }

    public FindVideoRelatedContentQuery(String videoId) {
        // The id is passed through checkNotNull before Variables is built, so the map and the
        // marshaller share that one value.
        Utils.checkNotNull(videoId, "videoId == null");
        this.variables = new Variables(videoId);
    }

    @Override // com.apollographql.apollo.api.Operation
    public String queryDocument() {
        // The text asks for findVideo with the $videoId variable and spreads TVideoRelatedContent,
        // which pulls in the Article, Gallery, Video and NewsItem fragments for relatedContents by
        // concrete type. The field name and argument here must match Data.$responseFields, or the
        // mapper will look for a key the server never sends.
        return "query findVideoRelatedContent($videoId: ID!) {\n  findVideo(videoId: $videoId) {\n    __typename\n    ...TVideoRelatedContent\n  }\n}\nfragment TArticle on Article {\n  __typename\n  id\n  guid\n  title\n  subTitle\n  lead\n  body\n  source\n  order\n  featured\n  cover\n  coverOrder\n  originalUrl\n  redirectLink\n  streamId\n  editDate\n  pubDate\n  image\n  version\n  relatedCategory {\n    __typename\n    id\n  }\n  tokyo2020_sport {\n    __typename\n    sportId\n    title\n    pictogram\n  }\n  branding\n  url\n  categoryName\n}\nfragment TGallery on Gallery {\n  __typename\n  id\n  guid\n  title\n  subTitle\n  lead\n  body\n  source\n  order\n  featured\n  cover\n  originalUrl\n  editDate\n  pubDate\n  image\n  version\n  relatedCategory {\n    __typename\n    id\n  }\n  tokyo2020_sport {\n    __typename\n    sportId\n    title\n    pictogram\n  }\n  branding\n  items {\n    __typename\n    order\n    title\n    type\n    url\n  }\n}\nfragment TVideoRelatedContent on Video {\n  __typename\n  id\n  details\n  lineup\n  locationWeather\n  heatMap\n  statistics\n  relatedCategory {\n    __typename\n    id\n  }\n  relatedNewsFeed {\n    __typename\n    ...TNewsItem\n  }\n  relatedContents {\n    __typename\n    ... on Article {\n      ...TArticle\n    }\n    ... on Gallery {\n      ...TGallery\n    }\n    ... on Video {\n      ...TVideo\n    }\n    ... on NewsItem {\n      ...TNewsItem\n    }\n  }\n}\nfragment TNewsItem on NewsItem {\n  __typename\n  id\n  guid\n  title\n  subTitle\n  lead\n  body\n  source\n  order\n  featured\n  cover\n  coverOrder\n  originalUrl\n  editDate\n  pubDate\n  image\n  version\n  relatedCategory {\n    __typename\n    id\n  }\n  tokyo2020_sport {\n    __typename\n    sportId\n    title\n    pictogram\n  }\n  branding\n  coverTitle\n  url\n  posts\n}\nfragment TVideo on Video {\n  __typename\n  id\n  guid\n  title\n  subTitle\n  lead\n  body\n  source\n  order\n  coverOrder\n  featured\n  cover\n  originalUrl\n  editDate\n  pubDate\n  image\n  version\n  relatedCategory {\n    __typename\n    id\n  }\n  tokyo2020_sport {\n    __typename\n    sportId\n    title\n    pictogram\n  }\n  branding\n  gemiusSeriesScs\n  gemiustipologyScty\n  gemiusTitleSct\n  token\n  rtsp\n  hls\n  mss\n  filename\n  videoLink\n  redirectorGuid\n  idec\n  geoblock\n  hasDrm\n  preroll\n  postroll\n  bumperVideo {\n    __typename\n    hls\n  }\n  length\n}";
    }

    @Override // com.apollographql.apollo.api.Operation
    public Variables variables() {
        return this.variables;
    }

    @Override // com.apollographql.apollo.api.Operation
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper chain is built on each call; each mapper owns its child mapper, so no
        // parsing state is shared between responses.
        return new Data.Mapper();
    }

    @Override // com.apollographql.apollo.api.Operation
    public Data wrapData(Data data) {
        return data;
    }

    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Transient, so it is left out of Java serialization. A LinkedHashMap keeps keys in
         * insertion order, and here it holds the single videoId entry.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap();
        public final String videoId;

        public Variables(String videoId) {
            this.videoId = videoId;
            this.valueMap.put("videoId", videoId);
        }

        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override // com.apollographql.apollo.api.InputFieldMarshaller
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The id is written as a plain string even though the query declares it as
                    // ID!, so the value is sent exactly as the caller passed it.
                    writer.writeString("videoId", Variables.this.videoId);
                }
            };
        }

        public Map<String, Object> valueMap() {
            // Hands out a read-only view of the live map, so callers can read the variables but
            // cannot add or replace them.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static class Data implements Operation.Data {
        public static final ResponseField[] $responseFields;
        /**
         * These caches depend only on final fields, so if two threads both compute a value before
         * the flag is set, they store the same result.
         */
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;
        public final FindVideo findVideo;

        static {
            // The argument map of kind Variable with variableName videoId tells the reader that
            // findVideo's argument refers to the operation variable and is not a literal value.
            ResponseField[] responseFieldArr = new ResponseField[1];
            Map arguments = new HashMap(1);
            Map videoIdArgument = new HashMap(2);
            videoIdArgument.put("kind", "Variable");
            videoIdArgument.put("variableName", "videoId");
            arguments.put("videoId", Collections.unmodifiableMap(videoIdArgument));
            // The field is marked optional, so a response whose findVideo is null maps to a Data
            // whose findVideo is null rather than failing.
            responseFieldArr[0] = ResponseField.forObject("findVideo", "findVideo", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            $responseFields = responseFieldArr;
        }

        public Data(FindVideo findVideo) {
            this.findVideo = findVideo;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    ResponseField responseField = Data.$responseFields[0];
                    FindVideo findVideo = Data.this.findVideo;
                    // When findVideo is null, a null marshaller is passed, so the field is written
                    // as null and not skipped.
                    writer.writeObject(responseField, findVideo != null ? findVideo.marshaller() : null);
                }
            };
        }

        public String toString() {
            // The string is built once and then reused; this is only valid because findVideo is
            // final and never changes.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{findVideo=");
                sb.append(this.findVideo);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof Data)) {
                return false;
            }
            FindVideo findVideo = this.findVideo;
            FindVideo otherFindVideo = ((Data) o).findVideo;
            // Two Data objects whose findVideo values are both null count as equal. If only this
            // side is null, they differ.
            if (findVideo == null) {
                if (otherFindVideo != null) {
                    result = false;
                }
                return result;
            } else if (!findVideo.equals(otherFindVideo)) {
                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                FindVideo findVideo = this.findVideo;
                // When findVideo is null, the result is 0 ^ 1000003 = 1000003.
                this.$hashCode = (findVideo == null ? 0 : findVideo.hashCode()) ^ 1000003;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final FindVideo.Mapper findVideoFieldMapper = new FindVideo.Mapper();

            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public Data map(ResponseReader reader) {
                // readObject gives the nested reader to the ObjectReader, which delegates to the
                // FindVideo mapper held in the field, so nested parsing reuses one mapper
                // instance.
                return new Data(reader.readObject(Data.$responseFields[0], new ResponseReader.ObjectReader<FindVideo>() {
                    @Override // com.apollographql.apollo.api.ResponseReader.ObjectReader
                    public FindVideo read(ResponseReader reader) {
                        return Mapper.this.findVideoFieldMapper.map(reader);
                    }
                }));
            }
        }
    }

    public static class FindVideo {
        /**
         * Index 0 reads the non-null __typename string. Index 1 is a fragment entry keyed on
         * __typename with type condition Video. The mapper and the marshaller both rely on this
         * order.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))};
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;
        public final String __typename;
        public final Fragments fragments;

        /**
         * Unlike Data.findVideo, both __typename and fragments are passed through checkNotNull
         * before being stored.
         */
        public FindVideo(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.__typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
                public void marshal(ResponseWriter writer) {
                    writer.writeString(FindVideo.$responseFields[0], FindVideo.this.__typename);
                    // The fragment's fields are written into the same writer right after
                    // __typename, so they appear flat beside it in the output instead of under a
                    // nested key.
                    FindVideo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("FindVideo{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof FindVideo)) {
                return false;
            }
            FindVideo findVideo = (FindVideo) o;
            // Neither field is checked for null, because the constructor rejects null values for
            // both.
            if (!this.__typename.equals(findVideo.__typename) || !this.fragments.equals(findVideo.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step mixes in the constant 1000003, and the multiply may overflow and wrap.
                // For example, if the typename's hash were 0, the left part would be 1000003 *
                // 1000003, which wraps to -721379959 as an int before being XORed with the
                // fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FindVideo> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override // com.apollographql.apollo.api.ResponseFieldMapper
            public FindVideo map(ResponseReader reader) {
                // The type name is read first for the constructor, and readConditional then passes
                // the response's type name on to Fragments.Mapper, which uses it to decide whether
                // the fragment applies.
                return new FindVideo(reader.readString(FindVideo.$responseFields[0]), reader.readConditional(FindVideo.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override // com.apollographql.apollo.api.ResponseReader.ConditionalTypeReader
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return Mapper.this.fragmentsFieldMapper.map(reader, conditionalType);
                    }
                }));
            }
        }

        public static class Fragments {
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;
            public volatile String $toString;
            public final TVideoRelatedContent tVideoRelatedContent;

            public Fragments(TVideoRelatedContent tVideoRelatedContent) {
                Utils.checkNotNull(tVideoRelatedContent, "tVideoRelatedContent == null");
                this.tVideoRelatedContent = tVideoRelatedContent;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override // com.apollographql.apollo.api.ResponseFieldMarshaller
                    public void marshal(ResponseWriter writer) {
                        TVideoRelatedContent tVideoRelatedContent = Fragments.this.tVideoRelatedContent;
                        if (tVideoRelatedContent != null) {
                            // The fragment's own marshaller writes all of TVideoRelatedContent's
                            // fields into the enclosing writer.
                            new TVideoRelatedContentMarshaller(tVideoRelatedContent).marshal(writer);
                        }
                    }
                };
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{tVideoRelatedContent=");
                    sb.append(this.tVideoRelatedContent);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Equality is delegated entirely to TVideoRelatedContent.equals, since it is the
                // only state this object holds.
                if (!this.tVideoRelatedContent.equals(((Fragments) o).tVideoRelatedContent)) {
                    return false;
                }
                return true;
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The fragment's hash is XORed with 1000003 and cached after the first call,
                    // using the same scheme as Data.hashCode.
                    this.$hashCode = this.tVideoRelatedContent.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper {
                public final TVideoRelatedContent.Mapper tVideoRelatedContentFieldMapper = new TVideoRelatedContent.Mapper();

                public Fragments map(ResponseReader reader, String __typename) {
                    TVideoRelatedContent tVideoRelatedContent = null;
                    // The fragment is parsed only when the response's type name is one of the
                    // fragment's possible types. Otherwise the variable stays null, and the next
                    // check rejects the response instead of building an empty Fragments.
                    if (TVideoRelatedContent.POSSIBLE_TYPES.contains(__typename)) {
                        tVideoRelatedContent = this.tVideoRelatedContentFieldMapper.map(reader);
                    }
                    Utils.checkNotNull(tVideoRelatedContent, "tVideoRelatedContent == null");
                    return new Fragments(tVideoRelatedContent);
                }
            }
        }
    }
}
