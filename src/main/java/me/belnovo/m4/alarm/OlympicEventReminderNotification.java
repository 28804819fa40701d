/*
 * Carries an Olympic event reminder's id, label and channel id. It is built from an event when
 * scheduling and rebuilt from the alarm intent's extras when the alarm fires. getIntent writes all
 * three extras under the keys the intent constructor reads back.
 */
package me.belnovo.m4.alarm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.utils.DateUtils;

public class OlympicEventReminderNotification extends ReminderNotification
{
	public final String
		channelId;

	public final String
		eventId;

	public OlympicEventReminderNotification(Intent intent)
	{
		eventId = intent.getStringExtra("eventId");
		reminderLabel = intent.getStringExtra("reminderLabel");
		channelId = intent.getStringExtra("channelId");
	}

	public OlympicEventReminderNotification(OlympicEvent olympicEvent)
	{
		eventId = olympicEvent.eventId;
		// The label is the event's start time formatted by DateUtils, then " - " and the event
		// title.
		reminderLabel = DateUtils.toEPGTimeString(olympicEvent.startDateTime) + " - " + olympicEvent.title;
		channelId = olympicEvent.channelId;
	}

	@Override
	public Intent getIntent(Context packageContext)
	{
		Intent intent = new Intent(packageContext, AlarmReceiver.class);
		intent.putExtra("eventId", eventId);
		intent.putExtra("reminderLabel", reminderLabel);
		intent.putExtra("channelId", channelId);
		// The event id in the data URI makes each event's PendingIntent distinct and sets the
		// scheme AlarmReceiver dispatches on.
		intent.setData(Uri.parse("olympiceventreminder://" + eventId));
		return intent;
	}
}
