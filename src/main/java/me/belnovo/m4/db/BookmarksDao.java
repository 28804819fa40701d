/*
 * Declares bookmark storage: save a BookmarkModel, find or remove one by guid, clear all
 * bookmarks, and observe the whole list live.
 */
package me.belnovo.m4.db;

import androidx.lifecycle.LiveData;

import java.util.List;

import me.belnovo.m4.models.BookmarkModel;

public interface BookmarksDao {
    void createBookmark(BookmarkModel bookmarkModel);

    BookmarkModel findBookmark(String guid);

    LiveData<List<BookmarkModel>> getBookmarksLive();

    void removeBookmark(String guid);

    void deleteBookmarks();
}
