/*
 * Wraps one of four live Gemius session actions as a Runnable so it can be posted or scheduled,
 * with the kind fixed at construction selecting the action.
 */
package app.analytics.callbacks;

import me.belnovo.m4.analytics.LiveGemiusSession;

public final class LiveSessionRunnable implements Runnable
{
	public final LiveGemiusSession session;
	public final int kind;

	public LiveSessionRunnable(LiveGemiusSession session, int kind)
	{
		this.kind = kind;
		this.session = session;
	}

	@Override
	public final void run()
	{
		// Any kind other than 0, 1 or 2 resets the suppress-next-buffer flag.
		switch (kind)
		{
			case 0:
				session.onProgramEnd();
				return;
			case 1:
				session.onProgramStart();
				return;
			case 2:
				session.onContinueTick();
				return;
			default:
				session.resetSuppressNextBufferFlag();
		}
	}
}
