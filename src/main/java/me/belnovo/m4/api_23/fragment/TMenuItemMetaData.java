/*
 * Turns one GraphQL menu-item metadata object into an immutable value and can write it back out.
 * The outer Mapper reads __typename and then asks the reader for each of five inline fragments in
 * turn. Each fragment's own Mapper fills a small nested value that holds the strings for that
 * type. A fragment whose type condition does not name the object's __typename stays null.
 * marshaller reverses this, writing __typename and then handing off to each non-null fragment, and
 * every type here computes its hash code and string form on first call and caches them in volatile
 * fields.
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

import me.belnovo.m4.api_23.type.CustomType;

/**
 * Holds the required __typename plus five optional fragment views. When built by Mapper, at most
 * one view is non-null, because each inline-fragment entry lists a different single type name. The
 * public constructor does not enforce this and stores whatever it is given.
 */
public class TMenuItemMetaData {
    /**
     * Index 0 is the non-optional __typename. Indices 1 to 5 are inline-fragment entries whose
     * conditions are, in order, ContentTypeMetaData, CoverMetaData, ExternalUrlMetaData,
     * InternalUrlMetaData and MenuMetaData. Mapper.map and marshaller address them by these
     * positions, so reordering the array means changing the indices there too.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("ContentTypeMetaData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("CoverMetaData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("ExternalUrlMetaData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("InternalUrlMetaData")), ResponseField.forInlineFragment("__typename", "__typename", Arrays.asList("MenuMetaData"))};
    /**
     * This list is broader than the fragments: ChannelMetaData has no inline-fragment entry, so an
     * object of that type ends up with only __typename set and all five views null. The wrapper is
     * unmodifiable, so calling add on it throws UnsupportedOperationException.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("CoverMetaData", "ExternalUrlMetaData", "InternalUrlMetaData", "ContentTypeMetaData", "MenuMetaData", "ChannelMetaData"));
    /**
     * Lazy hash cache. hashCode writes $hashCode before it sets $hashCodeMemoized, and both are
     * volatile, so a thread that sees the flag as true also sees the value. Threads that race may
     * each compute the hash, but they store the same number.
     */
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    /**
     * Cached toString text, where null means it has not been built yet. Racing calls may each
     * build it, producing equal strings.
     */
    private volatile String $toString;
    /**
     * Fragment views. Each is null when the object's __typename did not match that fragment's
     * condition, or when the caller passed null.
     */
    final AsContentTypeMetaData asContentTypeMetaData;
    final AsCoverMetaData asCoverMetaData;
    final AsExternalUrlMetaData asExternalUrlMetaData;
    final AsInternalUrlMetaData asInternalUrlMetaData;
    final AsMenuMetaData asMenuMetaData;

    final String __typename;

    /**
     * View used when the object's type is CoverMetaData; it carries a nullable coverId.
     */
    public static class AsCoverMetaData {
        /**
         * Entry 0 is non-optional and entry 1 is optional (the fourth argument), so a coverId
         * missing from the response becomes null rather than an error.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("coverId", "coverId", null, true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String coverId;

        /**
         * Builds an AsCoverMetaData from a reader positioned on the same object as the outer type.
         * The outer Mapper creates one instance and reuses it for every map call.
         */
        public static final class Mapper implements ResponseFieldMapper<AsCoverMetaData> {
            @Override
            public AsCoverMetaData map(ResponseReader reader) {
                ResponseField[] fields = $responseFields;
                // Reads in array order, fields[0] into __typename and fields[1] into coverId. A
                // null __typename makes the constructor throw.
                return new AsCoverMetaData(reader.readString(fields[0]), reader.readString(fields[1]));
            }
        }

        /**
         * Utils.checkNotNull throws NullPointerException with the given message when __typename is
         * null. coverId may be null.
         */
        public AsCoverMetaData(String __typename, String coverId) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.coverId = coverId;
        }

        public String coverId() {
            return this.coverId;
        }

