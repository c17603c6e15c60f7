package screenlabel;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives ScreenLabelDao.
 */
public final class ScreenLabelDao_Impl implements ScreenLabelDao {
  private final RoomDatabase __db;

  public ScreenLabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
