/*
 * Feeds AlarmReceiver two broadcasts and checks the results through Robolectric's shadows. A
 * reminder intent built by EPGReminderNotification must post exactly one notification that names
 * the programme. ACTION_BOOT_COMPLETED must set an alarm for the future reminder stored in
 * M4SportDB and delete the past one. Notifications are allowed before each test, and the database
 * singleton is reset after each one, so stored reminders do not carry over between tests.
 */
package me.belnovo.m4.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.threeten.bp.LocalDateTime;

import java.util.List;

import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.ProgramItem;

/**
 * Reminders: a fired reminder alarm becomes a notification, and after a reboot the stored
 * reminders get their alarms again.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {

    private final Application application = RuntimeEnvironment.getApplication();

    @Before
    public void allowNotifications() {
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @After
    public void closeDatabase() {
        M4SportDB.reset();
    }

    /**
     * Fills only the fields these tests need: id and guid both take the given id, and end is one
     * hour after start.
     */
    private static ProgramItem program(String id, String title, LocalDateTime start) {
        ProgramItem item = new ProgramItem();
        item.id = id;
        item.guid = id;
        item.title = title;
        item.start = start;
        item.end = start.plusHours(1);
        return item;
    }

    @Test
    public void aReminderAlarmPostsANotification() {
        // Twenty minutes ahead, so the programme is still to come when the alarm fires.
        ProgramItem match = program("p-1", "Bajnokok Ligája: Ferencváros - Ajax", LocalDateTime.now().plusMinutes(20));
        Intent alarm = new EPGReminderNotification(match).getIntent(application);

        // Calls the receiver directly with the intent the reminder would carry, so no AlarmManager
        // round trip is needed; idling then runs anything it posted to the main looper.
        new AlarmReceiver().onReceive(application, alarm);
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager notificationManager = application.getSystemService(NotificationManager.class);
        List<Notification> notifications = shadowOf(notificationManager).getAllNotifications();
        assertEquals(1, notifications.size());
        CharSequence text = notifications.get(0).extras.getCharSequence(Notification.EXTRA_TEXT);
        CharSequence title = notifications.get(0).extras.getCharSequence(Notification.EXTRA_TITLE);
        // The programme name may be in either the title or the text, so the test accepts it in
        // either.
        assertTrue("the notification names the programme: " + title + " / " + text,
                String.valueOf(title).contains("Ferencváros - Ajax") || String.valueOf(text).contains("Ferencváros - Ajax"));
    }

    @Test
    public void bootCompletedSchedulesTheStoredRemindersAgain() throws InterruptedException {
        M4SportDB database = M4SportDB.get(application);
        // One reminder a day ahead and one a day behind, so the boot handling has to tell future
        // from past.
        database.getEPGRemindersDao().createReminder(program("p-future", "Forma-1: Magyar Nagydíj", LocalDateTime.now().plusDays(1)));
        database.getEPGRemindersDao().createReminder(program("p-past", "Tegnapi meccs", LocalDateTime.now().minusDays(1)));

        AlarmManager alarmManager = application.getSystemService(AlarmManager.class);
        ShadowAlarmManager shadowAlarmManager = shadowOf(alarmManager);
        // No alarms before the broadcast, so every alarm found afterwards was set by the receiver.
        assertTrue(shadowAlarmManager.getScheduledAlarms().isEmpty());

        new AlarmReceiver().onReceive(application, new Intent(Intent.ACTION_BOOT_COMPLETED));

        // The receiver reads the database on its own thread.
        long deadline = System.nanoTime() + 10_000_000_000L;
        // Polls until the past reminder is deleted, two rows down to one, or ten seconds pass; the
        // further 200 ms gives the receiver's thread time to finish the rest of its work.
        while (database.getEPGRemindersDao().getReminders().size() > 1 && System.nanoTime() < deadline) {
            Thread.sleep(20);
        }
        Thread.sleep(200);

        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowAlarmManager.getScheduledAlarms();
        assertEquals("only the future reminder gets an alarm", 1, alarms.size());
        Intent scheduled = shadowOf(alarms.get(0).operation).getSavedIntent();
        assertEquals("epgreminder://p-future", scheduled.getDataString());
        assertEquals("the past reminder is deleted", 1, database.getEPGRemindersDao().getReminders().size());
    }
}
