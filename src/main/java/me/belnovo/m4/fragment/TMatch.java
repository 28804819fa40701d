/*
 * Models one match object from a GraphQL response as an immutable value, with nested Video and
 * Live wrappers that each carry one required fragment. TMatch.Mapper drives parsing: it reads the
 * thirteen entries of $responseFields in index order through a ResponseReader and hands the video
 * and live sub-objects to nested mappers. Those nested mappers resolve their fragment from the
 * type name the reader reports. TMatchMarshaller, TMatchVideoMarshaller and TMatchLiveMarshaller
 * write the same fields back by the same indices. Each class caches its hashCode and toString in
 * volatile fields, and every field those methods read is final.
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
 * Instances cannot change after construction, because each data field is final and the constructor
 * sets it once.
 */
public class TMatch {
    /**
     * Field descriptors in the exact order the constructor takes its arguments. Mapper and
     * TMatchMarshaller both address them by index (0 is __typename, 10 video, 11 live, 12
     * startDateTime), so inserting or reordering an entry shifts every read and write after it.
     * The fourth argument marks a field optional: only __typename passes false, which matches the
     * single checkNotNull in the constructor. The ID, AWSURL and AWSDATETIME custom-type entries
     * are still held as String.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("city", "city", null, true, Collections.emptyList()), ResponseField.forString("stadion", "stadion", null, true, Collections.emptyList()), ResponseField.forString("teamA", "teamA", null, true, Collections.emptyList()), ResponseField.forString("teamB", "teamB", null, true, Collections.emptyList()), ResponseField.forCustomType("details", "details", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("heatMap", "heatMap", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("lineup", "lineup", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forCustomType("statistics", "statistics", null, true, CustomType.AWSURL, Collections.emptyList()), ResponseField.forObject("video", "video", null, true, Collections.emptyList()), ResponseField.forObject("live", "live", null, true, Collections.emptyList()), ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.AWSDATETIME, Collections.emptyList())};
    /**
     * Type names this fragment applies to, as an unmodifiable one-element list, so any attempt to
     * add to it throws UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Match"));
    public final String __typename;
    public final String city;
    public final String details;
    public final String heatMap;
    /**
     * Cache for hashCode: $hashCode is valid only once $hashCodeMemoized is true. Every field the
     * hash reads is final, so two threads computing it at the same time store the same number.
     */
    public volatile int $hashCode;
    public volatile boolean $hashCodeMemoized;
    public final String id;
    public final Live live;
    public final String lineup;
    public final String stadion;
    public final String startDateTime;
    public final String statistics;
    /**
     * Cache for toString. It stays null until the first call builds the string.
     */
    public volatile String $toString;
    public final String teamA;
    public final String teamB;
    /**
     * Video and live, like every field except __typename, may be null. When they are present, each
     * holds a non-null fragment, which its own constructor enforces.
     */
    public final Video video;

