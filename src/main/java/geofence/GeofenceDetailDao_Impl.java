package geofence;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives GeofenceDetailDao.
 */
public final class GeofenceDetailDao_Impl implements GeofenceDetailDao {
  private final RoomDatabase __db;

  public GeofenceDetailDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
