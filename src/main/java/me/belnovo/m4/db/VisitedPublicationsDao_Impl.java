/*
 * Writes and reads VisitedPublicationModel rows through the RoomDatabase given to the constructor,
 * and every call blocks its caller. registerVisit and deleteHistory each run one statement in a
 * transaction that commits only if nothing throws. getVisitedPublications copies every row of the
 * table into a new model through its setters.
 */
package me.belnovo.m4.db;

import android.database.Cursor;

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

import me.belnovo.m4.models.VisitedPublicationModel;

/**
 * Stores VisitedPublicationModel rows in VISITED_PUBLICATIONS (id, lastVisitTimestamp), in the
 * form of the other generated DAOs.
 */
@SuppressWarnings("unchecked")
public final class VisitedPublicationsDao_Impl implements VisitedPublicationsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<VisitedPublicationModel> __insertionAdapterOfVisitedPublicationModel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  public VisitedPublicationsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVisitedPublicationModel = new EntityInsertionAdapter<VisitedPublicationModel>(__db) {
      @Override
      public String createQuery() {
        // Column 1 takes the id and column 2 the timestamp.
        return "INSERT OR REPLACE INTO `VISITED_PUBLICATIONS` (`id`,`lastVisitTimestamp`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VisitedPublicationModel value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // The timestamp is bound with no null branch, unlike the id.
        stmt.bindLong(2, value.getLastVisitTimestamp());
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // With no WHERE clause, deleteHistory empties the table.
        final String _query = "DELETE FROM VISITED_PUBLICATIONS";
        return _query;
      }
    };
  }

  @Override
  public void registerVisit(final VisitedPublicationModel visitedPublicationModel) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVisitedPublicationModel.insert(visitedPublicationModel);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteHistory() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after endTransaction in finally, so a failing delete still
      // returns it for reuse.
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  @Override
  public List<VisitedPublicationModel> getVisitedPublications() {
    // There is no ORDER BY, so the list comes back in whatever order SQLite returns the rows.
    final String _sql = "SELECT * FROM VISITED_PUBLICATIONS";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLastVisitTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastVisitTimestamp");
      // An empty table yields an empty list.
      final List<VisitedPublicationModel> _result = new ArrayList<VisitedPublicationModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final VisitedPublicationModel _item;
        _item = new VisitedPublicationModel();
        // id is NOT NULL in the table, and the model's setter rejects null.
        _item.setId(_cursor.getString(_cursorIndexOfId));
        _item.setLastVisitTimestamp(_cursor.getLong(_cursorIndexOfLastVisitTimestamp));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    // This DAO needs no type converters.
    return Collections.emptyList();
  }
}
