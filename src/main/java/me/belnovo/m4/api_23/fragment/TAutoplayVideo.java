/*
 * Reads one "AutoplayVideo" GraphQL response object into immutable Java values and writes it back
 * through Apollo's reader and writer. The outer Mapper reads __typename, the nested item, a type
 * string parsed into AutoplayVideoType, lead and title, addressing the shared $responseFields
 * array by index; marshaller() writes them in the same index order. The item is polymorphic:
 * Item.Mapper runs three conditional reads for Video, ExternalVideo and Channel. Each resulting
 * As* object wraps a Fragments holder that delegates to the TVideo, TExternalVideo or TChannel
 * mapper. Every value class computes its hashCode and toString on first use and caches them in
 * volatile fields.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.AutoplayVideoType;

/**
 * Represents an AutoplayVideo item
 */
public class TAutoplayVideo {
    /**
     * Field descriptors shared by marshaller() and Mapper. Both address entries by index, so the
     * entry written at index i must be the one read at index i.
     */
    static final ResponseField[] $responseFields;
    /**
     * Typenames this fragment applies to, as an unmodifiable list. Callers test membership with
     * contains, the way the Fragments mappers below test the POSSIBLE_TYPES of TVideo,
     * TExternalVideo and TChannel.
     */
    public static final List<String> POSSIBLE_TYPES =
            Collections.unmodifiableList(Arrays.asList("AutoplayVideo"));

    static {
        // Index order is __typename (0), item (1), type (2), lead (3), title (4). Only __typename
        // is declared non-optional (fourth argument false), which matches the constructor: it
        // rejects a null typename and accepts null for the rest. Inserting or reordering entries
        // shifts every index that marshaller() and Mapper use.
        $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("item", "item", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("lead", "lead", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList())};
    }

    /**
     * Required value: equals and hashCode call methods on it with no null check, relying on the
     * constructor's check.
     */
    final String __typename;

    /**
     * Polymorphic nested object; null when the response carries no item.
     */
    final Item item;

    /**
     * Parsed enum value. It is null both when the response has no type and when the string names
     * no AutoplayVideoType constant.
     */
    final AutoplayVideoType type;

    final String lead;

    final String title;

    /**
     * Memoized hash; it is meaningful only once $hashCodeMemoized is true.
     */
    private volatile int $hashCode;

    /**
     * Set after $hashCode is stored. Both fields are volatile, so a thread that reads true here
     * also sees the stored hash.
     */
    private volatile boolean $hashCodeMemoized;

    /**
     * Cached toString result; null until the first call.
     */
    private volatile String $toString;

    /**
     * Only typename is validated. item, type, lead and title may each be null, and every method
     * below handles null for them.
     */
    public TAutoplayVideo(
            String typename,
            Item item,
            AutoplayVideoType type,
            String lead,
            String title
    ){
        // Fails fast with the message "__typename == null", so equals and hashCode can dereference
        // the field directly.
        __typename = Utils.checkNotNull(typename, "__typename == null");
        this.item = item;
        this.type = type;
        this.lead = lead;
        this.title = title;
    }

    public Item item() {
        return this.item;
    }

    public AutoplayVideoType type() {
        return this.type;
    }

    public String lead() {
        return this.lead;
    }

    public String title() {
        return this.title;
    }

