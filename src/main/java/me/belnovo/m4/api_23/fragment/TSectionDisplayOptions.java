/*
 * Holds a section's display options and reads them from and writes them back to a GraphQL
 * response. The options are a required type name, an optional inverted flag and an optional view
 * mode. Mapper reads the three fields by their positions in $responseFields, and marshaller()
 * writes them back in the same order. TSection's display-options holder builds this class only for
 * type names in POSSIBLE_TYPES. toString and hashCode are computed once and cached.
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

public class TSectionDisplayOptions {
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("inverted", "inverted", null, true, Collections.emptyList()),
            ResponseField.forString("viewMode", "viewMode", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SectionDisplayOptions"));
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    /**
     * Boxed, so an absent value stays null instead of becoming false.
     */
    final Boolean inverted;
    final String viewMode;

    public static final class Mapper implements ResponseFieldMapper<TSectionDisplayOptions> {
        @Override
        public TSectionDisplayOptions map(ResponseReader reader) {
            // Descriptor indexes 0, 1 and 2 match the constructor's parameter order: type name,
            // inverted, view mode.
            return new TSectionDisplayOptions(reader.readString(TSectionDisplayOptions.$responseFields[0]), reader.readBoolean(TSectionDisplayOptions.$responseFields[1]), reader.readString(TSectionDisplayOptions.$responseFields[2]));
        }
    }

    public TSectionDisplayOptions(String __typename, Boolean inverted2, String viewMode2) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.inverted = inverted2;
        this.viewMode = viewMode2;
    }

    public Boolean inverted() {
        return this.inverted;
    }

    public String viewMode() {
        return this.viewMode;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(TSectionDisplayOptions.$responseFields[0], TSectionDisplayOptions.this.__typename);
                // A null flag or view mode is passed to the writer as null rather than skipped.
                writer.writeBoolean(TSectionDisplayOptions.$responseFields[1], TSectionDisplayOptions.this.inverted);
                writer.writeString(TSectionDisplayOptions.$responseFields[2], TSectionDisplayOptions.this.viewMode);
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            this.$toString = new StringBuilder().append("TSectionDisplayOptions{__typename=").append(this.__typename).append(", inverted=").append(this.inverted).append(", viewMode=").append(this.viewMode).append("}").toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TSectionDisplayOptions) {
            TSectionDisplayOptions that = (TSectionDisplayOptions) o;
            // Both optional fields are compared null-safely, so a null flag equals only another
            // null flag, never false.
            if (this.__typename.equals(that.__typename) && (this.inverted == null ? that.inverted == null : this.inverted.equals(that.inverted))) {
                return this.viewMode == null ? that.viewMode == null : this.viewMode.equals(that.viewMode);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Boolean hashes are 1231 for true and 1237 for false. With inverted true and viewMode
            // null, the result is (((t ^ 1000003) * 1000003) ^ 1231) * 1000003, where t is the
            // type name's hash.
            this.$hashCode = (((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.inverted == null ? 0 : this.inverted.hashCode())) * 1000003) ^ (this.viewMode == null ? 0 : this.viewMode.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
