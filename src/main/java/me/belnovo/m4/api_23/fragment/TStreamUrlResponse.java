/*
 * Holds an immutable, typed view of a GraphQL "StreamUrlResponse" object: a stream url plus DRM
 * certificate and proxy urls. Mapper reads the four $responseFields entries in index order from an
 * Apollo ResponseReader and passes them to the constructor. marshaller() writes them back in that
 * same order, so the array index ties reading, construction and writing together. Only __typename
 * is required; the three url fields may be null. equals, hashCode and toString cover all four
 * fields, and the hash and the string are cached after the first call.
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

public class TStreamUrlResponse {
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("StreamUrlResponse"));
    /**
     * Indexes are 0 __typename (non-optional), then 1 url, 2 drm_cert_url and 3 drm_proxy_url (all
     * optional, per the fourth argument). Response names match the GraphQL field names exactly,
     * underscores included.
     */
    static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("url", "url", null, true, Collections.emptyList()), ResponseField.forString("drm_cert_url", "drm_cert_url", null, true, Collections.emptyList()), ResponseField.forString("drm_proxy_url", "drm_proxy_url", null, true, Collections.emptyList())};
    private volatile int $hashCode;
    private volatile boolean $hashCodeMemoized;
    private volatile String $toString;
    final String __typename;
    final String drm_cert_url;
    final String drm_proxy_url;
    final String url;

    public static final class Mapper implements ResponseFieldMapper<TStreamUrlResponse> {
        @Override
        public TStreamUrlResponse map(ResponseReader responseReader) {
            // Arguments appear in $responseFields index order, which is also the constructor
            // parameter order.
            return new TStreamUrlResponse(responseReader.readString(TStreamUrlResponse.$responseFields[0]), responseReader.readString(TStreamUrlResponse.$responseFields[1]), responseReader.readString(TStreamUrlResponse.$responseFields[2]), responseReader.readString(TStreamUrlResponse.$responseFields[3]));
        }
    }

    public TStreamUrlResponse(String typename, String url, String drm_cert_url, String drm_proxy_url) {
        // Only __typename is null-checked; checkNotNull throws NullPointerException with the given
        // message. Null url fields are stored as they are.
        this.__typename = Utils.checkNotNull(typename, "__typename == null");
        this.url = url;
        this.drm_cert_url = drm_cert_url;
        this.drm_proxy_url = drm_proxy_url;
    }

    public String url() {
        return this.url;
    }

    public String drm_cert_url() {
        return this.drm_cert_url;
    }

    public String drm_proxy_url() {
        return this.drm_proxy_url;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter responseWriter) {
                // The write order mirrors Mapper's read order, and null url values are passed to
                // the writer unchanged.
                responseWriter.writeString(TStreamUrlResponse.$responseFields[0], TStreamUrlResponse.this.__typename);
                responseWriter.writeString(TStreamUrlResponse.$responseFields[1], TStreamUrlResponse.this.url);
                responseWriter.writeString(TStreamUrlResponse.$responseFields[2], TStreamUrlResponse.this.drm_cert_url);
                responseWriter.writeString(TStreamUrlResponse.$responseFields[3], TStreamUrlResponse.this.drm_proxy_url);
            }
        };
    }

    @Override
    public String toString() {
        // Cached after the first call. Racing threads may each build it, but they get equal
        // strings because the fields are final.
        if (this.$toString == null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("TStreamUrlResponse{__typename=");
            stringBuilder.append(this.__typename);
            stringBuilder.append(", url=");
            stringBuilder.append(this.url);
            stringBuilder.append(", drm_cert_url=");
            stringBuilder.append(this.drm_cert_url);
            stringBuilder.append(", drm_proxy_url=");
            stringBuilder.append(this.drm_proxy_url);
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
        if (!(obj instanceof TStreamUrlResponse)) {
            return false;
        }
        TStreamUrlResponse tStreamUrlResponse = (TStreamUrlResponse) obj;
        // __typename is compared directly because it is never null. Each url field matches when
        // both sides are null or when equals() holds.
        if (!(this.__typename.equals(tStreamUrlResponse.__typename) && (this.url != null ? this.url.equals(tStreamUrlResponse.url) : tStreamUrlResponse.url == null) && (this.drm_cert_url != null ? this.drm_cert_url.equals(tStreamUrlResponse.drm_cert_url) : tStreamUrlResponse.drm_cert_url == null) && (this.drm_proxy_url != null ? this.drm_proxy_url.equals(tStreamUrlResponse.drm_proxy_url) : tStreamUrlResponse.drm_proxy_url == null))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int urlHash;
        int drmCertUrlHash;
        int drmProxyUrlHash;
        // Chains an XOR and a multiply by 1000003 for each field, with a null url field
        // contributing 0. drm_proxy_url, the last field, is XORed in without a further multiply.
        // For example, with all three urls null, the result is ((h ^ 1000003) * 1000003) * 1000003
        // * 1000003 in wrapping int arithmetic, where h is the hash of __typename.
        if (!this.$hashCodeMemoized) {
            int hashCode = (this.__typename.hashCode() ^ 1000003) * 1000003;
            if (this.url == null) {
                urlHash = 0;
            } else {
                urlHash = this.url.hashCode();
            }
            hashCode = (hashCode ^ urlHash) * 1000003;
            if (this.drm_cert_url == null) {
                drmCertUrlHash = 0;
            } else {
                drmCertUrlHash = this.drm_cert_url.hashCode();
            }
            hashCode = (hashCode ^ drmCertUrlHash) * 1000003;
            if (this.drm_proxy_url == null) {
                drmProxyUrlHash = 0;
            } else {
                drmProxyUrlHash = this.drm_proxy_url.hashCode();
            }
            hashCode ^= drmProxyUrlHash;
            // The hash is stored before the flag; with both fields volatile, a reader that sees
            // the flag true also sees this value.
            this.$hashCode = hashCode;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }
}
