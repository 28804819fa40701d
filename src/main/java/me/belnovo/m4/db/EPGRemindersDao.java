/*
 * Declares storage for EPG reminders as ProgramItems addressed by program guid: create one, remove
 * one, read them as a one-time list, and observe one or all of them live.
 */
package me.belnovo.m4.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import me.belnovo.m4.models.ProgramItem;

public interface EPGRemindersDao {

    void createReminder(ProgramItem programItem);

    LiveData<ProgramItem> getReminderLive(String programGuid);

    LiveData<List<ProgramItem>> getRemindersLive();

    List<ProgramItem> getReminders();

    void removeReminder(String programGuid);
}
