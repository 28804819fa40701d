/*
 * Describes a GraphQL query that fetches one article by id, along with its related contents, and
 * maps the nested response into immutable objects. The query text inlines every fragment that the
 * selection reaches. Data holds an optional FindArticle. FindArticle holds the __typename and a
 * Fragments pair, built from the generated TArticle and TArticleRelatedContents classes. Parsing
 * runs from the outside in: Data.Mapper reads the findArticle object, FindArticle.Mapper reads
 * __typename, and Fragments.Mapper uses that typename to decide which fragment mappers to run on
 * the same reader. Marshalling walks the same structure in the same order.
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

import me.belnovo.m4.api_23.fragment.TArticle;
import me.belnovo.m4.api_23.fragment.TArticleRelatedContents;

public final class FindArticleQuery implements Query<FindArticleQuery.Data, FindArticleQuery.Data, FindArticleQuery.Variables> {

    /**
     * The single instance shared by all FindArticleQuery objects, so name() always returns the
     * same object.
     */
    private static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "FindArticle";
        }
    };

    public static Builder builder() {
        return new Builder();
    }

    private final FindArticleQuery.Variables variables;

    /**
     * A null id is rejected here, because Variables does not check for it.
     */
    public FindArticleQuery(String id) {
        Utils.checkNotNull(id, "id == null");
        variables = new FindArticleQuery.Variables(id);
    }

    @Override
    public String operationId() {
        // A fixed literal that does not follow changes to queryDocument.
        return "0efff5dd04d022838b4f7a8d98a264dfb6909baa122190157d91de73565c9a75";
    }

    @Override
    public String queryDocument() {
        // Every fragment named in this text, directly or through another fragment, must be defined
        // in it. For example, TAnyContentBase pulls in TNewsFeed, TGallery, TVideo and TEvent,
        // which in turn need TGemius, TSubtitle and TProgramItem. GraphQL also rejects fragments
        // that are defined but never used. So adding or removing a spread means changing the list
        // of fragment definitions as well, and the mapping classes must still match what the
        // server returns.
        return "query FindArticle($id: ID!) {\n" +
                "  findArticle(id: $id) {\n" +
                "    __typename\n" +
                "    ...TArticle\n" +
                "    ...TArticleRelatedContents\n" +
                "  }\n" +
                "}\n" +
                "fragment TImage on Image {\n" +
                "  __typename\n" +
                "  type\n" +
                "  url\n" +
                "  description\n" +
                "}\n" +
                "fragment TTag on Tag {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  slug\n" +
                "}\n" +
                "fragment TCategory on Category {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  color\n" +
                "  technicalName\n" +
                "}\n" +
                "fragment TArticle on Article {\n" +
                "  __typename\n" +
                "  id\n" +
                "  publicationDate\n" +
                "  editDate\n" +
                "  title\n" +
                "  coverTitle\n" +
                "  lead\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  image9x16 {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    ...TCategory\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TTag\n" +
                "  }\n" +
                "  shortLead\n" +
                "  site\n" +
                "  ageRestriction\n" +
                "  branding\n" +
                "  url\n" +
                "  internalUrl(application: M4)\n" +
                "  redirectUrl\n" +
                "  embedMediaType\n" +
                "}\n" +
                "fragment TArticleRelatedContents on Article {\n" +
                "  __typename\n" +
                "  relatedContents {\n" +
                "    __typename\n" +
                "    ...TAnyContentBase\n" +
                "  }\n" +
                "}\n" +
                "fragment TNewsFeed on NewsFeed {\n" +
                "  __typename\n" +
                "  id\n" +
                "  publicationDate\n" +
                "  editDate\n" +
                "  title\n" +
                "  coverTitle\n" +
                "  lead\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  image9x16 {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    ...TCategory\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TTag\n" +
                "  }\n" +
                "  shortLead\n" +
                "  site\n" +
                "  ageRestriction\n" +
                "  branding\n" +
                "  url\n" +
                "  internalUrl(application: M4)\n" +
                "  redirectUrl\n" +
                "  embedMediaType\n" +
                "}\n" +
                "fragment TGallery on Gallery {\n" +
                "  __typename\n" +
                "  id\n" +
                "  publicationDate\n" +
                "  editDate\n" +
                "  title\n" +
                "  coverTitle\n" +
                "  lead\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  image9x16 {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    ...TCategory\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TTag\n" +
                "  }\n" +
                "  items {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  ageRestriction\n" +
                "  branding\n" +
                "  url\n" +
                "}\n" +
                "fragment TVideo on Video {\n" +
                "  __typename\n" +
                "  id\n" +
                "  publicationDate\n" +
                "  editDate\n" +
                "  title\n" +
                "  coverTitle\n" +
                "  lead\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  image9x16 {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    ...TCategory\n" +
                "  }\n" +
                "  ageRestriction\n" +
                "  geoBlock\n" +
                "  hasDrm\n" +
                "  length\n" +
                "  preRoll\n" +
                "  postRoll\n" +
                "  bumperVideo {\n" +
                "    __typename\n" +
                "    id\n" +
                "    redirectorGuid\n" +
                "    hasDrm\n" +
                "  }\n" +
                "  gemius {\n" +
                "    __typename\n" +
                "    ...TGemius\n" +
                "  }\n" +
                "  redirectorGuid\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TTag\n" +
                "  }\n" +
                "  token\n" +
                "  ageRestriction\n" +
                "  branding\n" +
                "  url\n" +
                "  coverTitle\n" +
                "  relatedNewsfeed {\n" +
                "    __typename\n" +
                "    ...TNewsFeed\n" +
                "  }\n" +
                "  subtitles {\n" +
                "    __typename\n" +
                "    ...TSubtitle\n" +
                "  }\n" +
                "  houseID\n" +
                "  idec\n" +
                "}\n" +
                "fragment TGemius on Gemius {\n" +
                "  __typename\n" +
                "  seriesScs\n" +
                "  tipologyScty\n" +
                "  titleSct\n" +
                "}\n" +
                "fragment TProgramItem on Program {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  subtitle\n" +
                "  description\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  startTime\n" +
                "  endTime\n" +
                "  length\n" +
                "  pgRating\n" +
                "  preRoll\n" +
                "  postRoll\n" +
                "  bumperVideo {\n" +
                "    __typename\n" +
                "    id\n" +
                "    redirectorGuid\n" +
                "    hasDrm\n" +
                "  }\n" +
                "  relatedVideo {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  gemius {\n" +
                "    __typename\n" +
                "    ...TGemius\n" +
                "  }\n" +
                "  channel {\n" +
                "    __typename\n" +
                "    id\n" +
                "  }\n" +
                "  houseID\n" +
                "  idec\n" +
                "}\n" +
                "fragment TAnyContentBase on Content {\n" +
                "  __typename\n" +
                "  ... on Article {\n" +
                "    ...TArticle\n" +
                "  }\n" +
                "  ... on NewsFeed {\n" +
                "    ...TNewsFeed\n" +
                "  }\n" +
                "  ... on Gallery {\n" +
                "    ...TGallery\n" +
                "  }\n" +
                "  ... on Video {\n" +
                "    ...TVideo\n" +
                "  }\n" +
                "  ... on Post {\n" +
                "    id\n" +
                "  }\n" +
                "  ... on Event {\n" +
                "    ...TEvent\n" +
                "  }\n" +
                "}\n" +
                "fragment TSubtitle on Subtitle {\n" +
                "  __typename\n" +
                "  lang\n" +
                "  srtIdentifier\n" +
                "}\n" +
                "fragment TEvent on Event {\n" +
                "  __typename\n" +
                "  id\n" +
                "  title\n" +
                "  coverTitle\n" +
                "  lead\n" +
                "  shortLead\n" +
                "  image {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  image9x16 {\n" +
                "    __typename\n" +
                "    ...TImage\n" +
                "  }\n" +
                "  url\n" +
                "  ageRestriction\n" +
                "  publicationDate\n" +
                "  branding\n" +
                "  categories {\n" +
                "    __typename\n" +
                "    ...TCategory\n" +
                "  }\n" +
                "  tags {\n" +
                "    __typename\n" +
                "    ...TTag\n" +
                "  }\n" +
                "  video {\n" +
                "    __typename\n" +
                "    videoId: id\n" +
                "  }\n" +
                "  program {\n" +
                "    __typename\n" +
                "    ...TProgramItem\n" +
                "  }\n" +
                "  countdown\n" +
                "}";
    }

    @Override
    public FindArticleQuery.Data wrapData(FindArticleQuery.Data data) {
        return data;
    }

    @Override
    public FindArticleQuery.Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<FindArticleQuery.Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Carries the single id input, both as a map and as a marshaller that writes it onto the
     * request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Insertion order is kept, and the map is excluded from Java serialisation.
         */
        private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        private final String id;

        public Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws java.io.IOException {
                    // The ID value is sent as a string under the same key that valueMap uses.
                    writer.writeString("id", id);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the internal map.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    public static final class Builder {
        private String id;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public FindArticleQuery build() {
            // Fails at build time when id was never set.
            Utils.checkNotNull(id, "id == null");
            return new FindArticleQuery(id);
        }
    }

    public static class Data implements Operation.Data {
        /**
         * findArticle is optional, so a response with null here produces a Data whose findArticle
         * is null. Its id argument refers to the operation variable, not to a fixed value.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forObject("findArticle", "findArticle", new UnmodifiableMapBuilder<String, Object>(1)
                        .put("id", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "id").build()).build(), true, Collections.<ResponseField.Condition>emptyList())
        };

        /**
         * May be null; both equals and hashCode handle that case.
         */
        final FindArticle findArticle;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        public Data(FindArticle findArticle) {
            this.findArticle = findArticle;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindArticleQuery.Data) {
                FindArticleQuery.Data that = (FindArticleQuery.Data) o;
                // Two null articles count as equal; otherwise the comparison falls to
                // FindArticle.equals.
                return ((this.findArticle == null) ? (that.findArticle == null) : this.findArticle.equals(that.findArticle));
            }
            return false;
        }

        public FindArticle findArticle() {
            return this.findArticle;
        }

        @Override
        public int hashCode() {
            // Cached after the first call, and the flag is written after the value for visibility.
            // A null article gives 1000003; otherwise the result is 1000003 ^
            // findArticle.hashCode().
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= (findArticle == null) ? 0 : findArticle.hashCode();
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
                    // A null article is written as a null object instead of calling into a missing
                    // marshaller.
                    writer.writeObject($responseFields[0], findArticle != null ? findArticle.marshaller() : null);
                }
            };
        }

        @Override
        public String toString() {
            // Built once; the fields are final, so the cached text stays correct.
            if ($toString == null) {
                $toString = "Data{"
                        + "findArticle=" + findArticle
                        + "}";
            }
            return $toString;
        }

        public static final class Mapper implements ResponseFieldMapper<FindArticleQuery.Data> {
            /**
             * Created once per Mapper and reused on every map call.
             */
            final FindArticle.Mapper findArticleFieldMapper = new FindArticle.Mapper();

            @Override
            public FindArticleQuery.Data map(ResponseReader reader) {
                // The nested reader is scoped to the findArticle object, so the field reads in
                // FindArticle.Mapper are relative to that object.
                final FindArticle findArticle = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FindArticle>() {
                    @Override
                    public FindArticle read(ResponseReader reader) {
                        return findArticleFieldMapper.map(reader);
                    }
                });
                return new FindArticleQuery.Data(findArticle);
            }
        }
    }

    public static class FindArticle {
        /**
         * The first entry reads the typename string. The second is a fragment entry that
         * FindArticle.Mapper reads with readConditional, so the typename decides which fragments
         * apply.
         */
        static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Article", "Article"}))
        };

        final String __typename;

        private final Fragments fragments;

        private volatile String $toString;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        /**
         * Both values are required; a null for either is rejected right away.
         */
        public FindArticle(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof FindArticle) {
                FindArticle that = (FindArticle) o;
                // No null handling is needed, because the constructor guarantees that both fields
                // are set.
                return this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                // Combines the two hashes as ((1000003 ^ hash(__typename)) * 1000003) ^
                // hash(fragments), with int overflow wrapping silently. The result is cached
                // behind the volatile flag.
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // The typename is written first, then the fragment fields into the same
                    // writer, mirroring the order used in Mapper.map.
                    writer.writeString($responseFields[0], __typename);
                    fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "FindArticle{"
                        + "__typename=" + __typename + ", "
                        + "fragments=" + fragments
                        + "}";
            }
            return $toString;
        }

        /**
         * Groups the two fragment views of the same article object. Each view reads its own fields
         * from the shared response reader.
         */
        public static class Fragments {
            final TArticle tArticle;

            final TArticleRelatedContents tArticleRelatedContents;

            private volatile String $toString;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            /**
             * Both fragments are required, so an article missing either one cannot be constructed.
             */
            public Fragments(TArticle tArticle, TArticleRelatedContents tArticleRelatedContents) {
                this.tArticle = Utils.checkNotNull(tArticle, "tArticle == null");
                this.tArticleRelatedContents = Utils.checkNotNull(tArticleRelatedContents, "tArticleRelatedContents == null");
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tArticle.equals(that.tArticle)
                            && this.tArticleRelatedContents.equals(that.tArticleRelatedContents);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= tArticle.hashCode();
                    h *= 1000003;
                    h ^= tArticleRelatedContents.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }
                return $hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // The fields of both fragments are written into one output object,
                        // TArticle first and then TArticleRelatedContents.
                        final TArticle $tArticle = tArticle;
                        if ($tArticle != null) {
                            $tArticle.marshaller().marshal(writer);
                        }
                        final TArticleRelatedContents $tArticleRelatedContents = tArticleRelatedContents;
                        if ($tArticleRelatedContents != null) {
                            $tArticleRelatedContents.marshaller().marshal(writer);
                        }
                    }
                };
            }

            public TArticle tArticle() {
                return this.tArticle;
            }

            public TArticleRelatedContents tArticleRelatedContents() {
                return this.tArticleRelatedContents;
            }

            @Override
            public String toString() {
                if ($toString == null) {
                    $toString = "Fragments{"
                            + "tArticle=" + tArticle + ", "
                            + "tArticleRelatedContents=" + tArticleRelatedContents
                            + "}";
                }
                return $toString;
            }

            public static final class Mapper {
                final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();

                final TArticleRelatedContents.Mapper tArticleRelatedContentsFieldMapper = new TArticleRelatedContents.Mapper();

                public Fragments map(ResponseReader reader, final String __typename) {
                    // Each fragment is mapped only when its POSSIBLE_TYPES contains the given
                    // typename. Both mappers read from the same reader at the same level.
                    TArticle tArticle = null;
                    TArticleRelatedContents tArticleRelatedContents = null;
                    if (TArticle.POSSIBLE_TYPES.contains(__typename)) {
                        tArticle = tArticleFieldMapper.map(reader);
                    }
                    if (TArticleRelatedContents.POSSIBLE_TYPES.contains(__typename)) {
                        tArticleRelatedContents = tArticleRelatedContentsFieldMapper.map(reader);
                    }
                    // If a typename is absent from a fragment's POSSIBLE_TYPES, that fragment
                    // stays null. checkNotNull then rejects it with a message such as "tArticle ==
                    // null", so the whole article fails to parse.
                    return new Fragments(
                            tArticle == null ? Utils.checkNotNull(tArticle, "tArticle == null") : tArticle,
                            tArticleRelatedContents == null ? Utils.checkNotNull(tArticleRelatedContents, "tArticleRelatedContents == null") : tArticleRelatedContents
                    );
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<FindArticle> {
            /**
             * Created once per Mapper, which means FindArticle.Mapper keeps a single
             * Fragments.Mapper for its lifetime.
             */
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public FindArticle map(ResponseReader reader) {
                // The typename is read first because it comes before the fragment entry in
                // $responseFields.
                final String __typename = reader.readString($responseFields[0]);
                // The reader passes the object's type name as conditionalType, which
                // Fragments.Mapper then uses to choose which fragments to map.
                final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        return fragmentsFieldMapper.map(reader, conditionalType);
                    }
                });
                return new FindArticle(__typename, fragments);
            }
        }
    }
}
