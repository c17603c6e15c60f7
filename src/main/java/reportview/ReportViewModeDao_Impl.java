/*
 * This class implements ReportViewModeDao on a RoomDatabase. insert binds a FilterState's screen
 * id and mode into an INSERT OR REPLACE inside a transaction. find binds the screen id, reads the
 * first matching row into a new FilterState, and returns null when there is no row. The cursor and
 * the pooled query are released in a finally block.
 */
package reportview;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import state.FilterState;

/**
 * Written by hand in the shape Room's annotation processor gives ReportViewModeDao.
 */
public final class ReportViewModeDao_Impl implements ReportViewModeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<FilterState> __insertionAdapterOfFilterState;

  public ReportViewModeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFilterState = new EntityInsertionAdapter<FilterState>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a second save for the same id replaces the stored mode.
        return "INSERT OR REPLACE INTO `report_view_mode` (`id`,`report_mode`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FilterState value) {
        stmt.bindLong(1, value.getScreenId());
        stmt.bindLong(2, value.getViewMode());
      }
    };
  }

  @Override
  public void insert(final FilterState filterState) {
    __db.assertNotSuspendingTransaction();
    // The transaction commits only when setTransactionSuccessful is reached. If the insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFilterState.insert(filterState);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public FilterState find(final int screenId) {
    final String _sql = "SELECT * FROM report_view_mode WHERE id = ?";
    // This is a pooled query with one argument slot, released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, screenId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfScreenId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfViewMode = CursorUtil.getColumnIndexOrThrow(_cursor, "report_mode");
      final FilterState _result;
      // Only the first row is read. For example, if screen 3 has no saved mode, find(3) returns
      // null.
      if (_cursor.moveToFirst()) {
        _result = new FilterState(_cursor.getInt(_cursorIndexOfScreenId), _cursor.getInt(_cursorIndexOfViewMode));
      } else {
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
