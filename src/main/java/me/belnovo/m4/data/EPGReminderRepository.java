/*
 * Tracks, for each program key, whether an EPG reminder is set. Each ReminderInstance observes the
 * reminder row's LiveData from the database without a lifecycle owner and posts true while a row
 * exists. toggle flips the value at once, schedules or cancels the alarm through
 * EPGReminderWrapper on the calling thread and queues the row insert or delete on a single-thread
 * executor. finalizeInterest detaches the observer, and clearAllReminders cancels each stored
 * reminder's alarm and deletes its row.
 */
package me.belnovo.m4.data;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.belnovo.m4.alarm.EPGReminderWrapper;
import me.belnovo.m4.db.EPGRemindersDao;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.ProgramItem;

public class EPGReminderRepository extends KeyValueRepository<String, Boolean> {
    private Context context;
    private EPGRemindersDao remindersDao;
    /**
     * Every row write and clear-all pass runs here one at a time, in submission order.
     */
    private ExecutorService executorService = Executors.newSingleThreadExecutor();

    public EPGReminderRepository(Context context) {
        this.context = context;

        remindersDao = M4SportDB.get(context).getEPGRemindersDao();
    }

    private void clearReminderFor(ProgramItem item){
        // The alarm is cancelled at once on the caller's thread, and the row removal follows on
        // the executor.
        new EPGReminderWrapper(item).cancel(context);
        executorService.execute(() -> removeReminderEntry(item));
    }

    private void setReminderFor(ProgramItem item){
        new EPGReminderWrapper(item).schedule(context);
        executorService.execute(() -> addReminderEntry(item));
    }

    public void clearAllReminders() {
        executorService.execute(this::runClearAllReminders);
    }

    private void runClearAllReminders() {
        // Runs on the executor, so it sees rows from adds queued before it; each alarm is
        // cancelled before its row is removed.
        for(ProgramItem item :remindersDao.getReminders() ){
            new EPGReminderWrapper(item).cancel(context);
            remindersDao.removeReminder(item.getId());
        }
    }
    void removeReminderEntry(ProgramItem item){
        remindersDao.removeReminder(item.getId());
    }
    void addReminderEntry(ProgramItem item){
        remindersDao.createReminder(item);
    }

    public LiveData<List<ProgramItem>> getReminderList() {
        return remindersDao.getRemindersLive();
    }

    @Override
    public KeyValueRepository<String, Boolean>.Interest createNewInterest(String key) {
        ReminderInstance result = new ReminderInstance(key);

        // observeForever has no lifecycle owner. finalizeInterest removes the observer again, from
        // the same LiveData.
        result.storedReminder = remindersDao.getReminderLive(key);
        result.storedReminder.observeForever(result.reminderObserver);

        return result;
    }

    @Override
    public void finalizeInterest(KeyValueRepository<String, Boolean>.Interest interest) {
        ReminderInstance reminderInstance = ((ReminderInstance) interest);
        // The observer is removed from the same LiveData it was added to in createNewInterest,
        // because observeForever keeps it registered until removed.
        reminderInstance.storedReminder.removeObserver(reminderInstance.reminderObserver);

        super.finalizeInterest(interest);
    }

    public class ReminderInstance extends Interest {
        private LiveData<ProgramItem> storedReminder;
        private Observer<ProgramItem> reminderObserver = this::onProgramChanged;
        /**
         * The last row reported by the observer, or null once it is gone.
         */
        private ProgramItem programItem;

        public ReminderInstance(String key) {
            super(key);
        }

        private void onProgramChanged(@Nullable ProgramItem programItem) {
            // A non-null row means a reminder is stored for this key.
            postValue(programItem != null);  // watching or not
            this.programItem = programItem;
        }

        public void toggle(ProgramItem item) {
            // Taps made before the first row result are ignored, unlike the counted taps in
            // BookmarkRepository.
            Boolean value = this.valueLiveData.getValue();
            if (value != null) {
                boolean watching = value;
                // Example: value false posts true and sets the reminder; value true posts false
                // and clears it.
                postValue(!watching);  // assume we'll succeed
                if (!watching) {
                    EPGReminderRepository.this.setReminderFor(item);

                } else {
                    EPGReminderRepository.this.clearReminderFor(item);
                }
            }
        }
    }


}
