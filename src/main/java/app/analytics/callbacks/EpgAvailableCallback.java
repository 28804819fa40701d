/*
 * Adapts a ProgramGuide availability callback to a live Gemius session. The kind fixed at
 * construction picks which session method receives the guide, and every call also passes the
 * timestamp captured at construction.
 */
package app.analytics.callbacks;

import me.belnovo.m4.analytics.LiveGemiusSession;
import me.belnovo.m4.epg.ProgramGuide;

import org.threeten.bp.LocalDateTime;

public final class EpgAvailableCallback implements ProgramGuide.EPGInstanceAvailable
{
	public final LiveGemiusSession session;
	public final LocalDateTime time;
	public final int kind;

	public EpgAvailableCallback(LiveGemiusSession session, LocalDateTime time, int kind)
	{
		this.kind = kind;
		this.session = session;
		this.time = time;
	}

	@Override
	public final void onEPGInstanceAvailable(ProgramGuide epg)
	{
		// Kind 0 applies the guide schedule and kind 1 sets the current program. Any other value,
		// including a negative one, schedules the next program.
		switch (kind)
		{
			case 0:
				session.applyGuideSchedule(time, epg);
				return;
			case 1:
				session.setCurrentProgramFromGuide(time, epg);
				return;
			default:
				session.scheduleNextProgram(time, epg);
		}
	}
}
