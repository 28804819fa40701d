package me.belnovo.m4.dialog_schedule_date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDate;
import org.threeten.bp.temporal.ChronoUnit;

import me.belnovo.m4.R;

/** The date picker of the schedule header: only valid days can be picked, OK reports the offset. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleDateDialogTest {

    @Test
    public void pickingAValidDayReportsItsOffset() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.paris_24_dark);
        AppCompatActivity activity = controller.setup().get();

        // Two valid days in the same month: tomorrow and its neighbour.
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plusDays(1);
        LocalDate other = tomorrow.getDayOfMonth() < tomorrow.lengthOfMonth() ? tomorrow.plusDays(1) : today;
        int otherOffset = (int) today.until(other, ChronoUnit.DAYS);

        View overlay = new View(activity);
        int[] picked = {Integer.MIN_VALUE};
        ScheduleDateDialog dialog = new ScheduleDateDialog(activity, activity,
                ScheduleDateValidator.getForValidDates(Arrays.asList(tomorrow, other)),
                1, -1, overlay, offset -> picked[0] = offset);
        dialog.show();

        View grid = dialog.findViewById(R.id.date_grid);
        // Days that are not valid carry no offset tag and cannot be picked.
        assertNull(grid.findViewWithTag(String.valueOf(tomorrow.lengthOfMonth() + 5)));
        grid.findViewWithTag(String.valueOf(otherOffset)).performClick();
        dialog.findViewById(R.id.tv_ok).performClick();

        assertEquals(otherOffset, picked[0]);
        assertFalse(dialog.isShowing());
        assertEquals(View.INVISIBLE, overlay.getVisibility());
    }
}