        /**
         * Returns a new marshaller on each call. It writes with the same field descriptors used
         * for reading, so an object that is written and read back compares equal.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = $responseFields;
                    writer.writeString(fields[0], AsCoverMetaData.this.__typename);
                    writer.writeString(fields[1], AsCoverMetaData.this.coverId);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            // The instanceof test also rejects null, because null is never an instance of any
            // class.
            if (!(o instanceof AsCoverMetaData)) {
                return false;
            }
            AsCoverMetaData that = (AsCoverMetaData) o;
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            String ownCoverId = this.coverId;
            String otherCoverId = that.coverId;
            // Null-tolerant comparison: two null coverIds count as equal, while a null and a
            // non-null do not. __typename was checked above, so both fields must match.
            if (ownCoverId != null ? !ownCoverId.equals(otherCoverId) : otherCoverId != null) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: __typename "a" (hash 97) with a null coverId gives 97 ^ 1000003
                // = 999970. Multiplying by 1000003 wraps in int arithmetic to -754380058, and XOR
                // with 0 leaves -754380058. A null field contributes 0, which agrees with equals
                // treating two nulls as equal.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.coverId == null ? 0 : this.coverId.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built once and then reused. The fields are final, so the cached text always matches
            // the object.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsCoverMetaData{__typename=");
                sb.append(this.__typename);
                sb.append(", coverId=");
                sb.append(this.coverId);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * View used for ExternalUrlMetaData objects. It has the same shape as AsInternalUrlMetaData,
     * but the two never compare equal, because each equals tests instanceof against its own class.
     */
    public static class AsExternalUrlMetaData {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String url;

        public static final class Mapper implements ResponseFieldMapper<AsExternalUrlMetaData> {
            @Override
            public AsExternalUrlMetaData map(ResponseReader reader) {
                ResponseField[] fields = $responseFields;
                // Same position-based read as in AsCoverMetaData: __typename comes from fields[0]
                // and url from the optional fields[1].
                return new AsExternalUrlMetaData(reader.readString(fields[0]), reader.readString(fields[1]));
            }
        }

        public AsExternalUrlMetaData(String __typename, String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = $responseFields;
                    writer.writeString(fields[0], AsExternalUrlMetaData.this.__typename);
                    writer.writeString(fields[1], AsExternalUrlMetaData.this.url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsExternalUrlMetaData)) {
                return false;
            }
            AsExternalUrlMetaData that = (AsExternalUrlMetaData) o;
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            String ownUrl = this.url;
            String otherUrl = that.url;
            // A null url on both sides counts as equal.
            if (ownUrl != null ? !ownUrl.equals(otherUrl) : otherUrl != null) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same formula as AsCoverMetaData, with url in place of coverId. An external view
                // and an internal view with equal strings therefore hash alike, even though they
                // are not equal.
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsExternalUrlMetaData{__typename=");
                sb.append(this.__typename);
                sb.append(", url=");
                sb.append(this.url);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * View used for ContentTypeMetaData objects. It is the only fragment here with two payload
     * fields, id and schema, both optional plain strings.
     */
    public static class AsContentTypeMetaData {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("id", "id", null, true, Collections.emptyList()), ResponseField.forString("schema", "schema", null, true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String id;
        final String schema;

        public static final class Mapper implements ResponseFieldMapper<AsContentTypeMetaData> {
            @Override
            public AsContentTypeMetaData map(ResponseReader reader) {
                ResponseField[] fields = $responseFields;
                // Three reads in array order. Both id and schema are strings, so swapping their
                // entries in the array would silently swap them in the object.
                return new AsContentTypeMetaData(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]));
            }
        }

        public AsContentTypeMetaData(String __typename, String id, String schema) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.id = id;
            this.schema = schema;
        }

        public String id() {
            return this.id;
        }

