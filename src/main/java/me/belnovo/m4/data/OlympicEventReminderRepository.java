package me.belnovo.m4.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.belnovo.m4.alarm.OlympicEventReminderWrapper;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.db.OlympicEventRemindersDao;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDateTime;

/**
 * Repository class handling requests for olympic event reminders.  See KeyValueRepository for more
 * information.
 */
public class OlympicEventReminderRepository extends KeyValueRepository<String, Boolean> {

    /**
     * The reminder dao handles all of the operations on the database related to reminders.
     */
    private OlympicEventRemindersDao remindersDao;

    /**
     * context is used to schedule and cancel reminders.
     */
    private Context context;

    /**
     * A single thread keeps create and remove writes for the same event in submission order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public OlympicEventReminderRepository(Context context) {
        this.context = context;
        this.remindersDao = M4SportDB.get(context).getOlympicEventRemindersDao();
    }

    /**
     * This method returns an instance of the interest, observing the stored reminder for the key.
     */
    @Override
    public KeyValueRepository<String, Boolean>.Interest createNewInterest(String key) {
        ReminderInstance interest = new ReminderInstance(key);
        // observeForever keeps the interest registered until finalizeInterest removes its
        // observer from the same LiveData.
        interest.storedReminder = this.remindersDao.getReminderLive(key);
        interest.storedReminder.observeForever(interest.reminderObserver);
        return interest;
    }

    /**
     * setReminder is the method for setting the database and system for the reminder from
     * the event the user has requested the reminder for.  Events that have already started are
     * skipped.
     */
    boolean setReminder(OlympicEvent olympicEvent) {
        // Events not strictly after now (or without a start) are neither scheduled nor stored;
        // the caller then shows the reminder as not set again.
        if (olympicEvent.startDateTime != null && olympicEvent.startDateTime.isAfter(LocalDateTime.now())) {
            new OlympicEventReminderWrapper(olympicEvent).schedule(this.context);
            this.executorService.execute(() -> this.remindersDao.createReminder(olympicEvent));
            return true;
        }
        return false;
    }

    /**
     * clearReminder is the method for deleting the reminder from both the system alarms as
     * well as the persistent database.
     */
    void clearReminder(OlympicEvent olympicEvent) {
        new OlympicEventReminderWrapper(olympicEvent).cancel(this.context);
        this.executorService.execute(() -> this.remindersDao.removeReminder(olympicEvent.eventId));
    }

    /**
     * This method stops observing the stored reminder of the interest.
     */
    @Override
    public void finalizeInterest(KeyValueRepository<String, Boolean>.Interest interest) {
        ReminderInstance reminderInstance = (ReminderInstance) interest;
        reminderInstance.storedReminder.removeObserver(reminderInstance.reminderObserver);
        super.finalizeInterest(interest);
    }

    /**
     * This method returns the live list of stored olympic event reminders.
     */
    public LiveData<List<OlympicEvent>> getReminderList() {
        return this.remindersDao.getRemindersLive();
    }

    public class ReminderInstance extends KeyValueRepository<String, Boolean>.Interest {

        private LiveData<OlympicEvent> storedReminder;

        private OlympicEvent toggleRequestOlympicEvent;
        private int toggleRequestCount = 0;

        /**
         * Posts whether a row exists for the key. An odd number of toggles requested before the
         * first value means one net toggle, replayed on the main thread: three taps give one
         * toggle and two give none.
         */
        private Observer<OlympicEvent> reminderObserver = (reminder) -> {
            this.postValue(reminder != null);
            if ((this.toggleRequestCount % 2) == 1) {
                this.toggleRequestCount = 0;
                Utils.postMain(() -> this.toggle(this.toggleRequestOlympicEvent));
            }
        };

        public ReminderInstance(String key) {
            super(key);
        }

        public void toggle(OlympicEvent request) {
            // Without a first value from the database, the request is only counted and replayed
            // later by the observer.
            Boolean currentValue = this.valueLiveData.getValue();
            if (currentValue != null) {
                this.postValue(!currentValue);
                if (!currentValue) {
                    if (!setReminder(request)) {
                        this.postValue(false);
                    }
                } else {
                    clearReminder(request);
                }
            } else {
                this.toggleRequestCount++;
                this.toggleRequestOlympicEvent = request;
            }
        }

    }

}
