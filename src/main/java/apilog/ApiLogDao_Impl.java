package apilog;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives ApiLogDao.
 */
public final class ApiLogDao_Impl implements ApiLogDao {
  private final RoomDatabase __db;

  public ApiLogDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
