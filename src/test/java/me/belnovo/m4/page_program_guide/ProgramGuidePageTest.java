package me.belnovo.m4.page_program_guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.data.EPGReminderRepository;
import me.belnovo.m4.epg.ProgramGuide;
import me.belnovo.m4.models.ProgramItem;
import me.belnovo.m4.content.ContentPageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

/**
 * The TV programme guide, opened from the bottom bar: a day's programmes of the channel from the stand-in server, the day
 * selector and the calendar dialog changing the day, and a reminder set on a programme.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramGuidePageTest extends ContentPageTest {

    private ProgramGuideFragment page;
    private RecyclerView list;

    /** Opens the guide from the bottom bar's programme item. */
    private void open() {
        ProgramGuidePageSetupContext.get().dateOffset(0);
        startApp(sampleDataWithVideos());
        tapBottomBar("Műsor");
        page = waitForPage(ProgramGuideFragment.class);
        list = page.requireView().findViewById(R.id.rv_content);
    }

    private List<String> titles() {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_show_title);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    @Test
    public void theGuideListsADaysProgrammesAndTheDaySelectorChangesTheDay() {
        open();
        waitFor("today's programmes", () -> titles().equals(List.of("Egész napos sportközvetítés")));

        page.requireView().findViewById(R.id.tv_da_tomorrow).performClick();
        idle();
        waitFor("the programmes of the day after tomorrow",
                () -> titles().equals(List.of("Kézilabda Bajnokok Ligája", "Sporthíradó")));
        assertEquals(2, ProgramGuidePageSetupContext.get().dateOffset());
    }

    @Test
    public void theCalendarDialogChangesTheDay() {
        open();
        waitFor("today's programmes", () -> titles().equals(List.of("Egész napos sportközvetítés")));

        page.requireView().findViewById(R.id.iv_date).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgramGuideDateDialog);
        View day = dialog.findViewById(R.id.date_grid).findViewWithTag("2");
        if (day == null) {
            // The day after tomorrow is in the next month.
            dialog.findViewById(R.id.iv_next).performClick();
            idle();
            day = dialog.findViewById(R.id.date_grid).findViewWithTag("2");
        }
        day.performClick();
        dialog.findViewById(R.id.btn_ok).performClick();
        idle();

        assertFalse(dialog.isShowing());
        waitFor("the chosen day's programmes",
                () -> titles().equals(List.of("Kézilabda Bajnokok Ligája", "Sporthíradó")));
    }

    @Test
    public void aReminderCanBeSetOnALaterProgramme() {
        open();
        // The page shows the answer that comes last: today's first.
        waitFor("today's programmes", () -> titles().equals(List.of("Egész napos sportközvetítés")));
        page.requireView().findViewById(R.id.tv_da_tomorrow).performClick();
        waitFor("the programmes of the day after tomorrow",
                () -> titles().equals(List.of("Kézilabda Bajnokok Ligája", "Sporthíradó")));

        List<ProgramItem> reminders = new ArrayList<>();
        DataContext.get().epgReminderRepository.getReminderList().observe(activity, items -> {
            reminders.clear();
            reminders.addAll(items);
        });
        View reminder = list.getChildAt(0).findViewById(R.id.iv_reminder);
        assertTrue(reminder.isEnabled());
        // The row learns its reminder state from the database first (a tap before that is dropped):
        // the row shows it, not set, before the tap.
        Boolean[] shown = {null};
        EPGReminderRepository.ReminderInstance interest = (EPGReminderRepository.ReminderInstance)
                DataContext.get().epgReminderRepository.createOrGetInterest("p-later-1", EPGReminderRepository.ReminderInstance.class);
        interest.observe(activity, set -> shown[0] = set);
        waitFor("the row's reminder state", () -> shown[0] != null);
        assertEquals(Boolean.FALSE, shown[0]);
        reminder.performClick();
        waitFor("the stored reminder", () -> reminders.size() == 1);
        assertEquals("Kézilabda Bajnokok Ligája", reminders.get(0).title);
        assertEquals(Boolean.TRUE, shown[0]);
    }

    @Test
    public void theGuideShowsTheLastChosenDayWhenAnEarlierChoiceAnswersLater() {
        open();
        waitFor("today's programmes", () -> titles().equals(List.of("Egész napos sportközvetítés")));

        // Two quick choices in the day selector: the day after tomorrow is asked for, then today,
        // already loaded, is chosen before that answer comes.
        page.onDateSelected(2);
        page.onDateSelected(0);
        boolean[] answered = {false};
        ProgramGuide.getInstance(DataContext.get().channelStore.m4(), LocalDate.now().plusDays(2), true, epg -> answered[0] = true);
        waitFor("the day after tomorrow's answer", () -> answered[0]);
        assertEquals(List.of("Egész napos sportközvetítés"), titles());
    }
}
