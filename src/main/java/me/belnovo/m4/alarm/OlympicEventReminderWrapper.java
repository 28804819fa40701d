/*
 * Schedules and cancels the wake-up alarm for one Olympic event reminder. The event and its
 * notification are fixed at construction. schedule falls back to an inexact alarm when exact ones
 * are not allowed. cancel rebuilds an identical PendingIntent for AlarmManager to match.
 */
package me.belnovo.m4.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class OlympicEventReminderWrapper
{
	private final OlympicEvent
		olympicEvent;

	private final OlympicEventReminderNotification
		notification;

	public OlympicEventReminderWrapper(OlympicEvent olympicEvent)
	{
		this.olympicEvent = olympicEvent;
		this.notification = new OlympicEventReminderNotification(
			olympicEvent
		);
	}

	private AlarmManager alarmManager(Context context)
	{
		return (AlarmManager) context.getSystemService(
			Context.ALARM_SERVICE
		);
	}

	@SuppressLint("ObsoleteSdkInt")
	private boolean canScheduleExactAlarm(Context context)
	{
		if (
			Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
		) {
			return alarmManager(
				context
			).canScheduleExactAlarms();
		}
		else
		{
			return true;
		}
	}

	/**
	 * The request code is always 0, and distinctness comes from the event-id data URI.
	 * FLAG_IMMUTABLE is required for pending intents on Android 12 and later.
	 */
	private PendingIntent createPendingIntent(Context context)
	{
		return PendingIntent.getBroadcast(
			context,
			0,
			notification.getIntent(
				context
			),
			PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
		);
	}

	private long getAlarmTime()
	{
		// The alarm time is the later of 20 minutes before start and now plus 2 seconds, so an
		// event at 14:00 scheduled at 13:59 fires at 13:59:02.
		return Math.max(
			DateUtils.toEpochMillis(
				olympicEvent.startDateTime.minusMinutes(
					20
				)
			),
			DateUtils.toEpochMillis(
				LocalDateTime.now().plus(
					2,
					ChronoUnit.SECONDS
				)
			)
		);
	}

	public void cancel(Context context)
	{
		alarmManager(
			context
		).cancel(
			createPendingIntent(
				context
			)
		);
	}

	public void schedule(Context context)
	{
		if (canScheduleExactAlarm(context))
		{
			alarmManager(
				context
			).setExact(
				AlarmManager.RTC_WAKEUP,
				getAlarmTime(),
				createPendingIntent(
					context
				)
			);
		}
		else
		{
			alarmManager(
				context
			).set(
				AlarmManager.RTC_WAKEUP,
				getAlarmTime(),
				createPendingIntent(
					context
				)
			);
		}
	}
}
