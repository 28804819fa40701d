/*
 * Holds a parsed Video response object and its nested related-content objects, and reads them from
 * a ResponseReader. Each nested class pairs a $responseFields array with a Mapper whose map method
 * reads those fields by index in array order and passes the values to the class constructor. The
 * top-level Mapper descends into RelatedCategory, RelatedNewsFeed and the RelatedContent list by
 * delegating to child mappers it creates once. A RelatedContent item can carry up to four typed
 * variants (AsArticle, AsGallery, AsVideo, AsNewsItem), each wrapping a fragment object in a
 * Fragments holder. Every data class lazily caches its toString and hashCode in volatile fields
 * that equals ignores.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseReader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.type.CustomType;

/**
 * Value object for one Video result; its ten final fields line up one to one with $responseFields
 * entries 0 through 9.
 */
public class TVideoRelatedContent {

    /**
     * Index order is a contract: Mapper.map and TVideoRelatedContentMarshaller both address these
     * fields by position, so inserting or reordering an entry shifts every later read and write.
     * The fourth argument marks optionality: only __typename and id pass false (required),
     * matching the two checkNotNull calls in the constructor, while the five AWSURL fields, the
     * two objects and the list may be absent.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forCustomType("details", "details", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("lineup", "lineup", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("locationWeather", "locationWeather", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("heatMap", "heatMap", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("statistics", "statistics", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList()), ResponseField.forObject("relatedNewsFeed", "relatedNewsFeed", null, true, Collections.emptyList()), ResponseField.forList("relatedContents", "relatedContents", null, true, Collections.emptyList())};

    /**
     * Single-element list; a type name is tested against lists like this with contains before
     * mapping, the same way the nested mappers in this class test the TArticle, TGallery, TVideo
     * and TNewsItem lists.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Video"));
    public final String __typename;

    public final String id;

    public final String details;

    public final String lineup;

    public final String locationWeather;

    public final String heatMap;

    public final String statistics;

    public final RelatedCategory relatedCategory;

    public final RelatedNewsFeed relatedNewsFeed;

    public final List<RelatedContent> relatedContents;

    /**
     * Cached toString result, null until the first call builds it; later calls return the cached
     * string unchanged.
     */
    public volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true.
     */
    public volatile int $hashCode;

    /**
     * A separate flag is needed because 0 is a legitimate hash result, so the hash value itself
     * cannot signal that nothing has been computed yet.
     */
    public volatile boolean $hashCodeMemoized;

    /**
     * Only __typename and id are rejected when null, with Utils.checkNotNull failing on the given
     * message; every other argument may be null. relatedContents is stored as the caller's list
     * reference, so the cached toString and hashCode assume the list is not changed after
     * construction.
     */
    public TVideoRelatedContent(String __typename,
                                String id,
                                String details,
                                String lineup,
                                String locationWeather,
                                String heatMap,
                                String statistics,
                                RelatedCategory relatedCategory,
                                RelatedNewsFeed relatedNewsFeed,
                                List<RelatedContent> relatedContents) {
        {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            this.details = details;
            this.lineup = lineup;
            this.locationWeather = locationWeather;
            this.heatMap = heatMap;
            this.statistics = statistics;
            this.relatedCategory = relatedCategory;
            this.relatedNewsFeed = relatedNewsFeed;
            this.relatedContents = relatedContents;
        }
    }

