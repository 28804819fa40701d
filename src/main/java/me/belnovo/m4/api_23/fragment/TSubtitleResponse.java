/*
 * Holds an immutable, typed view of a GraphQL "SubtitleResponse" object that carries one optional
 * url. Mapper reads __typename and url by $responseFields index into the constructor, and
 * marshaller() writes them back in the same order. equals, hashCode and toString treat both fields
 * as the object's value, caching the hash and the string after first use.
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

public class TSubtitleResponse {
    /**
     * Lists the single GraphQL type name, "SubtitleResponse", whose fields this class holds.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("SubtitleResponse"));
    /**
     * Index 0 __typename is non-optional and index 1 url is optional, matching the constructor's
     * null checks.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList())};
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final String url;

    public static final class Mapper implements ResponseFieldMapper<TSubtitleResponse> {
        @Override
        public TSubtitleResponse map(ResponseReader responseReader) {
            // Arguments appear in $responseFields index order, which is the constructor parameter
            // order.
            return new TSubtitleResponse(responseReader.readString(TSubtitleResponse.$responseFields[0]), responseReader.readString(TSubtitleResponse.$responseFields[1]));
        }
    }

    public TSubtitleResponse(String typename, String url) {
        // A null __typename makes checkNotNull throw NullPointerException; a null url is kept.
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.url = url;
    }

    public String url() {
        return this.url;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                responseWriter.writeString(TSubtitleResponse.$responseFields[0], TSubtitleResponse.this.__typename);
                // Mirrors Mapper's order; a null url is handed to the writer as null.
                responseWriter.writeString(TSubtitleResponse.$responseFields[1], TSubtitleResponse.this.url);
            }
        };
    }

    @Override
    public String toString() {
        // Cached after the first call; concurrent first calls may each build it, but they produce
        // equal strings.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TSubtitleResponse{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", url=");
            stringBuilder.append(this.url);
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
        if (!(obj instanceof TSubtitleResponse)) {
            return false;
        }
        TSubtitleResponse tSubtitleResponse = (TSubtitleResponse) obj;
        // url matches when both sides are null or when equals() holds. __typename is never null,
        // so it is compared directly.
        if (!(this.__typename.equals(tSubtitleResponse.__typename) && (this.url != null ? this.url.equals(tSubtitleResponse.url) : tSubtitleResponse.url == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With only two fields, url is XORed in after a single multiply. A null url therefore
        // leaves the hash as (h ^ 1000003) * 1000003, where h is the hash of __typename, wrapping
        // on overflow.
        if (!this.$hashCodeMemoized) {
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            int urlHash = 0;
            if (this.url != null) {
                urlHash = this.url.hashCode();
            }
            this.$hashCode = hashCode ^ urlHash;
            // The flag is set after the value, so with volatile fields, a reader that sees it true
            // also sees this hash.
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
