/*
 * Builds a schedule page URL from four inputs: base URL (0), appearance (1), date (2) and the
 * reminded event ids (3). The date arrives only through setDate, which callers must invoke. The
 * other three come from observers attached each time the owner LiveData emits a non-null owner.
 * The checklist is in one-shot mode: composeUrl runs once, when all four are present, and then the
 * listener is cleared, so later changes post nothing.
 */
package me.belnovo.m4.url_composer;

import android.net.Uri;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.List;

import me.belnovo.m4.appearance.AppearanceSetting;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.M4SKeyValueStore;
import me.belnovo.m4.models.OlympicEvent;
import me.belnovo.m4.utils.Checklist;
import me.belnovo.m4.utils.Console;
import me.belnovo.m4.utils.DateUtils;
import me.belnovo.m4.utils.Utils;

import org.threeten.bp.LocalDate;

public class ScheduleUrlComposer_TOKYO_21 extends MutableLiveData<String> {

    /**
     * onComplete means ONE_WAY: a checkpoint counts only while pending, and after firing the
     * listener is set to null. Nothing in this class re-arms it.
     */
    Checklist urlChecklist = new Checklist(0, 1, 2, 3)
            .onComplete(this::composeUrl);
    
    /**
     * Never reassigned in this class, so the base URL always comes from the key-value store.
     */
    private boolean staticBaseUrl = true;

    /**
     * Created once in the constructor and passed to the reminder LiveData for every owner.
     */
    private Observer<? super List<OlympicEvent>> reminderListObserver;

    public ScheduleUrlComposer_TOKYO_21(LiveData<LifecycleOwner> liveDataLifecycleOwner) {
        this.reminderListObserver = this::onReminderListChanged;
        liveDataLifecycleOwner.observeForever(this::attachObservers);
    }
    
    public void setDate(LocalDate date) {
        this.urlChecklist.check(2, date);
    }

    public void attachObservers(LifecycleOwner owner) {
        if(owner != null) {
            DataContext.get().appearanceSetting
                    .getAppearanceLiveData()
                    .observe(owner, this::onAppearanceChanged);
            if(this.staticBaseUrl) {
                DataContext
                        .get()
                        .m4sKeyValueStore
                        .createOrGetInterest(M4SKeyValueStore.M4SKey.TOKYO_21_SCHEDULE_PAGE_URL)
                        .observe(owner, this::onBaseUrlChanged);
            }
            DataContext.get().olympicEventReminderRepository
                    .getReminderList()
                    .observe(owner, this.reminderListObserver);
        }
    }

    public void onBaseUrlChanged(String baseUrl) {
        this.urlChecklist.check(0, baseUrl);
    }

    public void onAppearanceChanged(AppearanceSetting appearanceSetting) {
        this.urlChecklist.check(1, appearanceSetting);
    }

    // Builds a ';'-separated list of the reminded event ids
    public void onReminderListChanged(List<OlympicEvent> reminderList) {
        // Event ids 12 and 7 produce "12;7", because the separator is added only before items
        // after the first. An empty list produces "".
        StringBuilder eventIdListBuilder = new StringBuilder();
        Utils.forEachIndexed(
                reminderList,
                (index, event) -> eventIdListBuilder.append(
                        new StringBuilder().append(index == 0 ? "" : ";").append(event.getEventId()).toString())
        );
        this.urlChecklist.check(3, eventIdListBuilder.toString());
    }

    /**
     * For a base of the form "…?x=1&date=", the empty date pair is removed first, giving "…?x=1".
     * Then date and active are appended, and appendQueryParameter percent-encodes the values, so
     * ';' in the id list becomes %3B. The fragment is set as already-encoded text from the
     * appearance.
     */
    private void composeUrl(Checklist.ChecklistArguments checklistArgs) {
        String baseUrl = checklistArgs.get(0);
        AppearanceSetting appearance = checklistArgs.get(1);
        LocalDate date = checklistArgs.get(2);
        String eventIdList = checklistArgs.get(3);
        // Drop the empty date parameter of the base URL before the actual one is appended.
        Uri url = Uri
                .parse(baseUrl.replace("&date=",""))
                .buildUpon()
                .appendQueryParameter("date", DateUtils.toAWSDateString(date))
                .appendQueryParameter("active", eventIdList)
                .encodedFragment(appearance.getFragmentForUrl())
                .build();
        // Console.log never evaluates the lambda, so the message is never built.
        Console.log(() -> "Schedule URL composed for " + date);
        postValue(url.toString());
    }

}
