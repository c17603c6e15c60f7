/*
 * Deletes every geofence_point row through the RoomDatabase given at construction, in a single
 * transaction.
 */
package geofence;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives GeofencePointDao.
 */
public final class GeofencePointDao_Impl implements GeofencePointDao {
  private final RoomDatabase __db;

  public GeofencePointDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void clearAll() {
    // Room throws here if a suspending transaction is open, because this call blocks its thread.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM geofence_point");
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      try {
        _stmt.close();
      } catch (IOException ignored) {
      }
      // The statement is closed before the transaction ends. If the delete threw,
      // setTransactionSuccessful was skipped, so the transaction rolls back.
      __db.endTransaction();
    }
  }
}
