/*
 * Models a GraphQL Gallery fragment as immutable value objects and converts them to and from
 * Apollo response data. Mapper reads a ResponseReader field by field in the order of
 * $responseFields, and it hands the nested relatedCategory, tokyo2020_sport and items values to
 * the nested classes' own Mappers. Marshaller uses the same indexes to write an object back
 * through a ResponseWriter, delegating nested values to the nested Marshallers. Each of the four
 * classes pairs a static field table with a final-field constructor, a null-tolerant equals, a
 * hashCode built from a 1000003 multiply-and-xor chain, and a toString; hashCode and toString are
 * computed once and cached in volatile fields. The constructors null-check only __typename in
 * every class, plus id in TGallery and RelatedCategory.
 */
package me.belnovo.m4.fragment;

import com.apollographql.apollo.api.internal.Utils;


import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import me.belnovo.m4.type.CustomType;

/**
 * Immutable model of the Gallery GraphQL fragment. Mapper builds it from a response, Marshaller
 * writes it back, and both go through $responseFields by index.
 */
public class TGallery {
    /**
     * Mapper.map and Marshaller.marshal use these entries by array index (0 = __typename, 19 =
     * items), so reordering, inserting or removing an entry breaks both. The fourth argument marks
     * a field optional: only __typename and id pass false here.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("guid", "guid", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("subTitle", "subTitle", null, true, Collections.emptyList()), ResponseField.forString("lead", "lead", null, true, Collections.emptyList()), ResponseField.forString("body", "body", null, true, Collections.emptyList()), ResponseField.forString("source", "source", null, true, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList()), ResponseField.forBoolean("featured", "featured", null, true, Collections.emptyList()), ResponseField.forInt("cover", "cover", null, true, Collections.emptyList()), ResponseField.forString("originalUrl", "originalUrl", null, true, Collections.emptyList()), ResponseField.forString("editDate", "editDate", null, true, Collections.emptyList()), ResponseField.forString("pubDate", "pubDate", null, true, Collections.emptyList()), ResponseField.forString("image", "image", null, true, Collections.emptyList()), ResponseField.forInt("version", "version", null, true, Collections.emptyList()), ResponseField.forObject("relatedCategory", "relatedCategory", null, true, Collections.emptyList()), ResponseField.forObject("tokyo2020_sport", "tokyo2020_sport", null, true, Collections.emptyList()), ResponseField.forString("branding", "branding", null, true, Collections.emptyList()), ResponseField.forList("items", "items", null, true, Collections.emptyList())};
    /**
     * Type names this fragment can apply to, holding only "Gallery". It cannot be changed:
     * unmodifiableList rejects writes, and the Arrays.asList list under it is fixed-size.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Gallery"}));
    /**
     * Cached result of hashCode, meaningful only once $hashCodeMemoized is true. Zero is a valid
     * hash, so a separate flag marks the cache as filled instead of testing this value for 0.
     */
    public volatile int $hashCode;
    /**
     * Set only after $hashCode is written, and both are volatile, so a thread that reads true also
     * sees the stored hash. Two threads racing on the first call compute the same value, so the
     * race only repeats work.
     */
    public volatile boolean $hashCodeMemoized;
    /**
     * Cached toString text, where null means not built yet. Like the hash cache, it assumes that
     * no field, including the items list, changes after construction.
     */
    public volatile String $toString;
    /**
     * Required: the constructor rejects null, so equals and hashCode call methods on it directly.
     */
    public final String __typename;
    /**
     * Required ID, read as a custom scalar and held as a String; it is rejected when null, like
     * __typename.
     */
    public final String id;
    public final String guid;
    public final String title;
    public final String subTitle;
    public final String lead;
    public final String body;
    public final String source;
    /**
     * order, cover and version are boxed, so an absent response value stays null instead of
     * becoming 0.
     */
    public final Integer order;
    /**
     * Boxed, so null marks an absent value, distinct from false.
     */
    public final Boolean featured;
    public final Integer cover;
    public final String originalUrl;
    public final String editDate;
    public final String pubDate;
    public final String image;
    public final Integer version;
    /**
     * Nested object, null when absent; the Marshaller then writes a null object for it.
     */
    public final RelatedCategory relatedCategory;
    public final Tokyo2020_sport tokyo2020_sport;
    public final String branding;
    /**
     * Stored as the caller's reference, since the constructor does not copy it. It may be null or
     * hold null elements, and the Marshaller writes null elements as null objects. Changing the
     * list after construction would leave the cached hash and text stale.
     */
    public final List<Item> items;

