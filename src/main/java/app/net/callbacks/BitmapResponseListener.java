/*
 * Turns the two outcomes of a Volley bitmap request into static calls on c. Each call passes the
 * held callback and the key given at construction.
 */
package app.net.callbacks;

import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.e.c;

/**
 * It implements both Volley listener interfaces, so one instance can serve as both the success
 * listener and the error listener of the same request.
 */
public final class BitmapResponseListener implements Response.Listener<Bitmap>, Response.ErrorListener {
    public final c callback;
    public final String key;

    public BitmapResponseListener(c callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The callback object goes in as an explicit argument, because a and b are called on the
        // class c, not on the instance.
        c.a(callback, this.key, error);
    }

    @Override
    public void onResponse(Bitmap response) {
        c.b(callback, this.key, response);
    }
}
