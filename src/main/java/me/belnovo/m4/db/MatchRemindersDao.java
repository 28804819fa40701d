package me.belnovo.m4.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import me.belnovo.m4.models.MatchModel;

/**
 * Reminders kept in REMINDERS_EVENT, keyed by matchId; LiveData results refresh on table changes.
 */
public interface MatchRemindersDao {

    List<MatchModel> getReminders();

    LiveData<List<MatchModel>> getRemindersLive();

    LiveData<MatchModel> getReminderLive(String itemId);

    void createReminder(MatchModel matchModel);

    void removeReminder(String itemId);

    /**
     * Every stored match reminder, earliest start first (the schedule pages mark them).
     */
    default List<MatchModel> getAll() {
        return getReminders();
    }
}
