/*
 * Tests BookmarkRepository through a fresh DataContext. Each publication gets one interest, whose
 * toggle saves or removes its bookmark. An observed bookmark list must follow saves, removals,
 * deleteBookmarks and a repeated insert of the same publication. Each test observes the list
 * first, then reads it through an AtomicReference set by the observer.
 */
package me.belnovo.m4.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.ArticleModel;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.Guid;

@RunWith(RobolectricTestRunner.class)
public class BookmarkRepositoryTest extends DataContextTestBase {

    /**
     * Adds the article to the publication store before the interest is created, then returns the
     * interest for its Guid.
     */
    private BookmarkRepository.BookmarkInstance bookmark(ArticleModel article) {
        data.publicationStore.add(article);
        BookmarkRepository.BookmarkInstance interest = data.bookmarkRepository
                .createOrGetInterest(new Guid(article), BookmarkRepository.BookmarkInstance.class);
        // The stored state is read first; only then does a toggle act.
        await(() -> interest.valueLiveData.getValue() != null);
        return interest;
    }

    /**
     * Observes the list forever, storing each emitted value in latest. The returned value is
     * whatever was set at once, which is null if nothing has been emitted yet.
     */
    private List<BookmarkModel> observeList(AtomicReference<List<BookmarkModel>> latest) {
        LiveData<List<BookmarkModel>> list = data.bookmarkRepository.getBookmarkList();
        list.observeForever(latest::set);
        return latest.get();
    }

    @Test
    public void saveListRemoveAndRemoveAll() {
        AtomicReference<List<BookmarkModel>> list = new AtomicReference<>();
        observeList(list);

        BookmarkRepository.BookmarkInstance first = bookmark(article("a1", "First"));
        BookmarkRepository.BookmarkInstance second = bookmark(article("a2", "Second"));
        first.toggle();
        second.toggle();
        await(() -> list.get() != null && list.get().size() == 2);
        assertTrue(first.valueLiveData.getValue());
        // Compared as sets, so the list's order is not asserted; the guids come from the "guid-"
        // prefix that article adds to the id.
        assertEquals(java.util.Set.of("guid-a1", "guid-a2"),
                java.util.Set.of(list.get().get(0).getGuid(), list.get().get(1).getGuid()));

        // A second toggle removes the first bookmark, leaving only the other.
        first.toggle();
        await(() -> list.get().size() == 1);
        assertEquals("Second", list.get().get(0).getTitle());

        data.bookmarkRepository.deleteBookmarks();
        await(() -> list.get().isEmpty());
    }

    @Test
    public void savingTheSamePublicationTwiceKeepsOneBookmark() {
        AtomicReference<List<BookmarkModel>> list = new AtomicReference<>();
        observeList(list);
        ArticleModel article = article("a3", "Once");

        BookmarkRepository.BookmarkInstance interest = bookmark(article);
        // The same guid gives the same interest, and the row is keyed by the publication id.
        assertTrue(interest == data.bookmarkRepository.createOrGetInterest(new Guid(article)));
        interest.toggle();
        await(() -> list.get() != null && list.get().size() == 1);
        // Inserts a second row for the same article straight through the DAO, bypassing the
        // repository; the list must still hold one entry.
        M4SportDB.get(app).getBookmarksDao().createBookmark(new BookmarkModel(article, false));
        await(() -> list.get().size() == 1 && list.get().get(0).getTitle().equals("Once"));
        assertEquals(1, list.get().size());
    }
}
