package network.callbacks;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.longtailvideo.jwplayer.n.f;

import org.json.JSONObject;

/**
 * Represents a listener for a request response and an error listener.
 * The response type is determined by the [i] parameter in the primary
 * constructor and can be one of the following:
 *   0. JSONObject
 *   any other value. String
 */
public final class JsonResponseHandler implements Response.Listener, Response.ErrorListener {
   public final f callback;
   public final int i;

   public JsonResponseHandler(f callback, int i) {
      this.callback = callback;
      this.i = i;
   }

   /**
    * Errors reach the callback the same way for every code.
    */
   @Override
   public void onErrorResponse(VolleyError error) {
      callback.a(error);
   }

   @Override
   public void onResponse(Object response) {
      // The cast must match the response type of the request this handler serves. Code 0 expects a
      // JSONObject and every other code a String; a mismatch throws ClassCastException.
      switch (i) {
         case 0:
            callback.a((JSONObject)response);
            break;

         default:
            callback.c((String)response);
      }
   }
}
