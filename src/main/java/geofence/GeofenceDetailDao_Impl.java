/*
 * Runs each geofence_detail query of the DAO against a RoomDatabase. Each write compiles a
 * statement, binds its arguments and runs it in a transaction that is marked successful only if
 * execution returned, so a thrown error rolls it back. Reads build VehicleGroupItem objects
 * through readItems. The two LiveData reads rerun their query whenever the invalidation tracker
 * reports a change to geofence_detail. Only the delete reuses one shared statement across calls.
 */
package geofence;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import entity.VehicleGroupItem;
import android.database.Cursor;

/**
 * Written by hand in the shape Room's annotation processor gives GeofenceDetailDao.
 */
public final class GeofenceDetailDao_Impl implements GeofenceDetailDao {
  private final RoomDatabase __db;
  /**
   * This statement is shared across delete calls, so every acquire must be matched by a release
   * before the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public GeofenceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM geofence_detail WHERE geofence_id = ?";
      }
    };
  }

  @Override
  public void delete(final int geofenceId) {
    // This is Room's guard against running a blocking call while a suspending transaction is
    // active.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    _stmt.bindLong(1, geofenceId);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The release sits in the finally, after endTransaction, so the shared statement goes back
      // even when the delete throws.
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public List<VehicleGroupItem> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail", 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread; false skips copying the cursor into memory, and null
    // gives no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return readItems(_cursor);
    } finally {
      _cursor.close();
      // The query object returns to Room's pool only after the cursor is closed.
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VehicleGroupItem>> getAllLive() {
    return observe("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail");
  }

  @Override
  public LiveData<List<VehicleGroupItem>> getSelected() {
    return observe("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail WHERE is_check = 1");
  }

  /**
   * The false makes each reread run outside a transaction.
   */
  private LiveData<List<VehicleGroupItem>> observe(String sql) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"geofence_detail"}, false, new Callable<List<VehicleGroupItem>>() {
      @Override
      public List<VehicleGroupItem> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return readItems(_cursor);
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object is held for the LiveData's whole life and goes back to the pool only
        // when the Callable is collected.
        _statement.release();
      }
    });
  }

  @Override
  public void selectAll(final boolean checked) {
    __db.assertNotSuspendingTransaction();
    // With no WHERE clause, every row gets the same flag: true binds 1 and false binds 0, which
    // matches getSelected's is_check = 1 filter.
    final SupportSQLiteStatement _stmt = __db.compileStatement("UPDATE geofence_detail SET is_check = ?");
    _stmt.bindLong(1, checked ? 1 : 0);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void setSelected(final boolean checked, final List<String> ids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("UPDATE geofence_detail SET is_check = ? WHERE geofence_id IN (");
    // One ? is added per id, so three ids give "IN (?,?,?)"; the flag takes the first placeholder,
    // so the ids bind from index 2.
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(")");
    final SupportSQLiteStatement _stmt = __db.compileStatement(_stringBuilder.toString());
    _stmt.bindLong(1, checked ? 1 : 0);
    int _argIndex = 2;
    for (String _item : ids) {
      _stmt.bindString(_argIndex++, _item);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Columns are read by position rather than by name, so each query must select geofence_id,
   * geo_name, geo_type and is_check in that order; any nonzero is_check counts as checked.
   */
  private static List<VehicleGroupItem> readItems(Cursor _cursor) {
    final List<VehicleGroupItem> _result = new ArrayList<>(_cursor.getCount());
    while (_cursor.moveToNext()) {
      _result.add(new VehicleGroupItem(_cursor.getInt(0), _cursor.getString(1), _cursor.getInt(2), _cursor.getInt(3) != 0));
    }
    return _result;
  }

  /**
   * No type converters are needed, because every bound or read value is a plain int, string,
   * double or boolean.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM geofence_detail");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final int geofenceId, final String geoName, final int geoType, final double region,
      final String fillColor, final String strokeColor) {
    __db.assertNotSuspendingTransaction();
    // VALUES without a column list binds by table column order, so the table must have exactly
    // these seven columns in this order; OR IGNORE also keeps an existing row's name, region and
    // colours.
    final SupportSQLiteStatement _stmt = __db.compileStatement("INSERT OR IGNORE INTO geofence_detail VALUES (?, ?, ?, ?, ?, ?, 1)");
    _stmt.bindLong(1, geofenceId);
    _stmt.bindString(2, geoName);
    _stmt.bindLong(3, geoType);
    _stmt.bindDouble(4, region);
    _stmt.bindString(5, fillColor);
    _stmt.bindString(6, strokeColor);
    __db.beginTransaction();
    try {
      _stmt.executeInsert();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
