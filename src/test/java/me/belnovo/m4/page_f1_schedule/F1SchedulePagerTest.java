/*
 * Two tests share this class. The first drives the schedule through F1PageTest's menu and index
 * helpers, checking the first circuit's header, facts and race results, then reopens the index to
 * jump to the second circuit. The second binds a RankingPagerVH twice for the same race to check
 * that the later points replace the earlier ones.
 */
package me.belnovo.m4.page_f1_schedule;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import me.belnovo.m4.R;
import me.belnovo.m4.dialog_f1_index.F1PageTest;
import me.belnovo.m4.model_23.CircuitEvent;
import me.belnovo.m4.model_23.F1Driver;
import me.belnovo.m4.model_23.F1Ranking;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The F1 schedule: a page per circuit with its dates, facts, events and race results; a row of
 * the header's index turns the pager to its circuit.
 */
@RunWith(RobolectricTestRunner.class)
public class F1SchedulePagerTest extends F1PageTest {

    /**
     * Expected dates are computed from today in the default locale with the pattern "MMMM dd."
     * (month name, zero-padded day, period), so the assertions follow the sample's dates relative
     * to now; for example, -9 gives the date nine days before today.
     */
    private static String daysFromToday(int days) {
        return LocalDate.now().plusDays(days).format(DateTimeFormatter.ofPattern("MMMM dd.", Locale.getDefault()));
    }

    @Test
    public void showsTheCircuitsAndTheIndexTurnsToOne() {
        openBoxUtca();
        tapMenu("Versenynaptár");
        pickFromIndex("Magyarország");
        View root = waitForPage(F1SchedulePagerFragment.class).requireView();
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        // The results row appears last, so waiting for it first lets the following header and fact
        // checks run on a filled page.
        waitFor("the race results", () -> find(root, "Pont: 25") != null);
        // The header: the circuit's country, city and first day (the sample's circuit started 9 days ago).
        assertShows(root, "Mogyoród | " + daysFromToday(-9));
        assertShows(root, "Hungaroring");
        assertShows(root, "Pályahossz");
        assertShows(root, "4.381 KM");
        assertShows(root, "Időmérő");
        assertShows(root, "Max Verstappen");

        root.findViewById(R.id.pager_header).performClick();
        pickFromIndex("Olaszország");
        // Olaszország's circuit sits at pager index 1, so both the index and the circuit name must
        // match.
        waitFor("the Monza page", () -> pager.getCurrentItem() == 1 && find(root, "Autodromo Nazionale Monza") != null);
        assertShows(root, "Monza | " + daysFromToday(12));
        assertEquals("BOXUTCA/BOXUTCA_SCHEDULE", currentPage());
    }

    @Test
    public void aRaceWhoseResultsChangeShowsTheNewResults() {
        // The activity is built but never set up; it only serves as a themed context for inflating
        // the holder.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).get();
        host.setTheme(R.style.default_dark);
        RankingPagerVH results = new RankingPagerAdapter().onCreateViewHolder(new FrameLayout(host), 0);
        F1Driver driver = new F1Driver("verstappen", "Max Verstappen", null, null, "holland", null, 1, 0, 1, null, false, 1, 1);

        // The same race and driver, first with provisional and then with final points.
        results.bind(new CircuitEvent("hu-gp", "Futam", null, null, CircuitEvent.EventType.GRAND_PRIX,
                List.of(new F1Ranking(driver, null, null, null, null, 1, null, 1, 18))));
        // Same event id and driver, with points raised from 18 to 25: the holder must redraw
        // rather than keep the first bind's value.
        results.bind(new CircuitEvent("hu-gp", "Futam", null, null, CircuitEvent.EventType.GRAND_PRIX,
                List.of(new F1Ranking(driver, null, null, null, null, 1, null, 1, 25))));

        assertShows(results.itemView, "Pont: 25");
    }
}
