/*
 * Receives reminder alarms and the boot broadcast, and turns each into either a notification or a
 * rescheduling pass. After boot it reads the stored EPG, match and Olympic event reminders and
 * gives each future one to its wrapper, which sets a new alarm. When an alarm fires, the intent's
 * data scheme picks the notification type. The notification is rebuilt from the intent extras and
 * passed to Notifier, and the stored reminder is then removed. All database work goes to one
 * shared background thread, so those jobs run one at a time in the order they were queued.
 */
package me.belnovo.m4.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.belnovo.m4.db.EPGRemindersDao;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.db.OlympicEventRemindersDao;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.Notifier;

import org.threeten.bp.LocalDateTime;

public class AlarmReceiver extends BroadcastReceiver
{
	/**
	 * A single worker thread shared by every onReceive call keeps database reads and deletes off
	 * the calling thread and runs them in submission order.
	 */
	private static final ExecutorService
		executorService = Executors.newSingleThreadExecutor();

	/**
	 * Removes the stored EPG reminder whose alarm has just fired, keyed by the program item id
	 * carried in the intent extras.
	 */
	private static void deleteEPGReminder(Context context, EPGReminderNotification epgReminderNotification)
	{
		M4SportDB.get(context).getEPGRemindersDao().removeReminder(
			epgReminderNotification.programItemId
		);
	}

	private static void deleteMatchReminder(Context context, MatchReminderNotification matchReminderNotification)
	{
		M4SportDB.get(context).getMatchRemindersDao().removeReminder(
			matchReminderNotification.matchId
		);
	}

	private static void deleteOlympicEventReminder(Context context, OlympicEventReminderNotification reminder)
	{
		M4SportDB.get(context).getOlympicEventRemindersDao().removeReminder(
			reminder.eventId
		);
	}

	// Reschedules stored reminders that are still in the future and drops expired EPG and Olympic ones
	private static void reinstateRemindersFromDb(Context context)
	{
		for (ProgramItem programItem : M4SportDB.get(context).getEPGRemindersDao().getReminders())
		{
			EPGRemindersDao epgRemindersDao = M4SportDB.get(context).getEPGRemindersDao();

			// The start must be more than one second after now: a program starting at 20:00:00 is
			// rescheduled if this runs at 19:59:58 but not at 19:59:59. The wrapper clamps the
			// actual alarm time later.
			if (programItem.start.minusSeconds(1).isAfter(LocalDateTime.now()))
			{
				new EPGReminderWrapper(
					programItem
				).schedule(
					context
				);

				Console.log(
					() -> "EPG reminder processed"
				);
			}
			else
			{
				epgRemindersDao.removeReminder(
					programItem.getId()
				);

				Console.log(
					() -> "EPG reminder processed"
				);
			}
		}

		for (MatchModel matchModel : M4SportDB.get(context).getMatchRemindersDao().getReminders())
		{
			M4SportDB.get(context).getMatchRemindersDao();

			// A match whose start has already passed is skipped here, and the database is left
			// unchanged.
			if (matchModel.getStartDateTime().minusSeconds(1).isAfter(LocalDateTime.now()))
			{
				new MatchReminderWrapper(
					matchModel
				).schedule(
					context
				);
			}
		}

		for (OlympicEvent olympicEvent : M4SportDB.get(context).getOlympicEventRemindersDao().getReminders())
		{
			OlympicEventRemindersDao eventRemindersDao =
				M4SportDB.get(context).getOlympicEventRemindersDao();

			if (olympicEvent.getStartDateTime().minusSeconds(1).isAfter(LocalDateTime.now()))
			{
				new OlympicEventReminderWrapper(
					olympicEvent
				).schedule(
					context
				);
			}
			else
			{
				eventRemindersDao.removeReminder(
					olympicEvent.getEventId()
				);
			}
		}
	}

	private void reinstateReminders(Context context)
	{
		executorService.execute(
			() -> reinstateRemindersFromDb(
				context
			)
		);
	}

	@Override
	public void onReceive(Context context, Intent intent)
	{
		// Alarms set through AlarmManager do not survive a reboot, so the boot broadcast triggers
		// a full rescheduling from stored reminders.
		if ("android.intent.action.BOOT_COMPLETED".equals(intent.getAction()))
		{
			reinstateReminders(
				context
			);
		}
		else
		{
			// Any other intent is expected to come from a notification's getIntent, whose data URI
			// scheme names the reminder type. The three checks are independent, and at most one
			// scheme can match.
			if (intent.getData().getScheme().equals("epgreminder"))
			{
				EPGReminderNotification notification = new EPGReminderNotification(
					intent
				);

				// The notification is handed to Notifier on the receiving thread, and only the
				// database delete is deferred to the executor.
				Notifier.getInstance(
					context
				).alarm(
					notification,
					"viewGuideAction"
				);

				executorService.execute(
					() -> deleteEPGReminder(
						context,
						notification
					)
				);
			}

			if (intent.getData().getScheme().equals("matchreminder"))
			{
				MatchReminderNotification notification = new MatchReminderNotification(
					intent
				);

				Notifier.getInstance(
					context
				).alarm(
					notification,
					"viewMatchAction"
				);

				executorService.execute(
					() -> deleteMatchReminder(
						context,
						notification
					)
				);
			}

			if (intent.getData().getScheme().equals("olympiceventreminder"))
			{
				OlympicEventReminderNotification notification = new OlympicEventReminderNotification(
					intent
				);

				Notifier.getInstance(
					context
				).alarm(
					notification,
					"viewOlympicEventAction"
				);

				executorService.execute(
					() -> deleteOlympicEventReminder(
						context,
						notification
					)
				);
			}
		}
	}
}
