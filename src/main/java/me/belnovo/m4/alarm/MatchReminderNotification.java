/*
 * Carries a match reminder's id and label. It is created from a match model when scheduling and
 * restored from the alarm intent's extras when the alarm fires. Both paths use the keys that
 * getIntent writes.
 */
package me.belnovo.m4.alarm;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.utils.DateUtils;

public class MatchReminderNotification extends ReminderNotification
{
	public final String
		matchId;

	public MatchReminderNotification(Intent intent)
	{
		matchId = intent.getStringExtra("matchId");
		reminderLabel = intent.getStringExtra("reminderLabel");
	}

	public MatchReminderNotification(MatchModel matchModel)
	{
		matchId = matchModel.getMatchId();
		// The label is the formatted start time, a space, then team A, " - " and team B.
		reminderLabel = DateUtils.toEPGTimeString(matchModel.getStartDateTime()) + " " + matchModel.getTeamA() + " - " + matchModel.getTeamB();
	}

	@Override
	public Intent getIntent(Context packageContext)
	{
		Intent intent = new Intent(packageContext, AlarmReceiver.class);
		intent.putExtra("matchId", matchId);
		intent.putExtra("reminderLabel", reminderLabel);
		intent.setData(Uri.parse("matchreminder://" + matchId));
		return intent;
	}
}
