/*
 * Forwards LiveData changes to a live Gemius session. The kind chosen at construction decides
 * which handler runs and which type the incoming value is cast to.
 */
package app.analytics.callbacks;

import androidx.lifecycle.Observer;

import me.belnovo.m4.analytics.LiveGemiusSession;
import me.belnovo.m4.page_video_player.JWPlayerHost;
import me.belnovo.m4.page_video_player.PlayerHost;

public final class LiveSessionObserver implements Observer
{
	public final LiveGemiusSession session;
	public final int kind;

	public LiveSessionObserver(LiveGemiusSession session, int kind)
	{
		this.kind = kind;
		this.session = session;
	}

	@Override
	public final void onChanged(Object value)
	{
		// The kind must match the type of the observed value, because a mismatch throws
		// ClassCastException. Any kind other than 0, 1 or 2 treats the value as an Integer volume.
		switch (kind)
		{
			case 0:
				session.handlePhase((JWPlayerHost.Phase) value);
				return;
			case 1:
				session.handlePlaybackState((PlayerHost.PlaybackState) value);
				return;
			case 2:
				session.handleSeekEvent((Double) value);
				return;
			default:
				session.handleVolume((Integer) value);
				return;
		}
	}
}