        public String schema() {
            return this.schema;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = $responseFields;
                    writer.writeString(fields[0], AsContentTypeMetaData.this.__typename);
                    writer.writeString(fields[1], AsContentTypeMetaData.this.id);
                    writer.writeString(fields[2], AsContentTypeMetaData.this.schema);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsContentTypeMetaData)) {
                return false;
            }
            AsContentTypeMetaData that = (AsContentTypeMetaData) o;
            // Written as nested positive checks: the schema comparison is reached only when
            // __typename and id both match, and its outcome is returned there. Any earlier
            // mismatch falls through to the final return false.
            if (this.__typename.equals(that.__typename)) {
                String ownId = this.id;
                String otherId = that.id;
                // A null id on both sides counts as a match and lets the comparison go on to
                // schema.
                if (ownId != null ? ownId.equals(otherId) : otherId == null) {
                    String ownSchema = this.schema;
                    String otherSchema = that.schema;
                    if (ownSchema != null ? !ownSchema.equals(otherSchema) : otherSchema != null) {
                        result = false;
                    }
                    return result;
                }
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Chains the fields in declaration order. Each step multiplies the running value
                // by 1000003, wrapping on overflow, then XORs in the next field's hash, or 0 for
                // null.
                int h = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.id == null ? 0 : this.id.hashCode());
                // Folding schema in after id makes the hash depend on order. So id "x" with a null
                // schema and a null id with schema "x" generally hash differently.
                h = (h * 1000003) ^ (this.schema == null ? 0 : this.schema.hashCode());
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsContentTypeMetaData{__typename=");
                sb.append(this.__typename);
                sb.append(", id=");
                sb.append(this.id);
                sb.append(", schema=");
                sb.append(this.schema);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * View used for InternalUrlMetaData objects. Its url is read and written as a plain string,
     * unlike menuIdentifier in AsMenuMetaData.
     */
    public static class AsInternalUrlMetaData {
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String url;

        public static final class Mapper implements ResponseFieldMapper<AsInternalUrlMetaData> {
            @Override
            public AsInternalUrlMetaData map(ResponseReader reader) {
                ResponseField[] fields = $responseFields;
                return new AsInternalUrlMetaData(reader.readString(fields[0]), reader.readString(fields[1]));
            }
        }

        public AsInternalUrlMetaData(String __typename, String url) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.url = url;
        }

        public String url() {
            return this.url;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = $responseFields;
                    writer.writeString(fields[0], AsInternalUrlMetaData.this.__typename);
                    writer.writeString(fields[1], AsInternalUrlMetaData.this.url);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsInternalUrlMetaData)) {
                return false;
            }
            AsInternalUrlMetaData that = (AsInternalUrlMetaData) o;
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            String ownUrl = this.url;
            String otherUrl = that.url;
            if (ownUrl != null ? !ownUrl.equals(otherUrl) : otherUrl != null) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.url == null ? 0 : this.url.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsInternalUrlMetaData{__typename=");
                sb.append(this.__typename);
                sb.append(", url=");
                sb.append(this.url);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * View used for MenuMetaData objects. menuIdentifier is declared as the ID custom scalar in
     * the field list but is held as a String.
     */
    public static class AsMenuMetaData {
        /**
         * forCustomType ties entry 1 to CustomType.ID, so reading and writing go through the
         * scalar handling set up for that type rather than plain string access.
         */
        static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("menuIdentifier", "menuIdentifier", null, true, CustomType.ID, Collections.emptyList())};
        private volatile int $hashCode;
        private volatile boolean $hashCodeMemoized;
        private volatile String $toString;
        final String __typename;
        final String menuIdentifier;

        public static final class Mapper implements ResponseFieldMapper<AsMenuMetaData> {
            @Override
            public AsMenuMetaData map(ResponseReader reader) {
                ResponseField[] fields = $responseFields;
                // The cast to CustomTypeField holds because entry 1 was created by forCustomType.
                // The cast to String requires the value produced for CustomType.ID to be a String;
                // any other type throws ClassCastException here.
                return new AsMenuMetaData(reader.readString(fields[0]), (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]));
            }
        }

        public AsMenuMetaData(String __typename, String menuIdentifier) {
            this.__typename = Utils.checkNotNull(__typename, "__typename == null");
            this.menuIdentifier = menuIdentifier;
        }

