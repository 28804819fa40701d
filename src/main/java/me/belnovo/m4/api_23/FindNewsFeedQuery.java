/*
 * Defines a GraphQL query that fetches one news feed by its ID through the Apollo runtime and
 * turns the response into immutable value objects. A caller passes an ID to the constructor or to
 * the Builder. The ID is wrapped in Variables, which exposes it both as a read-only map and as a
 * marshaller that writes the single "id" input. When a response arrives, Data.Mapper reads the
 * optional findNewsFeed object, and FindNewsFeed.Mapper reads its __typename. That type name goes
 * to Fragments.Mapper, which fills both fragment views from the same reader. Each value class
 * caches its toString and hashCode after first use, and each can write itself back through a
 * marshaller in the same field order it was read.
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

import me.belnovo.m4.api_23.fragment.TNewsFeed;
import me.belnovo.m4.api_23.fragment.TNewsFeedRelatedContents;

/**
 * Implements Apollo's Query with Data as both the raw and the wrapped result type, so no
 * conversion step exists between parsing and the caller. An instance holds only its Variables,
 * which are fixed at construction, so a built query never changes.
 */
public final class FindNewsFeedQuery implements Query<FindNewsFeedQuery.Data, FindNewsFeedQuery.Data, FindNewsFeedQuery.Variables> {

    /**
     * Fixed identifier returned by operationId(). It is a constant independent of the variables,
     * so every instance of this query reports the same value whatever id it carries.
     */
    public static final String OPERATION_ID = "040a9465526aec1811c7010055bff95947447515c2904a6c6e44a5a198b50911";

