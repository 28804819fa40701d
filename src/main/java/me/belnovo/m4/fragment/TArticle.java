/*
 * Holds one article record read from a GraphQL response through the Apollo runtime, along with two
 * nested record types for its related category and its tokyo2020_sport object. Each type pairs a
 * static $responseFields array with immutable public fields and a nested Mapper. The array
 * describes field names, scalar kinds and which fields are optional, and the Mapper reads those
 * fields from a ResponseReader in array order and passes them to the constructor. equals and
 * hashCode cover every field, and toString and hashCode cache their results in volatile fields
 * after the first call. The marshaller classes in this package index the same arrays by position
 * to write an instance back out, so the array order is shared by reading and writing.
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

public class TArticle {
    /**
     * Index order here is a contract: Mapper.map and TArticleMarshaller both address entries by
     * position, from 0 for __typename to 23 for categoryName, so inserting or moving an entry
     * shifts every later read and write. The fourth argument is the optional flag, and only
     * __typename and id pass false.
     */
    public final static ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("guid", "guid", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("subTitle", "subTitle", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("lead", "lead", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("body", "body", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("source", "source", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("order", "order", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forBoolean("featured", "featured", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("cover", "cover", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("coverOrder", "coverOrder", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("originalUrl", "originalUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("redirectLink", "redirectLink", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("streamId", "streamId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("editDate", "editDate", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("pubDate", "pubDate", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("image", "image", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forInt("version", "version", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forObject("tokyo2020_sport", "tokyo2020_sport", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("branding", "branding", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("url", "url", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("categoryName", "categoryName", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Read-only list whose single entry is "Article"; Collections.unmodifiableList makes any add
     * or remove throw UnsupportedOperationException.
     */
    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(
            Arrays.asList("Article"));

    /**
     * __typename and id are the only fields guaranteed non-null once the constructor returns;
     * every other field may hold null, matching the optional flags in $responseFields.
     */
    public final String __typename;

    public final String id;

    public final String guid;

    public final String title;

    public final String subTitle;

    public final String lead;

    public final String body;

    public final String source;

    /**
     * Boxed Integer and Boolean types are used for order, featured, cover, coverOrder and version
     * so that a missing value can stay null instead of becoming 0 or false.
     */
    public final Integer order;

    public final Boolean featured;

    public final Integer cover;

    public final Integer coverOrder;

    public final String originalUrl;

    public final String redirectLink;

    public final String streamId;

    public final String editDate;

    public final String pubDate;

    public final String image;

    public final Integer version;

    /**
     * Built by the nested Mapper classes below when the response carries the object; either
     * reference may be null.
     */
    public final RelatedCategory relatedCategory;

    public final Tokyo2020_sport tokyo2020_sport;

    public final String branding;

    public final String url;

    public final String categoryName;

    /**
     * Cache for toString, where null means not yet built; string concatenation never yields null,
     * so once set it is reused on every later call.
     */
    public volatile String $toString;

    /**
     * Cached hash, meaningful only after $hashCodeMemoized turns true; keeping the flag separate
     * lets a computed hash of 0 be cached as well.
     */
    public volatile int $hashCode;

    /**
     * Written after $hashCode; because both are volatile, a thread that reads true here also sees
     * the stored hash.
     */
    public volatile boolean $hashCodeMemoized;

    public TArticle(String __typename, String id, String guid, String title, String subTitle, String lead, String body, String source, Integer order, Boolean featured, Integer cover, Integer coverOrder, String originalUrl, String redirectLink, String streamId, String editDate, String pubDate, String image, Integer version, RelatedCategory relatedCategory, Tokyo2020_sport tokyo2020_sport, String branding, String url, String categoryName) {
        // __typename and id go through checkNotNull because equals and hashCode dereference them
        // without a null test.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        // The remaining 22 arguments are stored as given, null included.
        this.guid = guid;
        this.title = title;
        this.subTitle = subTitle;
        this.lead = lead;
        this.body = body;
        this.source = source;
        this.order = order;
        this.featured = featured;
        this.cover = cover;
        this.coverOrder = coverOrder;
        this.originalUrl = originalUrl;
        this.redirectLink = redirectLink;
        this.streamId = streamId;
        this.editDate = editDate;
        this.pubDate = pubDate;
        this.image = image;
        this.version = version;
        this.relatedCategory = relatedCategory;
        this.tokyo2020_sport = tokyo2020_sport;
        this.branding = branding;
        this.url = url;
        this.categoryName = categoryName;
    }

    @Override
    public String toString() {
        // Two threads may both see null and build the string, but every field is final, so both
        // results are equal and the race only repeats work.
        if ($toString == null) {
            // Null fields print as "null" and the nested objects contribute their own toString
            // output. For example, a relatedCategory with __typename "A" and id "7" appears as
            // relatedCategory=RelatedCategory{__typename=A, id=7}.
            $toString = "TArticle{"
                    + "__typename=" + __typename + ", "
                    + "id=" + id + ", "
                    + "guid=" + guid + ", "
                    + "title=" + title + ", "
                    + "subTitle=" + subTitle + ", "
                    + "lead=" + lead + ", "
                    + "body=" + body + ", "
                    + "source=" + source + ", "
                    + "order=" + order + ", "
                    + "featured=" + featured + ", "
                    + "cover=" + cover + ", "
                    + "coverOrder=" + coverOrder + ", "
                    + "originalUrl=" + originalUrl + ", "
                    + "redirectLink=" + redirectLink + ", "
                    + "streamId=" + streamId + ", "
                    + "editDate=" + editDate + ", "
                    + "pubDate=" + pubDate + ", "
                    + "image=" + image + ", "
                    + "version=" + version + ", "
                    + "relatedCategory=" + relatedCategory + ", "
                    + "tokyo2020_sport=" + tokyo2020_sport + ", "
                    + "branding=" + branding + ", "
                    + "url=" + url + ", "
                    + "categoryName=" + categoryName + "}";
        }
        return $toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to return false.
        if (o instanceof TArticle) {
            TArticle that = (TArticle) o;
            // __typename and id are compared directly because the constructor rules out null for
            // them. Every other field matches when both sides are null or when equals holds, and
            // the nested objects defer to their own equals. The compared fields are exactly those
            // hashed in hashCode, so equal instances get equal hashes.
            return this.__typename.equals(that.__typename)
                    && this.id.equals(that.id)
                    && ((this.guid == null) ? (that.guid == null) : this.guid.equals(that.guid))
                    && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                    && ((this.subTitle == null) ? (that.subTitle == null) : this.subTitle.equals(that.subTitle))
                    && ((this.lead == null) ? (that.lead == null) : this.lead.equals(that.lead))
                    && ((this.body == null) ? (that.body == null) : this.body.equals(that.body))
                    && ((this.source == null) ? (that.source == null) : this.source.equals(that.source))
                    && ((this.order == null) ? (that.order == null) : this.order.equals(that.order))
                    && ((this.featured == null) ? (that.featured == null) : this.featured.equals(that.featured))
                    && ((this.cover == null) ? (that.cover == null) : this.cover.equals(that.cover))
                    && ((this.coverOrder == null) ? (that.coverOrder == null) : this.coverOrder.equals(that.coverOrder))
                    && ((this.originalUrl == null) ? (that.originalUrl == null) : this.originalUrl.equals(that.originalUrl))
                    && ((this.redirectLink == null) ? (that.redirectLink == null) : this.redirectLink.equals(that.redirectLink))
                    && ((this.streamId == null) ? (that.streamId == null) : this.streamId.equals(that.streamId))
                    && ((this.editDate == null) ? (that.editDate == null) : this.editDate.equals(that.editDate))
                    && ((this.pubDate == null) ? (that.pubDate == null) : this.pubDate.equals(that.pubDate))
                    && ((this.image == null) ? (that.image == null) : this.image.equals(that.image))
                    && ((this.version == null) ? (that.version == null) : this.version.equals(that.version))
                    && ((this.relatedCategory == null) ? (that.relatedCategory == null) : this.relatedCategory.equals(that.relatedCategory))
                    && ((this.tokyo2020_sport == null) ? (that.tokyo2020_sport == null) : this.tokyo2020_sport.equals(that.tokyo2020_sport))
                    && ((this.branding == null) ? (that.branding == null) : this.branding.equals(that.branding))
                    && ((this.url == null) ? (that.url == null) : this.url.equals(that.url))
                    && ((this.categoryName == null) ? (that.categoryName == null) : this.categoryName.equals(that.categoryName));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once per instance; concurrent first calls may both compute, but the fields are
        // final, so they store the same value.
        if (!$hashCodeMemoized) {
            // Each field is folded in as h = (h * 1000003) ^ fieldHash, in declared field order,
            // with int overflow wrapping silently. After the first step h is 1000003 ^
            // __typename.hashCode(); if that hash were 5, h would be 1000006.
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= id.hashCode();
            h *= 1000003;
            // A null field contributes 0, so the xor leaves the product unchanged, but the
            // multiply still runs and keeps each field's position in the sequence.
            h ^= (guid == null) ? 0 : guid.hashCode();
            h *= 1000003;
            h ^= (title == null) ? 0 : title.hashCode();
            h *= 1000003;
            h ^= (subTitle == null) ? 0 : subTitle.hashCode();
            h *= 1000003;
            h ^= (lead == null) ? 0 : lead.hashCode();
            h *= 1000003;
            h ^= (body == null) ? 0 : body.hashCode();
            h *= 1000003;
            h ^= (source == null) ? 0 : source.hashCode();
            h *= 1000003;
            h ^= (order == null) ? 0 : order.hashCode();
            h *= 1000003;
            h ^= (featured == null) ? 0 : featured.hashCode();
            h *= 1000003;
            h ^= (cover == null) ? 0 : cover.hashCode();
            h *= 1000003;
            h ^= (coverOrder == null) ? 0 : coverOrder.hashCode();
            h *= 1000003;
            h ^= (originalUrl == null) ? 0 : originalUrl.hashCode();
            h *= 1000003;
            h ^= (redirectLink == null) ? 0 : redirectLink.hashCode();
            h *= 1000003;
            h ^= (streamId == null) ? 0 : streamId.hashCode();
            h *= 1000003;
            h ^= (editDate == null) ? 0 : editDate.hashCode();
            h *= 1000003;
            h ^= (pubDate == null) ? 0 : pubDate.hashCode();
            h *= 1000003;
            h ^= (image == null) ? 0 : image.hashCode();
            h *= 1000003;
            h ^= (version == null) ? 0 : version.hashCode();
            h *= 1000003;
            h ^= (relatedCategory == null) ? 0 : relatedCategory.hashCode();
            h *= 1000003;
            h ^= (tokyo2020_sport == null) ? 0 : tokyo2020_sport.hashCode();
            h *= 1000003;
            h ^= (branding == null) ? 0 : branding.hashCode();
            h *= 1000003;
            h ^= (url == null) ? 0 : url.hashCode();
            h *= 1000003;
            h ^= (categoryName == null) ? 0 : categoryName.hashCode();
            // The value is stored before the flag, so no thread sees the flag set while the hash
            // is still unwritten.
            $hashCode = h;
            $hashCodeMemoized = true;
        }
        return $hashCode;
    }

    /**
     * Its only state is the two nested mappers, which are created with this Mapper and reused on
     * every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<TArticle> {
        public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

        public final Tokyo2020_sport.Mapper tokyo2020_sportFieldMapper = new Tokyo2020_sport.Mapper();

        @Override
        public TArticle map(ResponseReader reader) {
            // Reads follow $responseFields order by fixed index. If the reader yields null for
            // __typename or id, the constructor's checks reject the object.
            final String __typename = reader.readString($responseFields[0]);
            // The cast holds because entry 1 was built with forCustomType, and the ID custom
            // scalar is read into a String.
            final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
            final String guid = reader.readString($responseFields[2]);
            final String title = reader.readString($responseFields[3]);
            final String subTitle = reader.readString($responseFields[4]);
            final String lead = reader.readString($responseFields[5]);
            final String body = reader.readString($responseFields[6]);
            final String source = reader.readString($responseFields[7]);
            final Integer order = reader.readInt($responseFields[8]);
            final Boolean featured = reader.readBoolean($responseFields[9]);
            final Integer cover = reader.readInt($responseFields[10]);
            final Integer coverOrder = reader.readInt($responseFields[11]);
            final String originalUrl = reader.readString($responseFields[12]);
            final String redirectLink = reader.readString($responseFields[13]);
            final String streamId = reader.readString($responseFields[14]);
            final String editDate = reader.readString($responseFields[15]);
            final String pubDate = reader.readString($responseFields[16]);
            final String image = reader.readString($responseFields[17]);
            final Integer version = reader.readInt($responseFields[18]);
            // readObject passes a reader for the nested object to this callback, which delegates
            // to the shared RelatedCategory mapper.
            final RelatedCategory relatedCategory = reader.readObject($responseFields[19], new ResponseReader.ObjectReader<RelatedCategory>() {
                @Override
                public RelatedCategory read(ResponseReader reader) {
                    return relatedCategoryFieldMapper.map(reader);
                }
            });
            // Same delegation as relatedCategory, using the shared Tokyo2020_sport mapper.
            final Tokyo2020_sport tokyo2020_sport = reader.readObject($responseFields[20], new ResponseReader.ObjectReader<Tokyo2020_sport>() {
                @Override
                public Tokyo2020_sport read(ResponseReader reader) {
                    return tokyo2020_sportFieldMapper.map(reader);
                }
            });
            final String branding = reader.readString($responseFields[21]);
            final String url = reader.readString($responseFields[22]);
            final String categoryName = reader.readString($responseFields[23]);
            // Arguments must follow the constructor's positional order. Most are Strings, so
            // swapping two would still compile and silently put values in the wrong fields.
            return new TArticle(__typename, id, guid, title, subTitle, lead, body, source, order, featured, cover, coverOrder, originalUrl, redirectLink, streamId, editDate, pubDate, image, version, relatedCategory, tokyo2020_sport, branding, url, categoryName);
        }
    }

    public static class RelatedCategory {
        /**
         * Two entries, both non-optional; the nested Mapper and TArticleRelatedCategoryMarshaller
         * address them as 0 and 1.
         */
        public final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String id;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Both arguments go through checkNotNull, since equals and hashCode here use them without
         * null tests.
         */
        public RelatedCategory(String __typename, String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "RelatedCategory{"
                        + "__typename=" + __typename + ", "
                        + "id=" + id + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof RelatedCategory) {
                RelatedCategory that = (RelatedCategory) o;
                // No null tests are needed, since the constructor rejects null for both fields.
                return this.__typename.equals(that.__typename)
                        && this.id.equals(that.id);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Same fold as TArticle.hashCode over two fields: h = ((1 * 1000003) ^
                // typenameHash) * 1000003 ^ idHash.
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                h ^= id.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
            @Override
            public RelatedCategory map(ResponseReader reader) {
                // A null from the reader for either field makes the constructor reject the object.
                final String __typename = reader.readString($responseFields[0]);
                final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                return new RelatedCategory(__typename, id);
            }
        }
    }

    public static class Tokyo2020_sport {
        /**
         * Only __typename is non-optional; sportId is an ID custom scalar that may be absent, as
         * may title and pictogram.
         */
        public final static ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("sportId", "sportId", null, true, CustomType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("pictogram", "pictogram", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        public final String __typename;

        public final String sportId;

        public final String title;

        public final String pictogram;

        public volatile String $toString;

        public volatile int $hashCode;

        public volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is null-checked, because it is the one field that equals and hashCode
         * use without a null test.
         */
        public Tokyo2020_sport(String __typename, String sportId, String title, String pictogram) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.sportId = sportId;
            this.title = title;
            this.pictogram = pictogram;
        }

        @Override
        public String toString() {
            if ($toString == null) {
                $toString = "Tokyo2020_sport{"
                        + "__typename=" + __typename + ", "
                        + "sportId=" + sportId + ", "
                        + "title=" + title + ", "
                        + "pictogram=" + pictogram + "}";
            }
            return $toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Tokyo2020_sport) {
                Tokyo2020_sport that = (Tokyo2020_sport) o;
                // Same scheme as TArticle.equals: __typename is compared directly and the three
                // optional fields null-aware, matching the fields hashed below.
                return this.__typename.equals(that.__typename)
                        && ((this.sportId == null) ? (that.sportId == null) : this.sportId.equals(that.sportId))
                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
                        && ((this.pictogram == null) ? (that.pictogram == null) : this.pictogram.equals(that.pictogram));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= __typename.hashCode();
                h *= 1000003;
                // A null optional field contributes 0 to the fold while keeping its position in
                // the sequence.
                h ^= (sportId == null) ? 0 : sportId.hashCode();
                h *= 1000003;
                h ^= (title == null) ? 0 : title.hashCode();
                h *= 1000003;
                h ^= (pictogram == null) ? 0 : pictogram.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<Tokyo2020_sport> {
            @Override
            public Tokyo2020_sport map(ResponseReader reader) {
                // Reads by fixed index in array order; sportId goes through readCustomType because
                // entry 1 is a custom-type field.
                final String __typename = reader.readString($responseFields[0]);
                final String sportId = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
                final String title = reader.readString($responseFields[2]);
                final String pictogram = reader.readString($responseFields[3]);
                return new Tokyo2020_sport(__typename, sportId, title, pictogram);
            }
        }
    }
}
