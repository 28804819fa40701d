/*
 * Builds and posts the app's notifications on two high-importance channels, one for reminders and
 * one for pushed messages, each with vibration and the default notification sound. getInstance
 * returns one shared instance and binds it to the application context. It recreates the channels
 * whenever that context changes, so alarm and pushNotification must only be used on an instance
 * obtained this way. Each notification opens the main activity by class name and is posted only
 * when POST_NOTIFICATIONS is granted.
 */
package me.belnovo.m4.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import me.belnovo.m4.R;
import me.belnovo.m4.alarm.ReminderNotification;

@SuppressLint("MissingPermission")
public class Notifier {

    /**
     * Tapping a notification opens the main screen. It is named rather than referenced, so the
     * reminders (alarm/) do not need the whole UI to build.
     */
    private static final String MAIN_ACTIVITY = "me.belnovo.m4.MainActivity";

    /**
     * Created lazily by getInstance, which uses double-checked locking on instanceLock.
     */
    private static Notifier instance = null;

    private static final Object instanceLock = new Object();

    private Context applicationContext;
    private NotificationManagerCompat notificationManager;

    /**
     * Supplies notification ids and alarm request codes. It restarts at 0 in each process, so ids
     * are unique only within one run.
     */
    private int notificationCounter = 0;

    private void createNotificationChannels() {
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();

        NotificationChannel alarmChannel = new NotificationChannel("M4_ALARM", "Alarm notification", NotificationManager.IMPORTANCE_HIGH);
        alarmChannel.enableVibration(true);
        // The pattern waits 100 ms and then vibrates for 200 ms.
        alarmChannel.setVibrationPattern(new long[]{100L, 200L});
        alarmChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
        // Creating a channel that already exists does not override the sound or vibration the user
        // has set for it.
        notificationManager.createNotificationChannel(alarmChannel);

        NotificationChannel fcmChannel = new NotificationChannel("M4_FCM", "Firebase notification", NotificationManager.IMPORTANCE_HIGH);
        fcmChannel.enableVibration(true);
        fcmChannel.setVibrationPattern(new long[]{100L, 200L});
        fcmChannel.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), audioAttributes);
        notificationManager.createNotificationChannel(fcmChannel);
    }

    public static Notifier getInstance(Context context) {
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null)
                    instance = new Notifier();
            }
        }
        return instance.withContext(context);
    }

    private NotificationCompat.Builder getNotificationBuilder(String channelId) {
        return new NotificationCompat.Builder(applicationContext, channelId);
    }

    private int getNotificationId() {
        // Pre-increment, so the first id is 1.
        return ++notificationCounter;
    }

    private Notifier withContext(Context context) {
        // Compares by identity. The manager is rebuilt together with the context, so
        // notificationManager always matches applicationContext.
        if (applicationContext == null || applicationContext != context.getApplicationContext()) {
            applicationContext = context.getApplicationContext();
            notificationManager = NotificationManagerCompat.from(applicationContext);
            createNotificationChannels();
        }
        return this;
    }

    public void alarm(ReminderNotification reminder, String intentAction) {
        Intent intent = new Intent().setClassName(applicationContext, MAIN_ACTIVITY);
        // SINGLE_TOP hands the intent to an existing top instance through onNewIntent instead of
        // stacking another one.
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.setAction(intentAction);
        // Copies the extras of the reminder's own intent into the launch intent.
        intent.putExtras(reminder.getIntent(applicationContext));
        // The notification id is the request code, so each alarm keeps its own PendingIntent
        // and extras.
        int notificationId = getNotificationId();
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, notificationId, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder notificationBuilder =
                getNotificationBuilder("M4_ALARM")
                        .setSmallIcon(R.drawable.reminder_notification)
                        .setContentTitle(applicationContext.getString(R.string.app_name))
                        .setContentText(reminder.getReminderLabel())
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent);

        // Without the permission the notification is dropped.
        if (PlatformUtilsKt.isPermitted(Manifest.permission.POST_NOTIFICATIONS))
            notificationManager.notify(notificationId, notificationBuilder.build());
    }

    public void pushNotification(Context context, String title, String text, String id, String schema) {
        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
        // CLEAR_TOP with SINGLE_TOP brings an existing main activity to the front, drops the
        // activities above it and hands it this intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Without an id a tap just opens the app; with one, the intent carries the content id and
        // schema under the view action.
        if (id != null) {
            intent.setAction("viewContentAction");
            intent.putExtra("id", id);
            intent.putExtra("schema", schema);
        }

        // The request code is the current time truncated to int, so separate pushes normally get
        // separate PendingIntents, and CANCEL_CURRENT replaces any match.
        PendingIntent pendingIntent = PendingIntent.getActivity(applicationContext, (int) System.currentTimeMillis(), intent,
                PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder notificationBuilder = getNotificationBuilder("M4_FCM")
                .setSmallIcon(R.drawable.m4_app_logo_redesign25)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true);

        notificationBuilder.setContentIntent(pendingIntent);

        // Push ids come from the same counter as alarms, so within a process the two kinds never
        // overwrite each other.
        if (PlatformUtilsKt.isPermitted(Manifest.permission.POST_NOTIFICATIONS))
            notificationManager.notify(getNotificationId(), notificationBuilder.build());
    }

}
