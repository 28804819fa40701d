package me.belnovo.m4.page_schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.R;
import me.belnovo.m4.appearance.Skin;
import me.belnovo.m4.backend.StandInGraphQLServer;

/** The schedule page: one pager page per match day of the server's matches, the header's arrows step between days. */
@RunWith(RobolectricTestRunner.class)
public class GenericSchedulePagerTest {

    @Test
    public void headerArrowsStepThroughTheMatchDays() {
        // The sample data's matches: yesterday, today and tomorrow.
        StandInGraphQLServer.forApp(null);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity activity = controller.get();
        activity.setTheme(R.style.euro_24_dark);
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GenericSchedulePagerFragment.createFor(Skin.EURO_24)).commitNow();

        ViewPager pager = activity.findViewById(R.id.pager_schedule);
        long deadline = System.currentTimeMillis() + 10000;
        while (pager.getAdapter() == null || pager.getAdapter().getCount() < 3) {
            if (System.currentTimeMillis() > deadline) fail("no schedule days within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        TextView date = activity.findViewById(R.id.tv_date);
        assertEquals(1, pager.getCurrentItem());
        String todayText = date.getText().toString();

        activity.findViewById(R.id.iv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertNotEquals(todayText, date.getText().toString());

        activity.findViewById(R.id.iv_prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(todayText, date.getText().toString());
        controller.pause().stop().destroy();
    }
}
