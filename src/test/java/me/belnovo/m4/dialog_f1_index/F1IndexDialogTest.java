package me.belnovo.m4.dialog_f1_index;

import static org.junit.Assert.assertEquals;

import me.belnovo.m4.page_f1_drivers.F1DriversPagerFragment;
import me.belnovo.m4.page_f1_schedule.F1SchedulePagerFragment;
import me.belnovo.m4.page_f1_teams.F1TeamsPagerFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Box utca menu's F1 items open the index dialog, whose rows open the schedule, drivers and teams pages. */
@RunWith(RobolectricTestRunner.class)
public class F1IndexDialogTest extends F1PageTest {

    @Test
    public void indexRowsOpenTheirPages() {
        openBoxUtca();

        tapMenu("Versenynaptár");
        pickFromIndex("Olaszország");
        waitForPage(F1SchedulePagerFragment.class);
        waitFor("the Monza page", () -> find(page().requireView(), "Autodromo Nazionale Monza") != null);
        assertEquals("BOXUTCA/BOXUTCA_SCHEDULE", currentPage());

        tapMenu("Versenyzők");
        // A team's second driver is among the drivers, and on the team's page.
        pickFromIndex("Sergio Pérez");
        waitForPage(F1DriversPagerFragment.class);
        waitFor("Pérez's page", () -> find(page().requireView(), "mexikói") != null);
        assertEquals("BOXUTCA/BOXUTCA_DRIVERS", currentPage());

        tapMenu("Csapatok");
        pickFromIndex("Red Bull");
        waitForPage(F1TeamsPagerFragment.class);
        waitFor("Red Bull's page", () -> find(page().requireView(), "Milton Keynes") != null
                && find(page().requireView(), "Sergio Pérez") != null);
        assertEquals("BOXUTCA/BOXUTCA_TEAMS", currentPage());
    }
}
