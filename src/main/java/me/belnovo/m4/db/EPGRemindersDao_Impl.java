/*
 * Stores, removes and reads TV programme reminders as ProgramItem rows in the REMINDERS_EPG table
 * of a Room database. Writes go through two reusable statements built in the constructor: an
 * insert-or-replace adapter that binds all eighteen columns, and a shared delete-by-id statement.
 * Reads come in three forms: a LiveData of one row by id, a blocking list ordered by start, and a
 * LiveData of that same list. Every method works through the one shared database field. Start, end
 * and bumper pass through the Converters helpers on the way in and out, so write and read must use
 * matching converter pairs.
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

import me.belnovo.m4.models.ProgramItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EPGRemindersDao_Impl implements EPGRemindersDao {
  // Shared by every method: the blocking methods assert against it and open transactions on it,
  // the live queries register with its invalidation tracker, and both statement holders are built
  // against it.
  private final RoomDatabase __db;

  // Writes one ProgramItem per insert call. Its bind method must fill placeholders in exactly the
  // column order listed in its SQL text.
  private final EntityInsertionAdapter<ProgramItem> __insertionAdapterOfProgramItem;

  // One DELETE statement reused across removeReminder calls. Each call must acquire it and then
  // release it, so the next caller can take it again.
  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  // Only wraps the SQL text in the two holders; no statement runs against the database here.
  public EPGRemindersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProgramItem = new EntityInsertionAdapter<ProgramItem>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that clashes with a uniqueness constraint of the table delete
        // the old row and store the new one, instead of failing. Calling createReminder twice with
        // such a clash therefore overwrites rather than throws. The eighteen placeholders map one
        // to one, in order, to the listed columns.
        return "INSERT OR REPLACE INTO `REMINDERS_EPG` (`id`,`guid`,`title`,`subtitle`,`description`,`thumbnail`,`start`,`end`,`pgRating`,`preRoll`,`bumper`,`gemiusTitle`,`gemiusSeries`,`gemiusTipology`,`videoId`,`channelId`,`houseID`,`idec`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProgramItem value) {
        if (value.id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.id);
        }
        if (value.guid == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.guid);
        }
        if (value.title == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.title);
        }
        if (value.subtitle == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.subtitle);
        }
        if (value.description == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.description);
        }
        if (value.thumbnail == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.thumbnail);
        }
        // start is stored as the Long that Converters.fromLocalDateTime returns. When the
        // converter gives null, the column gets NULL, so the stored number is whatever that helper
        // produces.
        final Long _tmp;
        _tmp = Converters.fromLocalDateTime(value.start);
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = Converters.fromLocalDateTime(value.end);
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, _tmp_1);
        }
        // pgRating is bound with no null branch, unlike the other fields, and all three readers
        // load it back with getInt.
        stmt.bindLong(9, value.pgRating);
        if (value.preRoll == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.preRoll);
        }
        // bumper is kept as the text form that Converters.fromVideoModel produces, and is turned
        // back into a model by Converters.toVideoModel on every read.
        final String _tmp_2;
        _tmp_2 = Converters.fromVideoModel(value.bumper);
        if (_tmp_2 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_2);
        }
        if (value.gemiusTitle == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.gemiusTitle);
        }
        if (value.gemiusSeries == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.gemiusSeries);
        }
        if (value.gemiusTipology == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.gemiusTipology);
        }
        if (value.videoId == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.videoId);
        }
        if (value.channelId == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.channelId);
        }
        if (value.houseID == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.houseID);
        }
        if (value.idec == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.idec);
        }
      }
    };
    // The id parameter is the only placeholder, bound fresh on each removeReminder call.
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM REMINDERS_EPG WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns an empty list, so no converter instances need to be supplied to the database.
  // Converters is used only through static calls in this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void createReminder(final ProgramItem reminder) {
    // Fails fast when this blocking method is called while a suspending Room transaction is active
    // on the thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfProgramItem.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeReminder(final String id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      // The returned row count is ignored. Removing an id that has no reminder is therefore a
      // silent no-op, not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, on both success and failure, so a
      // thrown delete still returns it to the shared holder.
      __preparedStmtOfRemoveReminder.release(_stmt);
    }
  }

  @Override
  public LiveData<ProgramItem> getReminderLive(final String id) {
    final String _sql = "SELECT * FROM REMINDERS_EPG WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lists REMINDERS_EPG as the watched table, so any insert, replace or delete in it triggers a
    // fresh query. The false flag means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_EPG"}, false, new Callable<ProgramItem>() {
      @Override
      public ProgramItem call() throws Exception {
        // Opens a new cursor on each run and closes it in the finally block, even when column
        // lookup or mapping throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * must return all eighteen named columns. A missing one makes
          // getColumnIndexOrThrow throw, which fails that run instead of leaving a field
          // half-filled.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfPgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pgRating");
          final int _cursorIndexOfPreRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "preRoll");
          final int _cursorIndexOfBumper = CursorUtil.getColumnIndexOrThrow(_cursor, "bumper");
          final int _cursorIndexOfGemiusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTitle");
          final int _cursorIndexOfGemiusSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusSeries");
          final int _cursorIndexOfGemiusTipology = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTipology");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfHouseID = CursorUtil.getColumnIndexOrThrow(_cursor, "houseID");
          final int _cursorIndexOfIdec = CursorUtil.getColumnIndexOrThrow(_cursor, "idec");
          final ProgramItem _result;
          // Only the first matching row is mapped. With no match the result is null. For example,
          // after removeReminder for this id, observers receive null on the next run.
          if(_cursor.moveToFirst()) {
            _result = new ProgramItem();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _result.guid = null;
            } else {
              _result.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _result.subtitle = null;
            } else {
              _result.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _result.description = null;
            } else {
              _result.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _result.thumbnail = null;
            } else {
              _result.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            // A NULL start is passed to the converter as a null Long, and what that gives back
            // becomes _result.start.
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            _result.start = Converters.toLocalDateTime(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _result.end = Converters.toLocalDateTime(_tmp_1);
            // pgRating is read with no isNull check, matching how it is bound.
            _result.pgRating = _cursor.getInt(_cursorIndexOfPgRating);
            if (_cursor.isNull(_cursorIndexOfPreRoll)) {
              _result.preRoll = null;
            } else {
              _result.preRoll = _cursor.getString(_cursorIndexOfPreRoll);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBumper)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBumper);
            }
            // The stored text is handed to Converters.toVideoModel, with null passed through when
            // the column is NULL.
            _result.bumper = Converters.toVideoModel(_tmp_2);
            if (_cursor.isNull(_cursorIndexOfGemiusTitle)) {
              _result.gemiusTitle = null;
            } else {
              _result.gemiusTitle = _cursor.getString(_cursorIndexOfGemiusTitle);
            }
            if (_cursor.isNull(_cursorIndexOfGemiusSeries)) {
              _result.gemiusSeries = null;
            } else {
              _result.gemiusSeries = _cursor.getString(_cursorIndexOfGemiusSeries);
            }
            if (_cursor.isNull(_cursorIndexOfGemiusTipology)) {
              _result.gemiusTipology = null;
            } else {
              _result.gemiusTipology = _cursor.getString(_cursorIndexOfGemiusTipology);
            }
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _result.videoId = null;
            } else {
              _result.videoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _result.channelId = null;
            } else {
              _result.channelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            if (_cursor.isNull(_cursorIndexOfHouseID)) {
              _result.houseID = null;
            } else {
              _result.houseID = _cursor.getString(_cursorIndexOfHouseID);
            }
            if (_cursor.isNull(_cursorIndexOfIdec)) {
              _result.idec = null;
            } else {
              _result.idec = _cursor.getString(_cursorIndexOfIdec);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query can't be released after one run, because the LiveData may rerun it many
      // times. It is returned to the pool only here, when the Callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ProgramItem> getReminders() {
    final String _sql = "SELECT * FROM REMINDERS_EPG ORDER BY start ASC";
    // A count of 0 means the query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Queries on the calling thread and builds the list before returning.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final int _cursorIndexOfPgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pgRating");
      final int _cursorIndexOfPreRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "preRoll");
      final int _cursorIndexOfBumper = CursorUtil.getColumnIndexOrThrow(_cursor, "bumper");
      final int _cursorIndexOfGemiusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTitle");
      final int _cursorIndexOfGemiusSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusSeries");
      final int _cursorIndexOfGemiusTipology = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTipology");
      final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      final int _cursorIndexOfHouseID = CursorUtil.getColumnIndexOrThrow(_cursor, "houseID");
      final int _cursorIndexOfIdec = CursorUtil.getColumnIndexOrThrow(_cursor, "idec");
      // Sizes the list to the row count up front, so adding rows never grows the backing array.
      final List<ProgramItem> _result = new ArrayList<ProgramItem>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once. An empty table
      // gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final ProgramItem _item;
        _item = new ProgramItem();
        if (_cursor.isNull(_cursorIndexOfId)) {
          _item.id = null;
        } else {
          _item.id = _cursor.getString(_cursorIndexOfId);
        }
        if (_cursor.isNull(_cursorIndexOfGuid)) {
          _item.guid = null;
        } else {
          _item.guid = _cursor.getString(_cursorIndexOfGuid);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfSubtitle)) {
          _item.subtitle = null;
        } else {
          _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
        }
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _item.description = null;
        } else {
          _item.description = _cursor.getString(_cursorIndexOfDescription);
        }
        if (_cursor.isNull(_cursorIndexOfThumbnail)) {
          _item.thumbnail = null;
        } else {
          _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStart)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStart);
        }
        _item.start = Converters.toLocalDateTime(_tmp);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfEnd)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
        }
        _item.end = Converters.toLocalDateTime(_tmp_1);
        _item.pgRating = _cursor.getInt(_cursorIndexOfPgRating);
        if (_cursor.isNull(_cursorIndexOfPreRoll)) {
          _item.preRoll = null;
        } else {
          _item.preRoll = _cursor.getString(_cursorIndexOfPreRoll);
        }
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfBumper)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfBumper);
        }
        _item.bumper = Converters.toVideoModel(_tmp_2);
        if (_cursor.isNull(_cursorIndexOfGemiusTitle)) {
          _item.gemiusTitle = null;
        } else {
          _item.gemiusTitle = _cursor.getString(_cursorIndexOfGemiusTitle);
        }
        if (_cursor.isNull(_cursorIndexOfGemiusSeries)) {
          _item.gemiusSeries = null;
        } else {
          _item.gemiusSeries = _cursor.getString(_cursorIndexOfGemiusSeries);
        }
        if (_cursor.isNull(_cursorIndexOfGemiusTipology)) {
          _item.gemiusTipology = null;
        } else {
          _item.gemiusTipology = _cursor.getString(_cursorIndexOfGemiusTipology);
        }
        if (_cursor.isNull(_cursorIndexOfVideoId)) {
          _item.videoId = null;
        } else {
          _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
        }
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _item.channelId = null;
        } else {
          _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        if (_cursor.isNull(_cursorIndexOfHouseID)) {
          _item.houseID = null;
        } else {
          _item.houseID = _cursor.getString(_cursorIndexOfHouseID);
        }
        if (_cursor.isNull(_cursorIndexOfIdec)) {
          _item.idec = null;
        } else {
          _item.idec = _cursor.getString(_cursorIndexOfIdec);
        }
        // Each row gets its own new ProgramItem. No instance is shared between list entries.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the live queries, this one-shot query is released right after its single run, once
      // the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ProgramItem>> getRemindersLive() {
    final String _sql = "SELECT * FROM REMINDERS_EPG ORDER BY start ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watching the whole table means an insert of an unrelated reminder also recomputes and
    // re-emits the full list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_EPG"}, false, new Callable<List<ProgramItem>>() {
      @Override
      public List<ProgramItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "subtitle");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
          final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
          final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
          final int _cursorIndexOfPgRating = CursorUtil.getColumnIndexOrThrow(_cursor, "pgRating");
          final int _cursorIndexOfPreRoll = CursorUtil.getColumnIndexOrThrow(_cursor, "preRoll");
          final int _cursorIndexOfBumper = CursorUtil.getColumnIndexOrThrow(_cursor, "bumper");
          final int _cursorIndexOfGemiusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTitle");
          final int _cursorIndexOfGemiusSeries = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusSeries");
          final int _cursorIndexOfGemiusTipology = CursorUtil.getColumnIndexOrThrow(_cursor, "gemiusTipology");
          final int _cursorIndexOfVideoId = CursorUtil.getColumnIndexOrThrow(_cursor, "videoId");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfHouseID = CursorUtil.getColumnIndexOrThrow(_cursor, "houseID");
          final int _cursorIndexOfIdec = CursorUtil.getColumnIndexOrThrow(_cursor, "idec");
          // An empty table emits an empty list rather than null, so observers can skip a null
          // check here, unlike with getReminderLive.
          final List<ProgramItem> _result = new ArrayList<ProgramItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProgramItem _item;
            _item = new ProgramItem();
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _item.guid = null;
            } else {
              _item.guid = _cursor.getString(_cursorIndexOfGuid);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfSubtitle)) {
              _item.subtitle = null;
            } else {
              _item.subtitle = _cursor.getString(_cursorIndexOfSubtitle);
            }
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _item.description = null;
            } else {
              _item.description = _cursor.getString(_cursorIndexOfDescription);
            }
            if (_cursor.isNull(_cursorIndexOfThumbnail)) {
              _item.thumbnail = null;
            } else {
              _item.thumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStart)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStart);
            }
            _item.start = Converters.toLocalDateTime(_tmp);
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfEnd)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfEnd);
            }
            _item.end = Converters.toLocalDateTime(_tmp_1);
            _item.pgRating = _cursor.getInt(_cursorIndexOfPgRating);
            if (_cursor.isNull(_cursorIndexOfPreRoll)) {
              _item.preRoll = null;
            } else {
              _item.preRoll = _cursor.getString(_cursorIndexOfPreRoll);
            }
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfBumper)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfBumper);
            }
            // bumper and the two times rely on the same converter pairs as the insert binder.
            // Changing one side alone would misread stored rows.
            _item.bumper = Converters.toVideoModel(_tmp_2);
            if (_cursor.isNull(_cursorIndexOfGemiusTitle)) {
              _item.gemiusTitle = null;
            } else {
              _item.gemiusTitle = _cursor.getString(_cursorIndexOfGemiusTitle);
            }
            if (_cursor.isNull(_cursorIndexOfGemiusSeries)) {
              _item.gemiusSeries = null;
            } else {
              _item.gemiusSeries = _cursor.getString(_cursorIndexOfGemiusSeries);
            }
            if (_cursor.isNull(_cursorIndexOfGemiusTipology)) {
              _item.gemiusTipology = null;
            } else {
              _item.gemiusTipology = _cursor.getString(_cursorIndexOfGemiusTipology);
            }
            if (_cursor.isNull(_cursorIndexOfVideoId)) {
              _item.videoId = null;
            } else {
              _item.videoId = _cursor.getString(_cursorIndexOfVideoId);
            }
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.channelId = null;
            } else {
              _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            if (_cursor.isNull(_cursorIndexOfHouseID)) {
              _item.houseID = null;
            } else {
              _item.houseID = _cursor.getString(_cursorIndexOfHouseID);
            }
            if (_cursor.isNull(_cursorIndexOfIdec)) {
              _item.idec = null;
            } else {
              _item.idec = _cursor.getString(_cursorIndexOfIdec);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released here, when the Callable is finalized, as in getReminderLive.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
