/*
 * Holds a required type name plus four optional flags named left, top, right and bottom, read from
 * and written back to a GraphQL response. Mapper reads the flags by descriptor indexes 1 to 4 and
 * passes them to the constructor in that same order. marshaller() writes the five values back in
 * that order. equals compares all five values null-safely, and hashCode folds them into one cached
 * value.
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

public class TSideLines {
    /**
     * Index order is type name, left, top, right, bottom, matching the constructor's parameters.
     * The field declarations below use a different order, which does not affect reading or
     * writing.
     */
    static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forBoolean("left", "left", null, true, Collections.emptyList()),
            ResponseField.forBoolean("top", "top", null, true, Collections.emptyList()),
            ResponseField.forBoolean("right", "right", null, true, Collections.emptyList()),
            ResponseField.forBoolean("bottom", "bottom", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SideLines"));
    /**
     * All four flags are boxed, so an absent flag stays null rather than false.
     */
    final Boolean bottom;
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final Boolean left;
    final Boolean right;
    final Boolean top;

    public static final class Mapper implements ResponseFieldMapper<TSideLines> {
        @Override
        public TSideLines map(ResponseReader reader) {
            // All four flags share one type, so swapping two indexes here would exchange sides
            // without any error.
            return new TSideLines(reader.readString(TSideLines.$responseFields[0]), reader.readBoolean(TSideLines.$responseFields[1]), reader.readBoolean(TSideLines.$responseFields[2]), reader.readBoolean(TSideLines.$responseFields[3]), reader.readBoolean(TSideLines.$responseFields[4]));
        }
    }

    /**
     * Only the type name is required; any flag may be null.
     */
    public TSideLines(String __typename, Boolean left2, Boolean top2, Boolean right2, Boolean bottom2) {
        this.__typename = Utils.checkNotNull(__typename, "__typename == null");
        this.left = left2;
        this.top = top2;
        this.right = right2;
        this.bottom = bottom2;
    }

    public Boolean left() {
        return this.left;
    }

    public Boolean top() {
        return this.top;
    }

    public Boolean right() {
        return this.right;
    }

    public Boolean bottom() {
        return this.bottom;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(TSideLines.$responseFields[0], TSideLines.this.__typename);
                writer.writeBoolean(TSideLines.$responseFields[1], TSideLines.this.left);
                writer.writeBoolean(TSideLines.$responseFields[2], TSideLines.this.top);
                writer.writeBoolean(TSideLines.$responseFields[3], TSideLines.this.right);
                writer.writeBoolean(TSideLines.$responseFields[4], TSideLines.this.bottom);
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // Example text: TSideLines{__typename=X, left=true, top=null, right=false,
            // bottom=null} for type name X.
            this.$toString = "TSideLines{__typename=" + this.__typename + ", left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + "}";
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TSideLines) {
            TSideLines that = (TSideLines) o;
            // Each flag is compared null-safely, so null matches only null, and null never equals
            // false.
            if (this.__typename.equals(that.__typename) && (this.left == null ? that.left == null : this.left.equals(that.left)) && (this.top == null ? that.top == null : this.top.equals(that.top)) && (this.right == null ? that.right == null : this.right.equals(that.right))) {
                return this.bottom == null ? that.bottom == null : this.bottom.equals(that.bottom);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // Each step multiplies by 1000003 and then XORs in the next field's hash, in the order
            // type name, left, top, right, bottom. A null flag adds 0 while false adds 1237, so a
            // null flag and a false flag give different hashes.
            this.$hashCode = (((((((((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.left == null ? 0 : this.left.hashCode())) * 1000003) ^ (this.top == null ? 0 : this.top.hashCode())) * 1000003) ^ (this.right == null ? 0 : this.right.hashCode())) * 1000003) ^ (this.bottom == null ? 0 : this.bottom.hashCode()));
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
