/*
 * Carries an EPG program reminder's id and label. It is built from a program item when scheduling,
 * and rebuilt from the alarm intent when the alarm fires. getIntent and the intent constructor use
 * the same extra keys, so the values survive the round trip.
 */
package me.belnovo.m4.alarm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.utils.DateUtils;

public class EPGReminderNotification extends ReminderNotification
{
	public final String
		programItemId;

	public EPGReminderNotification(Intent intent)
	{
		programItemId = intent.getStringExtra("programItemId");
		reminderLabel = intent.getStringExtra("reminderLabel");
	}

	public EPGReminderNotification(ProgramItem programItem)
	{
		programItemId = programItem.getId();
		// The label is the program's start time as formatted by DateUtils, then " - " and the
		// program title.
		reminderLabel = DateUtils.toEPGTimeString(programItem.getStart()) + " - " + programItem.getTitle();
	}

	@Override
	public Intent getIntent(Context packageContext)
	{
		Intent intent = new Intent(packageContext, AlarmReceiver.class);
		intent.putExtra("programItemId", programItemId);
		intent.putExtra("reminderLabel", reminderLabel);
		intent.setData(Uri.parse("epgreminder://" + programItemId));
		return intent;
	}
}
