/*
 * Schedules and cancels the wake-up alarm for one match reminder. The alarm is exact when the
 * system permits it and inexact otherwise. The alarm's broadcast reaches AlarmReceiver with a
 * MatchReminderNotification intent.
 */
package me.belnovo.m4.alarm;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.utils.DateUtils;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.temporal.ChronoUnit;

public class MatchReminderWrapper
{
	private final MatchModel
		matchModel;

	private final MatchReminderNotification
		notification;

	public MatchReminderWrapper(MatchModel matchModel)
	{
		this.matchModel = matchModel;
		this.notification = new MatchReminderNotification(
			matchModel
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
	 * The request code is fixed at 0. The data URI carrying the match id keeps each match's
	 * PendingIntent distinct, so cancel finds only this match's alarm.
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
		// The alarm time is 20 minutes before kick-off, clamped to at least 2 seconds ahead: a
		// match starting in 5 minutes gets an alarm about 2 seconds from now.
		return Math.max(
			DateUtils.toEpochMillis(
				matchModel.getStartDateTime().minusMinutes(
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
