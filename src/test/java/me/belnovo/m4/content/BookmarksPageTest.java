package me.belnovo.m4.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import java.util.concurrent.atomic.AtomicReference;

import androidx.recyclerview.widget.RecyclerView;

import me.belnovo.m4.R;
import me.belnovo.m4.data.BookmarkRepository;
import me.belnovo.m4.data.DataContext;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.page_bookmarks.BookmarksPageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The saved contents page: lists the bookmarks, opens one, and removes them all. */
@RunWith(RobolectricTestRunner.class)
public class BookmarksPageTest extends ContentPageTest {

    /** Saves the article as its bookmark icon would, while the page is open. */
    private void save(String id, String title) {
        ArticleModel article = new ArticleModel();
        article.setId(id);
        article.setGuid("guid-" + id);
        article.setTitle(title);
        article.setUrl("https://m4sport.example/" + id);
        article.setPubDate(System.currentTimeMillis());
        DataContext.get().publicationStore.add(article);
        BookmarkRepository.BookmarkInstance bookmark = DataContext.get().bookmarkRepository
                .createOrGetInterest(new Guid(article), BookmarkRepository.BookmarkInstance.class);
        // The stored state is read first; the bookmark icon's toggle then saves it.
        AtomicReference<Boolean> saved = new AtomicReference<>();
        bookmark.observe(activity, saved::set);
        waitFor("the stored bookmark state", () -> saved.get() != null);
        bookmark.toggle();
        waitFor("the bookmark", () -> Boolean.TRUE.equals(saved.get()));
    }

    @Test
    public void listsSavedContentsOpensOneAndRemovesAll() {
        BookmarksPageFragment page = show(new BookmarksPageFragment());
        RecyclerView list = page.requireView().findViewById(R.id.rv_content);
        View noContent = page.requireView().findViewById(R.id.tv_no_content);
        waitFor("the empty page", () -> noContent.getVisibility() == View.VISIBLE);
        save("a1", "Kilencven perc alatt fordított a Ferencváros");
        save("a3", "Verstappen nyerte a Magyar Nagydíjat");

        // Two rows and the "remove all" button.
        waitFor("the saved contents", () -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertTrue(texts(list).toString(), texts(list).containsAll(java.util.List.of(
                "Kilencven perc alatt fordított a Ferencváros", "Verstappen nyerte a Magyar Nagydíjat")));
        assertEquals(View.GONE, noContent.getVisibility());
        assertTrue(texts(page.requireView()).contains("Mentett tartalmak"));

        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String title = texts(row).get(0);
        row.performClick();
        idle();
        assertEquals("openContent ARTICLE " + (title.startsWith("Kilencven") ? "a1" : "a3"),
                commands.get(commands.size() - 1));

        list.findViewById(R.id.btn_erase_bookmarks).performClick();
        waitFor("the list to empty", () -> list.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, noContent.getVisibility());
    }
}
