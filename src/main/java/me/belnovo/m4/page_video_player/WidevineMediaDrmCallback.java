/*
 * DRM callback that sends license and provisioning requests as HTTP POSTs and returns the raw
 * response body. License requests go to the URL carried by the request, or to the stored proxy URL
 * when that is empty. Provisioning appends the signed request to the default URL and sends no
 * body. Only the proxy URL is written to and read from a Parcel.
 */
package me.belnovo.m4.page_video_player;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.drm.ExoMediaDrm;

import com.jwplayer.pub.api.media.drm.MediaDrmCallback;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.UUID;

public class WidevineMediaDrmCallback implements MediaDrmCallback {
    private String drmProxyUrl;

    //---------------------------------------------------------------------------------------------

    public static final Parcelable.Creator<WidevineMediaDrmCallback> CREATOR = new Parcelable.Creator<WidevineMediaDrmCallback>() {
        @Override
        public WidevineMediaDrmCallback createFromParcel(Parcel source) {
            return new WidevineMediaDrmCallback(source);
        }

        @Override
        public WidevineMediaDrmCallback[] newArray(int size) {
            return new WidevineMediaDrmCallback[size];
        }
    };

    //---------------------------------------------------------------------------------------------

    public WidevineMediaDrmCallback(String drmProxyUrl) {
        this.drmProxyUrl = drmProxyUrl;
    }

    public WidevineMediaDrmCallback(Parcel source) {
        // Reads the single string that writeToParcel writes; the order must match.
        drmProxyUrl = source.readString();
    }

    //---------------------------------------------------------------------------------------------

    public static byte[] executePost(String urlString, byte[] data, Map<String, String> requestProperties)
            throws IOException {
        HttpURLConnection urlConnection = null;
        try {
            URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            // Output is enabled only when there is a body, so provisioning posts with none.
            urlConnection.setDoOutput(data != null);
            urlConnection.setDoInput(true);
            if (requestProperties != null) {
                for (Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
                    // Each supplied header is set on the request; a null map adds none.
                    urlConnection.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
                }
            }
            // Write the request body, if there is one.
            if (data != null) {
                OutputStream out = urlConnection.getOutputStream();
                try {
                    out.write(data);
                } finally {
                    out.close();
                }
            }
            // Read and return the response body.
            if (urlConnection.getResponseCode() < 400) {
                InputStream inputStream = urlConnection.getInputStream();
                try {
                    return Util.toByteArray(inputStream);
                } finally {
                    inputStream.close();
                }
            } else {
                // The status is read a second time for the message; HttpURLConnection caches it
                // after the first call.
                throw new IOException("HTTP error " + urlConnection.getResponseCode());
            }
        } finally {
            // Disconnects on both success and failure.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    //---------------------------------------------------------------------------------------------

    @Override
    public int describeContents() {
        // 0 means the parcelled data has no special contents such as file descriptors.
        return 0;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws IOException {
        String url = request.getLicenseServerUrl();
        // A null or empty server URL falls back to the proxy URL.
        if (TextUtils.isEmpty(url))
            url = drmProxyUrl;
        return executePost(url, request.getData(), null);
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws IOException {
        // The request data is decoded with the platform default charset and appended after "&"
        // directly to the default URL.
        String url = request.getDefaultUrl() + "&signedRequest=" + new String(request.getData());
        return executePost(url, null, null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the proxy URL is stored, so it must match what the Parcel constructor reads.
        dest.writeString(drmProxyUrl);
    }

    //---------------------------------------------------------------------------------------------
}
