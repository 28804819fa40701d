/*
 * Holds an external video reference from an Apollo response: a required type name plus optional
 * url and internalUrl strings, mapped in and written out through $responseFields. Mapper fills the
 * constructor from the reader in field order, and marshaller() writes the fields back in that same
 * order. Value equality, together with a cached hash and string form, covers all three fields.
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

public class TExternalVideo {
    /**
     * Positions matter: 0 is __typename (non-optional), 1 is url and 2 is internalUrl (both
     * optional). Mapper, the constructor and marshaller all index into this array in that order.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("internalUrl", "internalUrl", null, true, Collections.emptyList())};
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"ExternalVideo"}));
    final String __typename;
    private volatile int $hashCode;
    /**
     * Set only after $hashCode is stored, so a thread that reads true through this volatile also
     * sees the hash.
     */
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String internalUrl;
    final String url;

    public static final class Mapper implements ResponseFieldMapper<TExternalVideo> {
        @Override
        public TExternalVideo map(ResponseReader reader) {
            ResponseField[] fields = TExternalVideo.$responseFields;
            // The constructor rejects only a null type name; a null url or internalUrl passes
            // through and is stored.
            return new TExternalVideo(reader.readString(fields[0]), reader.readString(fields[1]), reader.readString(fields[2]));
        }
    }

    public TExternalVideo(String typename, String url, String internalUrl) {
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.url = url;
        this.internalUrl = internalUrl;
    }

    public String url() {
        return this.url;
    }

    public String internalUrl() {
        return this.internalUrl;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                ResponseField[] fields = TExternalVideo.$responseFields;
                writer.writeString(fields[0], TExternalVideo.this.__typename);
                writer.writeString(fields[1], TExternalVideo.this.url);
                writer.writeString(fields[2], TExternalVideo.this.internalUrl);
            }
        };
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("TExternalVideo{__typename=");
            sb.append(this.__typename);
            sb.append(", url=");
            sb.append(this.url);
            sb.append(", internalUrl=");
            sb.append(this.internalUrl);
            sb.append("}");
            this.$toString = sb.toString();
        }
        return this.$toString;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TExternalVideo)) {
            return false;
        }
        TExternalVideo tExternalVideo = (TExternalVideo) obj;
        // The type name is never null, so it is compared directly; the optional fields that follow
        // treat two nulls as equal and a null against a non-null as different.
        if (!this.__typename.equals(tExternalVideo.__typename)) {
            return false;
        }
        String url = this.url;
        if (url == null) {
            if (tExternalVideo.url != null) {
                return false;
            }
        } else if (!url.equals(tExternalVideo.url)) {
            return false;
        }
        String internalUrl = this.internalUrl;
        if (internalUrl == null) {
            if (tExternalVideo.internalUrl != null) {
                return false;
            }
        } else if (!internalUrl.equals(tExternalVideo.internalUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            // With type hash t and both optional fields null, the result is (t ^ 1000003) *
            // 1000003 * 1000003, in int arithmetic that wraps on overflow. A non-null url u
            // instead gives ((t ^ 1000003) * 1000003 ^ u.hashCode()) * 1000003, and internalUrl's
            // hash is then XORed in without a further multiply.
            int typenameHash = (this.__typename.hashCode() ^ 1000003) * 1000003;
            String url = this.url;
            int internalUrlHash = 0;
            int urlHash = (typenameHash ^ (url == null ? 0 : url.hashCode())) * 1000003;
            String internalUrl = this.internalUrl;
            if (internalUrl != null) {
                internalUrlHash = internalUrl.hashCode();
            }
            this.$hashCode = urlHash ^ internalUrlHash;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
