/*
 * Forwards the result or the error of a Volley string request to the held c object.
 */
package app.net.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.jwplayer.e.c;

public final class StringResponseListener implements Response.Listener<String>, Response.ErrorListener {

    public final c callback;

    public StringResponseListener(c callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Both handlers call a method named a. Java picks the overload from the argument's static
        // type: VolleyError here and String in onResponse.
        this.callback.a(error);
    }

    @Override
    public void onResponse(String response) {
        this.callback.a(response);
    }
}
