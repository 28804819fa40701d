package me.belnovo.m4.dialog_schedule_date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import me.belnovo.m4.R;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTabSchedulePagerFragment;

/**
 * The Paris 2024 bottom bar's schedule: its header's date opens the date dialog, where only the
 * Games' active days can be picked; OK moves the day pager to the picked day.
 */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDateDialogTest extends ParisPageTest {

    @Test
    public void theHeadersDateDialogMovesThePagerToThePickedValidDay() {
        // The sample data's active days: yesterday, today and tomorrow.
        startParis();
        tapBottomBar("MENETREND");
        OlympicTabSchedulePagerFragment page = waitForPage(OlympicTabSchedulePagerFragment.class);
        ViewPager pager = page.requireView().findViewById(R.id.pager_schedule);
        waitFor("the active days", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());

        page.requireView().findViewById(R.id.tv_date).performClick();
        idle(); // the header's and the dialog's buttons take one tap a frame
        Dialog dialog = ShadowDialog.getLatestDialog();
        View grid = dialog.findViewById(R.id.date_grid);
        // The dialog shows today's month: a valid neighbour of today in it, and a day that is not valid.
        LocalDate today = LocalDate.now();
        LocalDate valid = today.getDayOfMonth() < today.lengthOfMonth() ? today.plusDays(1) : today.minusDays(1);
        LocalDate invalid = today.getDayOfMonth() > 14 ? today.minusDays(5) : today.plusDays(5);
        grid.findViewWithTag(String.valueOf(today.until(valid, ChronoUnit.DAYS))).performClick();
        find(grid, String.valueOf(invalid.getDayOfMonth())).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();

        waitFor("the picked day", () -> pager.getCurrentItem() == (valid.isBefore(today) ? 0 : 2));
        assertFalse(dialog.isShowing());
        TextView date = page.requireView().findViewById(R.id.tv_date);
        assertTrue(date.getText().toString(), date.getText().toString().contains(" " + valid.getDayOfMonth() + "., "));
    }

    @Test
    public void backClosesTheDateDialogAndItsOverlay() {
        startParis();
        tapBottomBar("MENETREND");
        OlympicTabSchedulePagerFragment page = waitForPage(OlympicTabSchedulePagerFragment.class);
        ViewPager pager = page.requireView().findViewById(R.id.pager_schedule);
        waitFor("the active days", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        View overlay = page.requireView().findViewById(R.id.transparent_overlay);

        page.requireView().findViewById(R.id.tv_date).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        dialog.onBackPressed();
        idle();

        assertFalse(dialog.isShowing());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }
}
