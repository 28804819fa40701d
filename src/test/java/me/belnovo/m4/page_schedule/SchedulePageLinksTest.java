/*
 * Exercises the Paris edition's web schedule by handing URLs straight to the current page's
 * WebViewClient through tapLink, instead of loading real pages. openSchedule starts the Paris
 * skin, opens the bottom bar's schedule and waits until the current pager page's WebView has
 * loaded a URL, because tapLink needs that WebView to exist. One test checks that a redirect link
 * opens the video player with the match id. The other toggles a match reminder twice and checks
 * both the reminder repository and the scheduled alarms.
 */
package me.belnovo.m4.page_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.MatchModel;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTabSchedulePagerFragment;
import me.belnovo.m4.page_video_player.VideoPlayerFragment;

/**
 * The links of the Paris 2024 bottom bar's web schedule (today's page): a redirect to a match
 * opens the match page; a match-notification link sets the match's reminder, and again clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class SchedulePageLinksTest extends ParisPageTest {

    /** Today's page of the schedule, its web page loaded. */
    private ViewPager openSchedule() {
        startParis();
        tapBottomBar("MENETREND");
        OlympicTabSchedulePagerFragment page = waitForPage(OlympicTabSchedulePagerFragment.class);
        ViewPager pager = page.requireView().findViewById(R.id.pager_schedule);
        // shownUrl stays null until the current page's fragment, view and WebView exist and have
        // loaded something; tapLink would fail without them.
        waitFor("today's web page", () -> shownUrl(pager) != null);
        return pager;
    }

    @Test
    public void redirectToAMatchOpensTheMatchPage() {
        tapLink(openSchedule(), "redirect://?type=match&id=m1");

        VideoPlayerFragment match = waitForPage(VideoPlayerFragment.class);
        // The link's id=m1 ends up in the player fragment's arguments under this key.
        assertEquals("m1", match.requireArguments().getString("AK_MATCH_ID"));
    }

    @Test
    public void matchNotificationLinkSetsThenClearsTheReminder() {
        ViewPager pager = openSchedule();
        LiveData<List<MatchModel>> reminders = DataContext.get().matchReminderRepository.getReminderList();
        // LiveData updates its value only while it has an active observer; this empty one keeps
        // getValue() current for the polls below.
        reminders.observeForever(list -> { });
        AlarmManager alarms = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        tapLink(pager, "match-notification://?type=match&id=m1");
        waitFor("the reminder", () -> reminders.getValue() != null && reminders.getValue().size() == 1);
        assertEquals("m1", reminders.getValue().get(0).getMatchId());
        // Setting the reminder also schedules exactly one alarm.
        assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());

        // The same link a second time acts as a toggle and removes the reminder instead of adding
        // a duplicate.
        tapLink(pager, "match-notification://?type=match&id=m1");
        waitFor("no reminder", () -> reminders.getValue().isEmpty());
        // After clearing, no alarm is left scheduled.
        assertNull(shadowOf(alarms).getNextScheduledAlarm());
    }
}
