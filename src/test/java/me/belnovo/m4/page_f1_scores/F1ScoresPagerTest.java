/*
 * Drives the F1 standings page in a Robolectric-run app by opening the box, tapping the "Tabella"
 * menu item and reading each ViewPager2 page's rows as one flat list of texts. The standings
 * helper reaches into the pager's inner RecyclerView, so a page that is not bound yet gives an
 * empty list, and the waits poll until rows appear. The drivers' page is checked first, then the
 * header's next button moves to the teams' page, which is checked the same way.
 */
package me.belnovo.m4.page_f1_scores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import me.belnovo.m4.R;
import me.belnovo.m4.dialog_f1_index.F1PageTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The F1 standings: the drivers' page, then (the header's next button) the teams' page, by
 * position; the rows stand one under another below the header.
 */
@RunWith(RobolectricTestRunner.class)
public class F1ScoresPagerTest extends F1PageTest {

    /** The texts of the standings page at this position of the pager. */
    private static List<String> standings(ViewPager2 pager, int position) {
        // ViewPager2's first child is its internal RecyclerView; the holder is null while the page
        // at that position is not bound.
        RecyclerView.ViewHolder holder = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position);
        if (holder == null) return List.of();
        ViewGroup rows = holder.itemView.findViewById(R.id.scores_container);
        // An empty container counts as not loaded yet, so waitFor keeps polling instead of
        // comparing against a half-built page.
        return rows.getChildCount() == 0 ? List.of() : texts(rows);
    }

    @Test
    public void listsDriversThenTeamsByPosition() {
        openBoxUtca();
        tapMenu("Tabella");
        View root = waitForPage(F1ScoresPagerFragment.class).requireView();
        assertEquals("BOXUTCA/BOXUTCA_STANDINGS", currentPage());
        ViewPager2 pager = root.findViewById(R.id.view_pager);
        waitFor("the drivers' standings", () -> !standings(pager, 0).isEmpty());
        assertShows(root.findViewById(R.id.pager_header), "Egyéni");
        // Each driver row flattens to five texts (place, number, name, team, points), so three
        // rows give fifteen entries.
        assertEquals(List.of("1.", "1", "Max Verstappen", "Red Bull", "437 pont", "2.", "16", "Charles Leclerc", "Ferrari", "356 pont",
                "4.", "11", "Sergio Pérez", "Red Bull", "152 pont"), standings(pager, 0));
        // The pager must begin at or below the header's bottom edge, not overlap it.
        assertTrue(pager.getTop() >= root.findViewById(R.id.pager_header).getBottom());
        ViewGroup rows = ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.scores_container);
        // Every row sits at the container's left edge, so the rows stack vertically rather than
        // side by side.
        for (int i = 0; i < rows.getChildCount(); i++) assertEquals(0, rows.getChildAt(i).getLeft());

        root.findViewById(R.id.btn_next).performClick();
        // Both must hold: the pager has moved to item 1, and that page is bound with rows.
        waitFor("the teams' standings", () -> pager.getCurrentItem() == 1 && !standings(pager, 1).isEmpty());
        assertShows(root.findViewById(R.id.pager_header), "Konstruktőri");
        // Team rows have three texts each: place, team and points.
        assertEquals(List.of("1.", "Red Bull", "589 pont", "2.", "Ferrari", "407 pont"), standings(pager, 1));
    }
}
