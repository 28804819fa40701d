/*
 * Base for the reminder notifications: it holds the reminder label, and each subclass builds the
 * broadcast intent that carries it to AlarmReceiver.
 */
package me.belnovo.m4.alarm;

import android.content.Context;
import android.content.Intent;

public abstract class ReminderNotification
{
	protected String
		reminderLabel;

	public String getReminderLabel()
	{
		return reminderLabel;
	}

	public abstract Intent getIntent(Context packageContext);
}