    /**
     * Parameters follow the $responseFields order, which is also the order in which Mapper.map
     * performs its reads. Only __typename and id are checked, each with Utils.checkNotNull and its
     * own message; every other argument may be null.
     */
    public TGallery(String __typename, String id, String guid, String title, String subTitle, String lead, String body, String source, Integer order, Boolean featured, Integer cover, String originalUrl, String editDate, String pubDate, String image, Integer version, RelatedCategory relatedCategory, Tokyo2020_sport tokyo2020_sport, String branding, List<Item> items) {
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
        this.items = items;
    }

    /**
     * Compares all twenty fields. __typename and id use equals directly because the constructor
     * guarantees they are non-null. Every other field matches when both sides are null or when
     * they are equal. The && chain short-circuits, so the first mismatch skips the remaining
     * checks.
     */
    public boolean equals(Object obj) {
        boolean z;
        if (obj == this) {
            return true;
        }
        if (obj instanceof TGallery) {
            TGallery gallery = (TGallery) obj;
            if (this.__typename.equals(gallery.__typename) && this.id.equals(gallery.id) && (this.guid != null ? this.guid.equals(gallery.guid) : gallery.guid == null) && (this.title != null ? this.title.equals(gallery.title) : gallery.title == null) && (this.subTitle != null ? this.subTitle.equals(gallery.subTitle) : gallery.subTitle == null) && (this.lead != null ? this.lead.equals(gallery.lead) : gallery.lead == null) && (this.body != null ? this.body.equals(gallery.body) : gallery.body == null) && (this.source != null ? this.source.equals(gallery.source) : gallery.source == null) && (this.order != null ? this.order.equals(gallery.order) : gallery.order == null) && (this.featured != null ? this.featured.equals(gallery.featured) : gallery.featured == null) && (this.cover != null ? this.cover.equals(gallery.cover) : gallery.cover == null) && (this.originalUrl != null ? this.originalUrl.equals(gallery.originalUrl) : gallery.originalUrl == null) && (this.editDate != null ? this.editDate.equals(gallery.editDate) : gallery.editDate == null) && (this.pubDate != null ? this.pubDate.equals(gallery.pubDate) : gallery.pubDate == null) && (this.image != null ? this.image.equals(gallery.image) : gallery.image == null) && (this.version != null ? this.version.equals(gallery.version) : gallery.version == null) && (this.relatedCategory != null ? this.relatedCategory.equals(gallery.relatedCategory) : gallery.relatedCategory == null) && (this.tokyo2020_sport != null ? this.tokyo2020_sport.equals(gallery.tokyo2020_sport) : gallery.tokyo2020_sport == null) && (this.branding != null ? this.branding.equals(gallery.branding) : gallery.branding == null)) {
                // items is checked last. List.equals compares size and then elements in order with
                // Item.equals, so the same items in a different order are unequal.
                List<Item> list = this.items;
                List<Item> list2 = gallery.items;
                if (list != null) {
                    z = list.equals(list2);
                } else {
                    z = list2 == null;
                }
                return z;
            }
        }
        // Reached for an argument that is not a TGallery, including null, since null fails
        // instanceof, or when any field before items differs.
        return false;
    }

