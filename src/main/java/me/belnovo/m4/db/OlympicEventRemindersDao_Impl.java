/*
 * Reads and writes OlympicEvent rows through the RoomDatabase handed to the constructor.
 * createReminder and removeReminder each run one statement in a transaction on the calling thread;
 * both statements are built once in the constructor and reused. getReminders reads on the calling
 * thread. The two LiveData queries instead give a Callable to the invalidation tracker, which runs
 * it again after each change to the table. Every read copies a cursor row column by column into a
 * new OlympicEvent and turns the start and end columns back into dates.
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

import me.belnovo.m4.models.OlympicEvent;

/**
 * Persists OlympicEvent reminders in REMINDERS_TOKYO_21_EVENT, keyed by eventId, in the form of
 * MatchRemindersDao_Impl; both dates go through Converters.
 */
@SuppressWarnings("unchecked")
public final class OlympicEventRemindersDao_Impl implements OlympicEventRemindersDao {
  private final RoomDatabase __db;

  /**
   * Supplies the SQL and the binding for each insert; the adapter reuses its compiled statement
   * across calls.
   */
  private final EntityInsertionAdapter<OlympicEvent> __insertionAdapterOfOlympicEvent;

  /**
   * Each acquire of this shared delete statement must be matched by a release, so the next
   * removeReminder can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  public OlympicEventRemindersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOlympicEvent = new EntityInsertionAdapter<OlympicEvent>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a second reminder for an existing key replaces the old row instead of
        // failing, so creating the same reminder twice leaves one row holding the latest values.
        return "INSERT OR REPLACE INTO `REMINDERS_TOKYO_21_EVENT` (`eventId`,`startDateTime`,`endDateTime`,`sportId`,`title`,`channelId`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OlympicEvent value) {
        // Placeholders are 1-based and follow the column list of the query: 1 eventId, 2 start, 3
        // end, 4 sportId, 5 title, 6 channelId.
        if (value.eventId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.eventId);
        }
        final Long _tmp2;
        // Converters yields a Long, which may be null. Null is bound as SQL NULL, because passing
        // it to bindLong would unbox it and throw.
        _tmp2 = Converters.fromLocalDateTime(value.startDateTime);
        if (_tmp2 == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp2);
        }
        final Long _tmp3;
        _tmp3 = Converters.fromLocalDateTime(value.endDateTime);
        if (_tmp3 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp3);
        }
        if (value.sportId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.sportId);
        }
        if (value.title == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.title);
        }
        if (value.channelId == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.channelId);
        }
      }
    };
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM REMINDERS_TOKYO_21_EVENT WHERE eventId = ?";
        return _query;
      }
    };
  }

  @Override
  public void createReminder(final OlympicEvent event) {
    // Room throws here if a suspending transaction is open, since this blocking write cannot take
    // part in it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOlympicEvent.insert(event);
      // Without this mark, endTransaction rolls the insert back; that is what happens when insert
      // throws.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<OlympicEvent> getReminderLive(final String code) {
    final String _sql = "SELECT * FROM REMINDERS_TOKYO_21_EVENT WHERE eventId = ?";
    // The pooled query holds one argument. It is released only when the Callable is finalized,
    // because the LiveData reruns the same statement after every change.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds NULL, and eventId = NULL matches no row, so the LiveData then yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // false means the query runs outside a transaction. The first run starts when the LiveData
    // becomes active, and each later write to REMINDERS_TOKYO_21_EVENT runs call again off the
    // main thread.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_TOKYO_21_EVENT"}, false, new Callable<OlympicEvent>() {
      @Override
      public OlympicEvent call() throws Exception {
        // The cursor is not copied (false) and has no cancellation signal, so it must be closed in
        // finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by name on each run, so the column order of SELECT * does not
          // matter; a missing column throws.
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final OlympicEvent _result;
          // Only the first row is read; an empty result gives null, which observers receive as no
          // reminder.
          if(_cursor.moveToFirst()) {
            _result = new OlympicEvent();
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _result.eventId = null;
            } else {
              _result.eventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Long _tmpStartDateTime;
            // NULL is checked first and passed to Converters as null, so a missing date stays null
            // rather than being read as a number.
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            }
            _result.startDateTime = Converters.toLocalDateTime(_tmpStartDateTime);
            final Long _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getLong(_cursorIndexOfEndDateTime);
            }
            _result.endDateTime = Converters.toLocalDateTime(_tmpEndDateTime);
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _result.sportId = null;
            } else {
              _result.sportId = _cursor.getString(_cursorIndexOfSportId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _result.channelId = null;
            } else {
              _result.channelId = _cursor.getString(_cursorIndexOfChannelId);
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled statement back only when the Callable is collected, since the LiveData
        // may run it again at any time before that.
        _statement.release();
      }
    });
  }

  @Override
  public List<OlympicEvent> getReminders() {
    // Ascending order on the stored Long puts the earliest start first; in SQLite, rows with a
    // NULL start sort before all others.
    final String _sql = "SELECT * FROM REMINDERS_TOKYO_21_EVENT ORDER BY startDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
      final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
      // getCount sizes the list; an empty table gives an empty list, never null.
      final List<OlympicEvent> _result = new ArrayList<OlympicEvent>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OlympicEvent _item;
        _item = new OlympicEvent();
        if (_cursor.isNull(_cursorIndexOfEventId)) {
          _item.eventId = null;
        } else {
          _item.eventId = _cursor.getString(_cursorIndexOfEventId);
        }
        final Long _tmpStartDateTime;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmpStartDateTime = null;
        } else {
          _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _item.startDateTime = Converters.toLocalDateTime(_tmpStartDateTime);
        final Long _tmpEndDateTime;
        if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
          _tmpEndDateTime = null;
        } else {
          _tmpEndDateTime = _cursor.getLong(_cursorIndexOfEndDateTime);
        }
        _item.endDateTime = Converters.toLocalDateTime(_tmpEndDateTime);
        if (_cursor.isNull(_cursorIndexOfSportId)) {
          _item.sportId = null;
        } else {
          _item.sportId = _cursor.getString(_cursorIndexOfSportId);
        }
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _item.title = null;
        } else {
          _item.title = _cursor.getString(_cursorIndexOfTitle);
        }
        if (_cursor.isNull(_cursorIndexOfChannelId)) {
          _item.channelId = null;
        } else {
          _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the LiveData queries, this one-shot read gives its statement back to the pool at
      // once.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<OlympicEvent>> getRemindersLive() {
    final String _sql = "SELECT * FROM REMINDERS_TOKYO_21_EVENT ORDER BY startDateTime ASC";
    // Each call gets its own statement, which belongs to this LiveData until its Callable is
    // finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_TOKYO_21_EVENT"}, false, new Callable<List<OlympicEvent>>() {
      @Override
      public List<OlympicEvent> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final int _cursorIndexOfEndDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "endDateTime");
          final int _cursorIndexOfSportId = CursorUtil.getColumnIndexOrThrow(_cursor, "sportId");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final List<OlympicEvent> _result = new ArrayList<OlympicEvent>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OlympicEvent _item;
            _item = new OlympicEvent();
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _item.eventId = null;
            } else {
              _item.eventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final Long _tmpStartDateTime;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmpStartDateTime = null;
            } else {
              _tmpStartDateTime = _cursor.getLong(_cursorIndexOfStartDateTime);
            }
            _item.startDateTime = Converters.toLocalDateTime(_tmpStartDateTime);
            final Long _tmpEndDateTime;
            if (_cursor.isNull(_cursorIndexOfEndDateTime)) {
              _tmpEndDateTime = null;
            } else {
              _tmpEndDateTime = _cursor.getLong(_cursorIndexOfEndDateTime);
            }
            _item.endDateTime = Converters.toLocalDateTime(_tmpEndDateTime);
            if (_cursor.isNull(_cursorIndexOfSportId)) {
              _item.sportId = null;
            } else {
              _item.sportId = _cursor.getString(_cursorIndexOfSportId);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _item.channelId = null;
            } else {
              _item.channelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void removeReminder(final String code) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, so it is free for
    // the next call even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    int _argIndex = 1;
    // A null code binds NULL, which matches no row, so nothing is deleted.
    if (code == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, code);
    }
    __db.beginTransaction();
    try {
      // An eventId with no reminder deletes zero rows and is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReminder.release(_stmt);
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // No converter instances are passed in at run time; the date columns go through Converters'
    // static methods.
    return Collections.emptyList();
  }
}
