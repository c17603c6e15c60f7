/*
 * This class implements ReportSortDao on a RoomDatabase. insert and deleteByScreenId each run
 * inside their own transaction. deleteByScreenId reuses one shared prepared statement, and find
 * reads at most one row into a SortState, returning null when there is none.
 */
package reportsort;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import sort.SortState;

/**
 * Written by hand in the shape Room's annotation processor gives ReportSortDao.
 */
public final class ReportSortDao_Impl implements ReportSortDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SortState> __insertionAdapterOfSortState;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByScreenId;

  public ReportSortDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSortState = new EntityInsertionAdapter<SortState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a second save for the same screen id overwrite the first instead of
        // failing.
        return "INSERT OR REPLACE INTO `report_sort` (`id`,`key_item`,`is_asc`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SortState value) {
        stmt.bindLong(1, value.getScreenId());
        // sortKey is a non-null Kotlin String that defaults to "", so bindString never receives
        // null here.
        stmt.bindString(2, value.getSortKey());
        // isAscending is stored as 1 or 0, and find reads it back with != 0.
        stmt.bindLong(3, value.isAscending() ? 1 : 0);
      }
    };
    // One compiled DELETE is shared across calls. acquire hands it out and release returns it.
    this.__preparedStmtOfDeleteByScreenId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM report_sort WHERE id = ?";
      }
    };
  }

  @Override
  public void insert(final SortState sortState) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSortState.insert(sortState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteByScreenId(final int screenId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction begins.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByScreenId.acquire();
    _stmt.bindLong(1, screenId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released after the transaction ends, even if the delete threw.
      __preparedStmtOfDeleteByScreenId.release(_stmt);
    }
  }

  @Override
  public SortState find(final int screenId) {
    final String _sql = "SELECT * FROM report_sort WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key_item");
      final int _cursorIndexOfIsAscending = CursorUtil.getColumnIndexOrThrow(_cursor, "is_asc");
      final SortState _result;
      // id is the entity's primary key, so at most one row matches, and moveToFirst reads that
      // row.
      if (_cursor.moveToFirst()) {
        _result = new SortState(_cursor.getInt(_cursorIndexOfScreenId), _cursor.getString(_cursorIndexOfSortKey), _cursor.getInt(_cursorIndexOfIsAscending) != 0);
      } else {
        // For example, find(5) before any sort of screen 5 has been saved returns null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
