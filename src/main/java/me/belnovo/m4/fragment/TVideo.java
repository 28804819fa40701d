/*
 * Holds one immutable video record read from a GraphQL response through the Apollo API, plus three
 * nested records for a related category, a sport entry and a bumper video. Mapper walks
 * $responseFields in index order through a ResponseReader and passes each value by position to the
 * constructor, and it hands each nested object to that nested type's own Mapper. After
 * construction nothing changes, so toString and hashCode compute their result once and cache it in
 * volatile fields. equals and hashCode cover the same fields, treat a null field as equal only to
 * another null, and keep agreeing as long as both are edited together.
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
 * Only __typename and id must be non-null; the constructor rejects null for them, while the other
 * 35 of the 37 fields may be null. Every field is final and set once in the constructor, which is
 * what lets the cached string and hash below stay valid for the object's whole life.
 */
public class TVideo {
    /**
     * The index of each entry is a contract. Mapper reads entry N into the constructor's Nth
     * argument, and TVideoMarshaller writes entry N from the matching field. Inserting or
     * reordering an entry therefore means changing all three together. The fourth factory argument
     * is the optional flag. Only __typename and id pass false, matching the two values the
     * constructor passes to checkNotNull. Index 1 is a custom-type field and indexes 17, 18 and
     * 35 are object fields, so their readers and writers differ from the plain string and int
     * ones.
     */
    public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("guid", "guid", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()), ResponseField.forString("lead", "lead", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList()), ResponseField.forInt("coverOrder", "coverOrder", null, true, Collections.emptyList()), ResponseField.forBoolean("featured", "featured", null, true, Collections.emptyList()), ResponseField.forInt("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("originalUrl", "originalUrl", null, true, Collections.emptyList()), ResponseField.forString("editDate", "editDate", null, true, Collections.emptyList()), ResponseField.forString("pubDate", "pubDate", null, true, Collections.emptyList()), ResponseField.forString("image", "image", null, true, Collections.emptyList()), ResponseField.forInt("version", "version", null, true, Collections.emptyList()), ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList()), ResponseField.forObject("tokyo2020_sport", "tokyo2020_sport", null, true, Collections.emptyList()), ResponseField.forString("branding", "branding", null, true, Collections.emptyList()), ResponseField.forString("gemiusSeriesScs", "gemiusSeriesScs", null, true, Collections.emptyList()), ResponseField.forString("gemiustipologyScty", "gemiustipologyScty", null, true, Collections.emptyList()), ResponseField.forString("gemiusTitleSct", "gemiusTitleSct", null, true, Collections.emptyList()), ResponseField.forString("token", "token", null, true, Collections.emptyList()), ResponseField.forString("rtsp", "rtsp", null, true, Collections.emptyList()), ResponseField.forString("hls", "hls", null, true, Collections.emptyList()), ResponseField.forString("mss", "mss", null, true, Collections.emptyList()), ResponseField.forString("filename", "filename", null, true, Collections.emptyList()), ResponseField.forString("videoLink", "videoLink", null, true, Collections.emptyList()), ResponseField.forString("redirectorGuid", "redirectorGuid", null, true, Collections.emptyList()), ResponseField.forString("idec", "idec", null, true, Collections.emptyList()), ResponseField.forString("geoblock", "geoblock", null, true, Collections.emptyList()), ResponseField.forBoolean("hasDrm", "hasDrm", null, true, Collections.emptyList()), ResponseField.forString("preroll", "preroll", null, true, Collections.emptyList()), ResponseField.forString("postroll", "postroll", null, true, Collections.emptyList()), ResponseField.forObject("bumperVideo", "bumperVideo", null, true, Collections.emptyList()), ResponseField.forInt("length", "length", null, true, Collections.emptyList())};
    /**
     * Wrapping the array list in unmodifiableList means no caller can change this shared static
     * list; add or set on it throws UnsupportedOperationException. It holds the single type name
     * "Video".
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Video"}));
    /**
     * Never null once constructed, so equals, hashCode and toString use it without a null guard.
     */
    public final String __typename;
    public final String body;
    public final String branding;
    /**
     * Null when the response had no bumper video; the marshaller then writes a null object for
     * index 35.
     */
    public final BumperVideo bumperVideo;
    public final Integer cover;
    public final Integer coverOrder;
    public final String editDate;
    public final String filename;
    public final Boolean featured;
    public final String geoblock;
    public final String gemiusSeriesScs;
    public final String gemiusTitleSct;
    public final String gemiustipologyScty;
    public final String guid;
    public final Boolean hasDrm;
    public final String hls;
    /**
     * Read through the ID custom type at index 1 and cast to String by Mapper; like __typename it
     * is never null after construction.
     */
    public final String id;
    public final String idec;
    public final String image;
    public final String lead;
    public final Integer length;
    public final String mss;
    public final String originalUrl;
    public final Integer order;
    public final String postroll;
    public final String preroll;
    public final String pubDate;
    public final String redirectorGuid;
    public final RelatedCategory relatedCategory;
    public final String rtsp;
    public final String source;
    public final String subTitle;
    public final String title;
    public final Tokyo2020_sport tokyo2020_sport;
    public final String token;
    public final Integer version;
    public final String videoLink;
    /**
     * Cached result of hashCode, valid only once $hashCodeMemoized is true. hashCode writes this
     * field before it sets the flag, and both are volatile, so a thread that sees the flag as true
     * also sees the finished hash. Two threads may both compute it at once, but they store the
     * same number.
     */
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;
    /**
     * Null until the first toString call; a race can build the string twice, but both builds are
     * equal.
     */
    public volatile String $toString;

    /**
     * Stateless apart from its three nested mappers, which have no fields of their own, so one
     * Mapper instance can be reused for any number of responses. Each nested mapper is created
     * once here rather than on every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<TVideo> {
        public final BumperVideo.Mapper bumperVideoFieldMapper = new BumperVideo.Mapper();
        public final Tokyo2020_sport.Mapper tokyo2020_sportFieldMapper = new Tokyo2020_sport.Mapper();
        public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();

        public TVideo map(ResponseReader responseReader) {
            // Java evaluates constructor arguments left to right, so the reader is asked for
            // fields 0 through 36 in index order, and each read's type must match its table entry:
            // readInt for indexes 8, 9, 11, 16 and 36, readBoolean for 10 and 32, readObject for
            // 17, 18 and 35. The cast on index 1 assumes the ID custom type yields a String. If
            // __typename or id comes back null, the constructor's checkNotNull fails and map
            // produces no object.
            return new TVideo(responseReader.readString(TVideo.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) TVideo.$responseFields[1]), responseReader.readString(TVideo.$responseFields[2]), responseReader.readString(TVideo.$responseFields[3]), responseReader.readString(TVideo.$responseFields[4]), responseReader.readString(TVideo.$responseFields[5]), responseReader.readString(TVideo.$responseFields[6]), responseReader.readString(TVideo.$responseFields[7]), responseReader.readInt(TVideo.$responseFields[8]), responseReader.readInt(TVideo.$responseFields[9]), responseReader.readBoolean(TVideo.$responseFields[10]), responseReader.readInt(TVideo.$responseFields[11]), responseReader.readString(TVideo.$responseFields[12]), responseReader.readString(TVideo.$responseFields[13]), responseReader.readString(TVideo.$responseFields[14]), responseReader.readString(TVideo.$responseFields[15]), responseReader.readInt(TVideo.$responseFields[16]), responseReader.readObject(TVideo.$responseFields[17], new ResponseReader.ObjectReader<RelatedCategory>() {
                // Parses the nested relatedCategory object with the shared RelatedCategory.Mapper,
                // against that class's own two-entry field table rather than TVideo's.
                public RelatedCategory read(ResponseReader responseReader) {
                    return Mapper.this.relatedCategoryFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(TVideo.$responseFields[18], new ResponseReader.ObjectReader<Tokyo2020_sport>() {
                // Delegates the nested tokyo2020_sport object to the shared
                // Tokyo2020_sport.Mapper.
                public Tokyo2020_sport read(ResponseReader responseReader) {
                    return Mapper.this.tokyo2020_sportFieldMapper.map(responseReader);
                }
            }), responseReader.readString(TVideo.$responseFields[19]), responseReader.readString(TVideo.$responseFields[20]), responseReader.readString(TVideo.$responseFields[21]), responseReader.readString(TVideo.$responseFields[22]), responseReader.readString(TVideo.$responseFields[23]), responseReader.readString(TVideo.$responseFields[24]), responseReader.readString(TVideo.$responseFields[25]), responseReader.readString(TVideo.$responseFields[26]), responseReader.readString(TVideo.$responseFields[27]), responseReader.readString(TVideo.$responseFields[28]), responseReader.readString(TVideo.$responseFields[29]), responseReader.readString(TVideo.$responseFields[30]), responseReader.readString(TVideo.$responseFields[31]), responseReader.readBoolean(TVideo.$responseFields[32]), responseReader.readString(TVideo.$responseFields[33]), responseReader.readString(TVideo.$responseFields[34]), responseReader.readObject(TVideo.$responseFields[35], new ResponseReader.ObjectReader<BumperVideo>() {
                // Delegates the nested bumperVideo object to the shared BumperVideo.Mapper.
                public BumperVideo read(ResponseReader responseReader) {
                    return Mapper.this.bumperVideoFieldMapper.map(responseReader);
                }
            }), responseReader.readInt(TVideo.$responseFields[36]));
        }
    }

    /**
     * Nested value for the tokyo2020_sport field, with the same caching and null rules as TVideo
     * on a smaller scale. Its sportId is an ID custom type like TVideo.id, but it is marked
     * optional, so unlike id it may be null.
     */
    public static class Tokyo2020_sport {
        /**
         * Indexes 0 to 3 feed the constructor arguments in the same order: __typename, sportId,
         * title, pictogram. Only index 0 passes false for the optional flag.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("sportId", "sportId", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("pictogram", "pictogram", null, true, Collections.emptyList())};
        public final String __typename;
        public final String pictogram;
        public final String sportId;
        public final String title;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<Tokyo2020_sport> {
            public Tokyo2020_sport map(ResponseReader responseReader) {
                // Reads all four fields in index order; index 1 goes through readCustomType and
                // the cast assumes a String result.
                return new Tokyo2020_sport(responseReader.readString(Tokyo2020_sport.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) Tokyo2020_sport.$responseFields[1]), responseReader.readString(Tokyo2020_sport.$responseFields[2]), responseReader.readString(Tokyo2020_sport.$responseFields[3]));
            }
        }

        /**
         * Only __typename goes through checkNotNull. The other three values may be null, and
         * equals and hashCode treat null as its own value.
         */
        public Tokyo2020_sport(String __typename, String sportId, String title, String pictogram) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.sportId = sportId;
            this.title = title;
            this.pictogram = pictogram;
        }

        /**
         * Builds the string on the first call and then returns the cached one; null fields print
         * as "null".
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tokyo2020_sport{__typename=" + this.__typename + ", sportId=" + this.sportId + ", title=" + this.title + ", pictogram=" + this.pictogram + "}";
            }
            return this.$toString;
        }

        /**
         * Checks __typename, sportId, title and pictogram in that order and returns false at the
         * first difference. z starts true and is cleared only when this pictogram is null and the
         * other one is not.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Tokyo2020_sport)) {
                return false;
            }
            Tokyo2020_sport tokyo2020_sport = (Tokyo2020_sport) obj;
            // __typename needs no null guard because the constructor rejected null.
            if (this.__typename.equals(tokyo2020_sport.__typename)) {
                String str = this.sportId;
                if (str == null) {
                    if (tokyo2020_sport.sportId != null) {
                        return false;
                    }
                } else if (!str.equals(tokyo2020_sport.sportId)) {
                    return false;
                }
                str = this.title;
                if (str == null) {
                    if (tokyo2020_sport.title != null) {
                        return false;
                    }
                } else if (!str.equals(tokyo2020_sport.title)) {
                    return false;
                }
                str = this.pictogram;
                if (str == null) {
                    if (tokyo2020_sport.pictogram != null) {
                        z = false;
                    }
                    // Last field: both null gives true, only the other non-null gives false.
                    return z;
                } else if (str.equals(tokyo2020_sport.pictogram)) {
                    return z;
                } else {
                    return false;
                }
            }
            return false;
        }

        /**
         * Folds the four fields as (hash ^ fieldHash) * 1000003, with null counted as 0, in the
         * same order that equals compares them, so equal objects hash equally. int multiplication
         * wraps on overflow, which the mixing relies on rather than fails on.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.sportId == null ? 0 : this.sportId.hashCode())) * 1000003;
                int hashCode2 = this.title == null ? 0 : this.title.hashCode();
                hashCode = (hashCode ^ hashCode2) * 1000003;
                hashCode2 = this.pictogram == null ? 0 : this.pictogram.hashCode();
                this.$hashCode = hashCode ^ hashCode2;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Nested value for the bumperVideo field, with a required __typename and an optional hls.
     */
    public static class BumperVideo {
        /**
         * Index 0 feeds the constructor's first argument and index 1 its second, and only hls
         * passes true for the optional flag.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("hls", "hls", null, true, Collections.emptyList())};
        public final String __typename;
        public final String hls;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<BumperVideo> {
            public BumperVideo map(ResponseReader responseReader) {
                // Reads __typename then hls; a null __typename fails in the constructor.
                return new BumperVideo(responseReader.readString(BumperVideo.$responseFields[0]), responseReader.readString(BumperVideo.$responseFields[1]));
            }
        }

        /**
         * Only __typename is checked; a null hls is stored as is and handled by equals and
         * hashCode.
         */
        public BumperVideo(String __typename, String hls) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.hls = hls;
        }

        /**
         * Cached on first use, like the outer toString.
         */
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "BumperVideo{__typename=" + this.__typename + ", hls=" + this.hls + "}";
            }
            return this.$toString;
        }

        /**
         * Equal when the types match, __typename is equal, and hls is either null in both or equal
         * by String.equals.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof BumperVideo)) {
                return false;
            }
            BumperVideo bumperVideo = (BumperVideo) obj;
            if (this.__typename.equals(bumperVideo.__typename)) {
                String str = this.hls;
                if (str == null) {
                    if (bumperVideo.hls != null) {
                        z = false;
                    }
                    return z;
                } else if (str.equals(bumperVideo.hls)) {
                    return z;
                } else {
                    return false;
                }
            }
            return false;
        }

        /**
         * Worked example: __typename "A" has hash 65, 65 ^ 1000003 is 999938, and 999938 * 1000003
         * wraps in int to -786380154; with hls null that is XORed with 0, so the cached hash is
         * -786380154. A non-null hls XORs its String hash into that product instead.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.hls == null ? 0 : this.hls.hashCode());
                this.$hashCode = hashCode;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * Nested value for the relatedCategory field. Both of its fields are required, so equals and
     * hashCode dereference them without null checks.
     */
    public static class RelatedCategory {
        /**
         * Both entries pass false for the optional flag, matching the two checkNotNull calls in
         * the constructor.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        public final String __typename;
        public final String id;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
            public RelatedCategory map(ResponseReader responseReader) {
                // If the response gives a related category without an id, the constructor's check
                // fails here, and the failure escapes through TVideo.Mapper, so no TVideo is
                // produced either.
                return new RelatedCategory(responseReader.readString(RelatedCategory.$responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) RelatedCategory.$responseFields[1]));
            }
        }

        public RelatedCategory(String __typename, String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            // Checked in the same way as __typename, because equals and hashCode call id.equals
            // and id.hashCode directly.
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        public String toString() {
            if (this.$toString == null) {
                this.$toString = "RelatedCategory{__typename=" + this.__typename + ", id=" + this.id + "}";
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RelatedCategory)) {
                return false;
            }
            RelatedCategory relatedCategory = (RelatedCategory) obj;
            // Short-circuits: a __typename mismatch returns false without comparing ids.
            if (!this.__typename.equals(relatedCategory.__typename) || !this.id.equals(relatedCategory.id)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same formula as the other classes, with two fields and no null branch
                // because neither can be null.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }
    }

    /**
     * The parameter order is the contract Mapper relies on, and it must follow $responseFields
     * index by index. Many neighbouring parameters are all String or all Integer, so swapping two
     * of them still compiles but silently puts values into the wrong fields.
     */
    public TVideo(String __typename, String id, String guid, String title, String subTitle, String lead, String body, String source, Integer order, Integer coverOrder, Boolean featured, Integer cover, String originalUrl, String editDate, String pubDate, String image, Integer version, RelatedCategory relatedCategory, Tokyo2020_sport tokyo2020_sport, String branding, String gemiusSeriesScs, String gemiustipologyScty, String gemiusTitleSct, String token, String rtsp, String hls, String mss, String filename, String videoLink, String redirectorGuid, String idec, String geoblock, Boolean hasDrm, String preroll, String postroll, BumperVideo bumperVideo, Integer length) {
        // Both checks run before any other field is assigned, so a null __typename or id fails
        // before the rest of the object is filled in.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        Utils.checkNotNull(id, "id == null");
        this.id = id;
        this.guid = guid;
        this.title = title;
        this.subTitle = subTitle;
        this.lead = lead;
        this.body = body;
        this.source = source;
        this.order = order;
        this.coverOrder = coverOrder;
        this.featured = featured;
        this.cover = cover;
        this.originalUrl = originalUrl;
        this.editDate = editDate;
        this.pubDate = pubDate;
        this.image = image;
        this.version = version;
        this.relatedCategory = relatedCategory;
        this.tokyo2020_sport = tokyo2020_sport;
        this.branding = branding;
        this.gemiusSeriesScs = gemiusSeriesScs;
        this.gemiustipologyScty = gemiustipologyScty;
        this.gemiusTitleSct = gemiusTitleSct;
        this.token = token;
        this.rtsp = rtsp;
        this.hls = hls;
        this.mss = mss;
        this.filename = filename;
        this.videoLink = videoLink;
        this.redirectorGuid = redirectorGuid;
        this.idec = idec;
        this.geoblock = geoblock;
        this.hasDrm = hasDrm;
        this.preroll = preroll;
        this.postroll = postroll;
        this.bumperVideo = bumperVideo;
        this.length = length;
    }

    /**
     * Lists all 37 fields in table order; the nested objects contribute their own cached toString,
     * and a null nested object prints "null". The whole body text goes into the string, so it can
     * be long.
     */
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TVideo{__typename=" + this.__typename + ", id=" + this.id + ", guid=" + this.guid + ", title=" + this.title + ", subTitle=" + this.subTitle + ", lead=" + this.lead + ", body=" + this.body + ", source=" + this.source + ", order=" + this.order + ", coverOrder=" + this.coverOrder + ", featured=" + this.featured + ", cover=" + this.cover + ", originalUrl=" + this.originalUrl + ", editDate=" + this.editDate + ", pubDate=" + this.pubDate + ", image=" + this.image + ", version=" + this.version + ", relatedCategory=" + this.relatedCategory + ", tokyo2020_sport=" + this.tokyo2020_sport + ", branding=" + this.branding + ", gemiusSeriesScs=" + this.gemiusSeriesScs + ", gemiustipologyScty=" + this.gemiustipologyScty + ", gemiusTitleSct=" + this.gemiusTitleSct + ", token=" + this.token + ", rtsp=" + this.rtsp + ", hls=" + this.hls + ", mss=" + this.mss + ", filename=" + this.filename + ", videoLink=" + this.videoLink + ", redirectorGuid=" + this.redirectorGuid + ", idec=" + this.idec + ", geoblock=" + this.geoblock + ", hasDrm=" + this.hasDrm + ", preroll=" + this.preroll + ", postroll=" + this.postroll + ", bumperVideo=" + this.bumperVideo + ", length=" + this.length + "}";
        }
        return this.$toString;
    }

    /**
     * Compares the fields in $responseFields order and returns false at the first difference. Each
     * nullable field follows one pattern: null equals only null, otherwise the field's own equals
     * decides. z stays true unless the last field, length, differs.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TVideo)) {
            return false;
        }
        TVideo tVideo = (TVideo) obj;
        // These two are compared without null guards because the constructor guarantees them; if
        // either differs, control drops to the final return false.
        if (this.__typename.equals(tVideo.__typename) && this.id.equals(tVideo.id)) {
            String str = this.guid;
            if (str == null) {
                if (tVideo.guid != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.guid)) {
                return false;
            }
            str = this.title;
            if (str == null) {
                if (tVideo.title != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.title)) {
                return false;
            }
            str = this.subTitle;
            if (str == null) {
                if (tVideo.subTitle != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.subTitle)) {
                return false;
            }
            str = this.lead;
            if (str == null) {
                if (tVideo.lead != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.lead)) {
                return false;
            }
            str = this.body;
            if (str == null) {
                if (tVideo.body != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.body)) {
                return false;
            }
            str = this.source;
            if (str == null) {
                if (tVideo.source != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.source)) {
                return false;
            }
            // Integer.equals compares values, not references, so two separately boxed Integers
            // holding the same number count as equal.
            Integer num = this.order;
            if (num == null) {
                if (tVideo.order != null) {
                    return false;
                }
            } else if (!num.equals(tVideo.order)) {
                return false;
            }
            num = this.coverOrder;
            if (num == null) {
                if (tVideo.coverOrder != null) {
                    return false;
                }
            } else if (!num.equals(tVideo.coverOrder)) {
                return false;
            }
            // Boolean fields follow the same null rule, so a missing featured is not equal to
            // false.
            Boolean bool = this.featured;
            if (bool == null) {
                if (tVideo.featured != null) {
                    return false;
                }
            } else if (!bool.equals(tVideo.featured)) {
                return false;
            }
            num = this.cover;
            if (num == null) {
                if (tVideo.cover != null) {
                    return false;
                }
            } else if (!num.equals(tVideo.cover)) {
                return false;
            }
            str = this.originalUrl;
            if (str == null) {
                if (tVideo.originalUrl != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.originalUrl)) {
                return false;
            }
            str = this.editDate;
            if (str == null) {
                if (tVideo.editDate != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.editDate)) {
                return false;
            }
            str = this.pubDate;
            if (str == null) {
                if (tVideo.pubDate != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.pubDate)) {
                return false;
            }
            str = this.image;
            if (str == null) {
                if (tVideo.image != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.image)) {
                return false;
            }
            num = this.version;
            if (num == null) {
                if (tVideo.version != null) {
                    return false;
                }
            } else if (!num.equals(tVideo.version)) {
                return false;
            }
            // Nested objects are compared with their own equals, which checks every one of their
            // fields.
            RelatedCategory relatedCategory = this.relatedCategory;
            if (relatedCategory == null) {
                if (tVideo.relatedCategory != null) {
                    return false;
                }
            } else if (!relatedCategory.equals(tVideo.relatedCategory)) {
                return false;
            }
            Tokyo2020_sport tokyo2020_sport = this.tokyo2020_sport;
            if (tokyo2020_sport == null) {
                if (tVideo.tokyo2020_sport != null) {
                    return false;
                }
            } else if (!tokyo2020_sport.equals(tVideo.tokyo2020_sport)) {
                return false;
            }
            str = this.branding;
            if (str == null) {
                if (tVideo.branding != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.branding)) {
                return false;
            }
            str = this.gemiusSeriesScs;
            if (str == null) {
                if (tVideo.gemiusSeriesScs != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.gemiusSeriesScs)) {
                return false;
            }
            str = this.gemiustipologyScty;
            if (str == null) {
                if (tVideo.gemiustipologyScty != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.gemiustipologyScty)) {
                return false;
            }
            str = this.gemiusTitleSct;
            if (str == null) {
                if (tVideo.gemiusTitleSct != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.gemiusTitleSct)) {
                return false;
            }
            str = this.token;
            if (str == null) {
                if (tVideo.token != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.token)) {
                return false;
            }
            str = this.rtsp;
            if (str == null) {
                if (tVideo.rtsp != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.rtsp)) {
                return false;
            }
            str = this.hls;
            if (str == null) {
                if (tVideo.hls != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.hls)) {
                return false;
            }
            str = this.mss;
            if (str == null) {
                if (tVideo.mss != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.mss)) {
                return false;
            }
            str = this.filename;
            if (str == null) {
                if (tVideo.filename != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.filename)) {
                return false;
            }
            str = this.videoLink;
            if (str == null) {
                if (tVideo.videoLink != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.videoLink)) {
                return false;
            }
            str = this.redirectorGuid;
            if (str == null) {
                if (tVideo.redirectorGuid != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.redirectorGuid)) {
                return false;
            }
            str = this.idec;
            if (str == null) {
                if (tVideo.idec != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.idec)) {
                return false;
            }
            str = this.geoblock;
            if (str == null) {
                if (tVideo.geoblock != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.geoblock)) {
                return false;
            }
            bool = this.hasDrm;
            if (bool == null) {
                if (tVideo.hasDrm != null) {
                    return false;
                }
            } else if (!bool.equals(tVideo.hasDrm)) {
                return false;
            }
            str = this.preroll;
            if (str == null) {
                if (tVideo.preroll != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.preroll)) {
                return false;
            }
            str = this.postroll;
            if (str == null) {
                if (tVideo.postroll != null) {
                    return false;
                }
            } else if (!str.equals(tVideo.postroll)) {
                return false;
            }
            BumperVideo bumperVideo = this.bumperVideo;
            if (bumperVideo == null) {
                if (tVideo.bumperVideo != null) {
                    return false;
                }
            } else if (!bumperVideo.equals(tVideo.bumperVideo)) {
                return false;
            }
            // Last field: the result rests on z, which stays true only when both lengths are null
            // or equal.
            Integer num2 = this.length;
            Integer num3 = tVideo.length;
            if (num2 == null) {
                if (num3 != null) {
                    z = false;
                }
                return z;
            } else if (num2.equals(num3)) {
                return z;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Memoized on first call, folding the fields in the same order that equals compares them, with
     * each null counted as 0. For example, two objects whose fields all match apart from a null
     * guid in one and a non-null guid in the other XOR in 0 against that String's hash at the same
     * step, so they almost surely get different hashes.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded in as (hash ^ fieldHash) * 1000003; the last one skips the multiplication.
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            hashCode = (hashCode ^ (this.guid == null ? 0 : this.guid.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.title == null ? 0 : this.title.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.subTitle == null ? 0 : this.subTitle.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.lead == null ? 0 : this.lead.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.body == null ? 0 : this.body.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.source == null ? 0 : this.source.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.order == null ? 0 : this.order.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.coverOrder == null ? 0 : this.coverOrder.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.featured == null ? 0 : this.featured.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.cover == null ? 0 : this.cover.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.originalUrl == null ? 0 : this.originalUrl.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.editDate == null ? 0 : this.editDate.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.pubDate == null ? 0 : this.pubDate.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.image == null ? 0 : this.image.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.version == null ? 0 : this.version.hashCode())) * 1000003;
            RelatedCategory relatedCategory = this.relatedCategory;
            // i holds the hash of length, and it stays 0 when length is null.
            int i = 0;
            hashCode = (hashCode ^ (relatedCategory == null ? 0 : relatedCategory.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.tokyo2020_sport == null ? 0 : this.tokyo2020_sport.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.branding == null ? 0 : this.branding.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.gemiusSeriesScs == null ? 0 : this.gemiusSeriesScs.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.gemiustipologyScty == null ? 0 : this.gemiustipologyScty.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.gemiusTitleSct == null ? 0 : this.gemiusTitleSct.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.token == null ? 0 : this.token.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.rtsp == null ? 0 : this.rtsp.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.hls == null ? 0 : this.hls.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.mss == null ? 0 : this.mss.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.filename == null ? 0 : this.filename.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.videoLink == null ? 0 : this.videoLink.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.redirectorGuid == null ? 0 : this.redirectorGuid.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.idec == null ? 0 : this.idec.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.geoblock == null ? 0 : this.geoblock.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.hasDrm == null ? 0 : this.hasDrm.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.preroll == null ? 0 : this.preroll.hashCode())) * 1000003;
            hashCode = (hashCode ^ (this.postroll == null ? 0 : this.postroll.hashCode())) * 1000003;
            BumperVideo bumperVideo = this.bumperVideo;
            // Same fold step as the lines above, split in two: XOR in bumperVideo here, then
            // multiply by 1000003 on the next line.
            hashCode ^= bumperVideo == null ? 0 : bumperVideo.hashCode();
            int i2 = 1000003 * hashCode;
            Integer num = this.length;
            if (num != null) {
                i = num.hashCode();
            }
            // The final field, length, is XORed in without a trailing multiplication. The hash is
            // stored before the flag is set, so readers never see the flag as true while the hash
            // is missing.
            this.$hashCode = i2 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
