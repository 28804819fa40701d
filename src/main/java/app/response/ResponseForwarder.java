/*
 * Serves as both the success and the error listener of one Volley request. It hands the result to
 * static methods of com.jwplayer.ui.a.a.a together with the stored owner: an error goes to
 * a(owner, error) and a string body goes to b(owner, response).
 */
package app.response;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ResponseForwarder implements Response.Listener<String>, Response.ErrorListener {
    public final com.jwplayer.ui.a.a.a uiOwner;

    public ResponseForwarder(final com.jwplayer.ui.a.a.a uiOwner) {
        this.uiOwner = uiOwner;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        com.jwplayer.ui.a.a.a.a(this.uiOwner, error);
    }

    @Override
    public void onResponse(final String response) {
        com.jwplayer.ui.a.a.a.b(this.uiOwner, response);
    }
}
