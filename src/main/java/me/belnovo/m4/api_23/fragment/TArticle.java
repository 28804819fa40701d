/*
 * Holds one article object from a GraphQL response, read through the Apollo runtime, and writes it
 * back out in the same shape. The static block builds a table of 19 ResponseField descriptors.
 * Mapper reads each field from a ResponseReader by its index in that table and passes the values
 * to the constructor. ArticleMarshaller writes the same fields to a ResponseWriter under the same
 * indexes. The nested Category, Image, Image9x16 and Tag types each pair a typename with a
 * Fragments holder, which is read through a conditional fragment and delegates to the TCategory,
 * TImage or TTag mapper and marshaller. All data fields are final, and toString and hashCode
 * results are cached in volatile fields on first use.
 */
package me.belnovo.m4.api_23.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.belnovo.m4.api_23.type.CustomType;

public class TArticle {
    /**
     * Descriptor table shared by Mapper and ArticleMarshaller. Both address entries by fixed index
     * (0 is __typename, 18 is embedMediaType), so moving an entry in the static block without
     * changing both users makes values land in the wrong fields.
     */
    static final ResponseField[] $responseFields;
    /**
     * Typenames this fragment applies to. A parent holder can test membership before calling
     * Mapper, as the nested Fragments.Mapper classes here do for TCategory, TImage and TTag.
     */
    public static final List<String> POSSIBLE_TYPES;
    /**
     * Cached hash, meaningful only after $hashCodeMemoized becomes true. If two threads race, both
     * compute the same number from the final fields, so whichever write lands last stores an equal
     * value.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    /**
     * Cached result of toString, built on the first call and reused afterwards.
     */
    private volatile String $toString;
    /**
     * Only __typename and id are rejected by the constructor when null. Every other field may be
     * null, which matches the optional flag (true) set on their descriptors.
     */
    final String __typename;
    final Boolean ageRestriction;
    final String branding;
    final List<Category> categories;
    final String coverTitle;
    final String editDate;
    final String embedMediaType;
    final String id;
    final Image image;
    final Image9x16 image9x16;
    final String internalUrl;
    final String lead;
    final String publicationDate;
    final String redirectUrl;
    final String shortLead;
    final String site;
    final List<Tag> tags;
    final String title;
    final String url;

