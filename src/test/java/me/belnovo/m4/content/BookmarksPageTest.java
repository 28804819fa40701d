package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.atomic.AtomicReference;

import me.belnovo.m4.R;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.Guid;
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

    /** Saves the article (titled as in the sample data) as its bookmark icon does. */
    private void save(String id, String title) {
        ArticleModel article = new ArticleModel();
        article.setId(id);
        article.setGuid(id);
        article.setTitle(title);
        article.setUrl("https://m4sport.example/" + id);
        article.setPubDate(System.currentTimeMillis());
        DataContext.get().publicationStore.add(article);
        BookmarkRepository.BookmarkInstance bookmark = DataContext.get().bookmarkRepository
                .createOrGetInterest(new Guid(article), BookmarkRepository.BookmarkInstance.class);
        // The stored state is read first; the toggle then saves it.
        AtomicReference<Boolean> saved = new AtomicReference<>();
        bookmark.observe(activity, saved::set);
        waitFor("the stored bookmark state", () -> saved.get() != null);
        bookmark.toggle();
        waitFor("the bookmark", () -> Boolean.TRUE.equals(saved.get()));
    }

    /** Taps the bottom navigation item with this label. */
    private void tapNavigationItem(String label) {
        // The bar fills from the menus that the server sends.
        waitFor("the navigation item " + label, () -> find(activity.findViewById(R.id.bottom_navigation_bar), label) != null);
        View item = find(activity.findViewById(R.id.bottom_navigation_bar), label);
        while (!item.isClickable() && item.getParent() instanceof View) item = (View) item.getParent();
        item.performClick();
    }

    @Test
    public void listsSavedContentsAndRemovesAll() {
        startApp();
        save("a1", "Kilencven perc alatt fordított a Ferencváros");
        save("a3", "Verstappen nyerte az időmérőt");

        tapNavigationItem("Mentett");
        BookmarksPageFragment page = waitForPage(BookmarksPageFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        View noContent = page.requireView().findViewById(R.id.tv_no_content);

        // Two rows and the "remove all" button.
        waitFor("the saved contents", () -> list.getAdapter().getItemCount() == 3);
        layoutAll(list);
        assertShows(list, "Kilencven perc alatt fordított a Ferencváros");
        assertShows(list, "Verstappen nyerte az időmérőt");
        assertShows(page.requireView(), "Mentett tartalmak");
        assertEquals(View.GONE, noContent.getVisibility());

        list.findViewById(R.id.btn_erase_bookmarks).performClick();
        waitFor("the list to empty", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, noContent.getVisibility());
    }

    @Test
    public void savedContentOpens() {
        startApp();
        save("a1", "Kilencven perc alatt fordított a Ferencváros");
        tapNavigationItem("Mentett");
        BookmarksPageFragment page = waitForPage(BookmarksPageFragment.class);
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        waitFor("the saved content", () -> list.getAdapter().getItemCount() == 2);
        layoutAll(list);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitForPage(ArticlePageFragment.class);
        assertEquals("a1", ((ContentPageSetup) PageStack.get().getCurrentDisplaySetup()).getPublicationId());
    }
}