    /**
     * GraphQL text sent for this operation. It has one root field, findNewsFeed, bound to the
     * required $id variable, which selects __typename plus the TNewsFeed and
     * TNewsFeedRelatedContents spreads. After it come the definitions of every fragment those
     * spreads reach, including nested ones such as TAnyContentBase, TVideo and TEvent. internalUrl
     * is requested with a literal application argument, not a variable. The selections here and
     * the ResponseField arrays the mappers read describe the same shape, so editing one without
     * the other makes readers look for fields the server was not asked for.
     */
    public static final String QUERY_DOCUMENT = "query FindNewsFeed($id: ID!) {\n"
            + "  findNewsFeed(id: $id) {\n"
            + "    __typename\n"
            + "    ...TNewsFeed\n"
            + "    ...TNewsFeedRelatedContents\n"
            + "  }\n"
            + "}\n"
            + "fragment TImage on Image {\n"
            + "  __typename\n"
            + "  type\n"
            + "  url\n"
            + "  description\n"
            + "}\n"
            + "fragment TTag on Tag {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  slug\n"
            + "}\n"
            + "fragment TCategory on Category {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  color\n"
            + "  technicalName\n"
            + "}\n"
            + "fragment TArticle on Article {\n"
            + "  __typename\n"
            + "  id\n"
            + "  publicationDate\n"
            + "  editDate\n"
            + "  title\n"
            + "  coverTitle\n"
            + "  lead\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  image9x16 {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  categories {\n"
            + "    __typename\n"
            + "    ...TCategory\n"
            + "  }\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...TTag\n"
            + "  }\n"
            + "  shortLead\n"
            + "  site\n"
            + "  ageRestriction\n"
            + "  branding\n"
            + "  url\n"
            + "  internalUrl(application: M4)\n"
            + "  redirectUrl\n"
            + "  embedMediaType\n"
            + "}\n"
            + "fragment TNewsFeed on NewsFeed {\n"
            + "  __typename\n"
            + "  id\n"
            + "  publicationDate\n"
            + "  editDate\n"
            + "  title\n"
            + "  coverTitle\n"
            + "  lead\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  image9x16 {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  categories {\n"
            + "    __typename\n"
            + "    ...TCategory\n"
            + "  }\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...TTag\n"
            + "  }\n"
            + "  shortLead\n"
            + "  site\n"
            + "  ageRestriction\n"
            + "  branding\n"
            + "  url\n"
            + "  internalUrl(application: M4)\n"
            + "  redirectUrl\n"
            + "  embedMediaType\n"
            + "}\n"
            + "fragment TNewsFeedRelatedContents on NewsFeed {\n"
            + "  __typename\n"
            + "  relatedContents {\n"
            + "    __typename\n"
            + "    ...TAnyContentBase\n"
            + "  }\n"
            + "}\n"
            + "fragment TGallery on Gallery {\n"
            + "  __typename\n"
            + "  id\n"
            + "  publicationDate\n"
            + "  editDate\n"
            + "  title\n"
            + "  coverTitle\n"
            + "  lead\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  image9x16 {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  categories {\n"
            + "    __typename\n"
            + "    ...TCategory\n"
            + "  }\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...TTag\n"
            + "  }\n"
            + "  items {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  ageRestriction\n"
            + "  branding\n"
            + "  url\n"
            + "}\n"
            + "fragment TVideo on Video {\n"
            + "  __typename\n"
            + "  id\n"
            + "  publicationDate\n"
            + "  editDate\n"
            + "  title\n"
            + "  coverTitle\n"
            + "  lead\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  image9x16 {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  categories {\n"
            + "    __typename\n"
            + "    ...TCategory\n"
            + "  }\n"
            + "  ageRestriction\n"
            + "  geoBlock\n"
            + "  hasDrm\n"
            + "  length\n"
            + "  preRoll\n"
            + "  postRoll\n"
            + "  bumperVideo {\n"
            + "    __typename\n"
            + "    id\n"
            + "    redirectorGuid\n"
            + "    hasDrm\n"
            + "  }\n"
            + "  gemius {\n"
            + "    __typename\n"
            + "    ...TGemius\n"
            + "  }\n"
            + "  redirectorGuid\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...TTag\n"
            + "  }\n"
            + "  token\n"
            + "  ageRestriction\n"
            + "  branding\n"
            + "  url\n"
            + "  coverTitle\n"
            + "  relatedNewsfeed {\n"
            + "    __typename\n"
            + "    ...TNewsFeed\n"
            + "  }\n"
            + "  subtitles {\n"
            + "    __typename\n"
            + "    ...TSubtitle\n"
            + "  }\n"
            + "  houseID\n"
            + "  idec\n"
            + "}\n"
            + "fragment TGemius on Gemius {\n"
            + "  __typename\n"
            + "  seriesScs\n"
            + "  tipologyScty\n"
            + "  titleSct\n"
            + "}\n"
            + "fragment TProgramItem on Program {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  subtitle\n"
            + "  description\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  startTime\n"
            + "  endTime\n"
            + "  length\n"
            + "  pgRating\n"
            + "  preRoll\n"
            + "  postRoll\n"
            + "  bumperVideo {\n"
            + "    __typename\n"
            + "    id\n"
            + "    redirectorGuid\n"
            + "    hasDrm\n"
            + "  }\n"
            + "  relatedVideo {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "  gemius {\n"
            + "    __typename\n"
            + "    ...TGemius\n"
            + "  }\n"
            + "  channel {\n"
            + "    __typename\n"
            + "    id\n"
            + "  }\n"
            + "  houseID\n"
            + "  idec\n"
            + "}\n"
            + "fragment TAnyContentBase on Content {\n"
            + "  __typename\n"
            + "  ... on Article {\n"
            + "    ...TArticle\n"
            + "  }\n"
            + "  ... on NewsFeed {\n"
            + "    ...TNewsFeed\n"
            + "  }\n"
            + "  ... on Gallery {\n"
            + "    ...TGallery\n"
            + "  }\n"
            + "  ... on Video {\n"
            + "    ...TVideo\n"
            + "  }\n"
            + "  ... on Post {\n"
            + "    id\n"
            + "  }\n"
            + "  ... on Event {\n"
            + "    ...TEvent\n"
            + "  }\n"
            + "}\n"
            + "fragment TSubtitle on Subtitle {\n"
            + "  __typename\n"
            + "  lang\n"
            + "  srtIdentifier\n"
            + "}\n"
            + "fragment TEvent on Event {\n"
            + "  __typename\n"
            + "  id\n"
            + "  title\n"
            + "  coverTitle\n"
            + "  lead\n"
            + "  shortLead\n"
            + "  image {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  image9x16 {\n"
            + "    __typename\n"
            + "    ...TImage\n"
            + "  }\n"
            + "  url\n"
            + "  ageRestriction\n"
            + "  publicationDate\n"
            + "  branding\n"
            + "  categories {\n"
            + "    __typename\n"
            + "    ...TCategory\n"
            + "  }\n"
            + "  tags {\n"
            + "    __typename\n"
            + "    ...TTag\n"
            + "  }\n"
            + "  video {\n"
            + "    __typename\n"
            + "    videoId: id\n"
            + "  }\n"
            + "  program {\n"
            + "    __typename\n"
            + "    ...TProgramItem\n"
            + "  }\n"
            + "  countdown\n"
            + "}";

    /**
     * Name reported by name(), held in one static instance that every query object shares.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override public String name() {
            return "FindNewsFeed";
        }
    };

    /**
     * Set once in the constructor and never replaced, so variables() hands out the same object for
     * the query's whole lifetime.
     */
    private final FindNewsFeedQuery.Variables variables;

    /**
     * Only null is rejected; Utils.checkNotNull throws with the given message. An empty or
     * malformed id passes and is sent to the server as-is.
     */
    public FindNewsFeedQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new FindNewsFeedQuery.Variables(id);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The raw and wrapped types are the same, so the parsed Data is returned unchanged.
     */
    @Override
    public FindNewsFeedQuery.Data wrapData(FindNewsFeedQuery.Data data) {
        return data;
    }

    /**
     * Returns the same instance on every call, created by the constructor.
     */
    @Override
    public FindNewsFeedQuery.Variables variables() {
        return variables;
    }

    /**
     * Creates a new Data.Mapper on each call; that mapper builds its nested FindNewsFeed mapper
     * once, when it is constructed.
     */
    @Override
    public ResponseFieldMapper<FindNewsFeedQuery.Data> responseFieldMapper() {
        return new FindNewsFeedQuery.Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable helper whose id stays null until set. Calling id() again overwrites the earlier
     * value, so the last call wins.
     */
    public static final class Builder {
        private String id;

        /**
         * Returns this builder for chaining. A null is accepted here and only rejected when
         * build() runs.
         */
        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public FindNewsFeedQuery build() {
            // Fails here, before the query constructor runs, if id() was never called or was given
            // null.
            Utils.checkNotNull(id, "id == null");
            return new FindNewsFeedQuery(id);
        }
    }

    /**
     * Holds the single required id in two forms: the field that the marshaller writes, and an
     * insertion-ordered map returned by valueMap(). The map is marked transient, so Java
     * serialization skips it.
     */
    public static final class Variables extends Operation.Variables {
        private final String id;

        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id) {
            this.id = id;
            // Filled once here; nothing else writes the map, so its single entry always mirrors
            // the id field.
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Wraps the internal map in a read-only view on each call, so callers can read the
            // variables but cannot add or remove any.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the id as a string input named "id", the name of the $id variable declared in
            // QUERY_DOCUMENT, even though the schema types it as ID.
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    writer.writeString("id", id);
                }
            };
        }
    }

    /**
     * Root of the parsed response. Its one field is declared optional in $responseFields, so a
     * response without a news feed for the id still maps to a Data, holding null.
     */
    public static class Data implements Operation.Data {
        // The "id" argument is bound to the query's $id variable.
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("findNewsFeed", "findNewsFeed", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2)
                                .put("kind", "Variable")
                                .put("variableName", "id")
                                .build())
                        .build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null, since the constructor does not check it. toString, equals, hashCode and the
         * marshaller each handle the null case.
         */
        final FindNewsFeedQuery.FindNewsFeed findNewsFeed;

        /**
         * Cached text, built on the first toString call and reused afterwards, which holds because
         * every field it reads is final. Volatile makes the cached value visible across threads;
         * two threads may both build it, with equal results.
         */
        private volatile String $toString;

        private volatile int $hashCode;

        /**
         * Set only after $hashCode is stored. Both are volatile, so a thread that sees the flag as
         * true also sees the finished hash.
         */
        private volatile boolean $hashCodeMemoized;

        public Data(FindNewsFeedQuery.FindNewsFeed findNewsFeed) {
            this.findNewsFeed = findNewsFeed;
        }

        public FindNewsFeedQuery.FindNewsFeed findNewsFeed() {
            return findNewsFeed;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes a null object when there is no news feed; otherwise it delegates to
                    // the nested marshaller under the same field description the mapper reads
                    // from.
                    writer.writeObject($responseFields[0], findNewsFeed != null ? findNewsFeed.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Data{"
                        + "findNewsFeed=" + findNewsFeed
                        + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindNewsFeedQuery.Data) {
                FindNewsFeedQuery.Data that = (FindNewsFeedQuery.Data) o;
                // Null-aware comparison: two Data objects that both lack a news feed are equal.
                return ((this.findNewsFeed == null) ? (that.findNewsFeed == null) : this.findNewsFeed.equals(that.findNewsFeed));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Uses a multiply-then-xor pattern with the constant 1000003. With a null field, h = 1
            // * 1000003 ^ 0 = 1000003, so every empty Data hashes to 1000003.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (findNewsFeed == null) ? 0 : findNewsFeed.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FindNewsFeedQuery.Data> {
            /**
             * Built once and reused for every map call made on this Data.Mapper instance.
             */
            final FindNewsFeedQuery.FindNewsFeed.Mapper findNewsFeedFieldMapper = new FindNewsFeedQuery.FindNewsFeed.Mapper();

            @Override
            public FindNewsFeedQuery.Data map(ResponseReader reader) {
                // The object reader runs only for a present object; a null findNewsFeed in the
                // response yields null here, and Data is built with it.
                final FindNewsFeedQuery.FindNewsFeed findNewsFeed = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindNewsFeedQuery.FindNewsFeed>() {
                    @Override
                    public FindNewsFeedQuery.FindNewsFeed read(ResponseReader reader) {
                        return findNewsFeedFieldMapper.map(reader);
                    }
                });
                return new FindNewsFeedQuery.Data(findNewsFeed);
            }
        }
    }

    /**
     * Parsed findNewsFeed object: its concrete GraphQL type name plus the two fragment views read
     * from the same JSON object. Unlike the outer field, both parts are required.
     */
    public static class FindNewsFeed {
        final String __typename;

        private final FindNewsFeedQuery.FindNewsFeed.Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public FindNewsFeed(String __typename,
                            FindNewsFeedQuery.FindNewsFeed.Fragments fragments) {
            // Both checks throw on null, so every FindNewsFeed that is constructed has a type name
            // and a Fragments object.
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public FindNewsFeedQuery.FindNewsFeed.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The type name is written first, then each fragment writes its own fields
                    // into the same writer, in the order the mapper read them from one reader.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "FindNewsFeed{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        /**
         * Two descriptions read from the same object. The first reads __typename as a required
         * string. The second is a fragment entry keyed on that same name, whose type list names
         * NewsFeed. The mapper uses the first entry first and the second next.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(
                        "NewsFeed",
                        "NewsFeed"))
        };

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindNewsFeedQuery.FindNewsFeed) {
                FindNewsFeedQuery.FindNewsFeed that = (FindNewsFeedQuery.FindNewsFeed) o;
                // Both fields are non-null by construction, so they are compared directly without
                // null guards.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                // Fields are combined in declaration order. Reordering these steps changes the
                // hash values but not which objects are equal.
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<FindNewsFeedQuery.FindNewsFeed> {
            /**
             * Built once and reused for every object this mapper reads.
             */
            final FindNewsFeedQuery.FindNewsFeed.Fragments.Mapper fragmentsFieldMapper = new FindNewsFeedQuery.FindNewsFeed.Fragments.Mapper();

            @Override
            public FindNewsFeedQuery.FindNewsFeed map(ResponseReader reader) {
                // The type name must be read first, because it is passed on as conditionalType and
                // decides which fragments Fragments.Mapper fills.
                final String __typename = reader.readString($responseFields[0]);
                final FindNewsFeedQuery.FindNewsFeed.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<FindNewsFeedQuery.FindNewsFeed.Fragments>() {
                            @Override
                            public FindNewsFeedQuery.FindNewsFeed.Fragments read(String conditionalType, ResponseReader reader) {
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        });
                return new FindNewsFeedQuery.FindNewsFeed(__typename, fragments);
            }
        }

        /**
         * Holds both fragment views of one news-feed object, each exposing the fields its fragment
         * selects. Both are required, and they are compared, hashed and printed together.
         */
        public static class Fragments {
            final TNewsFeed tNewsFeed;

            final TNewsFeedRelatedContents tNewsFeedRelatedContents;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            public Fragments(TNewsFeed tNewsFeed,
                             TNewsFeedRelatedContents tNewsFeedRelatedContents) {
                // Rejects a missing fragment at construction, so the getters and equals never see
                // null.
                this.tNewsFeed = Utils.checkNotNull(tNewsFeed, "tNewsFeed == null");
                this.tNewsFeedRelatedContents = Utils.checkNotNull(tNewsFeedRelatedContents, "tNewsFeedRelatedContents == null");
            }

            public TNewsFeed tNewsFeed() {
                return this.tNewsFeed;
            }

            public TNewsFeedRelatedContents tNewsFeedRelatedContents() {
                return this.tNewsFeedRelatedContents;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Each fragment writes its own fields into the shared writer: TNewsFeed
                        // first, then the related contents, as they were read.
                        final TNewsFeed $tNewsFeed = tNewsFeed;
                        if ($tNewsFeed != null) {
                            $tNewsFeed.marshaller().marshal(writer);
                        }
                        final TNewsFeedRelatedContents $tNewsFeedRelatedContents = tNewsFeedRelatedContents;
                        if ($tNewsFeedRelatedContents != null) {
                            $tNewsFeedRelatedContents.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public String toString() {
                // Built once; the nested fragments' own toString output is embedded in it.
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tNewsFeed=" + tNewsFeed + ", "
                            + "tNewsFeedRelatedContents=" + tNewsFeedRelatedContents
                            + "}";
                }
                return $toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof FindNewsFeedQuery.FindNewsFeed.Fragments) {
                    FindNewsFeedQuery.FindNewsFeed.Fragments that = (FindNewsFeedQuery.FindNewsFeed.Fragments) o;
                    return this.tNewsFeed.equals(that.tNewsFeed)
                            && this.tNewsFeedRelatedContents.equals(that.tNewsFeedRelatedContents);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tNewsFeed.hashCode();
                    h *= 1000003;
                    h ^= tNewsFeedRelatedContents.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            /**
             * Not a ResponseFieldMapper, because it needs the type name alongside the reader;
             * FindNewsFeed.Mapper supplies that name from readConditional.
             */
            public static final class Mapper {
                final TNewsFeed.Mapper tNewsFeedFieldMapper = new TNewsFeed.Mapper();

                final TNewsFeedRelatedContents.Mapper tNewsFeedRelatedContentsFieldMapper = new TNewsFeedRelatedContents.Mapper();

                public FindNewsFeedQuery.FindNewsFeed.Fragments map(ResponseReader reader,
                                                                    String conditionalType) {
                    TNewsFeed tNewsFeed = null;
                    TNewsFeedRelatedContents tNewsFeedRelatedContents = null;
                    // A fragment is mapped only when its POSSIBLE_TYPES contains the type name
                    // just read. For a type that appears in neither set, both stay null and the
                    // checks below throw, so an unexpected type fails mapping instead of yielding
                    // empty fragments.
                    if (TNewsFeed.POSSIBLE_TYPES.contains(conditionalType)) {
                        tNewsFeed = this.tNewsFeedFieldMapper.map(reader);
                    }
                    // Both fragments read from the same reader, positioned on the one object. The
                    // two checks are independent, so one type may fill one fragment, both, or
                    // neither.
                    if (TNewsFeedRelatedContents.POSSIBLE_TYPES.contains(conditionalType)) {
                        tNewsFeedRelatedContents = this.tNewsFeedRelatedContentsFieldMapper.map(reader);
                    }
                    // A null here throws before the constructor runs, with a message naming the
                    // fragment that was not filled.
                    return new FindNewsFeedQuery.FindNewsFeed.Fragments(
                            Utils.checkNotNull(tNewsFeed, "tNewsFeed == null"),
                            Utils.checkNotNull(tNewsFeedRelatedContents, "tNewsFeedRelatedContents == null"));
                }
            }
        }
    }
}