    /**
     * Returns a new marshaller on each call. It reads this object's final fields, so repeated
     * marshalling produces the same output.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], __typename);
                // Writes the nested object through its own marshaller. A null item writes a null
                // object for entry 1.
                writer.writeObject($responseFields[1], (item != null) ? item.marshaller() : null);
                // Writes the enum constant's name(), the inverse of the valueOf parse in Mapper,
                // so a parsed constant survives a write-then-read cycle. A null type writes null.
                writer.writeString($responseFields[2], (type != null) ? type.name() : null);
                writer.writeString($responseFields[3], lead);
                writer.writeString($responseFields[4], title);
            }
        };
    }

    @Override
    public String toString() {
        // Builds the string once and reuses it. Two threads making the first call at the same time
        // may both build it, but the strings are equal, so either write is fine.
        if (this.$toString == null)
            this.$toString =
                    "TAutoplayVideo{__typename="
                            + this.__typename
                            + ", "
                            + "item="
                            + this.item
                            + ", "
                            + "type="
                            + this.type
                            + ", "
                            + "lead="
                            + this.lead
                            + ", "
                            + "title="
                            + this.title
                            + "}";
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        // An identity match skips the field comparisons.
        if (o == this)
            return true;
        // instanceof is false for a null o, so null falls through to return false.
        if (o instanceof TAutoplayVideo) {
            TAutoplayVideo that = (TAutoplayVideo)o;
            // Compares __typename directly, since it is never null, and each nullable field with a
            // null-safe test. Both null counts as equal; exactly one null counts as unequal.
            return (this.__typename.equals(that.__typename) && ((this.item == null)
                    ? (that.item == null)
                    : this.item.equals(that.item)) && ((this.type == null)
                    ? (that.type == null)
                    : this.type.equals(that.type)) && ((this.lead == null)
                    ? (that.lead == null)
                    : this.lead.equals(that.lead)) && ((this.title
                    == null) ? (that.title == null) : this.title.equals(that.title)));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal objects produce equal hashes. Each step
        // multiplies the running value by 1000003 and XORs in the next field's hash; int overflow
        // wraps silently and null fields contribute 0.
        if (!this.$hashCodeMemoized) {
            // Example: after the typename step, if item, type, lead and title are all null, each
            // later step only multiplies by 1000003 and XORs in 0.
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.item == null) ? 0 : this.item.hashCode();
            h *= 1000003;
            h ^= (this.type == null) ? 0 : this.type.hashCode();
            h *= 1000003;
            h ^= (this.lead == null) ? 0 : this.lead.hashCode();
            h *= 1000003;
            h ^= (this.title == null) ? 0 : this.title.hashCode();
            // The hash is stored before the flag is set, so no reader can see the flag true with
            // the hash still unset.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * The polymorphic item: its __typename plus one slot per concrete type the query branches on.
     */
    public static class Item {
        static final ResponseField[] $responseFields;

