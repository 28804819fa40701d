/*
 * Tracks, for each publication Guid, whether it is bookmarked, as interests of a
 * KeyValueRepository backed by the database's bookmarks DAO. Each BookmarkInstance loads its row
 * when created, puts a found bookmark into the publication store and posts true or false. toggle
 * posts the flipped value at once and queues the DAO write on a single-thread executor. Toggles
 * pressed before the load finishes are counted, and an odd count flips the state once after
 * loading. Clearing all bookmarks and the live bookmark list go to the database directly.
 */
package me.belnovo.m4.data;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.belnovo.m4.db.BookmarksDao;
import me.belnovo.m4.db.M4SportDB;
import me.belnovo.m4.models.BookmarkModel;
import me.belnovo.m4.models.Guid;
import me.belnovo.m4.models.PublicationModel;
import me.belnovo.m4.utils.Utils;

public class BookmarkRepository extends KeyValueRepository<Guid, Boolean> {

    private Context context;
    private PublicationStore publicationStore;
    private BookmarksDao bookmarksDAO;
    /**
     * Used only by toggleBookmark; deleteBookmarks posts through Utils.postBackground rather than
     * this executor.
     */
    private final ExecutorService bookmarkWriteExecutor = Executors.newSingleThreadExecutor();

    public BookmarkRepository(Context context, PublicationStore publicationStore) {
        this.context = context;
        this.publicationStore = publicationStore;

        // This DAO is fetched once here, while deleteBookmarksInternal and getBookmarkList fetch
        // one again from M4SportDB.get(context) on each call.
        bookmarksDAO = M4SportDB.get(context).getBookmarksDao();
    }

    private void deleteBookmarksInternal() {
        M4SportDB db = M4SportDB.get(context);
        db.getBookmarksDao().deleteBookmarks();
    }

    private void toggleBookmarkFor(Guid guid, boolean addingBookmark) {
        // The row is built from whatever publicationStore holds for the guid at this moment, not
        // from a stored bookmark.
        PublicationModel publicationModel = publicationStore.getByGuid(guid);
        BookmarkModel bookmarkModel = new BookmarkModel(publicationModel, false);
        toggleBookmark(bookmarkModel, addingBookmark);
    }

    private void toggleBookmarkInternal(boolean addingBookmark, BookmarkModel bookmarkModel) {
        // Adding inserts the whole model, but removing needs only its guid.
        if (addingBookmark) {
            bookmarksDAO.createBookmark(bookmarkModel);
        } else {
            bookmarksDAO.removeBookmark(bookmarkModel.getGuid());
        }
    }

    public void deleteBookmarks() {
        // Only the table is cleared; values already posted to existing BookmarkInstance interests
        // are not reset here.
        Utils.postBackground(this::deleteBookmarksInternal);
    }

    public LiveData<List<BookmarkModel>> getBookmarkList() {
        return M4SportDB.get(context).getBookmarksDao().getBookmarksLive();
    }

    @Override
    public KeyValueRepository<Guid, Boolean>.Interest createNewInterest(Guid key) {
        // Each interest made here starts its own load of the stored bookmark state in its
        // constructor.
        return new BookmarkInstance(key);
    }

    private void toggleBookmark(BookmarkModel bookmarkModel, boolean addingBookmark) {
        // Runs the DAO write off the calling thread, on one serial executor so toggles apply in order.
        bookmarkWriteExecutor.execute(() -> toggleBookmarkInternal(addingBookmark, bookmarkModel));
    }

    public class BookmarkInstance extends Interest {

        /**
         * Counts toggle() calls made while the value is still null, before the load has answered;
         * only its parity is used.
         */
        private int toggleRequestCount = 0;

        private BookmarkInstance(Guid key) {
            super(key);

            Utils.async(
                    () -> loadBookmark(key),
                    this::onBookmarkLoaded
            );
        }

        private BookmarkModel loadBookmark(Guid guid) {
            return bookmarksDAO.findBookmark(guid.value);
        }

        private void onBookmarkLoaded(@Nullable BookmarkModel bookmarkModel) {
            if (bookmarkModel != null) {
                // A found bookmark is registered in the store, so later toggles can rebuild the
                // model from it by guid.
                publicationStore.add(bookmarkModel);  // add to store as a bookmark
            }
            postValue(bookmarkModel != null);  // bookmarked or not

            // Example: three taps before loading give a count of 3, which is odd, so toggle() runs
            // once; two taps give 2 and leave the loaded state as it is.
            if (toggleRequestCount % 2 == 1) {
                // if odd that means there were an odd number of toggle(s) pressed before
                // we knew the bookmark status, so actually toggle it now.
                toggleRequestCount = 0;
                toggle();
            }
        }

        public void toggle() {
            // A null value means the load has not answered yet, so the tap is only counted.
            Boolean value = this.valueLiveData.getValue();
            if (value != null) {
                // Example: value true gives addingBookmark false, so false is posted and the row
                // is removed.
                boolean addingBookmark = !value;
                postValue(addingBookmark);  // Assume we'll succeed
                BookmarkRepository.this.toggleBookmarkFor(key, addingBookmark);
            } else {
                toggleRequestCount++;
            }
        }
    }
}
