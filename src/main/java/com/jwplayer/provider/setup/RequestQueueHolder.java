/*
 * Holds one process-wide Volley RequestQueue in a static field, created lazily by getRequestQueue,
 * and starts or stops it on lifecycle callbacks; createStringRequest builds uncached GET requests
 * whose results go to the static response and error handlers.
 */
package com.jwplayer.provider.setup;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.jwplayer.lifecycle.StartListener;
import com.jwplayer.lifecycle.StopListener;

public final class RequestQueueHolder implements StartListener, StopListener {
    public static RequestQueue requestQueue;

    @Override
    public final void onStart() {
        // onStart and onStop use the static field directly, so getRequestQueue must have run first
        // or these throw NullPointerException.
        requestQueue.start();
    }

    @Override
    public final void onStop() {
        requestQueue.stop();
    }

    public static void onVolleyError(@NonNull VolleyError error) {
        logError(error);
    }

    public static void onResponse(String response) {
        logDebug(response);
    }

    @NonNull
    public static RequestQueue getRequestQueue(@NonNull Context context) {
        if (requestQueue == null) { requestQueue = Volley.newRequestQueue(context); }
        return requestQueue;
    }

    public static StringRequest createStringRequest(String url) {
        // Method 0 is Volley's GET.
        StringRequest stringRequest = new StringRequest(0, url, RequestQueueHolder::onResponse,
                RequestQueueHolder::onVolleyError);
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    private static void logError(VolleyError error) {
    }

    private static void logDebug(String message) {
    }
}