    @Override
    public String toString() {
        // Builds the string on first use. Two threads racing here may each build it, which only
        // costs repeated work, because both produce equal strings from the same fields. Nested
        // objects and the list contribute their own toString output.
        if ((this.$toString == null)) {
            this.$toString = "TVideoRelatedContent{__typename=" + this.__typename + ", id=" + this.id + ", details=" + this.details + ", lineup=" + this.lineup + ", locationWeather=" + this.locationWeather + ", heatMap=" + this.heatMap + ", statistics=" + this.statistics + ", relatedCategory=" + this.relatedCategory + ", relatedNewsFeed=" + this.relatedNewsFeed + ", relatedContents=" + this.relatedContents + "}";
        }

        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        // Identity short-circuit skips the ten field comparisons for the same instance.
        if (o == this) {
            return true;
        }
        // __typename and id are compared with plain equals because the constructor guarantees both
        // are non-null; the other eight fields use a null-aware comparison, so two nulls count as
        // equal. The cache fields take no part, and a null or foreign argument falls through to
        // false.
        if (o instanceof TVideoRelatedContent) {
            TVideoRelatedContent that = (TVideoRelatedContent) o;
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && (this.details == null ? that.details == null : this.details.equals(that.details))
                    && (this.lineup == null ? that.lineup == null : this.lineup.equals(that.lineup))
                    && (this.locationWeather == null ? that.locationWeather == null : this.locationWeather.equals(that.locationWeather))
                    && (this.heatMap == null ? that.heatMap == null : this.heatMap.equals(that.heatMap))
                    && (this.statistics == null ? that.statistics == null : this.statistics.equals(that.statistics))
                    && (this.relatedCategory == null ? that.relatedCategory == null : this.relatedCategory.equals(that.relatedCategory))
                    && (this.relatedNewsFeed == null ? that.relatedNewsFeed == null : this.relatedNewsFeed.equals(that.relatedNewsFeed))
                    && (this.relatedContents == null ? that.relatedContents == null : this.relatedContents.equals(that.relatedContents));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result;
        // Combines the fields in declaration order as h = h * 1000003 ^ fieldHash, starting from
        // 1, with each null field contributing 0 and int overflow wrapping silently. Example: if
        // all eight nullable fields are null, each of those eight steps reduces to h = h *
        // 1000003, since XOR with 0 changes nothing, so their positions still shape the result.
        if ((!this.$hashCodeMemoized)) {
            int h = 1;
            h = h * 1000003 ^ this.__typename.hashCode();
            h = h * 1000003 ^ this.id.hashCode();
            // One local is reused for the five String fields; each is read once so the null test
            // and hashCode see the same value.
            String value = this.details;
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
            value = this.lineup;
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
            value = this.locationWeather;
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
            value = this.heatMap;
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
            value = this.statistics;
            h = h * 1000003 ^ (value == null ? 0 : value.hashCode());
            RelatedCategory category = this.relatedCategory;
            h = h * 1000003 ^ (category == null ? 0 : category.hashCode());
            RelatedNewsFeed feed = this.relatedNewsFeed;
            h = h * 1000003 ^ (feed == null ? 0 : feed.hashCode());
            List<RelatedContent> contents = this.relatedContents;
            h = h * 1000003 ^ (contents == null ? 0 : contents.hashCode());
            result = h;
            // $hashCode is written before the volatile flag, so a thread that sees
            // $hashCodeMemoized true also sees the stored hash. Swapping these two lines would let
            // another thread return the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        } else {
            result = this.$hashCode;
        }

        return result;
    }

    /**
     * Minimal nested object identified only by __typename and id, both required and non-null after
     * construction.
     */
    public static class RelatedCategory {

        /**
         * Index 0 is __typename and index 1 is id; RelatedCategory.Mapper reads these positions
         * and TVideoRelatedContentRelatedCategoryMarshaller writes them.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};

        public final String __typename;

        public final String id;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are checked before assignment, so a response missing either value fails
         * here rather than producing a half-filled object.
         */
        public RelatedCategory(String __typename, String id) {
            super();
            {
                Utils.checkNotNull(__typename, "__typename == null");
                this.__typename = __typename;
                Utils.checkNotNull(id, "id == null");
                this.id = id;
            }
        }

        public String toString() {
            if ((this.$toString == null)) {
                this.$toString = ("RelatedCategory{" + "__typename=" + this.__typename + ", id=" + this.id + "}");
            }

            return this.$toString;
        }

        /**
         * Both fields are known non-null from the constructor, so equals is called on them
         * directly. The nested ifs return true only when __typename matches and then id matches;
         * every other path, including a null or non-RelatedCategory argument, ends at return
         * false.
         */
        public boolean equals(Object o) {
            if ((o == this)) {
                return true;
            } else {
                if ((o instanceof RelatedCategory)) {
                    RelatedCategory that = (RelatedCategory)o;
                    String mine = this.__typename;
                    String theirs = that.__typename;
                    if (mine.equals(theirs)) {
                        mine = this.id;
                        theirs = that.id;
                        if (mine.equals(theirs)) {
                            return true;
                        }
                    }
                }

                return false;
            }
        }

        /**
         * Same multiply-and-XOR scheme as the outer class over two fields: h = (1 * 1000003 ^
         * typenameHash) * 1000003 ^ idHash.
         */
        public int hashCode() {
            int result;
            if ((!this.$hashCodeMemoized)) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.id.hashCode();
                result = h;
                this.$hashCode = h;
                // Set after $hashCode for the same visibility reason as in the outer hashCode.
                this.$hashCodeMemoized = true;
            } else {
                result = this.$hashCode;
            }

            return result;
        }

        /**
         * Stateless mapper; the outer Mapper holds a single instance and reuses it for every
         * relatedCategory read.
         */
        public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
            public Mapper() {
                super();
            }

            @Override
            public RelatedCategory map(ResponseReader reader) {
                ResponseField[] fields = RelatedCategory.$responseFields;
                ResponseField typenameField = fields[0];
                String typename = reader.readString(typenameField);
                // The cast requires the adapter for CustomType.ID to yield a String; any other
                // type fails here with a ClassCastException.
                String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
                return new RelatedCategory(typename, id);
            }
        }
    }

    /**
     * Top-level mapper. Its three child mappers are created once per Mapper instance and shared by
     * every map call through the anonymous readers below, which reach them through Mapper.this.
     */
    public static final class Mapper implements ResponseFieldMapper<TVideoRelatedContent> {
        public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

        public final RelatedNewsFeed.Mapper relatedNewsFeedFieldMapper = new RelatedNewsFeed.Mapper();

        public final RelatedContent.Mapper relatedContentFieldMapper = new RelatedContent.Mapper();

        public Mapper() {
        }

        @Override
        public TVideoRelatedContent map(ResponseReader reader) {
            // Reads positions 0 through 9 in array order. Each readCustomType cast assumes the ID
            // and AWSURL adapters yield Strings, and positions 2 to 6 may come back null because
            // they are optional.
            ResponseField[] fields = TVideoRelatedContent.$responseFields;
            ResponseField typenameField = fields[0];
            String typename = reader.readString(typenameField);
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[1]);
            String details = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[2]);
            String lineup = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[3]);
            String locationWeather = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[4]);
            String heatMap = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[5]);
            String statistics = (String)reader.readCustomType((ResponseField.CustomTypeField)fields[6]);
            // Held as Object and cast back to RelatedCategory in the constructor call; the
            // anonymous reader only forwards to the shared relatedCategoryFieldMapper.
            Object category = reader.readObject(fields[7], new ResponseReader.ObjectReader<TVideoRelatedContent.RelatedCategory>() {
                @Override
                public TVideoRelatedContent.RelatedCategory read(ResponseReader reader) {
                    return TVideoRelatedContent.Mapper.this.relatedCategoryFieldMapper.map(reader);
                }
            });
            // Same pattern as relatedCategory, forwarding to the shared
            // relatedNewsFeedFieldMapper.
            Object feed = reader.readObject(fields[8], new ResponseReader.ObjectReader<TVideoRelatedContent.RelatedNewsFeed>() {
                @Override
                public TVideoRelatedContent.RelatedNewsFeed read(ResponseReader reader) {
                    return TVideoRelatedContent.Mapper.this.relatedNewsFeedFieldMapper.map(reader);
                }
            });
            // Each list element is read as a nested object and mapped by the shared
            // relatedContentFieldMapper. The raw List result goes straight to the constructor,
            // which stores it as it is.
            List contents = reader.readList(fields[9], new ResponseReader.ListReader<TVideoRelatedContent.RelatedContent>() {
                @Override
                public TVideoRelatedContent.RelatedContent read(ResponseReader.ListItemReader reader) {
                    return reader.readObject(new ResponseReader.ObjectReader<TVideoRelatedContent.RelatedContent>() {
                        @Override
                        public TVideoRelatedContent.RelatedContent read(ResponseReader reader) {
                            return TVideoRelatedContent.Mapper.this.relatedContentFieldMapper.map(reader);
                        }
                    });
                }
            });
            // Arguments must follow the constructor's parameter order exactly; seven of them are
            // Strings, so a swap would still compile and silently misplace values.
            return new TVideoRelatedContent(typename, id, details, lineup, locationWeather, heatMap, statistics, (RelatedCategory)category, (RelatedNewsFeed)feed, contents);
        }
    }

    /**
     * Wrapper for the relatedNewsFeed object: its own __typename plus a required Fragments holder
     * carrying the NewsItem fragment data.
     */
    public static class RelatedNewsFeed {

        /**
         * Index 1 is the fragment spread, keyed like index 0 by __typename and limited to the
         * NewsItem type.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))};

        public final String __typename;
        public final TVideoRelatedContent.RelatedNewsFeed.Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are required. A feed whose fragment could not be built never reaches this
         * constructor, because the Mapper rejects a null TNewsItem first.
         */
        public RelatedNewsFeed(String __typename, TVideoRelatedContent.RelatedNewsFeed.Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedNewsFeed{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (other instanceof RelatedNewsFeed) {
                RelatedNewsFeed that = (RelatedNewsFeed) other;
                // Both fields are non-null by construction, so equals is called on them without
                // null guards.
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        public int hashCode() {
            // Hash over __typename and then fragments with the same 1000003 scheme; the flag is
            // set after $hashCode for the same visibility reason as in the outer class.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Unlike the Fragments holders in AsArticle, AsGallery, AsVideo and AsNewsItem, this one
         * rejects a null fragment in its constructor. tNewsItem is therefore always present, and
         * equals and hashCode use it without null checks.
         */
        public static class Fragments {
            public final TNewsItem tNewsItem;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tNewsItem=" + this.tNewsItem + "}";
                }

                return this.$toString;
            }

            public boolean equals(Object other) {
                // && binds tighter than ||, so this reads: same reference, or a Fragments of this
                // class whose tNewsItem equals this one's.
                return this == other || other instanceof TVideoRelatedContent.RelatedNewsFeed.Fragments && this.tNewsItem.equals(((TVideoRelatedContent.RelatedNewsFeed.Fragments)other).tNewsItem);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = h * 1000003 ^ this.tNewsItem.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }

                return this.$hashCode;
            }

            public Fragments(TNewsItem tNewsItem) {
                super();
                Utils.checkNotNull(tNewsItem, "tNewsItem == null");
                this.tNewsItem = tNewsItem;
            }

            /**
             * Not a ResponseFieldMapper itself; it only holds the TNewsItem.Mapper that
             * RelatedNewsFeed.Mapper reaches through fragmentsFieldMapper.
             */
            public static final class Mapper {
                public final TNewsItem.Mapper tNewsItemFieldMapper;

                public Mapper() {
                    this.tNewsItemFieldMapper = new TNewsItem.Mapper();
                }
            }
        }

        /**
         * Reads __typename and then the NewsItem fragment spread.
         */
        public static final class Mapper implements ResponseFieldMapper<TVideoRelatedContent.RelatedNewsFeed> {
            /**
             * Assigned in the constructor below; map depends on it being set before the first
             * call.
             */
            public final TVideoRelatedContent.RelatedNewsFeed.Fragments.Mapper fragmentsFieldMapper;

            @Override
            public TVideoRelatedContent.RelatedNewsFeed map(ResponseReader reader) {
                ResponseField[] fields = TVideoRelatedContent.RelatedNewsFeed.$responseFields;
                // __typename is read first, before the fragment read that uses the same key.
                String typename = reader.readString(fields[0]);

                // readConditional passes the object's concrete type name as conditionalType, and
                // the callback decides whether the NewsItem fragment applies.
                TVideoRelatedContent.RelatedNewsFeed.Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<TVideoRelatedContent.RelatedNewsFeed.Fragments>() {
                    @Override
                    public TVideoRelatedContent.RelatedNewsFeed.Fragments read(String conditionalType, ResponseReader reader) {
                        TNewsItem item;
                        // Only a name in TNewsItem.POSSIBLE_TYPES is mapped. Any other name leaves
                        // item null, so the checkNotNull below fails and no RelatedNewsFeed is
                        // built for that feed.
                        if (TNewsItem.POSSIBLE_TYPES.contains(conditionalType)) {
                            item = TVideoRelatedContent.RelatedNewsFeed.Mapper.this.fragmentsFieldMapper.tNewsItemFieldMapper.map(reader);
                        } else {
                            item = null;
                        }
                        Utils.checkNotNull(item, "tNewsItem == null");
                        return new TVideoRelatedContent.RelatedNewsFeed.Fragments(item);
                    }
                });
                return new TVideoRelatedContent.RelatedNewsFeed(typename, fragments);
            }

            public Mapper() {
                super();
                this.fragmentsFieldMapper = new TVideoRelatedContent.RelatedNewsFeed.Fragments.Mapper();
            }
        }
    }

    /**
     * One element of relatedContents: a required __typename and four optional variant views, one
     * per possible concrete type.
     */
    public static class RelatedContent {

        /**
         * Indexes 1 to 4 are inline fragments for Article, Gallery, Video and NewsItem in that
         * order; RelatedContent.Mapper and TVideoRelatedContentRelatedContentMarshaller both
         * depend on this order.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Article")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Gallery")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("Video")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("NewsItem"))};

        public final String __typename;
        public final AsArticle asArticle;
        public final AsGallery asGallery;
        public final AsVideo asVideo;
        public final AsNewsItem asNewsItem;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is checked. Any number of the four variants may be null, and the
         * constructor does not require exactly one to be set.
         */
        public RelatedContent(String __typename, AsArticle asArticle, AsGallery asGallery, AsVideo asVideo, AsNewsItem asNewsItem) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.asArticle = asArticle;
            this.asGallery = asGallery;
            this.asVideo = asVideo;
            this.asNewsItem = asNewsItem;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedContent{__typename=" + this.__typename + ", asArticle=" + this.asArticle + ", asGallery=" + this.asGallery + ", asVideo=" + this.asVideo + ", asNewsItem=" + this.asNewsItem + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedContent) {
                RelatedContent that = (RelatedContent) o;
                // Variants are compared null-aware, so two items match only if the same variants
                // are present and each present pair is equal.
                return this.__typename.equals(that.__typename)
                        && (this.asArticle == null ? that.asArticle == null : this.asArticle.equals(that.asArticle))
                        && (this.asGallery == null ? that.asGallery == null : this.asGallery.equals(that.asGallery))
                        && (this.asVideo == null ? that.asVideo == null : this.asVideo.equals(that.asVideo))
                        && (this.asNewsItem == null ? that.asNewsItem == null : this.asNewsItem.equals(that.asNewsItem));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                // An absent variant contributes 0 to the XOR, but the later multiplications still
                // carry its position, so items that differ only in which variant is set usually
                // hash differently.
                h = h * 1000003 ^ (this.asArticle == null ? 0 : this.asArticle.hashCode());
                h = h * 1000003 ^ (this.asGallery == null ? 0 : this.asGallery.hashCode());
                h = h * 1000003 ^ (this.asVideo == null ? 0 : this.asVideo.hashCode());
                h = h * 1000003 ^ (this.asNewsItem == null ? 0 : this.asNewsItem.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one mapper per variant, built once and shared by every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<RelatedContent> {
            public final AsArticle.Mapper asArticleFieldMapper = new AsArticle.Mapper();
            public final AsGallery.Mapper asGalleryFieldMapper = new AsGallery.Mapper();
            public final AsVideo.Mapper asVideoFieldMapper = new AsVideo.Mapper();
            public final AsNewsItem.Mapper asNewsItemFieldMapper = new AsNewsItem.Mapper();

            @Override
            public RelatedContent map(ResponseReader reader) {
                ResponseField[] fields = RelatedContent.$responseFields;
                // __typename is read before the variants and stored on the item regardless of
                // which variant is filled.
                String typename = reader.readString(fields[0]);
                // The four callbacks do not test conditionalType themselves; choosing which
                // variant is filled rests on readConditional and the type list declared in each
                // field.
                AsArticle article = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<AsArticle>() {
                    @Override
                    public AsArticle read(String conditionalType, ResponseReader reader) {
                        return RelatedContent.Mapper.this.asArticleFieldMapper.map(reader);
                    }
                });
                AsGallery gallery = reader.readConditional(fields[2], new ResponseReader.ConditionalTypeReader<AsGallery>() {
                    @Override
                    public AsGallery read(String conditionalType, ResponseReader reader) {
                        return RelatedContent.Mapper.this.asGalleryFieldMapper.map(reader);
                    }
                });
                AsVideo video = reader.readConditional(fields[3], new ResponseReader.ConditionalTypeReader<AsVideo>() {
                    @Override
                    public AsVideo read(String conditionalType, ResponseReader reader) {
                        return RelatedContent.Mapper.this.asVideoFieldMapper.map(reader);
                    }
                });
                AsNewsItem newsItem = reader.readConditional(fields[4], new ResponseReader.ConditionalTypeReader<AsNewsItem>() {
                    @Override
                    public AsNewsItem read(String conditionalType, ResponseReader reader) {
                        return RelatedContent.Mapper.this.asNewsItemFieldMapper.map(reader);
                    }
                });
                // Passes the four results by position in Article, Gallery, Video, NewsItem order
                // to match the constructor parameters.
                return new RelatedContent(typename, article, gallery, video, newsItem);
            }
        }
    }

    /**
     * Article variant of a RelatedContent item: the item's __typename plus a required Fragments
     * holder whose tArticle may be null.
     */
    public static class AsArticle {

        /**
         * Index 1 is a fragment spread limited to the Article type and is consumed by the Mapper's
         * readConditional.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Article"))};

        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        /**
         * fragments must be non-null, but the holder may carry a null tArticle, so users must
         * check fragments.tArticle, not just fragments.
         */
        public AsArticle(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsArticle{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsArticle) {
                AsArticle that = (AsArticle) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsArticle> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsArticle map(ResponseReader reader) {
                ResponseField[] fields = AsArticle.$responseFields;
                String typename = reader.readString(fields[0]);
                // When conditionalType is not in TArticle.POSSIBLE_TYPES, the holder is still
                // built with tArticle null rather than failing the read.
                Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        TArticle article = TArticle.POSSIBLE_TYPES.contains(conditionalType)
                                ? AsArticle.Mapper.this.fragmentsFieldMapper.tArticleFieldMapper.map(reader) : null;
                        return new Fragments(article);
                    }
                });
                return new AsArticle(typename, fragments);
            }
        }

        /**
         * Accepts a null tArticle; equals and hashCode handle that case explicitly.
         */
        public static class Fragments {
            public final TArticle tArticle;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(TArticle tArticle) {
                this.tArticle = tArticle;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tArticle=" + this.tArticle + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tArticle == null ? that.tArticle == null : this.tArticle.equals(that.tArticle);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    // With tArticle null this gives 1 * 1000003 ^ 0 = 1000003, the hash every
                    // empty holder of this class shares.
                    h = h * 1000003 ^ (this.tArticle == null ? 0 : this.tArticle.hashCode());
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Only holds the TArticle mapper; it is not itself a ResponseFieldMapper.
             */
            public static final class Mapper {
                public final TArticle.Mapper tArticleFieldMapper = new TArticle.Mapper();
            }
        }
    }

    /**
     * Gallery variant, built the same way as AsArticle with TGallery in place of TArticle:
     * fragments is required, while fragments.tGallery may be null.
     */
    public static class AsGallery {

        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Gallery"))};

        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public AsGallery(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsGallery{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsGallery) {
                AsGallery that = (AsGallery) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsGallery> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsGallery map(ResponseReader reader) {
                ResponseField[] fields = AsGallery.$responseFields;
                String typename = reader.readString(fields[0]);
                Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        // A type name outside TGallery.POSSIBLE_TYPES yields a holder with
                        // tGallery null instead of an error.
                        TGallery gallery = TGallery.POSSIBLE_TYPES.contains(conditionalType)
                                ? AsGallery.Mapper.this.fragmentsFieldMapper.tGalleryFieldMapper.map(reader) : null;
                        return new Fragments(gallery);
                    }
                });
                return new AsGallery(typename, fragments);
            }
        }

        /**
         * Nullable holder; an empty one hashes to 1000003, like the article holder.
         */
        public static class Fragments {
            public final TGallery tGallery;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(TGallery tGallery) {
                this.tGallery = tGallery;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tGallery=" + this.tGallery + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tGallery == null ? that.tGallery == null : this.tGallery.equals(that.tGallery);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = h * 1000003 ^ (this.tGallery == null ? 0 : this.tGallery.hashCode());
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper {
                public final TGallery.Mapper tGalleryFieldMapper = new TGallery.Mapper();
            }
        }
    }

    /**
     * Video variant of a related item, separate from the outer TVideoRelatedContent. It has the
     * same layout as AsArticle, with TVideo as the fragment.
     */
    public static class AsVideo {

        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))};

        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public AsVideo(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsVideo{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsVideo) {
                AsVideo that = (AsVideo) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsVideo> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsVideo map(ResponseReader reader) {
                ResponseField[] fields = AsVideo.$responseFields;
                String typename = reader.readString(fields[0]);
                Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        // The TVideo mapper runs only for names in TVideo.POSSIBLE_TYPES; any
                        // other name leaves tVideo null.
                        TVideo video = TVideo.POSSIBLE_TYPES.contains(conditionalType)
                                ? AsVideo.Mapper.this.fragmentsFieldMapper.tVideoFieldMapper.map(reader) : null;
                        return new Fragments(video);
                    }
                });
                return new AsVideo(typename, fragments);
            }
        }

        /**
         * Accepts a null tVideo, which equals and hashCode treat as a value of its own.
         */
        public static class Fragments {
            public final TVideo tVideo;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(TVideo tVideo) {
                this.tVideo = tVideo;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tVideo=" + this.tVideo + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tVideo == null ? that.tVideo == null : this.tVideo.equals(that.tVideo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = h * 1000003 ^ (this.tVideo == null ? 0 : this.tVideo.hashCode());
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper {
                public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();
            }
        }
    }

    /**
     * NewsItem variant with the same layout as the other variants.
     */
    public static class AsNewsItem {

        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("NewsItem"))};

        public final String __typename;
        public final Fragments fragments;
        public volatile String $toString;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;

        public AsNewsItem(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "AsNewsItem{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof AsNewsItem) {
                AsNewsItem that = (AsNewsItem) o;
                return this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h = h * 1000003 ^ this.__typename.hashCode();
                h = h * 1000003 ^ this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<AsNewsItem> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            @Override
            public AsNewsItem map(ResponseReader reader) {
                ResponseField[] fields = AsNewsItem.$responseFields;
                String typename = reader.readString(fields[0]);
                Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    @Override
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        // A name outside TNewsItem.POSSIBLE_TYPES leaves tNewsItem null here
                        // without failing, unlike the same check in RelatedNewsFeed.Mapper.
                        TNewsItem item = TNewsItem.POSSIBLE_TYPES.contains(conditionalType)
                                ? AsNewsItem.Mapper.this.fragmentsFieldMapper.tNewsItemFieldMapper.map(reader) : null;
                        return new Fragments(item);
                    }
                });
                return new AsNewsItem(typename, fragments);
            }
        }

        /**
         * Accepts a null tNewsItem, unlike RelatedNewsFeed.Fragments, which rejects one in its
         * constructor.
         */
        public static class Fragments {
            public final TNewsItem tNewsItem;
            public volatile String $toString;
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;

            public Fragments(TNewsItem tNewsItem) {
                this.tNewsItem = tNewsItem;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tNewsItem=" + this.tNewsItem + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.tNewsItem == null ? that.tNewsItem == null : this.tNewsItem.equals(that.tNewsItem);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h = h * 1000003 ^ (this.tNewsItem == null ? 0 : this.tNewsItem.hashCode());
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class Mapper {
                public final TNewsItem.Mapper tNewsItemFieldMapper = new TNewsItem.Mapper();
            }
        }
    }

}