    /**
     * Computed once and then cached. Each field's hash, or 0 for null, is xored into a running
     * value, which is then multiplied by 1000003, going in field order; int overflow wraps
     * silently. Example: for a __typename whose hashCode is 97, the seed is 97 ^ 1000003 = 999970,
     * which is then multiplied by 1000003 before id is mixed in. Objects that are equal per equals
     * have equal fields, so they get equal hashes.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int hashCode = (((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003;
            String str = this.guid;
            // i stays 0 when items is null, which matches the 0 that every other null field
            // contributes.
            int i = 0;
            int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
            String str2 = this.title;
            int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
            String str3 = this.subTitle;
            int hashCode4 = (hashCode3 ^ (str3 == null ? 0 : str3.hashCode())) * 1000003;
            String str4 = this.lead;
            int hashCode5 = (hashCode4 ^ (str4 == null ? 0 : str4.hashCode())) * 1000003;
            String str5 = this.body;
            int hashCode6 = (hashCode5 ^ (str5 == null ? 0 : str5.hashCode())) * 1000003;
            String str6 = this.source;
            int hashCode7 = (hashCode6 ^ (str6 == null ? 0 : str6.hashCode())) * 1000003;
            Integer num = this.order;
            int hashCode8 = (hashCode7 ^ (num == null ? 0 : num.hashCode())) * 1000003;
            Boolean bool = this.featured;
            int hashCode9 = (hashCode8 ^ (bool == null ? 0 : bool.hashCode())) * 1000003;
            Integer num2 = this.cover;
            int hashCode10 = (hashCode9 ^ (num2 == null ? 0 : num2.hashCode())) * 1000003;
            String str7 = this.originalUrl;
            int hashCode11 = (hashCode10 ^ (str7 == null ? 0 : str7.hashCode())) * 1000003;
            String str8 = this.editDate;
            int hashCode12 = (hashCode11 ^ (str8 == null ? 0 : str8.hashCode())) * 1000003;
            String str9 = this.pubDate;
            int hashCode13 = (hashCode12 ^ (str9 == null ? 0 : str9.hashCode())) * 1000003;
            String str10 = this.image;
            int hashCode14 = (hashCode13 ^ (str10 == null ? 0 : str10.hashCode())) * 1000003;
            Integer num3 = this.version;
            int hashCode15 = (hashCode14 ^ (num3 == null ? 0 : num3.hashCode())) * 1000003;
            RelatedCategory relatedCategory = this.relatedCategory;
            int hashCode16 = (hashCode15 ^ (relatedCategory == null ? 0 : relatedCategory.hashCode())) * 1000003;
            Tokyo2020_sport tokyo2020_sport2 = this.tokyo2020_sport;
            int hashCode17 = (hashCode16 ^ (tokyo2020_sport2 == null ? 0 : tokyo2020_sport2.hashCode())) * 1000003;
            String str11 = this.branding;
            int hashCode18 = (hashCode17 ^ (str11 == null ? 0 : str11.hashCode())) * 1000003;
            List<Item> list = this.items;
            if (list != null) {
                i = list.hashCode();
            }
            // The last field, items, is xored in with no trailing multiply. The hash is stored
            // before the flag is set, so no reader sees the flag without the value.
            this.$hashCode = hashCode18 ^ i;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds the text once and caches it. Null fields print as "null" through
     * StringBuilder.append. The nested objects and the items list print through their own toString
     * methods, which cache their text as well.
     */
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TGallery{__typename=");
            sb.append(this.__typename);
            sb.append(", id=");
            sb.append(this.id);
            sb.append(", guid=");
            sb.append(this.guid);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", subTitle=");
            sb.append(this.subTitle);
            sb.append(", lead=");
            sb.append(this.lead);
            sb.append(", body=");
            sb.append(this.body);
            sb.append(", source=");
            sb.append(this.source);
            sb.append(", order=");
            sb.append(this.order);
            sb.append(", featured=");
            sb.append(this.featured);
            sb.append(", cover=");
            sb.append(this.cover);
            sb.append(", originalUrl=");
            sb.append(this.originalUrl);
            sb.append(", editDate=");
            sb.append(this.editDate);
            sb.append(", pubDate=");
            sb.append(this.pubDate);
            sb.append(", image=");
            sb.append(this.image);
            sb.append(", version=");
            sb.append(this.version);
            sb.append(", relatedCategory=");
            sb.append(this.relatedCategory);
            sb.append(", tokyo2020_sport=");
            sb.append(this.tokyo2020_sport);
            sb.append(", branding=");
            sb.append(this.branding);
            sb.append(", items=");
            sb.append(this.items);
            sb.append("}");
            // Assigned only after the whole text is built, so another thread sees either null or
            // the complete string; two threads racing here build equal strings.
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    /**
     * Holds one Mapper per nested type. They are created with this Mapper and reused by every map
     * call, so a single TGallery.Mapper can read many responses.
     */
    public static final class Mapper implements ResponseFieldMapper<TGallery> {
        public final RelatedCategory.Mapper relatedCategoryFieldMapper = new RelatedCategory.Mapper();
        public final Tokyo2020_sport.Mapper tokyo2020_sportFieldMapper = new Tokyo2020_sport.Mapper();
        public final Item.Mapper itemFieldMapper = new Item.Mapper();

