package me.belnovo.m4.page_tabella;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.R;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;
import me.belnovo.m4.page_schedule.tokyo_21.OlympicTabSchedulePagerFragment;
import me.belnovo.m4.pages_common.WebViewPageFragment;

/**
 * The Paris cover's schedule widget (tabella): the day's schedule, the medal table and the
 * section's events in tabs; its button opens the full schedule page. The bottom bar's standings
 * open the medal table as a web page.
 */
@RunWith(RobolectricTestRunner.class)
public class TabellaTest extends ParisPageTest {

    private static <T extends View> T laidOut(View list, int id) {
        layoutAll(list);
        return list.findViewById(id);
    }

    @Test
    public void theTabsShowScheduleMedalsAndEventsAndTheButtonOpensTheSchedule() {
        startParis();
        View list = page().requireView().findViewById(R.id.rv_main_list);
        // The list is laid out tall before each look: a breaking-news row that arrives first may
        // push the widget below the screen, where the list lets its row go.
        waitFor("today's schedule", () -> laidOut(list, R.id.pager_schedule) != null && shownUrl(laidOut(list, R.id.pager_schedule)) != null);
        ViewPager days = laidOut(list, R.id.pager_schedule);
        assertTrue(shownUrl(days), shownUrl(days).startsWith("https://m4sport.example/paris2024/menetrend?"));
        assertTrue(shownUrl(days).endsWith("&date=" + LocalDate.now()));

        TabellaFragment tabella = FragmentManager.findFragment(laidOut(list, R.id.tabella_pager));
        ViewPager tabs = tabella.tabellaPager;
        tabella.tvMedals.performClick();
        waitFor("the medal table", () -> shownUrl(tabs) != null);
        assertTrue(shownUrl(tabs), shownUrl(tabs).startsWith("https://m4sport.example/paris2024/eremtablazat?"));

        tabella.tvEvents.performClick();
        waitFor("the events", () -> {
            layoutAll(list);
            return find(tabs, "Élőben: Ferencváros–Újpest") != null;
        });

        tabella.tvSchedule.performClick();
        idle();
        // The selected tab's label shows on its background.
        assertEquals(0xFF, Color.alpha(tabella.tvSchedule.getCurrentTextColor()));
        tabella.openMoreButton.performClick();
        ViewPager fullDays = waitForPage(OlympicTabSchedulePagerFragment.class).requireView().findViewById(R.id.pager_schedule);
        waitFor("the full schedule", () -> shownUrl(fullDays) != null);
        assertTrue(shownUrl(fullDays), shownUrl(fullDays).endsWith("&date=" + LocalDate.now() + "&tab=true"));

        // The bottom bar's standings open the medal table as a web page.
        tapBottomBar("ÉREMTÁBLÁZAT");
        View standings = waitForPage(WebViewPageFragment.BasicAccessibilityWebViewFragment.class).requireView();
        waitFor("the standings", () -> shadowOf((WebView) standings.findViewById(R.id.web_view)).getLastLoadedUrl() != null);
        assertTrue(shadowOf((WebView) standings.findViewById(R.id.web_view)).getLastLoadedUrl().startsWith("https://m4sport.example/paris2024/eremtablazat?"));
    }
}
