package me.belnovo.m4.page_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.page_schedule.euro_21.GenericSchedulePageFragmentEuro24;

/** The web schedule's links: match-notification fetches the match and toggles its reminder. */
@RunWith(RobolectricTestRunner.class)
public class SchedulePageLinksTest {

    @Test
    public void matchNotificationLinkTogglesTheReminder() {
        // The app reads a match's date as yyyyMMdd next to its time.
        StandInGraphQLServer.forApp("{\"soccerMatches\": [{\"id\": \"m1\", \"date\": \"20301217\", \"time\": \"18:00\"}]}");
        GenericSchedulePageFragmentEuro24 page =
                GenericSchedulePageFragmentEuro24.createScheduleVariant(Skin.DEFAULT, LocalDate.now(), null);
        LiveData<List<MatchModel>> reminders = DataContext.get().matchReminderRepository.getReminderList();
        reminders.observeForever(list -> { });

        page.new SchedulePageWebViewClient().shouldOverrideUrlLoading(null, "match-notification://?type=match&id=m1");

        long deadline = System.currentTimeMillis() + 10000;
        while (reminders.getValue() == null || reminders.getValue().isEmpty()) {
            if (System.currentTimeMillis() > deadline) fail("no reminder within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        assertEquals("m1", reminders.getValue().get(0).getMatchId());
    }
}
