/*
 * Holds an immutable, typed view of a GraphQL "Subtitle" object: an optional language and a
 * required srtIdentifier declared as CustomType.ID. Mapper reads the three $responseFields entries
 * in index order into the constructor, and marshaller() writes them back in the same order. The
 * identifier is read and written through the custom-type calls. equals, hashCode and toString
 * cover all three fields, and the hash and the string are cached in volatile fields.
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

public class TSubtitle {
    /**
     * Lists the single GraphQL type name, "Subtitle", whose fields this class holds.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Subtitle"));
    /**
     * Index 0 __typename and index 2 srtIdentifier are non-optional; index 1 lang is optional.
     * srtIdentifier is declared as CustomType.ID.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lang", "lang", null, true, Collections.emptyList()), ResponseField.forCustomType("srtIdentifier", "srtIdentifier", null, false, CustomType.ID, Collections.emptyList())};
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final String lang;
    final String srtIdentifier;

    public static final class Mapper implements ResponseFieldMapper<TSubtitle> {
        @Override
        public TSubtitle map(ResponseReader responseReader) {
            // The cast needs the value decoded for CustomType.ID to be a String. A null identifier
            // makes the constructor throw.
            return new TSubtitle(responseReader.readString(TSubtitle.$responseFields[0]), responseReader.readString(TSubtitle.$responseFields[1]), (String) responseReader.readCustomType((ResponseField.CustomTypeField) TSubtitle.$responseFields[2]));
        }
    }

    /**
     * __typename and srtIdentifier must be non-null, or checkNotNull throws NullPointerException;
     * lang may be null.
     */
    public TSubtitle(String typename, String lang, String srtIdentifier) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.lang = lang;
        this.srtIdentifier = Utils.checkNotNull(srtIdentifier, "srtIdentifier == null");
    }

    public String lang() {
        return this.lang;
    }

    public String srtIdentifier() {
        return this.srtIdentifier;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(TSubtitle.$responseFields[0], TSubtitle.this.__typename);
                responseWriter.writeString(TSubtitle.$responseFields[1], TSubtitle.this.lang);
                // srtIdentifier goes through writeCustom, mirroring readCustomType in Mapper.
                responseWriter.writeCustom((ResponseField.CustomTypeField) TSubtitle.$responseFields[2], TSubtitle.this.srtIdentifier);
            }
        };
    }

    @Override
    public String toString() {
        // Cached after the first call; concurrent first calls may each build it, but the strings
        // are equal.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TSubtitle{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", lang=");
            stringBuilder.append(this.lang);
            stringBuilder.append(", srtIdentifier=");
            stringBuilder.append(this.srtIdentifier);
            stringBuilder.append("}");
            this.$toString = stringBuilder.toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TSubtitle)) {
            return false;
        }
        TSubtitle tSubtitle = (TSubtitle) obj;
        // lang is the only field that needs a null-safe comparison, because the constructor
        // rejects null in the other two.
        if (!(this.__typename.equals(tSubtitle.__typename) && (this.lang != null ? this.lang.equals(tSubtitle.lang) : tSubtitle.lang == null) && this.srtIdentifier.equals(tSubtitle.srtIdentifier))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int langHash;
        // Example: with lang null, the result is ((h ^ 1000003) * 1000003 * 1000003) ^ s in
        // wrapping int arithmetic, where h and s are the hashes of __typename and srtIdentifier.
        if (!this.$hashCodeMemoized) {
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            if (this.lang == null) {
                langHash = 0;
            } else {
                langHash = this.lang.hashCode();
            }
            // The value is stored before the flag, so with volatile fields, a reader that sees the
            // flag true also sees this hash.
            this.$hashCode = ((hashCode ^ langHash) * 1000003) ^ this.srtIdentifier.hashCode();
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