        public Mapper() {
        }

        /**
         * Java evaluates constructor arguments left to right, so the reads run in index order 0
         * through 19, which matches both the table and the constructor parameters. If the reader
         * returns null for __typename or id, the constructor fails instead of producing a partial
         * object.
         */
        public TGallery map(ResponseReader responseReader) {
            ResponseField[] responseFieldArr = TGallery.$responseFields;
            // The cast assumes that the adapter for CustomType.ID yields a String; any other type
            // throws ClassCastException here. The anonymous readers pass nested objects to the
            // field mappers above, which run only when the reader calls them.
            return new TGallery(responseReader.readString(responseFieldArr[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]), responseReader.readString(responseFieldArr[2]), responseReader.readString(responseFieldArr[3]), responseReader.readString(responseFieldArr[4]), responseReader.readString(responseFieldArr[5]), responseReader.readString(responseFieldArr[6]), responseReader.readString(responseFieldArr[7]), responseReader.readInt(responseFieldArr[8]), responseReader.readBoolean(responseFieldArr[9]), responseReader.readInt(responseFieldArr[10]), responseReader.readString(responseFieldArr[11]), responseReader.readString(responseFieldArr[12]), responseReader.readString(responseFieldArr[13]), responseReader.readString(responseFieldArr[14]), responseReader.readInt(responseFieldArr[15]), responseReader.readObject(responseFieldArr[16], new ResponseReader.ObjectReader<RelatedCategory>() {
                public RelatedCategory read(ResponseReader responseReader) {
                    // Reads relatedCategory's own fields by RelatedCategory.$responseFields, using
                    // the reader that readObject supplies for the nested object.
                    return relatedCategoryFieldMapper.map(responseReader);
                }
            }), responseReader.readObject(responseFieldArr[17], new ResponseReader.ObjectReader<Tokyo2020_sport>() {
                public Tokyo2020_sport read(ResponseReader responseReader) {
                    return tokyo2020_sportFieldMapper.map(responseReader);
                }
            }), responseReader.readString(responseFieldArr[18]), responseReader.readList(responseFieldArr[19], new ResponseReader.ListReader<Item>() {
                // Called by readList for each element. Each element is itself an object, so it
                // goes through a second ObjectReader that delegates to the shared Item mapper.
                public Item read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Item>() {
                        public Item read(ResponseReader responseReader) {
                            return itemFieldMapper.map(responseReader);
                        }
                    });
                }
            }));
        }
    }

    /**
     * Wraps one TGallery and writes it field by field. It keeps the reference, not a snapshot, so
     * each marshal call writes the object as it is at that moment.
     */
    public static class Marshaller implements ResponseFieldMarshaller {
        public final TGallery gallery;

        public Marshaller(TGallery tGallery) {
            this.gallery = tGallery;
        }

        @Override
        public void marshal(ResponseWriter responseWriter) {
            // Writes use the same indexes as Mapper.map, so each value written here reads back
            // into the same constructor slot.
            ResponseField[] fields = TGallery.$responseFields;
            responseWriter.writeString(fields[0], this.gallery.__typename);
            // The id goes out as a custom scalar through the CustomType.ID field, the counterpart
            // of readCustomType in Mapper.
            responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.gallery.id);
            responseWriter.writeString(fields[2], this.gallery.guid);
            responseWriter.writeString(fields[3], this.gallery.title);
            responseWriter.writeString(fields[4], this.gallery.subTitle);
            responseWriter.writeString(fields[5], this.gallery.lead);
            responseWriter.writeString(fields[6], this.gallery.body);
            responseWriter.writeString(fields[7], this.gallery.source);
            // Boxed Integer and Boolean values are passed through unchanged, so a null reaches the
            // writer instead of being unboxed.
            responseWriter.writeInt(fields[8], this.gallery.order);
            responseWriter.writeBoolean(fields[9], this.gallery.featured);
            responseWriter.writeInt(fields[10], this.gallery.cover);
            responseWriter.writeString(fields[11], this.gallery.originalUrl);
            responseWriter.writeString(fields[12], this.gallery.editDate);
            responseWriter.writeString(fields[13], this.gallery.pubDate);
            responseWriter.writeString(fields[14], this.gallery.image);
            responseWriter.writeInt(fields[15], this.gallery.version);
            // Starts null and stays null when tokyo2020_sport is absent, so writeObject gets no
            // marshaller for it. The inline conditional gives relatedCategory the same outcome.
            ResponseFieldMarshaller responseFieldMarshaller = null;
            // A nested Marshaller is created only for an object that is present; an absent one is
            // written with a null marshaller.
            responseWriter.writeObject(fields[16], this.gallery.relatedCategory != null ? new RelatedCategory.Marshaller(this.gallery.relatedCategory) : null);
            if (this.gallery.tokyo2020_sport != null) {
                responseFieldMarshaller = new Tokyo2020_sport.Marshaller(this.gallery.tokyo2020_sport);
            }
            responseWriter.writeObject(fields[17], responseFieldMarshaller);
            responseWriter.writeString(fields[18], this.gallery.branding);
            // Called once per list element
            responseWriter.writeList(fields[19], this.gallery.items, new ResponseWriter.ListWriter() {
                @Override
                public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                    // The writer receives the whole items list and loops over it here, emitting
                    // one object per element in list order.
                    for (Object element : items) {
                      // A null element is written as a null object and the loop continues, so
                      // positions in the written list match the source list.
                      if (element == null) {
                        listItemWriter.writeObject(null);
                        continue;
                      }
                      TGallery.Item item = (TGallery.Item) element;
                      Objects.requireNonNull(item);
                      // Each element gets its own Item.Marshaller, which writes that element's
                      // five fields by Item.$responseFields index.
                      listItemWriter.writeObject(new Item.Marshaller(item));
                    }
                }
            });
        }
    }

    /**
     * Nested object with two required fields, __typename and an ID. The constructor null-checks
     * both, so equals and hashCode need no null handling.
     */
    public static class RelatedCategory {
        /**
         * Index 0 = __typename, index 1 = id. Mapper and Marshaller depend on this
         * order.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList())};
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;
        public final String __typename;
        public final String id;

        public RelatedCategory(String __typename, String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
        }

        /**
         * Equal only to another RelatedCategory with the same __typename and id; z starts true and
         * is cleared on either mismatch.
         */
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RelatedCategory)) {
                return false;
            }
            RelatedCategory relatedCategory = (RelatedCategory) obj;
            if (!this.__typename.equals(relatedCategory.__typename) || !this.id.equals(relatedCategory.id)) {
                z = false;
            }
            return z;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The same 1000003 chain as TGallery, over two fields: with hashes t and d, the
                // result is ((t ^ 1000003) * 1000003) ^ d in wrapping int arithmetic.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("RelatedCategory{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        /**
         * Holds no state, so one instance can serve any number of reads. It reads index 0 and then
         * index 1, and it relies on the same String cast for the ID as TGallery.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<RelatedCategory> {
            public RelatedCategory map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = RelatedCategory.$responseFields;
                return new RelatedCategory(responseReader.readString(responseFieldArr[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]));
            }
        }

        /**
         * Writes the two fields back by the same indexes that Mapper reads.
         */
        public static class Marshaller implements ResponseFieldMarshaller {
            public final TGallery.RelatedCategory category;

            public Marshaller(TGallery.RelatedCategory category) {
                this.category = category;
            }

            @Override
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = TGallery.RelatedCategory.$responseFields;
                responseWriter.writeString(fields[0], this.category.__typename);
                responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.category.id);
            }
        }
    }

    /**
     * Nested object in which only __typename is required. sportId is an optional ID custom scalar,
     * so unlike RelatedCategory.id it may be null, and it is compared and hashed null-safely.
     */
    public static class Tokyo2020_sport {
        /**
         * Index order is 0 __typename, 1 sportId, 2 title, 3 pictogram; Mapper and Marshaller
         * address the entries by these positions.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("sportId", "sportId", null, true, CustomType.ID, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("pictogram", "pictogram", null, true, Collections.emptyList())};
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;
        public final String __typename;
        public final String sportId;
        public final String title;
        public final String pictogram;

        public Tokyo2020_sport(String __typename, String sportId, String title, String pictogram) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.sportId = sportId;
            this.title = title;
            this.pictogram = pictogram;
        }

        /**
         * z2 starts false and takes the pictogram comparison only when __typename, sportId and
         * title all match; otherwise it stays false.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            boolean z2 = false;
            if (!(obj instanceof Tokyo2020_sport)) {
                return false;
            }
            Tokyo2020_sport tokyo2020_sport = (Tokyo2020_sport) obj;
            if (this.__typename.equals(tokyo2020_sport.__typename) && (this.sportId != null ? this.sportId.equals(tokyo2020_sport.sportId) : tokyo2020_sport.sportId == null) && (this.title != null ? this.title.equals(tokyo2020_sport.title) : tokyo2020_sport.title == null)) {
                String str3 = this.pictogram;
                if (str3 != null) {
                    z2 = str3.equals(tokyo2020_sport.pictogram);
                } else {
                    z2 = tokyo2020_sport.pictogram == null;
                }
            }
            return z2;
        }

        /**
         * Each null among sportId, title and pictogram adds 0. So an object with only __typename
         * set, hash t, ends as (t ^ 1000003) multiplied by 1000003 three times, wrapping in int.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                String str = this.sportId;
                int i = 0;
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                String str2 = this.title;
                int hashCode3 = (hashCode2 ^ (str2 == null ? 0 : str2.hashCode())) * 1000003;
                String str3 = this.pictogram;
                if (str3 != null) {
                    i = str3.hashCode();
                }
                this.$hashCode = hashCode3 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Tokyo2020_sport{__typename=");
                sb.append(this.__typename);
                sb.append(", sportId=");
                sb.append(this.sportId);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", pictogram=");
                sb.append(this.pictogram);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Tokyo2020_sport> {
            public Tokyo2020_sport map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Tokyo2020_sport.$responseFields;
                // A null sportId passes through the String cast as null and is accepted, since the
                // constructor checks only __typename.
                return new Tokyo2020_sport(responseReader.readString(responseFieldArr[0]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]), responseReader.readString(responseFieldArr[2]), responseReader.readString(responseFieldArr[3]));
            }
        }

        public static class Marshaller implements ResponseFieldMarshaller {
            public final TGallery.Tokyo2020_sport sport;

            public Marshaller(TGallery.Tokyo2020_sport sport) {
                this.sport = sport;
            }

            @Override
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = TGallery.Tokyo2020_sport.$responseFields;
                responseWriter.writeString(fields[0], this.sport.__typename);
                // sportId may be null and is passed to writeCustom unchanged.
                responseWriter.writeCustom((ResponseField.CustomTypeField) fields[1], this.sport.sportId);
                responseWriter.writeString(fields[2], this.sport.title);
                responseWriter.writeString(fields[3], this.sport.pictogram);
            }
        }
    }

    /**
     * One element of the gallery's items list; only __typename is required, and order, title, type
     * and url may be null.
     */
    public static class Item {
        /**
         * Mapper and Marshaller read and write these entries by index, in this order.
         */
        public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("order", "order", null, true, Collections.emptyList()), ResponseField.forString("title", "title", null, true, Collections.emptyList()), ResponseField.forString("type", "type", null, true, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        public volatile int $hashCode;
        public volatile boolean $hashCodeMemoized;
        public volatile String $toString;
        public final String __typename;
        public final Integer order;
        public final String title;
        public final String type;
        public final String url;

        public Item(String __typename, Integer order, String title, String type, String url) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.order = order;
            this.title = title;
            this.type = type;
            this.url = url;
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Item)) {
                return false;
            }
            Item item = (Item) obj;
            // A mismatch in any of the first four fields returns false at once; url is compared
            // last under the same rule that two nulls match.
            if (!this.__typename.equals(item.__typename) || (this.order != null ? !this.order.equals(item.order) : item.order != null) || (this.title != null ? !this.title.equals(item.title) : item.title != null) || (this.type != null ? !this.type.equals(item.type) : item.type != null)) {
                return false;
            }
            String str3 = this.url;
            String str4 = item.url;
            return str3 != null ? str3.equals(str4) : str4 == null;
        }

        /**
         * The same chain as the other classes, over five fields. Integer.hashCode is the int value
         * itself, so an order of 3 contributes 3 before the multiply.
         */
        public int hashCode() {
            int i = 0;
            if (!this.$hashCodeMemoized) {
                int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
                Integer num = this.order;
                int hashCode2 = num == null ? 0 : num.hashCode();
                int hashCode3 = (hashCode ^ hashCode2) * 1000003;
                String str = this.title;
                int hashCode4 = str == null ? 0 : str.hashCode();
                int hashCode5 = (hashCode3 ^ hashCode4) * 1000003;
                String str2 = this.type;
                int hashCode6 = str2 == null ? 0 : str2.hashCode();
                int hashCode7 = (hashCode5 ^ hashCode6) * 1000003;
                String str3 = this.url;
                if (str3 != null) {
                    i = str3.hashCode();
                }
                this.$hashCode = hashCode7 ^ i;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Item{__typename=");
                sb.append(this.__typename);
                sb.append(", order=");
                sb.append(this.order);
                sb.append(", title=");
                sb.append(this.title);
                sb.append(", type=");
                sb.append(this.type);
                sb.append(", url=");
                sb.append(this.url);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }

        public static final class Mapper implements ResponseFieldMapper<Item> {
            public Item map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Item.$responseFields;
                // Reads in index order 0 to 4; order arrives as a nullable Integer, so an absent
                // value stays null.
                return new Item(responseReader.readString(responseFieldArr[0]), responseReader.readInt(responseFieldArr[1]), responseReader.readString(responseFieldArr[2]), responseReader.readString(responseFieldArr[3]), responseReader.readString(responseFieldArr[4]));
            }
        }

        /**
         * TGallery.Marshaller's list writer creates one per non-null element; it writes the five
         * fields by Item.$responseFields index.
         */
        public static class Marshaller implements ResponseFieldMarshaller {
            public final TGallery.Item item;

            public Marshaller(TGallery.Item item) {
                this.item = item;
            }

            @Override
            public void marshal(ResponseWriter responseWriter) {
                ResponseField[] fields = TGallery.Item.$responseFields;
                responseWriter.writeString(fields[0], this.item.__typename);
                responseWriter.writeInt(fields[1], this.item.order);
                responseWriter.writeString(fields[2], this.item.title);
                responseWriter.writeString(fields[3], this.item.type);
                responseWriter.writeString(fields[4], this.item.url);
            }
        }
    }
}
