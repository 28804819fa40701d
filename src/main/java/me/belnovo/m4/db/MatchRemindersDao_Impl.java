/*
 * Stores, reads and deletes MatchModel rows in the REMINDERS_EVENT table through Room's
 * RoomDatabase. The constructor builds two reusable statements that later calls share: an
 * insert-or-replace adapter used by createReminder and a delete-by-matchId statement used by
 * removeReminder. Reads come in two forms: getReminders runs on the calling thread and returns a
 * list sorted by startDateTime, while getReminderLive and getRemindersLive wrap the same
 * cursor-to-model mapping in a Callable that the invalidation tracker reruns whenever
 * REMINDERS_EVENT changes. startDateTime is kept as a nullable long, converted by Converters in
 * both directions.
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

import me.belnovo.m4.models.MatchModel;

@SuppressWarnings("unchecked")
public final class MatchRemindersDao_Impl implements MatchRemindersDao {
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insert, so createReminder does not rebuild
   * the INSERT text each time.
   */
  private final EntityInsertionAdapter<MatchModel> __insertionAdapterOfMatchModel;

  /**
   * One compiled DELETE shared between calls; removeReminder borrows it with acquire and must hand
   * it back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfRemoveReminder;

  public MatchRemindersDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMatchModel = new EntityInsertionAdapter<MatchModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key overwrite the stored
        // one instead of failing; the nine placeholders map by position to bind indexes 1 to 9
        // below, so column order and bind order must change together.
        return "INSERT OR REPLACE INTO `REMINDERS_EVENT` (`matchId`,`city`,`stadium`,`teamA`,`teamB`,`heatMap`,`lineup`,`statistics`,`startDateTime`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MatchModel value) {
        // Each nullable String field binds an explicit SQL NULL instead of passing null to
        // bindString; the same pattern repeats for indexes 2 to 8.
        if (value.matchId == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.matchId);
        }
        if (value.city == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.city);
        }
        if (value.stadium == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.stadium);
        }
        if (value.teamA == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.teamA);
        }
        if (value.teamB == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.teamB);
        }
        if (value.heatMap == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.heatMap);
        }
        if (value.lineup == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.lineup);
        }
        if (value.statistics == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.statistics);
        }
        final Long _tmp;
        // Converters turns the LocalDateTime into a Long; a null Long binds NULL in column 9,
        // otherwise the integer is stored and is what the ORDER BY startDateTime queries sort on.
        _tmp = Converters.fromLocalDateTime(value.startDateTime);
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, _tmp);
        }
      }
    };
    this.__preparedStmtOfRemoveReminder = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is bound per call; a null id binds NULL, and since matchId = NULL
        // is never true in SQL, removing with a null id deletes nothing.
        final String _query = "DELETE FROM REMINDERS_EVENT WHERE matchId = ?";
        return _query;
      }
    };
  }

  @Override
  public void createReminder(final MatchModel reminder) {
    // Room check that rejects this blocking call when made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally commits only if setTransactionSuccessful was reached, so an
    // exception thrown by insert rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfMatchModel.insert(reminder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<MatchModel> getReminderLive(final String id) {
    final String _sql = "SELECT * FROM REMINDERS_EVENT WHERE matchId = ?";
    // Acquires a pooled query with one argument slot; it is not released after each run because
    // the LiveData reruns call() with this same bound statement on every table change, and release
    // happens only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The tracker watches REMINDERS_EVENT and reruns call() on each change to post a fresh value;
    // false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_EVENT"}, false, new Callable<MatchModel>() {
      @Override
      public MatchModel call() throws Exception {
        // A new cursor is opened on every run and closed in the finally, while the bound statement
        // stays alive across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per run; a column missing from the table
          // makes getColumnIndexOrThrow throw instead of reading the wrong column.
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
          final int _cursorIndexOfTeamA = CursorUtil.getColumnIndexOrThrow(_cursor, "teamA");
          final int _cursorIndexOfTeamB = CursorUtil.getColumnIndexOrThrow(_cursor, "teamB");
          final int _cursorIndexOfHeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "heatMap");
          final int _cursorIndexOfLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "lineup");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          final MatchModel _result;
          // Only the first row is mapped; when no row matches, the LiveData emits null, so after
          // removeReminder(id) an observer of getReminderLive(id) receives null.
          if(_cursor.moveToFirst()) {
            _result = new MatchModel();
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _result.matchId = null;
            } else {
              _result.matchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _result.city = null;
            } else {
              _result.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfStadium)) {
              _result.stadium = null;
            } else {
              _result.stadium = _cursor.getString(_cursorIndexOfStadium);
            }
            if (_cursor.isNull(_cursorIndexOfTeamA)) {
              _result.teamA = null;
            } else {
              _result.teamA = _cursor.getString(_cursorIndexOfTeamA);
            }
            if (_cursor.isNull(_cursorIndexOfTeamB)) {
              _result.teamB = null;
            } else {
              _result.teamB = _cursor.getString(_cursorIndexOfTeamB);
            }
            if (_cursor.isNull(_cursorIndexOfHeatMap)) {
              _result.heatMap = null;
            } else {
              _result.heatMap = _cursor.getString(_cursorIndexOfHeatMap);
            }
            if (_cursor.isNull(_cursorIndexOfLineup)) {
              _result.lineup = null;
            } else {
              _result.lineup = _cursor.getString(_cursorIndexOfLineup);
            }
            if (_cursor.isNull(_cursorIndexOfStatistics)) {
              _result.statistics = null;
            } else {
              _result.statistics = _cursor.getString(_cursorIndexOfStatistics);
            }
            final Long _tmp;
            // A NULL column becomes a null Long, which Converters.toLocalDateTime turns back into
            // the model's startDateTime.
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDateTime);
            }
            _result.startDateTime = Converters.toLocalDateTime(_tmp);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // Returns the pooled query once the Callable is collected, which ties release timing to
        // the garbage collector rather than to the observer's lifecycle.
        _statement.release();
      }
    });
  }

  @Override
  public List<MatchModel> getReminders() {
    // Ascending order puts rows whose startDateTime is NULL first, because SQLite sorts NULL
    // before any number.
    final String _sql = "SELECT * FROM REMINDERS_EVENT ORDER BY startDateTime ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs synchronously on the calling thread, unlike the live variants.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
      final int _cursorIndexOfTeamA = CursorUtil.getColumnIndexOrThrow(_cursor, "teamA");
      final int _cursorIndexOfTeamB = CursorUtil.getColumnIndexOrThrow(_cursor, "teamB");
      final int _cursorIndexOfHeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "heatMap");
      final int _cursorIndexOfLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "lineup");
      final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
      final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
      // Sized from the row count up front; an empty table yields an empty list, never null.
      final List<MatchModel> _result = new ArrayList<MatchModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final MatchModel _item;
        _item = new MatchModel();
        if (_cursor.isNull(_cursorIndexOfMatchId)) {
          _item.matchId = null;
        } else {
          _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
        }
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _item.city = null;
        } else {
          _item.city = _cursor.getString(_cursorIndexOfCity);
        }
        if (_cursor.isNull(_cursorIndexOfStadium)) {
          _item.stadium = null;
        } else {
          _item.stadium = _cursor.getString(_cursorIndexOfStadium);
        }
        if (_cursor.isNull(_cursorIndexOfTeamA)) {
          _item.teamA = null;
        } else {
          _item.teamA = _cursor.getString(_cursorIndexOfTeamA);
        }
        if (_cursor.isNull(_cursorIndexOfTeamB)) {
          _item.teamB = null;
        } else {
          _item.teamB = _cursor.getString(_cursorIndexOfTeamB);
        }
        if (_cursor.isNull(_cursorIndexOfHeatMap)) {
          _item.heatMap = null;
        } else {
          _item.heatMap = _cursor.getString(_cursorIndexOfHeatMap);
        }
        if (_cursor.isNull(_cursorIndexOfLineup)) {
          _item.lineup = null;
        } else {
          _item.lineup = _cursor.getString(_cursorIndexOfLineup);
        }
        if (_cursor.isNull(_cursorIndexOfStatistics)) {
          _item.statistics = null;
        } else {
          _item.statistics = _cursor.getString(_cursorIndexOfStatistics);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfStartDateTime);
        }
        _item.startDateTime = Converters.toLocalDateTime(_tmp);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This one-shot query closes its cursor and releases its statement right after use, since
      // nothing reruns it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<MatchModel>> getRemindersLive() {
    final String _sql = "SELECT * FROM REMINDERS_EVENT ORDER BY startDateTime ASC";
    // Same query as getReminders, but the statement stays held for reruns until finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"REMINDERS_EVENT"}, false, new Callable<List<MatchModel>>() {
      @Override
      public List<MatchModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchId = CursorUtil.getColumnIndexOrThrow(_cursor, "matchId");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfStadium = CursorUtil.getColumnIndexOrThrow(_cursor, "stadium");
          final int _cursorIndexOfTeamA = CursorUtil.getColumnIndexOrThrow(_cursor, "teamA");
          final int _cursorIndexOfTeamB = CursorUtil.getColumnIndexOrThrow(_cursor, "teamB");
          final int _cursorIndexOfHeatMap = CursorUtil.getColumnIndexOrThrow(_cursor, "heatMap");
          final int _cursorIndexOfLineup = CursorUtil.getColumnIndexOrThrow(_cursor, "lineup");
          final int _cursorIndexOfStatistics = CursorUtil.getColumnIndexOrThrow(_cursor, "statistics");
          final int _cursorIndexOfStartDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "startDateTime");
          // Every run builds a new list, so observers get a new list object per change rather than
          // a mutated one.
          final List<MatchModel> _result = new ArrayList<MatchModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final MatchModel _item;
            _item = new MatchModel();
            if (_cursor.isNull(_cursorIndexOfMatchId)) {
              _item.matchId = null;
            } else {
              _item.matchId = _cursor.getString(_cursorIndexOfMatchId);
            }
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _item.city = null;
            } else {
              _item.city = _cursor.getString(_cursorIndexOfCity);
            }
            if (_cursor.isNull(_cursorIndexOfStadium)) {
              _item.stadium = null;
            } else {
              _item.stadium = _cursor.getString(_cursorIndexOfStadium);
            }
            if (_cursor.isNull(_cursorIndexOfTeamA)) {
              _item.teamA = null;
            } else {
              _item.teamA = _cursor.getString(_cursorIndexOfTeamA);
            }
            if (_cursor.isNull(_cursorIndexOfTeamB)) {
              _item.teamB = null;
            } else {
              _item.teamB = _cursor.getString(_cursorIndexOfTeamB);
            }
            if (_cursor.isNull(_cursorIndexOfHeatMap)) {
              _item.heatMap = null;
            } else {
              _item.heatMap = _cursor.getString(_cursorIndexOfHeatMap);
            }
            if (_cursor.isNull(_cursorIndexOfLineup)) {
              _item.lineup = null;
            } else {
              _item.lineup = _cursor.getString(_cursorIndexOfLineup);
            }
            if (_cursor.isNull(_cursorIndexOfStatistics)) {
              _item.statistics = null;
            } else {
              _item.statistics = _cursor.getString(_cursorIndexOfStatistics);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfStartDateTime)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfStartDateTime);
            }
            _item.startDateTime = Converters.toLocalDateTime(_tmp);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void removeReminder(final String id) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the release in the finally returns it even if the
    // delete throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveReminder.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    // The delete runs in a transaction committed only when setTransactionSuccessful is reached.
    __db.beginTransaction();
    try {
      // The count of deleted rows is discarded, so removing an id that has no reminder is silently
      // a no-op.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveReminder.release(_stmt);
    }
  }

  /**
   * Returns an empty list, so no converter instances are declared as required; Converters is only
   * called through static methods above.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
