/*
 * Drives the saved-contents page the way a user would. Rows are saved from the cover with their
 * bookmark buttons, then the "Mentett" tab opens the page, whose list is checked, emptied and
 * opened. Each test starts the app afresh through startApp and polls with waitFor, both from
 * ContentPageTest. In the list's adapter count, the rows come with one extra entry for the
 * remove-all button, so two saved rows count 3 and one counts 2.
 */
package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

import me.belnovo.m4.R;
import me.belnovo.m4.navigation.ContentPageSetup;
import me.belnovo.m4.navigation.PageStack;
import me.belnovo.m4.page_article.ArticlePageFragment;
import me.belnovo.m4.page_bookmarks.BookmarksPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved contents page ("Mentett"): lists the bookmarks, opens one, and removes them all. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksPageTest extends ContentPageTest {

    /** Saves the cover row with this title through the row's bookmark button. */
    private void save(String title) {
        RecyclerView cover = page().requireView().findViewById(R.id.rv_main_list);
        // bookmarkButton lays the cover out on every poll, so rows that arrive late still get
        // bound and found before the click.
        waitFor("the row " + title, () -> bookmarkButton(cover, title) != null);
        // The button is looked up again because waitFor only reports that one exists.
        bookmarkButton(cover, title).performClick();
    }

    /** The bookmark button of the row with this title, in a list laid out tall enough to show it. */
    private static View bookmarkButton(RecyclerView list, String title) {
        layoutAll(list);
        // find gives the title's TextView; the loop below climbs its parents until one holds a
        // bookmark button, and that ancestor is taken as the row.
        View row = find(list, title);
        while (row != null && row.findViewById(R.id.iv_bookmark) == null) row = (View) row.getParent();
        // Null while the title is missing or its button is not shown, so waitFor keeps polling
        // instead of clicking a hidden view.
        return row == null || !row.findViewById(R.id.iv_bookmark).isShown() ? null : row.findViewById(R.id.iv_bookmark);
    }

    @Test
    public void listsSavedContentsAndRemovesAll() {
        startApp();
        save("Kilencven perc alatt fordított a Ferencváros");
        save("Verstappen nyerte az időmérőt");

        tapBottomBar("Mentett");
        BookmarksPageFragment page = waitForPage(BookmarksPageFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        View noContent = page.requireView().findViewById(R.id.tv_no_content);

        // Two rows and the "remove all" button.
        waitFor("the saved contents", () -> list.getAdapter().getItemCount() == 3);
        // The rows must be laid out and bound before their texts can be found in the view tree.
        layoutAll(list);
        assertShows(list, "Kilencven perc alatt fordított a Ferencváros");
        assertShows(list, "Verstappen nyerte az időmérőt");
        assertShows(page.requireView(), "Mentett tartalmak");
        // With saved rows present, the no-content label stays hidden.
        assertEquals(View.GONE, noContent.getVisibility());

        // The erase button is a row of the list, so it is looked up inside the list.
        list.findViewById(R.id.btn_erase_bookmarks).performClick();
        // The count drops to 0, not 1, so the erase row goes away with the bookmarks.
        waitFor("the list to empty", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, noContent.getVisibility());
    }

    @Test
    public void savedContentOpens() {
        startApp();
        save("Kilencven perc alatt fordított a Ferencváros");
        tapBottomBar("Mentett");
        BookmarksPageFragment page = waitForPage(BookmarksPageFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        waitFor("the saved content", () -> list.getAdapter().getItemCount() == 2);
        layoutAll(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForPage(ArticlePageFragment.class);
        // The page stack's current setup names the publication that was opened; the saved row is
        // expected to open "a1".
        assertEquals("a1", ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId());
    }
}