        public String menuIdentifier() {
            return this.menuIdentifier;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    ResponseField[] fields = $responseFields;
                    writer.writeString(fields[0], AsMenuMetaData.this.__typename);
                    // Written through writeCustom with the same CustomTypeField, mirroring the
                    // read in Mapper, so a round trip passes through the same ID handling both
                    // ways.
                    writer.writeCustom((ResponseField.CustomTypeField) fields[1], AsMenuMetaData.this.menuIdentifier);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            boolean result = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof AsMenuMetaData)) {
                return false;
            }
            AsMenuMetaData that = (AsMenuMetaData) o;
            if (!this.__typename.equals(that.__typename)) {
                return false;
            }
            String ownMenuIdentifier = this.menuIdentifier;
            String otherMenuIdentifier = that.menuIdentifier;
            if (ownMenuIdentifier != null ? !ownMenuIdentifier.equals(otherMenuIdentifier) : otherMenuIdentifier != null) {
                result = false;
            }
            return result;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                this.$hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.menuIdentifier == null ? 0 : this.menuIdentifier.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("AsMenuMetaData{__typename=");
                sb.append(this.__typename);
                sb.append(", menuIdentifier=");
                sb.append(this.menuIdentifier);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    /**
     * Entry point for building a TMenuItemMetaData from a response. It holds one mapper per
     * fragment, created once per Mapper instance and reused across map calls.
     */
    public static final class Mapper implements ResponseFieldMapper<TMenuItemMetaData> {
        final AsContentTypeMetaData.Mapper asContentTypeMetaDataFieldMapper = new AsContentTypeMetaData.Mapper();
        final AsCoverMetaData.Mapper asCoverMetaDataFieldMapper = new AsCoverMetaData.Mapper();
        final AsExternalUrlMetaData.Mapper asExternalUrlMetaDataFieldMapper = new AsExternalUrlMetaData.Mapper();
        final AsInternalUrlMetaData.Mapper asInternalUrlMetaDataFieldMapper = new AsInternalUrlMetaData.Mapper();
        final AsMenuMetaData.Mapper asMenuMetaDataFieldMapper = new AsMenuMetaData.Mapper();

        @Override
        public TMenuItemMetaData map(ResponseReader reader) {
            // Java evaluates arguments left to right, so the reader sees __typename first. It then
            // sees the five conditional entries in the order ContentType, Cover, ExternalUrl,
            // InternalUrl, Menu, which is also the constructor's parameter order. For a
            // conditional entry the reader runs the callback only when the object's type matches
            // the entry's condition, and yields null otherwise. For example, with __typename
            // "MenuMetaData" only the last callback runs and the first four views are null.
            return new TMenuItemMetaData(reader.readString(TMenuItemMetaData.$responseFields[0]), reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<AsContentTypeMetaData>() {
                @Override
                public AsContentTypeMetaData read(String conditionalType, ResponseReader reader) {
                    // The conditionalType argument is not used. The callback passes the same
                    // reader to the fragment mapper, which reads __typename again from the same
                    // object.
                    return Mapper.this.asContentTypeMetaDataFieldMapper.map(reader);
                }
            }), reader.readConditional($responseFields[2], new ResponseReader.ConditionalTypeReader<AsCoverMetaData>() {
                @Override
                public AsCoverMetaData read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.asCoverMetaDataFieldMapper.map(reader);
                }
            }), reader.readConditional($responseFields[3], new ResponseReader.ConditionalTypeReader<AsExternalUrlMetaData>() {
                @Override
                public AsExternalUrlMetaData read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.asExternalUrlMetaDataFieldMapper.map(reader);
                }
            }), reader.readConditional($responseFields[4], new ResponseReader.ConditionalTypeReader<AsInternalUrlMetaData>() {
                @Override
                public AsInternalUrlMetaData read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.asInternalUrlMetaDataFieldMapper.map(reader);
                }
            }), reader.readConditional($responseFields[5], new ResponseReader.ConditionalTypeReader<AsMenuMetaData>() {
                @Override
                public AsMenuMetaData read(String conditionalType, ResponseReader reader) {
                    return Mapper.this.asMenuMetaDataFieldMapper.map(reader);
                }
            }));
        }
    }

    /**
     * Only __typename is checked. Any mix of fragment views, including none or several, is stored
     * exactly as given.
     */
    public TMenuItemMetaData(String __typename, AsContentTypeMetaData asContentTypeMetaData, AsCoverMetaData asCoverMetaData, AsExternalUrlMetaData asExternalUrlMetaData, AsInternalUrlMetaData asInternalUrlMetaData, AsMenuMetaData asMenuMetaData) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.asContentTypeMetaData = asContentTypeMetaData;
        this.asCoverMetaData = asCoverMetaData;
        this.asExternalUrlMetaData = asExternalUrlMetaData;
        this.asInternalUrlMetaData = asInternalUrlMetaData;
        this.asMenuMetaData = asMenuMetaData;
    }

    public String __typename() {
        return this.__typename;
    }

    public AsContentTypeMetaData asContentTypeMetaData() {
        return this.asContentTypeMetaData;
    }

    public AsCoverMetaData asCoverMetaData() {
        return this.asCoverMetaData;
    }

    public AsExternalUrlMetaData asExternalUrlMetaData() {
        return this.asExternalUrlMetaData;
    }

    public AsInternalUrlMetaData asInternalUrlMetaData() {
        return this.asInternalUrlMetaData;
    }

    public AsMenuMetaData asMenuMetaData() {
        return this.asMenuMetaData;
    }

    /**
     * Writes __typename and then each non-null fragment, in the same order as reading. Each
     * fragment's marshaller writes __typename again under the same response name before writing
     * its own fields.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], TMenuItemMetaData.this.__typename);
                // Null fragments are skipped. An object whose type matched no fragment, such as
                // ChannelMetaData, therefore writes only __typename.
                if (TMenuItemMetaData.this.asContentTypeMetaData != null) {
                    TMenuItemMetaData.this.asContentTypeMetaData.marshaller().marshal(writer);
                }
                if (TMenuItemMetaData.this.asCoverMetaData != null) {
                    TMenuItemMetaData.this.asCoverMetaData.marshaller().marshal(writer);
                }
                if (TMenuItemMetaData.this.asExternalUrlMetaData != null) {
                    TMenuItemMetaData.this.asExternalUrlMetaData.marshaller().marshal(writer);
                }
                if (TMenuItemMetaData.this.asInternalUrlMetaData != null) {
                    TMenuItemMetaData.this.asInternalUrlMetaData.marshaller().marshal(writer);
                }
                if (TMenuItemMetaData.this.asMenuMetaData != null) {
                    TMenuItemMetaData.this.asMenuMetaData.marshaller().marshal(writer);
                }
            }
        };
    }

    /**
     * Two objects are equal when __typename matches and each of the five views is either null on
     * both sides or equal by that view's own equals. It returns at the first difference.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TMenuItemMetaData)) {
            return false;
        }
        TMenuItemMetaData that = (TMenuItemMetaData) o;
        if (!this.__typename.equals(that.__typename)) {
            return false;
        }
        AsContentTypeMetaData asContentTypeMetaData = this.asContentTypeMetaData;
        if (asContentTypeMetaData == null ? that.asContentTypeMetaData != null : !asContentTypeMetaData.equals(that.asContentTypeMetaData)) {
            return false;
        }
        AsCoverMetaData asCoverMetaData = this.asCoverMetaData;
        if (asCoverMetaData == null ? that.asCoverMetaData != null : !asCoverMetaData.equals(that.asCoverMetaData)) {
            return false;
        }
        AsExternalUrlMetaData asExternalUrlMetaData = this.asExternalUrlMetaData;
        if (asExternalUrlMetaData == null ? that.asExternalUrlMetaData != null : !asExternalUrlMetaData.equals(that.asExternalUrlMetaData)) {
            return false;
        }
        AsInternalUrlMetaData asInternalUrlMetaData = this.asInternalUrlMetaData;
        if (asInternalUrlMetaData == null ? that.asInternalUrlMetaData != null : !asInternalUrlMetaData.equals(that.asInternalUrlMetaData)) {
            return false;
        }
        AsMenuMetaData asMenuMetaData = this.asMenuMetaData;
        if (asMenuMetaData == null ? that.asMenuMetaData != null : !asMenuMetaData.equals(that.asMenuMetaData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Starts from __typename and folds in the five views in field order, using the same
            // multiply-and-XOR step as the nested types. A null view contributes 0, and a non-null
            // view's hash comes from its own cache after the first call.
            int h = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.asContentTypeMetaData == null ? 0 : this.asContentTypeMetaData.hashCode());
            h = (h * 1000003) ^ (this.asCoverMetaData == null ? 0 : this.asCoverMetaData.hashCode());
            h = (h * 1000003) ^ (this.asExternalUrlMetaData == null ? 0 : this.asExternalUrlMetaData.hashCode());
            h = (h * 1000003) ^ (this.asInternalUrlMetaData == null ? 0 : this.asInternalUrlMetaData.hashCode());
            h = (h * 1000003) ^ (this.asMenuMetaData == null ? 0 : this.asMenuMetaData.hashCode());
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        // Nested views are appended through their own cached toString. A null view prints as
        // "null", because StringBuilder.append does that for a null reference.
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TMenuItemMetaData{__typename=");
            sb.append(this.__typename);
            sb.append(", asContentTypeMetaData=");
            sb.append(this.asContentTypeMetaData);
            sb.append(", asCoverMetaData=");
            sb.append(this.asCoverMetaData);
            sb.append(", asExternalUrlMetaData=");
            sb.append(this.asExternalUrlMetaData);
            sb.append(", asInternalUrlMetaData=");
            sb.append(this.asInternalUrlMetaData);
            sb.append(", asMenuMetaData=");
            sb.append(this.asMenuMetaData);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }
}
