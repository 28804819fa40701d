/*
 * Starts the Paris edition, opens the bottom bar's sports list and taps a sport, then checks the
 * details page that opens. The details page's tab pager first loads the sport's data sheet with
 * its sportId. Tapping "MENETREND" in the navigation bar switches to tab index 3. That tab's inner
 * day pager has two days and loads today's schedule for the same sport.
 */
package me.belnovo.m4.page_sport_selector.skin_paris_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.R;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;
import me.belnovo.m4.page_sport_details.SportDetailsPageFragment;

/**
 * The bottom bar's sports item lists the Olympic sports; a tap opens the sport's details, whose
 * tabs show its data sheet and its schedule over the sport's days.
 */
@RunWith(RobolectricTestRunner.class)
public class SportSelectorTest extends ParisPageTest {

    @Test
    public void aSportOpensItsDetailsWithTheirTabs() {
        startParis();
        tapBottomBar("SPORTÁGAK");
        SportSelectorFragment_Paris_24 selector = waitForPage(SportSelectorFragment_Paris_24.class);
        RecyclerView list = selector.requireView().findViewById(R.id.rv_sport_list);
        // The list must show exactly two sport rows.
        waitFor("the sports", () -> list.getChildCount() == 2);
        assertShows(list, "Vívás");
        tap(list, "Úszás");

        SportDetailsPageFragment details = waitForPage(SportDetailsPageFragment.class);
        View view = details.requireView();
        waitFor("the sport's title", () -> find(view, "Úszás") != null);
        ViewPager tabs = view.findViewById(R.id.view_pager);
        waitFor("the data sheet", () -> shownUrl(tabs) != null);
        // The URL is passed as the assertion message, so a failure prints what was actually
        // loaded.
        assertTrue(shownUrl(tabs), shownUrl(tabs).startsWith("https://m4sport.example/paris2024/sportag?"));
        assertTrue(shownUrl(tabs).endsWith("&sportId=SWM"));

        tap(view.findViewById(R.id.navigation_bar), "MENETREND");
        // This is checked with no wait, so the tap must switch the tab at once.
        assertEquals(3, tabs.getCurrentItem());
        ViewPager days = view.findViewById(R.id.pager_schedule);
        waitFor("the sport's days", () -> days.getAdapter() != null && days.getAdapter().getCount() == 2);
        waitFor("the day's schedule", () -> shownUrl(days) != null);
        assertTrue(shownUrl(days), shownUrl(days).startsWith("https://m4sport.example/paris2024/sportag-menetrend?"));
        // The query must end with the date parameter followed by the sportId, in that order.
        assertTrue(shownUrl(days).endsWith("&date=" + LocalDate.now() + "&sportId=SWM"));
    }
}
