package me.belnovo.m4.data;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.belnovo.m4.alarm.MatchReminderWrapper;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.db.MatchRemindersDao;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.utils.Utils;

/**
 * Repository class handling requests for match reminders.  See KeyValueRepository for more
 * information.
 */
public class MatchReminderRepository extends KeyValueRepository<String, Boolean> {

    /**
     * The reminder dao handles all of the operations on the database related to reminders.
     */
    public final MatchRemindersDao remindersDao;

    /**
     * context is used to schedule and cancel reminders.
     */
    private Context context;

    /**
     * A single thread runs database writes in submission order. A create followed by a remove for
     * the same match is therefore applied in that order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public MatchReminderRepository(Context context) {
        this.context = context;
        this.remindersDao = M4SportDB.get(context).getMatchRemindersDao();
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
     * the match the user has requested the reminder for.
     */
    void setReminder(MatchModel match) {
        // The alarm is scheduled on the calling thread, while the row is written asynchronously.
        // The observer then reports the stored state.
        new MatchReminderWrapper(match).schedule(this.context);
        this.executorService.execute(() -> this.remindersDao.createReminder(match));
    }

    /**
     * clearReminder is the method for deleting the reminder from both the system alarms as
     * well as the persistent database.
     */
    void clearReminder(MatchModel match) {
        new MatchReminderWrapper(match).cancel(this.context);
        this.executorService.execute(() -> this.remindersDao.removeReminder(match.getMatchId()));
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
     * This method returns the live list of stored match reminders.
     */
    public LiveData<List<MatchModel>> getReminderList() {
        return this.remindersDao.getRemindersLive();
    }

    public class ReminderInstance extends KeyValueRepository<String, Boolean>.Interest {

        private LiveData<MatchModel> storedReminder;

        private MatchModel toggleRequestMatchModel;
        private int toggleRequestCount = 0;

        /**
         * Posts whether a row exists for the key. Toggles requested before the first value arrived
         * are counted. An odd count means one net toggle, which is replayed on the main thread:
         * three taps give one toggle and two taps give none.
         */
        private Observer<MatchModel> reminderObserver = (reminder) -> {
            this.postValue(reminder != null);
            if ((this.toggleRequestCount % 2) == 1) {
                this.toggleRequestCount = 0;
                Utils.postMain(() -> this.toggle(this.toggleRequestMatchModel));
            }
        };

        public ReminderInstance(String key) {
            super(key);
        }

        public void toggle(MatchModel request) {
            // The flipped value is posted before the database write completes, so the UI updates
            // immediately.
            Boolean currentValue = this.valueLiveData.getValue();
            if (currentValue != null) {
                this.postValue(!currentValue);
                if (!currentValue) {
                    setReminder(request);
                } else {
                    clearReminder(request);
                }
            } else {
                this.toggleRequestCount++;
                this.toggleRequestMatchModel = request;
            }
        }

    }

}
