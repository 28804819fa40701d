/*
 * Implements BookmarksDao against the BOOKMARKS table of a Room database. The constructor builds
 * one insert adapter and two shared delete statements, and every later write reuses them. Each
 * write runs in its own transaction, which commits only after setTransactionSuccessful is called.
 * The reads map each cursor row onto a BookmarkModel column by column, turning stored 1/0 integers
 * back into booleans. getBookmarksLive hands its query to Room's invalidation tracker, so the list
 * is read again whenever BOOKMARKS changes.
 */
package me.belnovo.m4.db;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import me.belnovo.m4.models.BookmarkModel;

/**
 * Every statement and query in this class runs against the single __db given to the constructor.
 * The adapter and the two statement holders are final fields, created once and reused by every
 * call.
 */
@SuppressWarnings("unchecked")
public final class BookmarksDao_Impl implements BookmarksDao {
  /**
   * The database behind every statement here. Its beginTransaction, setTransactionSuccessful and
   * endTransaction calls bracket each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds a BookmarkModel's 21 properties to the INSERT OR REPLACE statement. Only createBookmark
   * uses it.
   */
  private final EntityInsertionAdapter<BookmarkModel> __insertionAdapterOfBookmarkModel;

  /**
   * Holder for the delete-by-guid statement. removeBookmark acquires it and hands it back after
   * each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveBookmark;

  /**
   * Holder for the statement that deletes every row. deleteBookmarks acquires and releases it on
   * each call.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteBookmarks;

  /**
   * Builds the three statement holders from __db, and each one supplies its SQL through
   * createQuery. Nothing is inserted or deleted until a DAO method is called.
   */
  public BookmarksDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBookmarkModel = new EntityInsertionAdapter<BookmarkModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing row on a unique or primary key is
        // removed and this one is inserted, so saving the same bookmark again overwrites it
        // instead of failing. The column order here sets the 1-based placeholder indexes that bind
        // must follow: 21 columns and 21 placeholders.
        return "INSERT OR REPLACE INTO `BOOKMARKS` (`bookmarkTimestamp`,`publicationType`,`breakingNewsWhenSaved`,`serializedOriginalModel`,`id`,`guid`,`url`,`thumbnailUrl`,`displayCoverThumbnail`,`originalUrl`,`title`,`pubDate`,`order`,`coverOrder`,`featured`,`relatedCategoryId`,`relatedCategoryTitle`,`relatedCategoryTechnicalName`,`tokyoSportId`,`branding`,`emphasis`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BookmarkModel value) {
        // bookmarkTimestamp and publicationType come from primitive getters, so these two columns
        // are never written as NULL.
        stmt.bindLong(1, value.getBookmarkTimestamp());
        stmt.bindLong(2, value.getPublicationType());
        // Booleans are stored as integers, with true becoming 1 and false becoming 0.
        final Integer _tmp = value.getBreakingNewsWhenSaved() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        if (value.getSerializedOriginalModel() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSerializedOriginalModel());
        }
        // id is read straight from the field rather than through a getter, but it gets the same
        // null check as the other strings.
        if (value.id == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.id);
        }
        if (value.getGuid() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getGuid());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUrl());
        }
        if (value.getThumbnailUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getThumbnailUrl());
        }
        // displayCoverThumbnail is a nullable Boolean, so it keeps three states: null is stored as
        // NULL, true as 1 and false as 0.
        final Integer _tmp_1;
        if (value.getDisplayCoverThumbnail() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getDisplayCoverThumbnail() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp_1);
        }
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getOriginalUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getTitle());
        }
        // Placeholders 12 to 14 are bound directly as longs. Reordering the columns in createQuery
        // without changing these indexes would write each value into the wrong column.
        stmt.bindLong(12, value.getPubDate());
        stmt.bindLong(13, value.getOrder());
        stmt.bindLong(14, value.getCoverOrder());
        // featured is a primitive boolean, so it is always 1 or 0 and never NULL.
        final Integer _tmp_2 = value.getFeatured() ? 1 : 0;
        stmt.bindLong(15, _tmp_2);
        if (value.getRelatedCategoryId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getRelatedCategoryId());
        }
        if (value.getRelatedCategoryTitle() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getRelatedCategoryTitle());
        }
        if (value.getRelatedCategoryTechnicalName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getRelatedCategoryTechnicalName());
        }
        if (value.getTokyoSportId() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getTokyoSportId());
        }
        if (value.getBranding() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getBranding());
        }
        // emphasis fills the last of the 21 placeholders.
        stmt.bindLong(21, value.getEmphasis());
      }
    };
    // Removes rows by guid. Because the statement is shared, removeBookmark reuses one compiled
    // statement across calls instead of preparing a new one each time.
    this.__preparedStmtOfRemoveBookmark = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOOKMARKS WHERE guid = ?";
        return _query;
      }
    };
    // Has no placeholders, so deleteBookmarks binds nothing before running it.
    this.__preparedStmtOfDeleteBookmarks = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BOOKMARKS";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every column maps directly to a string, an integer or a boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createBookmark(final BookmarkModel bookmarkModel) {
    // Checks that no suspending transaction is open before this blocking transaction starts.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBookmarkModel.insert(bookmarkModel);
      // If this mark is missing, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally, so the transaction is closed even when the insert throws. In that case it
      // rolls back, because it was never marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void removeBookmark(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveBookmark.acquire();
    // A null guid binds NULL. Since guid = NULL is never true in SQL, no row is deleted.
    if (guid == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, guid);
    }
    // The statement is bound before the transaction begins, so only the execution itself is inside
    // the transaction.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Hands the statement back to its holder after the transaction ends, so the next acquire can
      // reuse it.
      __preparedStmtOfRemoveBookmark.release(_stmt);
    }
  }

  @Override
  public void deleteBookmarks() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteBookmarks.acquire();
    // Runs in a transaction like the other writes, which commits only when
    // setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteBookmarks.release(_stmt);
    }
  }

  @Override
  public BookmarkModel findBookmark(final String guid) {
    final String _sql = "SELECT * FROM BOOKMARKS WHERE guid = ?";
    // Takes a pooled query with one argument slot. It must be released afterwards, and the finally
    // block below does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null guid binds NULL, which matches no row here, so the method then returns null.
    if (guid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, guid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their position in the table does not matter. A column
      // that is missing makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfBookmarkTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkTimestamp");
      final int _cursorIndexOfPublicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationType");
      final int _cursorIndexOfBreakingNewsWhenSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "breakingNewsWhenSaved");
      final int _cursorIndexOfSerializedOriginalModel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOriginalModel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
      final int _cursorIndexOfDisplayCoverThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoverThumbnail");
      final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfCoverOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "coverOrder");
      final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
      final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryId");
      final int _cursorIndexOfRelatedCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryTitle");
      final int _cursorIndexOfRelatedCategoryTechnicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryTechnicalName");
      final int _cursorIndexOfTokyoSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokyoSportId");
      final int _cursorIndexOfBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "branding");
      final int _cursorIndexOfEmphasis = CursorUtil.getColumnIndexOrThrow(_cursor, "emphasis");
      final BookmarkModel _result;
      // Only the first row is mapped. Any further rows with the same guid are ignored.
      if(_cursor.moveToFirst()) {
        _result = new BookmarkModel();
        _result.setBookmarkTimestamp(_cursor.getLong(_cursorIndexOfBookmarkTimestamp));
        _result.setPublicationType(_cursor.getInt(_cursorIndexOfPublicationType));
        final boolean _tmpBreakingNewsWhenSaved;
        final Integer _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfBreakingNewsWhenSaved);
        // Any nonzero integer reads as true, so a stored 1 and a stored 5 both give true and only
        // 0 gives false.
        _tmpBreakingNewsWhenSaved = _tmp != 0;
        _result.setBreakingNewsWhenSaved(_tmpBreakingNewsWhenSaved);
        final String _tmpSerializedOriginalModel;
        if (_cursor.isNull(_cursorIndexOfSerializedOriginalModel)) {
          _tmpSerializedOriginalModel = null;
        } else {
          _tmpSerializedOriginalModel = _cursor.getString(_cursorIndexOfSerializedOriginalModel);
        }
        _result.setSerializedOriginalModel(_tmpSerializedOriginalModel);
        // Nullable text columns give null for SQL NULL and the stored string otherwise. The same
        // pattern repeats for every string below.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _result.id = null;
        } else {
          _result.id = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpGuid;
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _tmpGuid = null;
        } else {
          _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
        }
        _result.setGuid(_tmpGuid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpThumbnailUrl;
        if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
          _tmpThumbnailUrl = null;
        } else {
          _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
        }
        _result.setThumbnailUrl(_tmpThumbnailUrl);
        final Boolean _tmpDisplayCoverThumbnail;
        final Integer _tmp_1;
        if (_cursor.isNull(_cursorIndexOfDisplayCoverThumbnail)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayCoverThumbnail);
        }
        // Mapping with three outcomes: NULL gives null, 0 gives false, and any other value gives
        // true. For example, a stored 1 reads back as true.
        _tmpDisplayCoverThumbnail = _tmp_1 == null ? null : _tmp_1 != 0;
        _result.setDisplayCoverThumbnail(_tmpDisplayCoverThumbnail);
        final String _tmpOriginalUrl;
        if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
          _tmpOriginalUrl = null;
        } else {
          _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
        }
        _result.setOriginalUrl(_tmpOriginalUrl);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        // pubDate, order and coverOrder are read as primitives, with no NULL check.
        _result.setPubDate(_cursor.getLong(_cursorIndexOfPubDate));
        _result.setOrder(_cursor.getInt(_cursorIndexOfOrder));
        _result.setCoverOrder(_cursor.getInt(_cursorIndexOfCoverOrder));
        final boolean _tmpFeatured;
        final Integer _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
        _tmpFeatured = _tmp_2 != 0;
        _result.setFeatured(_tmpFeatured);
        final String _tmpRelatedCategoryId;
        if (_cursor.isNull(_cursorIndexOfRelatedCategoryId)) {
          _tmpRelatedCategoryId = null;
        } else {
          _tmpRelatedCategoryId = _cursor.getString(_cursorIndexOfRelatedCategoryId);
        }
        _result.setRelatedCategoryId(_tmpRelatedCategoryId);
        final String _tmpRelatedCategoryTitle;
        if (_cursor.isNull(_cursorIndexOfRelatedCategoryTitle)) {
          _tmpRelatedCategoryTitle = null;
        } else {
          _tmpRelatedCategoryTitle = _cursor.getString(_cursorIndexOfRelatedCategoryTitle);
        }
        _result.setRelatedCategoryTitle(_tmpRelatedCategoryTitle);
        final String _tmpRelatedCategoryTechnicalName;
        if (_cursor.isNull(_cursorIndexOfRelatedCategoryTechnicalName)) {
          _tmpRelatedCategoryTechnicalName = null;
        } else {
          _tmpRelatedCategoryTechnicalName = _cursor.getString(_cursorIndexOfRelatedCategoryTechnicalName);
        }
        _result.setRelatedCategoryTechnicalName(_tmpRelatedCategoryTechnicalName);
        final String _tmpTokyoSportId;
        if (_cursor.isNull(_cursorIndexOfTokyoSportId)) {
          _tmpTokyoSportId = null;
        } else {
          _tmpTokyoSportId = _cursor.getString(_cursorIndexOfTokyoSportId);
        }
        _result.setTokyoSportId(_tmpTokyoSportId);
        final String _tmpBranding;
        if (_cursor.isNull(_cursorIndexOfBranding)) {
          _tmpBranding = null;
        } else {
          _tmpBranding = _cursor.getString(_cursorIndexOfBranding);
        }
        _result.setBranding(_tmpBranding);
        _result.setEmphasis(_cursor.getInt(_cursorIndexOfEmphasis));
      } else {
        // When no row matches, the caller gets null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query is released even if the mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<BookmarkModel>> getBookmarksLive() {
    final String _sql = "SELECT * FROM BOOKMARKS ORDER BY pubDate DESC";
    // Acquired once here and reused by every run of the callable below. It is therefore released
    // in finalize rather than after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array tells the invalidation tracker which table's changes start a new query. The
    // false argument means the callable is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"BOOKMARKS"}, false, new Callable<List<BookmarkModel>>() {
      @Override
      public List<BookmarkModel> call() throws Exception {
        // Each run opens a new cursor from the same shared statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfBookmarkTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "bookmarkTimestamp");
          final int _cursorIndexOfPublicationType = CursorUtil.getColumnIndexOrThrow(_cursor, "publicationType");
          final int _cursorIndexOfBreakingNewsWhenSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "breakingNewsWhenSaved");
          final int _cursorIndexOfSerializedOriginalModel = CursorUtil.getColumnIndexOrThrow(_cursor, "serializedOriginalModel");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailUrl");
          final int _cursorIndexOfDisplayCoverThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "displayCoverThumbnail");
          final int _cursorIndexOfOriginalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "originalUrl");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfPubDate = CursorUtil.getColumnIndexOrThrow(_cursor, "pubDate");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
          final int _cursorIndexOfCoverOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "coverOrder");
          final int _cursorIndexOfFeatured = CursorUtil.getColumnIndexOrThrow(_cursor, "featured");
          final int _cursorIndexOfRelatedCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryId");
          final int _cursorIndexOfRelatedCategoryTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryTitle");
          final int _cursorIndexOfRelatedCategoryTechnicalName = CursorUtil.getColumnIndexOrThrow(_cursor, "relatedCategoryTechnicalName");
          final int _cursorIndexOfTokyoSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "tokyoSportId");
          final int _cursorIndexOfBranding = CursorUtil.getColumnIndexOrThrow(_cursor, "branding");
          final int _cursorIndexOfEmphasis = CursorUtil.getColumnIndexOrThrow(_cursor, "emphasis");
          // Sized to the row count. An empty table gives an empty list, never null.
          final List<BookmarkModel> _result = new ArrayList<BookmarkModel>(_cursor.getCount());
          // moveToNext starts from the position before the first row, so each row is visited
          // exactly once.
          while(_cursor.moveToNext()) {
            final BookmarkModel _item;
            _item = new BookmarkModel();
            _item.setBookmarkTimestamp(_cursor.getLong(_cursorIndexOfBookmarkTimestamp));
            _item.setPublicationType(_cursor.getInt(_cursorIndexOfPublicationType));
            final boolean _tmpBreakingNewsWhenSaved;
            final Integer _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfBreakingNewsWhenSaved);
            _tmpBreakingNewsWhenSaved = _tmp != 0;
            _item.setBreakingNewsWhenSaved(_tmpBreakingNewsWhenSaved);
            final String _tmpSerializedOriginalModel;
            if (_cursor.isNull(_cursorIndexOfSerializedOriginalModel)) {
              _tmpSerializedOriginalModel = null;
            } else {
              _tmpSerializedOriginalModel = _cursor.getString(_cursorIndexOfSerializedOriginalModel);
            }
            _item.setSerializedOriginalModel(_tmpSerializedOriginalModel);
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            _item.setGuid(_tmpGuid);
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmpUrl);
            final String _tmpThumbnailUrl;
            if (_cursor.isNull(_cursorIndexOfThumbnailUrl)) {
              _tmpThumbnailUrl = null;
            } else {
              _tmpThumbnailUrl = _cursor.getString(_cursorIndexOfThumbnailUrl);
            }
            _item.setThumbnailUrl(_tmpThumbnailUrl);
            final Boolean _tmpDisplayCoverThumbnail;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDisplayCoverThumbnail)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfDisplayCoverThumbnail);
            }
            // Same three-way mapping as in findBookmark: NULL gives null, 0 gives false, and
            // anything else gives true.
            _tmpDisplayCoverThumbnail = _tmp_1 == null ? null : _tmp_1 != 0;
            _item.setDisplayCoverThumbnail(_tmpDisplayCoverThumbnail);
            final String _tmpOriginalUrl;
            if (_cursor.isNull(_cursorIndexOfOriginalUrl)) {
              _tmpOriginalUrl = null;
            } else {
              _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            }
            _item.setOriginalUrl(_tmpOriginalUrl);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            _item.setPubDate(_cursor.getLong(_cursorIndexOfPubDate));
            _item.setOrder(_cursor.getInt(_cursorIndexOfOrder));
            _item.setCoverOrder(_cursor.getInt(_cursorIndexOfCoverOrder));
            final boolean _tmpFeatured;
            final Integer _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFeatured);
            _tmpFeatured = _tmp_2 != 0;
            _item.setFeatured(_tmpFeatured);
            final String _tmpRelatedCategoryId;
            if (_cursor.isNull(_cursorIndexOfRelatedCategoryId)) {
              _tmpRelatedCategoryId = null;
            } else {
              _tmpRelatedCategoryId = _cursor.getString(_cursorIndexOfRelatedCategoryId);
            }
            _item.setRelatedCategoryId(_tmpRelatedCategoryId);
            final String _tmpRelatedCategoryTitle;
            if (_cursor.isNull(_cursorIndexOfRelatedCategoryTitle)) {
              _tmpRelatedCategoryTitle = null;
            } else {
              _tmpRelatedCategoryTitle = _cursor.getString(_cursorIndexOfRelatedCategoryTitle);
            }
            _item.setRelatedCategoryTitle(_tmpRelatedCategoryTitle);
            final String _tmpRelatedCategoryTechnicalName;
            if (_cursor.isNull(_cursorIndexOfRelatedCategoryTechnicalName)) {
              _tmpRelatedCategoryTechnicalName = null;
            } else {
              _tmpRelatedCategoryTechnicalName = _cursor.getString(_cursorIndexOfRelatedCategoryTechnicalName);
            }
            _item.setRelatedCategoryTechnicalName(_tmpRelatedCategoryTechnicalName);
            final String _tmpTokyoSportId;
            if (_cursor.isNull(_cursorIndexOfTokyoSportId)) {
              _tmpTokyoSportId = null;
            } else {
              _tmpTokyoSportId = _cursor.getString(_cursorIndexOfTokyoSportId);
            }
            _item.setTokyoSportId(_tmpTokyoSportId);
            final String _tmpBranding;
            if (_cursor.isNull(_cursorIndexOfBranding)) {
              _tmpBranding = null;
            } else {
              _tmpBranding = _cursor.getString(_cursorIndexOfBranding);
            }
            _item.setBranding(_tmpBranding);
            _item.setEmphasis(_cursor.getInt(_cursorIndexOfEmphasis));
            // Rows are added in the cursor's pubDate DESC order. Rows with equal pubDate have no
            // defined order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays in use for the next time the
          // callable runs.
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