    /**
     * Wrapper for the video sub-object. Apart from __typename, it holds only a Fragments holder
     * around a TVideo, and both are required.
     */
    public static class Video {
        /**
         * Index 0 reads __typename. Index 1 is a fragment entry whose condition names the type
         * "Video"; readConditional hands the reader below a conditionalType, which it checks
         * against TVideo.POSSIBLE_TYPES.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Video"))};
        public final String __typename;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public final Fragments fragments;
        public volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<Video> {
            /**
             * Built once per Mapper and reused on every map call. It only holds the TVideo.Mapper
             * that the conditional reader delegates to.
             */
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename before the fragment, following $responseFields order. The anonymous
             * reader reaches the shared nested mapper through Mapper.this.
             */
            public Video map(ResponseReader responseReader) {
                return new Video(responseReader.readString($responseFields[0]), responseReader.readConditional(Video.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        TVideo tVideo;
                        // Only a type listed in TVideo.POSSIBLE_TYPES is mapped. Any other type
                        // leaves tVideo null, and that null reaches checkNotNull here and again
                        // in the Fragments constructor.
                        if (TVideo.POSSIBLE_TYPES.contains(conditionalType)) {
                            tVideo = Mapper.this.fragmentsFieldMapper.tVideoFieldMapper.map(reader);
                        } else {
                            tVideo = null;
                        }
                        Utils.checkNotNull(tVideo, "tVideo == null");
                        return new Fragments(tVideo);
                    }
                }));
            }
        }

        /**
         * Both arguments pass through checkNotNull. equals, hashCode and toString dereference
         * them with no null test of their own.
         */
        public Video(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        /**
         * The constructor guarantees both fields are non-null, so their equals methods are called
         * with no null test.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Video)) {
                return false;
            }
            Video that = (Video) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Example: if __typename hashed to 3, then 3 ^ 1000003 is 1000000. Next, 1000000 *
                // 1000003 overflows int and wraps to -724379968. That value is then XORed with
                // fragments.hashCode().
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                // The flag is written after $hashCode, and both fields are volatile. A thread that
                // reads the flag as true therefore also sees the stored hash.
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            // Built on the first call and reused afterwards. The fragments part prints through
            // Fragments.toString, which has its own cache.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Video{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds the TVideo fragment resolved for the video object. Equality and hash depend on
         * tVideo alone.
         */
        public static class Fragments {
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;
            public volatile String $toString;
            public final TVideo tVideo;

            public static final class Mapper {
                /**
                 * Created together with its Fragments.Mapper. The Video.Mapper reader reaches it
                 * as fragmentsFieldMapper.tVideoFieldMapper.
                 */
                public final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();

                public Mapper() {
                }
            }

            public Fragments(TVideo tVideo) {
                Utils.checkNotNull(tVideo, "tVideo == null");
                this.tVideo = tVideo;
            }

            /**
             * Delegates entirely to TVideo.equals. The instanceof test above guards the cast.
             */
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                return this.tVideo.equals(((Fragments) o).tVideo);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: if tVideo.hashCode() were 0, the result would be 1000003. There is
                    // no multiply step because only one field takes part.
                    this.$hashCode = this.tVideo.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{tVideo=");
                    sb.append(this.tVideo);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }
    }

    /**
     * Same structure as Video, except that the fragment condition names "LiveVideo" and the
     * fragment is a TLiveVideo.
     */
    public static class Live {
        /**
         * The condition list at index 1 names "LiveVideo". The reader below tests the reported
         * type against TLiveVideo.POSSIBLE_TYPES.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("LiveVideo"))};
        public final String __typename;
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public final Fragments fragments;
        public volatile String $toString;

        public static final class Mapper implements ResponseFieldMapper<Live> {
            public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            public Mapper() {
            }

            /**
             * Reads __typename first, then resolves the TLiveVideo fragment through the shared
             * nested mapper.
             */
            public Live map(ResponseReader responseReader) {
                return new Live(responseReader.readString($responseFields[0]), responseReader.readConditional(Live.$responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public Fragments read(String conditionalType, ResponseReader reader) {
                        TLiveVideo tLiveVideo;
                        // A type outside TLiveVideo.POSSIBLE_TYPES yields null, which then reaches
                        // checkNotNull.
                        if (TLiveVideo.POSSIBLE_TYPES.contains(conditionalType)) {
                            tLiveVideo = Mapper.this.fragmentsFieldMapper.tLiveVideoFieldMapper.map(reader);
                        } else {
                            tLiveVideo = null;
                        }
                        Utils.checkNotNull(tLiveVideo, "tLiveVideo == null");
                        return new Fragments(tLiveVideo);
                    }
                }));
            }
        }

        /**
         * Both arguments must be non-null, because equals, hashCode and toString dereference them
         * without checking.
         */
        public Live(String __typename, Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof Live)) {
                return false;
            }
            Live that = (Live) o;
            if (!this.__typename.equals(that.__typename) || !this.fragments.equals(that.fragments)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same combination as Video.hashCode: the typename hash is mixed with 1000003 and
                // multiplied, then XORed with the fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Live{__typename=");
                sb.append(this.__typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds the TLiveVideo fragment for a live object. Equality and hash depend on it alone.
         */
        public static class Fragments {
            public volatile int $hashCode;
            public volatile boolean $hashCodeMemoized;
            public volatile String $toString;
            public final TLiveVideo tLiveVideo;

            public static final class Mapper {
                public final TLiveVideo.Mapper tLiveVideoFieldMapper = new TLiveVideo.Mapper();

                public Mapper() {
                }
            }

            public Fragments(TLiveVideo tLiveVideo) {
                Utils.checkNotNull(tLiveVideo, "tLiveVideo == null");
                this.tLiveVideo = tLiveVideo;
            }

            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (!(o instanceof Fragments)) {
                    return false;
                }
                return this.tLiveVideo.equals(((Fragments) o).tLiveVideo);
            }

            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Example: if tLiveVideo.hashCode() were 0, the stored hash would be 1000003.
                    this.$hashCode = this.tLiveVideo.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("Fragments{tLiveVideo=");
                    sb.append(this.tLiveVideo);
                    sb.append("}");
                    this.$toString = sb.toString();
                }
                return this.$toString;
            }
        }
    }

    /**
     * Entry point for parsing a match. One instance keeps its two nested mappers and reuses them
     * across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<TMatch> {
        public final Live.Mapper liveFieldMapper = new Live.Mapper();
        public final Video.Mapper videoFieldMapper = new Video.Mapper();

        public Mapper() {
        }

        public TMatch map(ResponseReader responseReader) {
            // Values are read in $responseFields order from 0 to 12 and passed by position to the
            // constructor, whose parameters follow the same order. The (String) casts require
            // readCustomType to return a String for the ID, AWSURL and AWSDATETIME fields; any
            // other value type throws ClassCastException here. A null __typename is rejected by
            // the constructor's checkNotNull.
            return new TMatch(responseReader.readString($responseFields[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]), responseReader.readString($responseFields[2]), responseReader.readString($responseFields[3]), responseReader.readString($responseFields[4]), responseReader.readString($responseFields[5]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[6]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[8]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[9]), responseReader.readObject($responseFields[10], new ResponseReader.ObjectReader<Video>() {
                public Video read(ResponseReader reader) {
                    // Delegates to the shared Video.Mapper, which resolves the TVideo fragment.
                    return Mapper.this.videoFieldMapper.map(reader);
                }
            }), responseReader.readObject($responseFields[11], new ResponseReader.ObjectReader<Live>() {
                public Live read(ResponseReader reader) {
                    // Delegates to the shared Live.Mapper, which resolves the TLiveVideo fragment.
                    return Mapper.this.liveFieldMapper.map(reader);
                }
            }), (String) responseReader.readCustomType((ResponseField.CustomTypeField) $responseFields[12]));
        }
    }

    /**
     * Only __typename goes through checkNotNull. Every other argument may be null, and equals,
     * hashCode and toString all handle that.
     */
    public TMatch(String __typename, String id, String city, String stadion, String teamA, String teamB, String details, String heatMap, String lineup, String statistics, Video video, Live live, String startDateTime) {
        // A null __typename throws here, before any field is assigned.
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.city = city;
        this.stadion = stadion;
        this.teamA = teamA;
        this.teamB = teamB;
        this.details = details;
        this.heatMap = heatMap;
        this.lineup = lineup;
        this.statistics = statistics;
        this.video = video;
        this.live = live;
        this.startDateTime = startDateTime;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TMatch)) {
            return false;
        }
        TMatch that = (TMatch) o;
        // __typename is compared first; if it differs, control skips to the final return false.
        // Each later field counts as equal only when both sides are null or both are non-null and
        // equal, so a null never matches a non-null value.
        if (this.__typename.equals(that.__typename)) {
            String str = this.id;
            if (str == null) {
                if (that.id != null) {
                    return false;
                }
            } else if (!str.equals(that.id)) {
                return false;
            }
            String str2 = this.city;
            if (str2 == null) {
                if (that.city != null) {
                    return false;
                }
            } else if (!str2.equals(that.city)) {
                return false;
            }
            String str3 = this.stadion;
            if (str3 == null) {
                if (that.stadion != null) {
                    return false;
                }
            } else if (!str3.equals(that.stadion)) {
                return false;
            }
            String str4 = this.teamA;
            if (str4 == null) {
                if (that.teamA != null) {
                    return false;
                }
            } else if (!str4.equals(that.teamA)) {
                return false;
            }
            String str5 = this.teamB;
            if (str5 == null) {
                if (that.teamB != null) {
                    return false;
                }
            } else if (!str5.equals(that.teamB)) {
                return false;
            }
            String str6 = this.details;
            if (str6 == null) {
                if (that.details != null) {
                    return false;
                }
            } else if (!str6.equals(that.details)) {
                return false;
            }
            String str7 = this.heatMap;
            if (str7 == null) {
                if (that.heatMap != null) {
                    return false;
                }
            } else if (!str7.equals(that.heatMap)) {
                return false;
            }
            String str8 = this.lineup;
            if (str8 == null) {
                if (that.lineup != null) {
                    return false;
                }
            } else if (!str8.equals(that.lineup)) {
                return false;
            }
            String str9 = this.statistics;
            if (str9 == null) {
                if (that.statistics != null) {
                    return false;
                }
            } else if (!str9.equals(that.statistics)) {
                return false;
            }
            // Video and live are compared through Video.equals and Live.equals, which go down to
            // the fragment objects.
            Video video2 = this.video;
            if (video2 == null) {
                if (that.video != null) {
                    return false;
                }
            } else if (!video2.equals(that.video)) {
                return false;
            }
            Live live2 = this.live;
            if (live2 == null) {
                if (that.live != null) {
                    return false;
                }
            } else if (!live2.equals(that.live)) {
                return false;
            }
            String str10 = this.startDateTime;
            if (str10 == null) {
                if (that.startDateTime != null) {
                    return false;
                }
            } else if (!str10.equals(that.startDateTime)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each field is folded into the running value: XOR with the field's hash (0 for null),
            // then multiply by 1000003, letting int overflow wrap. Fields are taken in the same
            // order as equals checks them, so equal objects give equal hashes. For example, a
            // TMatch whose fields other than __typename are all null only repeats (h ^ 0) *
            // 1000003.
            int h = (this.__typename.hashCode() ^ 1000003) * 1000003;
            int i = 0;
            String str = this.id;
            int h2 = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
            String str2 = this.city;
            int h3 = (h2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
            String str3 = this.stadion;
            int h4 = (h3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
            String str4 = this.teamA;
            int h5 = (h4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
            String str5 = this.teamB;
            int h6 = (h5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
            String str6 = this.details;
            int h7 = (h6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
            String str7 = this.heatMap;
            int h8 = (h7 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
            String str8 = this.lineup;
            int h9 = (h8 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
            String str9 = this.statistics;
            int h10 = (h9 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
            Video video2 = this.video;
            int h11 = (h10 ^ (video2 == null ? 0 : video2.hashCode())) * 1000003;
            Live live2 = this.live;
            int h12 = (h11 ^ (live2 == null ? 0 : live2.hashCode())) * 1000003;
            String str10 = this.startDateTime;
            // startDateTime is folded in last with no trailing multiply. i holds its hash, or 0
            // when it is null.
            if (str10 != null) {
                i = str10.hashCode();
            }
            // The hash is stored before the flag is set, for the same reason as in Video.hashCode.
            this.$hashCode = h12 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public String toString() {
        // StringBuilder.append writes "null" for a null field, so the text always names all
        // thirteen fields. Video and live appear through their own cached toString.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TMatch{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", city=");
            sb.append(this.city);
            sb.append(", stadion=");
            sb.append(this.stadion);
            sb.append(", teamA=");
            sb.append(this.teamA);
            sb.append(", teamB=");
            sb.append(this.teamB);
            sb.append(", details=");
            sb.append(this.details);
            sb.append(", heatMap=");
            sb.append(this.heatMap);
            sb.append(", lineup=");
            sb.append(this.lineup);
            sb.append(", statistics=");
            sb.append(this.statistics);
            sb.append(", video=");
            sb.append(this.video);
            sb.append(", live=");
            sb.append(this.live);
            sb.append(", startDateTime=");
            sb.append(this.startDateTime);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
