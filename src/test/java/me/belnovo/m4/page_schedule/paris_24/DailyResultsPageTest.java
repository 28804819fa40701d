/*
 * Opens the Paris drawer's results item and checks its day pager: three active days, starting on
 * index 1. The current page's WebView loads the results URL whose query ends with today's date,
 * and the header's next arrow moves to the following day.
 */
package me.belnovo.m4.page_schedule.paris_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;

import me.belnovo.m4.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drawer's results item: the day pager over the Games' active days, each day's results page. */
@RunWith(RobolectricTestRunner.class)
public class DailyResultsPageTest extends ParisPageTest {

    @Test
    public void resultsOpenOnTodayAndTheHeaderStepsToTheNextDay() {
        startParis();
        tapDrawer("Eredmények");
        DailyResultsPageFragment page = waitForPage(DailyResultsPageFragment.class);
        ViewPager pager = page.requireView().findViewById(R.id.pager_schedule);
        waitFor("the active days", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(1, pager.getCurrentItem());
        LocalDate today = LocalDate.now();
        waitFor("today's results", () -> shownUrl(pager) != null);
        // Everything from the "?" on is dropped, so only the base URL is compared.
        assertEquals("https://m4sport.example/paris2024/eredmenyek", shownUrl(pager).replaceAll("\\?.*", ""));
        // LocalDate.toString gives ISO yyyy-MM-dd, the form expected in the date parameter.
        assertTrue(shownUrl(pager).endsWith("&date=" + today));

        page.requireView().findViewById(R.id.iv_next).performClick();
        // Waits for both conditions: the pager has moved and the new page's WebView has loaded.
        waitFor("the next day's results", () -> pager.getCurrentItem() == 2 && shownUrl(pager) != null);
        assertTrue(shownUrl(pager).endsWith("&date=" + today.plusDays(1)));
    }
}
