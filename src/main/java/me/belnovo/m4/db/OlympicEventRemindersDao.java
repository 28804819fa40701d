/*
 * Declares reminder storage for OlympicEvent values keyed by a code string: create, remove, a
 * one-shot list, and observable single and list reads.
 */
package me.belnovo.m4.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import me.belnovo.m4.models.OlympicEvent;

public interface OlympicEventRemindersDao {

    void createReminder(OlympicEvent event);

    List<OlympicEvent> getReminders();

    LiveData<List<OlympicEvent>> getRemindersLive();

    LiveData<OlympicEvent> getReminderLive(String code);

    void removeReminder(String code);
}