    /**
     * Utils.checkNotNull throws a NullPointerException with the given message when __typename or
     * id is null. The other 17 arguments are assigned as given. The categories and tags lists are
     * stored as the same references the caller passed in.
     */
    public TArticle(String __typename, String id, String publicationDate, String editDate, String title, String coverTitle, String lead, Image image, Image9x16 image9x16, List<Category> categories, List<Tag> tags, String shortLead, String site, Boolean ageRestriction, String branding, String url, String internalUrl, String redirectUrl, String embedMediaType) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.id = Utils.checkNotNull(id, "id == null");
        this.publicationDate = publicationDate;
        this.editDate = editDate;
        this.title = title;
        this.coverTitle = coverTitle;
        this.lead = lead;
        this.image = image;
        this.image9x16 = image9x16;
        this.categories = categories;
        this.tags = tags;
        this.shortLead = shortLead;
        this.site = site;
        this.ageRestriction = ageRestriction;
        this.branding = branding;
        this.url = url;
        this.internalUrl = internalUrl;
        this.redirectUrl = redirectUrl;
        this.embedMediaType = embedMediaType;
    }

    public String id() {
        return this.id;
    }

    public String publicationDate() {
        return this.publicationDate;
    }

    public String editDate() {
        return this.editDate;
    }

    public String title() {
        return this.title;
    }

    public String coverTitle() {
        return this.coverTitle;
    }

    public String lead() {
        return this.lead;
    }

    public Image image() {
        return this.image;
    }

    public Image9x16 image9x16() {
        return this.image9x16;
    }

    public List<Category> categories() {
        return this.categories;
    }

    public List<Tag> tags() {
        return this.tags;
    }

    public String shortLead() {
        return this.shortLead;
    }

    public String site() {
        return this.site;
    }

    public Boolean ageRestriction() {
        return this.ageRestriction;
    }

    public String branding() {
        return this.branding;
    }

    public String url() {
        return this.url;
    }

    public String internalUrl() {
        return this.internalUrl;
    }

    public String redirectUrl() {
        return this.redirectUrl;
    }

    public String embedMediaType() {
        return this.embedMediaType;
    }

    /**
     * Each call returns a new ArticleMarshaller bound to this instance. It reads the fields when
     * marshal runs, not when the marshaller is created.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ArticleMarshaller();
    }

    /**
     * Builds the text once and caches it, which stays correct because every field it prints is
     * final. Two threads calling at once may both build the string, but they produce equal text.
     */
    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = "TArticle{__typename=" + this.__typename + ", id=" + this.id + ", publicationDate=" + this.publicationDate + ", editDate=" + this.editDate + ", title=" + this.title + ", coverTitle=" + this.coverTitle + ", lead=" + this.lead + ", image=" + this.image + ", image9x16=" + this.image9x16 + ", categories=" + this.categories + ", tags=" + this.tags + ", shortLead=" + this.shortLead + ", site=" + this.site + ", ageRestriction=" + this.ageRestriction + ", branding=" + this.branding + ", url=" + this.url + ", internalUrl=" + this.internalUrl + ", redirectUrl=" + this.redirectUrl + ", embedMediaType=" + this.embedMediaType + "}";
        }
        return this.$toString;
    }

    /**
     * Compares all 19 fields. __typename and id are dereferenced directly because the constructor
     * forbids null there. The others use a null-safe test in which two nulls count as equal. Lists
     * are compared with List.equals, so element order matters.
     */
    @Override
    public boolean equals(Object o) {
        // z holds the embedMediaType comparison, and z2 is the final answer. z2 stays false unless
        // the objects are identical or every field matches.
        boolean z = true;
        boolean z2 = false;
        if (o == this) {
            z2 = true;
        } else {
            // The instanceof test also accepts subclass instances. Anything else, including null,
            // leaves z2 false.
            if (o instanceof TArticle) {
                TArticle that = (TArticle) o;
                // Every field except embedMediaType is checked in one short-circuit chain, so the
                // first mismatch skips straight to returning false.
                if (this.__typename.equals(that.__typename) && this.id.equals(that.id) && (this.publicationDate != null ? this.publicationDate.equals(that.publicationDate) : that.publicationDate == null) && (this.editDate != null ? this.editDate.equals(that.editDate) : that.editDate == null) && (this.title != null ? this.title.equals(that.title) : that.title == null) && (this.coverTitle != null ? this.coverTitle.equals(that.coverTitle) : that.coverTitle == null) && (this.lead != null ? this.lead.equals(that.lead) : that.lead == null) && (this.image != null ? this.image.equals(that.image) : that.image == null) && (this.image9x16 != null ? this.image9x16.equals(that.image9x16) : that.image9x16 == null) && (this.categories != null ? this.categories.equals(that.categories) : that.categories == null) && (this.tags != null ? this.tags.equals(that.tags) : that.tags == null) && (this.shortLead != null ? this.shortLead.equals(that.shortLead) : that.shortLead == null) && (this.site != null ? this.site.equals(that.site) : that.site == null) && (this.ageRestriction != null ? this.ageRestriction.equals(that.ageRestriction) : that.ageRestriction == null) && (this.branding != null ? this.branding.equals(that.branding) : that.branding == null) && (this.url != null ? this.url.equals(that.url) : that.url == null) && (this.internalUrl != null ? this.internalUrl.equals(that.internalUrl) : that.internalUrl == null) && (this.redirectUrl != null ? this.redirectUrl.equals(that.redirectUrl) : that.redirectUrl == null)) {
                    // embedMediaType is compared last, on its own. A null value equals only a null
                    // value.
                    if (this.embedMediaType == null) {
                        z = that.embedMediaType == null;
                    } else {
                        z = this.embedMediaType.equals(that.embedMediaType);
                    }
                    if (z) {
                        z2 = true;
                    }
                }
            }
        }
        return z2;
    }

    /**
     * Folds the 19 field hashes in declaration order. It starts from the __typename hash XOR
     * 1000003, then for each later field multiplies by 1000003 and XORs in that field's hash. A
     * null field counts as 0, so a null field and a non-null value whose hash is 0 hash the same,
     * though equals still tells them apart. The fields used match those in equals, which keeps the
     * two consistent.
     */
    @Override
    public int hashCode() {
        // hashCode stays 0 when embedMediaType is null, and that 0 becomes the contribution of the
        // last field at the end.
        int hashCode = 0;
        if (!this.$hashCodeMemoized) {
            int hashCode2;
            int hashCode3;
            int hashCode4;
            int hashCode5;
            int hashCode6;
            int hashCode7;
            int hashCode8;
            int hashCode9;
            int hashCode10;
            int hashCode11;
            int hashCode12;
            int hashCode13;
            int hashCode14;
            int hashCode15;
            int hashCode16;
            // __typename, id and publicationDate are folded in one expression, and the first two
            // need no null check. The int arithmetic wraps silently. For example, an h of 1000003
            // multiplied by 1000003 is 1000006000009, which wraps in 32 bits to -721379959 before
            // the XOR.
            int h = ((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.id.hashCode()) * 1000003) ^ (this.publicationDate == null ? 0 : this.publicationDate.hashCode());
            if (this.editDate == null) {
                hashCode2 = 0;
            } else {
                hashCode2 = this.editDate.hashCode();
            }
            // Each step multiplies the running value before mixing in the next field. This makes
            // the result depend on field order, so swapping the values of two fields usually
            // changes the hash.
            h = (h * 1000003) ^ hashCode2;
            if (this.title == null) {
                hashCode3 = 0;
            } else {
                hashCode3 = this.title.hashCode();
            }
            h = (h * 1000003) ^ hashCode3;
            if (this.coverTitle == null) {
                hashCode4 = 0;
            } else {
                hashCode4 = this.coverTitle.hashCode();
            }
            h = (h * 1000003) ^ hashCode4;
            if (this.lead == null) {
                hashCode5 = 0;
            } else {
                hashCode5 = this.lead.hashCode();
            }
            h = (h * 1000003) ^ hashCode5;
            if (this.image == null) {
                hashCode6 = 0;
            } else {
                hashCode6 = this.image.hashCode();
            }
            h = (h * 1000003) ^ hashCode6;
            if (this.image9x16 == null) {
                hashCode7 = 0;
            } else {
                hashCode7 = this.image9x16.hashCode();
            }
            h = (h * 1000003) ^ hashCode7;
            if (this.categories == null) {
                hashCode8 = 0;
            } else {
                hashCode8 = this.categories.hashCode();
            }
            h = (h * 1000003) ^ hashCode8;
            if (this.tags == null) {
                hashCode9 = 0;
            } else {
                hashCode9 = this.tags.hashCode();
            }
            h = (h * 1000003) ^ hashCode9;
            if (this.shortLead == null) {
                hashCode10 = 0;
            } else {
                hashCode10 = this.shortLead.hashCode();
            }
            h = (h * 1000003) ^ hashCode10;
            if (this.site == null) {
                hashCode11 = 0;
            } else {
                hashCode11 = this.site.hashCode();
            }
            h = (h * 1000003) ^ hashCode11;
            if (this.ageRestriction == null) {
                hashCode12 = 0;
            } else {
                hashCode12 = this.ageRestriction.hashCode();
            }
            h = (h * 1000003) ^ hashCode12;
            if (this.branding == null) {
                hashCode13 = 0;
            } else {
                hashCode13 = this.branding.hashCode();
            }
            h = (h * 1000003) ^ hashCode13;
            if (this.url == null) {
                hashCode14 = 0;
            } else {
                hashCode14 = this.url.hashCode();
            }
            h = (h * 1000003) ^ hashCode14;
            if (this.internalUrl == null) {
                hashCode15 = 0;
            } else {
                hashCode15 = this.internalUrl.hashCode();
            }
            h = (h * 1000003) ^ hashCode15;
            if (this.redirectUrl == null) {
                hashCode16 = 0;
            } else {
                hashCode16 = this.redirectUrl.hashCode();
            }
            h = (h * 1000003) ^ hashCode16;
            if (this.embedMediaType != null) {
                hashCode = this.embedMediaType.hashCode();
            }
            // The hash is stored before the flag is set. Because both fields are volatile, a
            // thread that reads the flag as true also sees the stored hash rather than the default
            // 0.
            this.$hashCode = (h * 1000003) ^ hashCode;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    static {
        // Builds the 19 descriptors. Each passes the response name and field name, null for no
        // arguments, an optional flag and no conditions. The kind of each descriptor (string,
        // custom type, object, list, boolean) decides which reader and writer call handles it.
        ResponseField[] fields = new ResponseField[19];
        // Indexes 0 and 1 are the only entries marked non-optional (false), matching the two null
        // checks in the constructor.
        fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        // id is read through the custom scalar CustomType.ID. Mapper casts the result to String,
        // so whatever the runtime produces for that scalar has to be a String, or mapping throws
        // ClassCastException.
        fields[1] = ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList());
        fields[2] = ResponseField.forString("publicationDate", "publicationDate", null, true, Collections.emptyList());
        fields[3] = ResponseField.forString("editDate", "editDate", null, true, Collections.emptyList());
        fields[4] = ResponseField.forString("title", "title", null, true, Collections.emptyList());
        fields[5] = ResponseField.forString("coverTitle", "coverTitle", null, true, Collections.emptyList());
        fields[6] = ResponseField.forString("lead", "lead", null, true, Collections.emptyList());
        // image and image9x16 are object fields. Their content is read by the nested types' own
        // mappers, not by this table.
        fields[7] = ResponseField.forObject("image", "image", null, true, Collections.emptyList());
        fields[8] = ResponseField.forObject("image9x16", "image9x16", null, true, Collections.emptyList());
        // categories and tags are list fields. Each element is an object handled by the matching
        // list reader or list writer below.
        fields[9] = ResponseField.forList("categories", "categories", null, true, Collections.emptyList());
        fields[10] = ResponseField.forList("tags", "tags", null, true, Collections.emptyList());
        fields[11] = ResponseField.forString("shortLead", "shortLead", null, true, Collections.emptyList());
        fields[12] = ResponseField.forString("site", "site", null, true, Collections.emptyList());
        fields[13] = ResponseField.forBoolean("ageRestriction", "ageRestriction", null, true, Collections.emptyList());
        fields[14] = ResponseField.forString("branding", "branding", null, true, Collections.emptyList());
        fields[15] = ResponseField.forString("url", "url", null, true, Collections.emptyList());
        // internalUrl is the only field requested with an argument: one entry, "application", with
        // a fixed literal value, held in an unmodifiable map.
        fields[16] = ResponseField.forString("internalUrl", "internalUrl", new UnmodifiableMapBuilder(1).put("application", "M4").build(), true, Collections.emptyList());
        fields[17] = ResponseField.forString("redirectUrl", "redirectUrl", null, true, Collections.emptyList());
        fields[18] = ResponseField.forString("embedMediaType", "embedMediaType", null, true, Collections.emptyList());
        $responseFields = fields;
        // The list holds the single typename "Article" and is wrapped unmodifiable, so callers
        // cannot add entries.
        POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Article"}));
    }

    /**
     * Builds a TArticle from one response object. One child mapper per nested type is created with
     * this Mapper and reused for every element of the categories and tags lists.
     */
    public static final class Mapper implements ResponseFieldMapper<TArticle> {
        final Category.Mapper categoryFieldMapper = new Category.Mapper();
        final Image.Mapper imageFieldMapper = new Image.Mapper();
        final Image9x16.Mapper image9x16FieldMapper = new Image9x16.Mapper();
        final Tag.Mapper tagFieldMapper = new Tag.Mapper();

        /**
         * Adapts Image.Mapper to the ObjectReader callback that readObject expects. It is an inner
         * class so it can reach the enclosing Mapper's imageFieldMapper.
         */
        class ImageReader implements ResponseReader.ObjectReader<Image> {
            ImageReader() {
            }

            @Override
            public Image read(ResponseReader reader) {
                return Mapper.this.imageFieldMapper.map(reader);
            }
        }

        /**
         * Same adapter role as ImageReader, delegating to the shared Image9x16.Mapper.
         */
        class Image9x16Reader implements ResponseReader.ObjectReader<Image9x16> {
            Image9x16Reader() {
            }

            @Override
            public Image9x16 read(ResponseReader reader) {
                return Mapper.this.image9x16FieldMapper.map(reader);
            }
        }

        /**
         * Invoked by readList once per element. Each element is read as an object and handed to
         * the shared Category.Mapper through an anonymous ObjectReader.
         */
        class CategoryListReader implements ResponseReader.ListReader<Category> {
            CategoryListReader() {
            }

            @Override
            public Category read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<Category>() {
                    @Override
                    public Category read(ResponseReader reader) {
                        return Mapper.this.categoryFieldMapper.map(reader);
                    }
                });
            }
        }

        /**
         * Per-element list reader for tags, identical in flow to CategoryListReader but delegating
         * to Tag.Mapper.
         */
        class TagListReader implements ResponseReader.ListReader<Tag> {
            TagListReader() {
            }

            @Override
            public Tag read(ResponseReader.ListItemReader listItemReader) {
                return listItemReader.readObject(new ResponseReader.ObjectReader<Tag>() {
                    @Override
                    public Tag read(ResponseReader reader) {
                        return Mapper.this.tagFieldMapper.map(reader);
                    }
                });
            }
        }

        /**
         * Reads descriptors 0 through 18 in index order. If the reader yields null for __typename
         * or id, the constructor throws and mapping fails. Null for any other field is kept as
         * null.
         */
        @Override
        public TArticle map(ResponseReader reader) {
            ResponseField[] responseFieldArr = TArticle.$responseFields;
            String __typename = reader.readString(responseFieldArr[0]);
            // The cast relies on index 1 having been built with forCustomType, so it is a
            // CustomTypeField.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) responseFieldArr[1]);
            String publicationDate = reader.readString(responseFieldArr[2]);
            String editDate = reader.readString(responseFieldArr[3]);
            String title = reader.readString(responseFieldArr[4]);
            String coverTitle = reader.readString(responseFieldArr[5]);
            String lead = reader.readString(responseFieldArr[6]);
            // A fresh ImageReader is created on each call, but all of them delegate to the one
            // imageFieldMapper owned by this Mapper.
            Image image = reader.readObject(responseFieldArr[7], new ImageReader());
            Image9x16 image9x16 = reader.readObject(responseFieldArr[8], new Image9x16Reader());
            // readList applies CategoryListReader to each element and returns the collected list,
            // which is stored in the new TArticle as is.
            List<Category> categories = reader.readList(responseFieldArr[9], new CategoryListReader());
            List<Tag> tags = reader.readList(responseFieldArr[10], new TagListReader());
            String shortLead = reader.readString(responseFieldArr[11]);
            String site = reader.readString(responseFieldArr[12]);
            Boolean ageRestriction = reader.readBoolean(responseFieldArr[13]);
            String branding = reader.readString(responseFieldArr[14]);
            String url = reader.readString(responseFieldArr[15]);
            String internalUrl = reader.readString(responseFieldArr[16]);
            String redirectUrl = reader.readString(responseFieldArr[17]);
            // embedMediaType is read inside the constructor call. Java evaluates arguments left to
            // right, so this read still happens last, after redirectUrl.
            return new TArticle(__typename, id, publicationDate, editDate, title, coverTitle, lead, image, image9x16, categories, tags, shortLead, site, ageRestriction, branding, url, internalUrl, redirectUrl, reader.readString(responseFieldArr[18]));
        }
    }

    /**
     * Inner class, so every field it writes comes from the TArticle that created it. It writes
     * each value under the same descriptor index Mapper reads it from, so output read back by
     * Mapper yields an equal TArticle.
     */
    class ArticleMarshaller implements ResponseFieldMarshaller {

        /**
         * Casts each element to Category, so an element of any other type throws
         * ClassCastException while writing.
         */
        class CategoryListWriter implements ResponseWriter.ListWriter {
            CategoryListWriter() {
            }

            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  // A null element is written as an explicit null object and not skipped, so the
                  // written list keeps the length and positions of the source list.
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  listItemWriter.writeObject(((Category) value).marshaller());
                }
            }
        }

        /**
         * Same flow as CategoryListWriter, for Tag elements.
         */
        class TagListWriter implements ResponseWriter.ListWriter {
            TagListWriter() {
            }

            @Override
            public void write(java.util.List items, ResponseWriter.ListItemWriter listItemWriter) {
                for (Object value : items) {
                  if (value == null) {
                    listItemWriter.writeObject(null);
                    continue;
                  }
                  listItemWriter.writeObject(((Tag) value).marshaller());
                }
            }
        }

        ArticleMarshaller() {
        }

        /**
         * Writes all 19 fields in index order, using the write call that matches each descriptor's
         * kind.
         */
        @Override
        public void marshal(ResponseWriter writer) {
            writer.writeString(TArticle.$responseFields[0], TArticle.this.__typename);
            // id is written through writeCustom with the same CustomTypeField descriptor used for
            // reading, so it goes out through the ID scalar mapping.
            writer.writeCustom((ResponseField.CustomTypeField) TArticle.$responseFields[1], TArticle.this.id);
            writer.writeString(TArticle.$responseFields[2], TArticle.this.publicationDate);
            writer.writeString(TArticle.$responseFields[3], TArticle.this.editDate);
            writer.writeString(TArticle.$responseFields[4], TArticle.this.title);
            writer.writeString(TArticle.$responseFields[5], TArticle.this.coverTitle);
            writer.writeString(TArticle.$responseFields[6], TArticle.this.lead);
            // A null image is written as a null object. Otherwise Image's marshaller writes its
            // typename and then its fragment fields.
            writer.writeObject(TArticle.$responseFields[7], TArticle.this.image != null ? TArticle.this.image.marshaller() : null);
            writer.writeObject(TArticle.$responseFields[8], TArticle.this.image9x16 != null ? TArticle.this.image9x16.marshaller() : null);
            // The categories list is passed with a CategoryListWriter, which turns each element
            // into its own marshaller or a null object.
            writer.writeList(TArticle.$responseFields[9], TArticle.this.categories, new CategoryListWriter());
            writer.writeList(TArticle.$responseFields[10], TArticle.this.tags, new TagListWriter());
            writer.writeString(TArticle.$responseFields[11], TArticle.this.shortLead);
            writer.writeString(TArticle.$responseFields[12], TArticle.this.site);
            // ageRestriction is a boxed Boolean and may be null, matching its optional descriptor.
            writer.writeBoolean(TArticle.$responseFields[13], TArticle.this.ageRestriction);
            writer.writeString(TArticle.$responseFields[14], TArticle.this.branding);
            writer.writeString(TArticle.$responseFields[15], TArticle.this.url);
            writer.writeString(TArticle.$responseFields[16], TArticle.this.internalUrl);
            writer.writeString(TArticle.$responseFields[17], TArticle.this.redirectUrl);
            writer.writeString(TArticle.$responseFields[18], TArticle.this.embedMediaType);
        }
    }

    /**
     * Wraps one element of the categories list: the object's typename plus a Fragments holder with
     * the TCategory data read from the same object. The constructor requires both.
     */
    public static class Category {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        /**
         * Never null once construction succeeds, so equals, hashCode and the marshaller
         * dereference it without checks.
         */
        private final Fragments fragments;

        /**
         * Holds the TCategory read from the category object through the fragment on __typename.
         * Its constructor rejects a null tCategory.
         */
        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TCategory tCategory;

            public static final class Mapper {
                final TCategory.Mapper tCategoryFieldMapper = new TCategory.Mapper();

                /**
                 * Reads TCategory only when the object's typename is in TCategory.POSSIBLE_TYPES.
                 * Otherwise tCategory is null and checkNotNull throws, so a category element of
                 * any other typename makes the whole article mapping fail.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    TCategory tCategory = TCategory.POSSIBLE_TYPES.contains(conditionalType) ? tCategoryFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(tCategory, "tCategory == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                /**
                 * Writes TCategory's fields into the writer it is given, which is the enclosing
                 * category object's writer. The fragment data therefore sits beside __typename and
                 * is not nested under a key.
                 */
                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.tCategory != null) {
                        Fragments.this.tCategory.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(TCategory tCategory) {
                this.tCategory = Utils.checkNotNull(tCategory, "tCategory == null");
            }

            public TCategory tCategory() {
                return this.tCategory;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            /**
             * Text is built once and cached, like the outer toString.
             */
            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tCategory=" + this.tCategory + "}";
                }
                return this.$toString;
            }

            /**
             * Two holders are equal when their TCategory values are equal. tCategory can be
             * dereferenced directly because the constructor forbids null.
             */
            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                boolean z = false;
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (this.tCategory.equals(((Fragments) o).tCategory)) {
                    z = true;
                }
                return z;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // The single field hash is XORed with 1000003. For example, a tCategory hash
                    // of 5 gives 5 ^ 1000003 = 1000006.
                    this.$hashCode = this.tCategory.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads the category's typename, then the fragment descriptor through readConditional.
         * FragmentsReader receives the conditional type and a reader over the same object.
         */
        public static final class Mapper implements ResponseFieldMapper<Category> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                /**
                 * Forwards the conditional type and reader to the shared Fragments.Mapper. Note
                 * that this swaps the argument order to (reader, type).
                 */
                @Override
                public Fragments read(String conditionalType, ResponseReader conditionalTypeReader) {
                    return Mapper.this.fragmentsFieldMapper.map(conditionalTypeReader, conditionalType);
                }
            }

            @Override
            public Category map(ResponseReader reader) {
                ResponseField[] responseFieldArr = Category.$responseFields;
                // Arguments are evaluated left to right, so __typename (index 0) is read before
                // the conditional fragment (index 1).
                return new Category(reader.readString(responseFieldArr[0]), reader.readConditional(responseFieldArr[1], new FragmentsReader()));
            }
        }

        /**
         * Both arguments are required. A null typename or null fragments holder throws a
         * NullPointerException with the given message.
         */
        public Category(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        /**
         * Returns a new CategoryMarshaller tied to this Category each time.
         */
        public ResponseFieldMarshaller marshaller() {
            return new CategoryMarshaller();
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Category{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Writes __typename under descriptor 0, then lets the fragments marshaller add TCategory's
         * fields to the same writer. This is the reverse of how Mapper reads them.
         */
        class CategoryMarshaller implements ResponseFieldMarshaller {
            CategoryMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Category.$responseFields[0], Category.this.__typename);
                Category.this.fragments.marshaller().marshal(writer);
            }
        }

        /**
         * Equal when both typename and fragments match. The instanceof test also returns false for
         * null.
         */
        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if ((o instanceof Category) && this.__typename.equals(((Category) o).__typename) && this.fragments.equals(((Category) o).fragments)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same fold as the outer hashCode: typename hash XOR 1000003, times 1000003, XOR
                // the fragments hash.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            // Index 0 is the plain typename field. Index 1 is a fragment descriptor keyed on
            // __typename with the single type condition "Category". Mapper reads index 1 with
            // readConditional, so it must remain a fragment descriptor.
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            fields[1] = ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Category"}));
            $responseFields = fields;
        }
    }

    /**
     * Wraps the image object: its typename plus a Fragments holder with TImage data. It follows
     * the same read and write flow as Category.
     */
    public static class Image {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        /**
         * Holds the TImage read from the image object. The constructor rejects a null tImage.
         */
        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TImage tImage;

            public static final class Mapper {
                final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

                /**
                 * Reads TImage only when the typename is in TImage.POSSIBLE_TYPES. Any other
                 * typename leaves tImage null and checkNotNull throws.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    TImage tImage = TImage.POSSIBLE_TYPES.contains(conditionalType) ? tImageFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                /**
                 * Adds TImage's fields directly to the image object's writer, beside its
                 * __typename.
                 */
                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.tImage != null) {
                        Fragments.this.tImage.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(TImage tImage) {
                this.tImage = Utils.checkNotNull(tImage, "tImage == null");
            }

            public TImage tImage() {
                return this.tImage;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tImage=" + this.tImage + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                boolean z = false;
                if (!(o instanceof Fragments)) {
                    return false;
                }
                // Holders compare by their TImage value alone.
                if (this.tImage.equals(((Fragments) o).tImage)) {
                    z = true;
                }
                return z;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash: the TImage hash XORed with 1000003.
                    this.$hashCode = this.tImage.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        /**
         * Reads typename and then the conditional fragment, in index order, to build an Image.
         */
        public static final class Mapper implements ResponseFieldMapper<Image> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                @Override
                public Fragments read(String conditionalType, ResponseReader conditionalTypeReader) {
                    return Mapper.this.fragmentsFieldMapper.map(conditionalTypeReader, conditionalType);
                }
            }

            @Override
            public Image map(ResponseReader reader) {
                ResponseField[] responseFieldArr = Image.$responseFields;
                // readConditional passes the object's typename to FragmentsReader, which picks
                // whether TImage is read.
                return new Image(reader.readString(responseFieldArr[0]), reader.readConditional(responseFieldArr[1], new FragmentsReader()));
            }
        }

        /**
         * Both arguments are required, as in Category.
         */
        public Image(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ImageMarshaller();
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Writes __typename, then the TImage fields through the fragments marshaller, into the
         * same writer.
         */
        class ImageMarshaller implements ResponseFieldMarshaller {
            ImageMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Image.$responseFields[0], Image.this.__typename);
                Image.this.fragments.marshaller().marshal(writer);
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            // Typename and fragments must both match for equality.
            if ((o instanceof Image) && this.__typename.equals(((Image) o).__typename) && this.fragments.equals(((Image) o).fragments)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same two-field fold as the other wrappers.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Fragment descriptor keyed on __typename with the single type condition "Image".
            fields[1] = ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Image"}));
            $responseFields = fields;
        }
    }

    /**
     * Wraps the image9x16 object with the same structure as Image. Its fragment also holds TImage
     * data, and Image9x16.Fragments.Mapper uses TImage.Mapper just as Image's does.
     */
    public static class Image9x16 {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TImage tImage;

            public static final class Mapper {
                final TImage.Mapper tImageFieldMapper = new TImage.Mapper();

                /**
                 * Reads TImage only when the typename is in TImage.POSSIBLE_TYPES. Any other
                 * typename makes checkNotNull throw.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    TImage tImage = TImage.POSSIBLE_TYPES.contains(conditionalType) ? tImageFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(tImage, "tImage == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                /**
                 * Adds TImage's fields directly to the image9x16 object's writer.
                 */
                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.tImage != null) {
                        Fragments.this.tImage.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(TImage tImage) {
                this.tImage = Utils.checkNotNull(tImage, "tImage == null");
            }

            public TImage tImage() {
                return this.tImage;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tImage=" + this.tImage + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                boolean z = false;
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (this.tImage.equals(((Fragments) o).tImage)) {
                    z = true;
                }
                return z;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash: the TImage hash XORed with 1000003.
                    this.$hashCode = this.tImage.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Image9x16> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                @Override
                public Fragments read(String conditionalType, ResponseReader conditionalTypeReader) {
                    return Mapper.this.fragmentsFieldMapper.map(conditionalTypeReader, conditionalType);
                }
            }

            /**
             * Reads typename and then the conditional fragment for the image9x16 object.
             */
            @Override
            public Image9x16 map(ResponseReader reader) {
                ResponseField[] responseFieldArr = Image9x16.$responseFields;
                return new Image9x16(reader.readString(responseFieldArr[0]), reader.readConditional(responseFieldArr[1], new FragmentsReader()));
            }
        }

        public Image9x16(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new Image9x16Marshaller();
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Image9x16{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Writes __typename, then the TImage fields, into the same writer.
         */
        class Image9x16Marshaller implements ResponseFieldMarshaller {
            Image9x16Marshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Image9x16.$responseFields[0], Image9x16.this.__typename);
                Image9x16.this.fragments.marshaller().marshal(writer);
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            if ((o instanceof Image9x16) && this.__typename.equals(((Image9x16) o).__typename) && this.fragments.equals(((Image9x16) o).fragments)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold matching the other wrappers.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // The type condition here is "Image", the same condition used by the Image wrapper.
            fields[1] = ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Image"}));
            $responseFields = fields;
        }
    }

    /**
     * Wraps one element of the tags list: typename plus a Fragments holder with TTag data. Same
     * flow as Category.
     */
    public static class Tag {
        static final ResponseField[] $responseFields;
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        private final Fragments fragments;

        public static class Fragments {
            private volatile int $hashCode;
            private volatile boolean $hashCodeMemoized;
            private volatile String $toString;
            final TTag tTag;

            public static final class Mapper {
                final TTag.Mapper tTagFieldMapper = new TTag.Mapper();

                /**
                 * Reads TTag only when the typename is in TTag.POSSIBLE_TYPES. Otherwise
                 * checkNotNull throws and the article mapping fails.
                 */
                public Fragments map(ResponseReader reader, String conditionalType) {
                    TTag tTag = TTag.POSSIBLE_TYPES.contains(conditionalType) ? tTagFieldMapper.map(reader) : null;
                    return new Fragments(Utils.checkNotNull(tTag, "tTag == null"));
                }
            }

            class FragmentsMarshaller implements ResponseFieldMarshaller {
                FragmentsMarshaller() {
                }

                /**
                 * Adds TTag's fields directly to the tag object's writer.
                 */
                @Override
                public void marshal(ResponseWriter writer) {
                    if (Fragments.this.tTag != null) {
                        Fragments.this.tTag.marshaller().marshal(writer);
                    }
                }
            }

            public Fragments(TTag tTag) {
                this.tTag = Utils.checkNotNull(tTag, "tTag == null");
            }

            public TTag tTag() {
                return this.tTag;
            }

            public ResponseFieldMarshaller marshaller() {
                return new FragmentsMarshaller();
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{tTag=" + this.tTag + "}";
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                boolean z = false;
                if (!(o instanceof Fragments)) {
                    return false;
                }
                if (this.tTag.equals(((Fragments) o).tTag)) {
                    z = true;
                }
                return z;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Single-field hash: the TTag hash XORed with 1000003.
                    this.$hashCode = this.tTag.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }
        }

        public static final class Mapper implements ResponseFieldMapper<Tag> {
            final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

            class FragmentsReader implements ResponseReader.ConditionalTypeReader<Fragments> {
                FragmentsReader() {
                }

                @Override
                public Fragments read(String conditionalType, ResponseReader conditionalTypeReader) {
                    return Mapper.this.fragmentsFieldMapper.map(conditionalTypeReader, conditionalType);
                }
            }

            /**
             * Reads typename and then the conditional fragment, in index order, to build a Tag.
             */
            @Override
            public Tag map(ResponseReader reader) {
                ResponseField[] responseFieldArr = Tag.$responseFields;
                return new Tag(reader.readString(responseFieldArr[0]), reader.readConditional(responseFieldArr[1], new FragmentsReader()));
            }
        }

        /**
         * Both arguments are required, as in the other wrappers.
         */
        public Tag(String __typename, Fragments fragments) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new TagMarshaller();
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "Tag{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Writes __typename, then the TTag fields, into the same writer.
         */
        class TagMarshaller implements ResponseFieldMarshaller {
            TagMarshaller() {
            }

            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(Tag.$responseFields[0], Tag.this.__typename);
                Tag.this.fragments.marshaller().marshal(writer);
            }
        }

        @Override
        public boolean equals(Object o) {
            boolean z = false;
            if (o == this) {
                return true;
            }
            // Typename and fragments must both match for equality.
            if ((o instanceof Tag) && this.__typename.equals(((Tag) o).__typename) && this.fragments.equals(((Tag) o).fragments)) {
                z = true;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Two-field fold matching the other wrappers.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        static {
            ResponseField[] fields = new ResponseField[2];
            fields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
            // Fragment descriptor keyed on __typename with the single type condition "Tag".
            fields[1] = ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Tag"}));
            $responseFields = fields;
        }
    }
}
