package me.belnovo.m4.page_schedule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import me.belnovo.m4.MainActivity;
import me.belnovo.m4.R;
import me.belnovo.m4.page_schedule.paris_24.ParisPageTest;

/**
 * The default edition's bottom-bar item of the schedule: the app restarts in the EURO 2024 edition
 * and opens the schedule page, one pager page per match day; the header's arrows step the days.
 */
@RunWith(RobolectricTestRunner.class)
public class GenericSchedulePagerTest extends ParisPageTest {

    private static final String ITEM = "{\"identifier\": \"%s#SCHEDULE\", \"name\": \"Menetrend\", \"type\": \"SCHEDULE\","
            + " \"meta\": {\"__typename\": \"InternalUrlMetaData\", \"url\": \"https://m4sport.example/eb2024/menetrend\"}}";

    @Test
    public void bottomBarOpensTheScheduleAndTheArrowsStepTheMatchDays() {
        // The sample data's matches: yesterday, today and tomorrow. The bottom bar gets a schedule
        // item, and the EURO 2024 edition a bottom menu holding its cover and the schedule.
        JsonObject data = sampleData();
        for (JsonElement menu : data.getAsJsonArray("menus")) {
            if (menu.getAsJsonObject().get("identifier").getAsString().equals("M4/BOTTOM_MENU")) {
                menu.getAsJsonObject().getAsJsonArray("items").add(JsonParser.parseString(String.format(ITEM, "M4/BOTTOM_MENU")));
            }
        }
        data.getAsJsonArray("menus").add(JsonParser.parseString("{\"identifier\": \"M4/EB2024_BOTTOM_MENU\", \"name\": \"EB\","
                + " \"application\": \"M4\", \"items\": [{\"identifier\": \"M4/EB2024_BOTTOM_MENU#COVER\", \"name\": \"Címlap\", \"type\": \"COVER\","
                + " \"meta\": {\"__typename\": \"CoverMetaData\", \"coverId\": \"cover-m4\"}}, " + String.format(ITEM, "M4/EB2024_BOTTOM_MENU") + "]}"));
        startApp(data);
        tapBottomBar("Menetrend");

        // The schedule belongs to the EURO 2024 edition: the app restarts in it, carrying the item.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class, restart);
        activity = controller.setup().get();
        GenericSchedulePagerFragment page = waitForPage(GenericSchedulePagerFragment.class);
        ViewPager pager = page.requireView().findViewById(R.id.pager_schedule);
        waitFor("the match days", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        TextView date = page.requireView().findViewById(R.id.tv_date);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(header(LocalDate.now()), date.getText().toString());

        page.requireView().findViewById(R.id.iv_next).performClick();
        waitFor("the next day", () -> pager.getCurrentItem() == 2);
        assertEquals(header(LocalDate.now().plusDays(1)), date.getText().toString());

        page.requireView().findViewById(R.id.iv_prev).performClick();
        waitFor("today again", () -> pager.getCurrentItem() == 1);
        assertEquals(header(LocalDate.now()), date.getText().toString());
    }

    /** The EURO 2024 header's date: Hungarian, the month's name capitalised. */
    private static String header(LocalDate day) {
        String text = DateTimeFormatter.ofPattern("yyyy. MMMM d., EEEE", new Locale("hu", "HU")).format(day);
        return text.substring(0, 6) + text.substring(6, 7).toUpperCase() + text.substring(7);
    }
}
