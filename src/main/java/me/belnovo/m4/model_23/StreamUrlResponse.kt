/*
 * Holds the playback URL and the optional DRM certificate and proxy URLs taken from a
 * TStreamUrlResponse fragment. Equality and hashing cover all three.
 */
package me.belnovo.m4.model_23

import me.belnovo.m4.api_23.fragment.TStreamUrlResponse

class StreamUrlResponse(
    val url: String,
    val drmCertUrl: String?,
    val drmProxyUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamUrlResponse) return false

        if (url != other.url) return false
        if (drmCertUrl != other.drmCertUrl) return false
        if (drmProxyUrl != other.drmProxyUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + (drmCertUrl?.hashCode() ?: 0)
        result = 31 * result + (drmProxyUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "StreamUrlResponse(url=$url, drmCertUrl=$drmCertUrl, drmProxyUrl=$drmProxyUrl)"
    }

    companion object {
        /**
         * Accepts a null response and still returns an object. In that case url becomes an empty
         * string and both DRM fields become null, so callers must test for an empty url rather
         * than for null.
         */
        fun of(response: TStreamUrlResponse?): StreamUrlResponse {
            return StreamUrlResponse(
                url = response?.url() ?: "",
                drmCertUrl = response?.drm_cert_url(),
                drmProxyUrl = response?.drm_proxy_url()
            )
        }
    }
}