        static {
            // Index 0 reads the typename. Indexes 1, 2 and 3 are inline fragments whose
            // type-condition lists are Video, ExternalVideo and Channel. Item.Mapper pairs each
            // entry with the As* mapper of the same type by index, so the two orders must stay
            // aligned.
            $responseFields = new ResponseField[]{
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            Collections.emptyList()),
                    ResponseField.forInlineFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("Video")),
                    ResponseField.forInlineFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("ExternalVideo")),
                    ResponseField.forInlineFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("Channel"))
            };
        }

        final String __typename;

        /**
         * Video branch; non-null only when the Video conditional read produced a value.
         */
        final AsVideo asVideo;

        /**
         * ExternalVideo branch; non-null only when that conditional read produced a value.
         */
        final AsExternalVideo asExternalVideo;

        /**
         * Channel branch; non-null only when that conditional read produced a value.
         */
        final AsChannel asChannel;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        private volatile String $toString;

        /**
         * Only typename is required. Any mix of null branch slots is accepted, including all three
         * null.
         */
        public Item(
                String typename,
                AsVideo asVideo,
                AsExternalVideo asExternalVideo,
                AsChannel asChannel
        ) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            this.asVideo = asVideo;
            this.asExternalVideo = asExternalVideo;
            this.asChannel = asChannel;
        }

        public AsVideo asVideo() {
            return this.asVideo;
        }

        public AsExternalVideo asExternalVideo() {
            return this.asExternalVideo;
        }

        public AsChannel asChannel() {
            return this.asChannel;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Writes the item's own typename first. Each branch then writes its own
                    // __typename and fragment fields into the same writer.
                    writer.writeString($responseFields[0], __typename);
                    // Branches are written in Video, ExternalVideo, Channel order. An absent
                    // branch writes nothing.
                    if (asVideo != null)
                        asVideo.marshaller().marshal(writer);
                    if (asExternalVideo != null)
                        asExternalVideo.marshaller().marshal(writer);
                    if (asChannel != null)
                        asChannel.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString =
                        "Item{__typename="
                                + this.__typename
                                + ", "
                                + "asVideo="
                                + this.asVideo
                                + ", "
                                + "asExternalVideo="
                                + this.asExternalVideo
                                + ", "
                                + "asChannel="
                                + this.asChannel
                                + "}";
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Item) {
                Item that = (Item)o;
                // Equality over the typename and all three branch slots, each slot compared
                // null-safely.
                return (this.__typename.equals(that.__typename)
                        && ((this.asVideo == null) ? (that.asVideo == null)
                        : this.asVideo.equals(that.asVideo))
                        && ((this.asExternalVideo == null) ? (that.asExternalVideo == null)
                        : this.asExternalVideo.equals(that.asExternalVideo))
                        && ((this.asChannel == null) ? (that.asChannel == null)
                        : this.asChannel.equals(that.asChannel)));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same 1000003 multiply-XOR scheme as the outer class. Absent branches contribute 0.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.asVideo == null) ? 0 : this.asVideo.hashCode();
                h *= 1000003;
                h ^= (this.asExternalVideo == null) ? 0 : this.asExternalVideo.hashCode();
                h *= 1000003;
                h ^= (this.asChannel == null) ? 0 : this.asChannel.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one mapper per branch. They are created once per Item.Mapper instance and reused
         * on every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<Item> {
            final TAutoplayVideo.AsVideo.Mapper asVideoFieldMapper =
                    new TAutoplayVideo.AsVideo.Mapper();
            final TAutoplayVideo.AsExternalVideo.Mapper asExternalVideoFieldMapper =
                    new TAutoplayVideo.AsExternalVideo.Mapper();
            final TAutoplayVideo.AsChannel.Mapper asChannelFieldMapper =
                    new TAutoplayVideo.AsChannel.Mapper();

            @Override
            public Item map(ResponseReader reader) {
                // The typename is read from entry 0 before any conditional read.
                String __typename = reader.readString($responseFields[0]);
                // Apollo calls this callback only when the typename appears in entry 1's
                // type-condition list (Video). Otherwise readConditional returns null and asVideo
                // stays null.
                TAutoplayVideo.AsVideo asVideo = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<TAutoplayVideo.AsVideo>() {
                            @Override
                            public TAutoplayVideo.AsVideo read(String conditionalType,
                                                               ResponseReader reader) {
                                return asVideoFieldMapper.map(reader);
                            }
                        });
                // Same gate with entry 2's ExternalVideo condition; a non-matching typename leaves
                // asExternalVideo null.
                AsExternalVideo asExternalVideo = reader.readConditional($responseFields[2],
                        new ResponseReader.ConditionalTypeReader<AsExternalVideo>() {
                            @Override
                            public AsExternalVideo read(String conditionalType,
                                                        ResponseReader reader) {
                                return asExternalVideoFieldMapper.map(reader);
                            }
                        });
                // Same gate with entry 3's Channel condition.
                AsChannel asChannel = reader.readConditional($responseFields[3],
                        new ResponseReader.ConditionalTypeReader<AsChannel>() {
                            @Override
                            public AsChannel read(String conditionalType,
                                                  ResponseReader reader) {
                                return asChannelFieldMapper.map(reader);
                            }
                        });
                // The constructor rejects a null typename; null branch results pass through as
                // empty slots.
                return new Item(__typename, asVideo, asExternalVideo,
                        asChannel);
            }
        }
    }

    /**
     * Video branch of the item: the typename plus a Fragments holder that carries the TVideo
     * fragment data.
     */
    public static class AsVideo {
        static final ResponseField[] $responseFields;

        static {
            // Entry 1 is a named-fragment field with condition Video. Mapper's callback receives
            // the resolved typename as conditionalType and passes it on to Fragments.Mapper.
            $responseFields = new ResponseField[]{
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            Collections.emptyList()),
                    ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("Video"))
            };
        }

        final String __typename;

        /**
         * Required non-null: equals, hashCode and the marshaller call it without a check.
         */
        private final Fragments fragments;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        private volatile String $toString;

        public AsVideo(
                String typename,
                Fragments fragments
        ) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            // Unlike Item's branch slots, fragments may not be null, so Mapper must always yield a
            // Fragments instance, even an empty one.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AsVideo) {
                AsVideo that = (AsVideo)o;
                // Both fields are non-null after construction, so plain equals calls are enough.
                return (this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // The qualified this reaches the enclosing AsVideo from inside the anonymous
                    // marshaller. The fragment's fields are written after the typename, into the
                    // same writer.
                    TAutoplayVideo.AsVideo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString =
                        "AsVideo{__typename="
                                + this.__typename
                                + ", "
                                + "fragments="
                                + this.fragments
                                + "}";
            return this.$toString;
        }

        /**
         * Wraps the TVideo fragment. tVideo is null when the typename is not among
         * TVideo.POSSIBLE_TYPES.
         */
        public static class Fragments {

            final TVideo tVideo;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            private volatile String $toString;

            /**
             * Accepts null; an empty holder is how a non-matching typename is represented.
             */
            public Fragments(TVideo tVideo) {
                this.tVideo = tVideo;
            }

            public TVideo tVideo() {
                return this.tVideo;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // Two empty holders are equal; an empty holder never equals a filled one.
                    return (this.tVideo == null) ? (that.tVideo == null)
                            : this.tVideo.equals(that.tVideo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: with tVideo null, h = 1 × 1000003 = 1000003, and XOR with 0 leaves
                    // 1000003, so every empty Fragments hashes to 1000003.
                    h ^= (this.tVideo == null) ? 0 : this.tVideo.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // An empty holder writes nothing, so the branch then carries only its
                        // typename.
                        if (tVideo != null)
                            tVideo.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString =
                            "Fragments{tVideo="
                                    + this.tVideo
                                    + "}";
                return this.$toString;
            }

            /**
             * Has no ResponseFieldMapper interface, because its map needs the typename as a second
             * argument.
             */
            public static final class Mapper {
                final TVideo.Mapper tVideoFieldMapper = new TVideo.Mapper();

                /**
                 * The typename comes from the readConditional callback in AsVideo.Mapper, not from
                 * a fresh read of the response.
                 */
                public Fragments map(ResponseReader reader, String __typename) {
                    TVideo tVideo = null;
                    // tVideo is read only when TVideo.POSSIBLE_TYPES contains the typename. For
                    // example, a typename missing from that list yields new Fragments(null), which
                    // still passes AsVideo's non-null check.
                    if (TVideo.POSSIBLE_TYPES.contains(__typename))
                        tVideo = this.tVideoFieldMapper.map(reader);
                    return new Fragments(tVideo);
                }
            }
        }

        /**
         * Builds one Fragments.Mapper and reuses it for every AsVideo read.
         */
        public static final class Mapper implements ResponseFieldMapper<AsVideo> {
            final TAutoplayVideo.AsVideo.Fragments.Mapper fragmentsFieldMapper =
                    new TAutoplayVideo.AsVideo.Fragments.Mapper();

            @Override
            public AsVideo map(ResponseReader reader) {
                // Reads entry 0 first, matching the marshaller's write order.
                String __typename = reader.readString($responseFields[0]);
                TAutoplayVideo.AsVideo.Fragments fragments = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<TAutoplayVideo.AsVideo.Fragments>() {
                            @Override
                            public TAutoplayVideo.AsVideo.Fragments read(String conditionalType,
                                                                           ResponseReader reader) {
                                // Forwards conditionalType, the typename the reader resolved, so
                                // the Fragments mapper can apply its POSSIBLE_TYPES gate.
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        });
                // If the fragment read yields null, the constructor's check throws "fragments ==
                // null".
                return new TAutoplayVideo.AsVideo(__typename, fragments);
            }
        }
    }

    /**
     * ExternalVideo branch of the item, built the same way as AsVideo but around the
     * TExternalVideo fragment.
     */
    public static class AsExternalVideo {
        static final ResponseField[] $responseFields;

        static {
            // Entry 1 carries the condition ExternalVideo; its callback forwards the resolved
            // typename to Fragments.Mapper.
            $responseFields = new ResponseField[]{
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            Collections.emptyList()),
                    ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("ExternalVideo"))
            };
        }

        final String __typename;

        /**
         * Required non-null, checked in the constructor.
         */
        private final Fragments fragments;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        private volatile String $toString;

        public AsExternalVideo(
                String typename,

                Fragments fragments
        ) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            // A missing Fragments fails here, so Mapper must always supply an instance, possibly
            // an empty one.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AsExternalVideo) {
                AsExternalVideo that = (AsExternalVideo)o;
                return (this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the TExternalVideo fields after the typename, into the same writer.
                    TAutoplayVideo.AsExternalVideo.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString =
                        "AsExternalVideo{__typename="
                                + this.__typename
                                + ", "
                                + "fragments="
                                + this.fragments
                                + "}";
            return this.$toString;
        }

        /**
         * Wraps the TExternalVideo fragment. tExternalVideo is null when the typename is not among
         * TExternalVideo.POSSIBLE_TYPES.
         */
        public static class Fragments {

            final TExternalVideo tExternalVideo;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            private volatile String $toString;

            public Fragments(TExternalVideo tExternalVideo) {
                this.tExternalVideo = tExternalVideo;
            }

            public TExternalVideo tExternalVideo() {
                return this.tExternalVideo;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return (this.tExternalVideo == null) ? (that.tExternalVideo == null)
                            : this.tExternalVideo.equals(that.tExternalVideo);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: an empty holder hashes to 1 × 1000003 ^ 0 = 1000003.
                    h ^= (this.tExternalVideo == null) ? 0 : this.tExternalVideo.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // An empty holder writes no fragment fields.
                        if (tExternalVideo != null)
                            tExternalVideo.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString =
                            "Fragments{tExternalVideo="
                                    + this.tExternalVideo
                                    + "}";
                return this.$toString;
            }

            public static final class Mapper {
                final TExternalVideo.Mapper tExternalVideoFieldMapper = new TExternalVideo.Mapper();

                public Fragments map(ResponseReader reader, String __typename) {
                    TExternalVideo tExternalVideo = null;
                    // TExternalVideo fields are read only for a typename listed in
                    // TExternalVideo.POSSIBLE_TYPES. Any other typename leaves the holder empty
                    // rather than null.
                    if (TExternalVideo.POSSIBLE_TYPES.contains(__typename))
                        tExternalVideo = this.tExternalVideoFieldMapper.map(reader);
                    return new Fragments(tExternalVideo);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AsExternalVideo> {
            final TAutoplayVideo.AsExternalVideo.Fragments.Mapper fragmentsFieldMapper =
                    new TAutoplayVideo.AsExternalVideo.Fragments.Mapper();

            @Override
            public AsExternalVideo map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                TAutoplayVideo.AsExternalVideo.Fragments fragments = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<TAutoplayVideo.AsExternalVideo.Fragments>() {
                            @Override
                            public TAutoplayVideo.AsExternalVideo.Fragments read(String conditionalType,
                                                                                   ResponseReader reader) {
                                // Forwards the resolved typename so the POSSIBLE_TYPES gate can be
                                // applied.
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        });
                // Throws "fragments == null" if the conditional read returned null.
                return new TAutoplayVideo.AsExternalVideo(__typename, fragments);
            }
        }
    }

    /**
     * Channel branch of the item, built the same way as AsVideo but around the TChannel fragment.
     */
    public static class AsChannel {
        static final ResponseField[] $responseFields;

        static {
            // Entry 1 carries the condition Channel; the resolved typename is forwarded to
            // Fragments.Mapper.
            $responseFields = new ResponseField[]{
                    ResponseField.forString(
                            "__typename",
                            "__typename",
                            null,
                            false,
                            Collections.emptyList()),
                    ResponseField.forFragment(
                            "__typename",
                            "__typename",
                            Arrays.asList("Channel"))
            };
        }

        final String __typename;

        private final Fragments fragments;

        private volatile int $hashCode;

        private volatile boolean $hashCodeMemoized;

        private volatile String $toString;

        public AsChannel(
                String typename,
                Fragments fragments
        ) {
            this.__typename = Utils.checkNotNull(typename, "__typename == null");
            // fragments must be non-null, so an empty Fragments stands for "no channel data".
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof AsChannel) {
                AsChannel that = (AsChannel)o;
                return (this.__typename.equals(that.__typename)
                        && this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], __typename);
                    // Writes the TChannel fields after the typename, into the same writer.
                    TAutoplayVideo.AsChannel.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null)
                this.$toString =
                        "AsChannel{__typename="
                                + this.__typename
                                + ", "
                                + "fragments="
                                + this.fragments
                                + "}";
            return this.$toString;
        }

        /**
         * Wraps the TChannel fragment. tChannel is null when the typename is not among
         * TChannel.POSSIBLE_TYPES.
         */
        public static class Fragments {

            final TChannel tChannel;

            private volatile int $hashCode;

            private volatile boolean $hashCodeMemoized;

            private volatile String $toString;

            public Fragments(TChannel tChannel) {
                this.tChannel = tChannel;
            }

            public TChannel tChannel() {
                return this.tChannel;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    return (this.tChannel == null) ? (that.tChannel == null)
                            : this.tChannel.equals(that.tChannel);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Example: an empty holder hashes to 1000003, the same value as the other
                    // empty Fragments classes. Their equals methods still differ by type.
                    h ^= (this.tChannel == null) ? 0 : this.tChannel.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // An empty holder writes no fragment fields.
                        if (tChannel != null)
                            tChannel.marshaller().marshal(writer);
                    }
                };
            }

            @Override
            public String toString() {
                if (this.$toString == null)
                    this.$toString = "Fragments{tChannel="
                            + this.tChannel
                            + "}";
                return this.$toString;
            }

            public static final class Mapper {
                final TChannel.Mapper tChannelFieldMapper = new TChannel.Mapper();

                public Fragments map(ResponseReader reader, String __typename) {
                    TChannel tChannel = null;
                    // TChannel fields are read only for a typename listed in
                    // TChannel.POSSIBLE_TYPES; any other typename gives an empty holder.
                    if (TChannel.POSSIBLE_TYPES.contains(__typename))
                        tChannel = this.tChannelFieldMapper.map(reader);
                    return new Fragments(tChannel);
                }
            }
        }

        public static final class Mapper implements ResponseFieldMapper<AsChannel> {
            final TAutoplayVideo.AsChannel.Fragments.Mapper fragmentsFieldMapper =
                    new TAutoplayVideo.AsChannel.Fragments.Mapper();

            @Override
            public AsChannel map(ResponseReader reader) {
                String __typename = reader.readString($responseFields[0]);
                TAutoplayVideo.AsChannel.Fragments fragments = reader.readConditional($responseFields[1],
                        new ResponseReader.ConditionalTypeReader<TAutoplayVideo.AsChannel.Fragments>() {
                            @Override
                            public TAutoplayVideo.AsChannel.Fragments read(String conditionalType,
                                                                           ResponseReader reader) {
                                // Forwards the resolved typename to the gate in Fragments.Mapper.
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        });
                // Throws "fragments == null" if the conditional read returned null.
                return new TAutoplayVideo.AsChannel(__typename, fragments);
            }
        }
    }

    /**
     * Entry point for reading a whole AutoplayVideo object. It reads entries 0 to 4 in order and
     * builds an immutable TAutoplayVideo.
     */
    public static final class Mapper implements ResponseFieldMapper<TAutoplayVideo> {
        /**
         * Created once per Mapper and reused for every nested item read.
         */
        final TAutoplayVideo.Item.Mapper itemFieldMapper = new TAutoplayVideo.Item.Mapper();

        @Override
        public TAutoplayVideo map(ResponseReader reader) {
            // The typename is read from entry 0; a null here makes the constructor throw at the
            // end.
            String __typename = reader.readString($responseFields[0]);
            // readObject gives the callback a reader scoped to the nested item object, which
            // Item.Mapper then walks with its own field entries.
            TAutoplayVideo.Item item = reader.readObject($responseFields[1], new ResponseReader.ObjectReader<TAutoplayVideo.Item>() {
                @Override
                public TAutoplayVideo.Item read(ResponseReader reader) {
                    return TAutoplayVideo.Mapper.this.itemFieldMapper.map(reader);
                }
            });
            // The type arrives as a raw string and is converted to an enum below.
            String typeString = reader.readString($responseFields[2]);
            AutoplayVideoType type = null;
            // Parsing is skipped when the string is null, leaving type null.
            if (typeString != null)
                try {
                    // valueOf matches a constant name exactly. For an unknown name it throws, the
                    // empty catch absorbs the exception, and type stays null, so the rest of the
                    // object is still built.
                    type = AutoplayVideoType.valueOf(typeString);
                } catch (Throwable e){}

            String lead = reader.readString(
                    $responseFields[3]);
            String title = reader.readString($responseFields[4]);
            // The arguments match the constructor's parameter order: typename, item, type, lead,
            // title.
            return new TAutoplayVideo(__typename, item, type, lead, title);
        }
    }
}
