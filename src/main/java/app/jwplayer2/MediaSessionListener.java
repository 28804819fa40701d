/*
 * Keeps a media session helper for use by the implemented listener interface.
 */
package app.jwplayer2;

import com.jwplayer.pub.api.background.MediaSessionHelper;
import com.longtailvideo.jwplayer.o.f;

public final class MediaSessionListener implements f.a{
	
	public final MediaSessionHelper helper;

	public MediaSessionListener( MediaSessionHelper helper){
		this.helper = helper;
	}
}
