/*
 * Implements the object expiry DAO over one RoomDatabase handle. The read returns LiveData that
 * reruns its query when the object_expiry table changes. Delete and insert each run one compiled
 * statement inside their own transaction, and that write is what marks the table changed for the
 * observers.
 */
package talmerio;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.model.VehicleExpiryInfo;

/**
 * Written by hand in the shape Room's annotation processor gives TalmeRioDao.
 */
public final class TalmeRioDao_Impl implements TalmeRioDao {
  private final RoomDatabase __db;

  public TalmeRioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public LiveData<List<VehicleExpiryInfo>> getAllItems() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT id, name, expiry_date, expiry_status, is_suspended, expire_day_count, sorting_status_code FROM object_expiry", 0);
    // Only object_expiry is watched, and false means the query is not wrapped in a transaction.
    // The callable runs while the LiveData is observed and again after the table is invalidated.
    return __db.getInvalidationTracker().createLiveData(new String[]{"object_expiry"}, false, new Callable<List<VehicleExpiryInfo>>() {
      @Override
      public List<VehicleExpiryInfo> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<VehicleExpiryInfo> _result = new ArrayList<>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Columns are read by position in the SELECT order, from id to sorting_status_code.
            // is_suspended reads true for any non-zero stored value.
            _result.add(new VehicleExpiryInfo(_cursor.getInt(0), _cursor.getString(1), _cursor.getString(2), _cursor.getInt(3),
                    _cursor.getInt(4) != 0, _cursor.getInt(5), _cursor.getInt(6)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage collected, because the
      // LiveData may rerun it at any time before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteAll() {
    // This is Room's check that the blocking write is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM object_expiry");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final int id, final String name, final String expiryDate, final int expiryStatus,
                     final boolean isSuspended, final String expireDayCount, final int sortOrder) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR REPLACE INTO object_expiry (id, name, expiry_date, expiry_status, status, is_suspended, expire_day_count, sorting_status_code) "
            + "VALUES (?, ?, ?, ?, '', ?, ?, ?)");
    _stmt.bindLong(1, id);
    _stmt.bindString(2, name);
    _stmt.bindString(3, expiryDate);
    _stmt.bindLong(4, expiryStatus);
    // SQLite has no boolean type, so the flag is stored as 1 or 0. The status column is always
    // written as an empty string.
    _stmt.bindLong(5, isSuspended ? 1 : 0);
    _stmt.bindString(6, expireDayCount);
    _stmt.bindLong(7, sortOrder);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
