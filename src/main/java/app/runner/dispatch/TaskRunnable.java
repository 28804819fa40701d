/*
 * Bundles a static call and its two arguments into a Runnable, so work from alarms, media, job
 * scheduling, the player bridge, dialogs and the program guide can be posted for later execution.
 * The kind picks the call. Target and argument are stored untyped and cast only when run, so the
 * caller must pair each kind with matching objects.
 */
package app.runner.dispatch;

import android.app.job.JobParameters;
import android.content.Context;
import android.webkit.WebView;

import androidx.media3.common.util.NetworkTypeObserver;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.jwplayer.ui.viewmodel.h;
import com.jwplayer.ui.viewmodel.l_2;
import com.longtailvideo.jwplayer.metadata.cue.hls.b;
import com.longtailvideo.jwplayer.bridge.b_2;
import com.longtailvideo.jwplayer.bridge.d_2;
import com.longtailvideo.jwplayer.jsbridge.m;

import java.util.ArrayList;

import me.belnovo.m4.alarm.AlarmReceiver;
import me.belnovo.m4.alarm.MatchReminderNotification;
import me.belnovo.m4.alarm.OlympicEventReminderNotification;
import me.belnovo.m4.dialog_f1_index.F1IndexDialog;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.utils.Utils;

/** This is a runnable that runs a task. */
public final class TaskRunnable implements Runnable
{
	public final Object target;
	public final Object argument;
	public final int kind;

	public TaskRunnable(Object target, Object argument, int kind)
	{
		this.target = target;
		this.argument = argument;
		this.kind = kind;
	}

	@Override
	public final void run()
	{
		// A wrong pairing of kind and objects shows up as a ClassCastException when the task runs,
		// not at construction. Kinds 0 and 1 both use the target as the Context for removing a
		// reminder.
		switch (kind)
		{
			case 0:
				 AlarmReceiver.removeMatchReminder((Context) target, (MatchReminderNotification) argument);
				return;
			case 1:
				 AlarmReceiver.removeOlympicEventReminder((Context) target, (OlympicEventReminderNotification) argument);
				return;
			case 2:
				NetworkTypeObserver.a((NetworkTypeObserver) target, (NetworkTypeObserver.Listener) argument);
				return;
			case 3:
				h.h((h) target, (l_2) argument);
				return;
			case 4:
				JobInfoSchedulerService.a((JobInfoSchedulerService) target, (JobParameters) argument);
				return;
			case 5:
				b.d((b.a) target, (ArrayList) argument);
				return;
			case 6:
				// The argument is passed without a cast, so the dialog receives whatever object
				// was stored.
				F1IndexDialog.selectAndDismiss((F1IndexDialog) target, argument);
				return;
			case 7:
				m.a((m) target, (WebView) argument);
				return;
			case 8:
				b_2.a((b_2) target, (WebView) argument);
				return;
			case 9:
				d_2.a((d_2) target, (WebView) argument);
				return;
			case 10:
				d_2.b((d_2) target, (String) argument);
				return;
			// Any kind above 10 or below 0 posts the guide's upcoming items to the stored value
			// callback.
			default:
				ProgramGuide.postUpcomingItems((ProgramGuide) target, (Utils.ValueCallback) argument);
				return;
		}
	}
}
