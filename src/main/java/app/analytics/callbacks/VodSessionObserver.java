/*
 * Routes LiveData updates to a VOD Gemius session. A kind chosen at construction lets this one
 * observer class cover phase, playback state, seek, volume and buffering changes.
 */
package app.analytics.callbacks;

import androidx.lifecycle.Observer;

import me.belnovo.m4.analytics.VODGemiusSession;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.PlayerHost;

public final class VodSessionObserver implements Observer
{
	public final VODGemiusSession session;
	public final int kind;

	public VodSessionObserver(VODGemiusSession session, int kind)
	{
		this.kind = kind;
		this.session = session;
	}

	@Override
	public final void onChanged(Object value)
	{
		// Each kind casts the value to a fixed type, so observing a source of another type throws
		// ClassCastException. Any kind outside 0 to 3 expects a Boolean buffering flag.
		switch (kind)
		{
			case 0:
				session.onPhaseChanged((JWPlayerHost.Phase) value);
				return;
			case 1:
				session.onPlaybackStateChanged((PlayerHost.PlaybackState) value);
				return;
			case 2:
				session.onSeekEventChanged((Double) value);
				return;
			case 3:
				session.onVolumeChanged((Integer) value);
				return;
			default:
				session.onBufferingChanged((Boolean) value);
		}
	}
}
