/*
 * Graph request callback that passes the response to a static Utility method, together with the
 * cache key and the cache callback captured at construction.
 */
package app.facebook2;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.Utility;

public final class MeRequestCallback implements GraphRequest.Callback{
	
	public final Utility.GraphMeRequestWithCacheCallback callback;
	public final String cacheKey;

	public MeRequestCallback( String cacheKey, Utility.GraphMeRequestWithCacheCallback callback){
		this.callback = callback;
		this.cacheKey = cacheKey;
	}

	@Override
	public final void onCompleted( GraphResponse response ){
		Utility.a( this.callback, this.cacheKey, response );
	}
}
