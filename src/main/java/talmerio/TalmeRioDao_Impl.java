package talmerio;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives TalmeRioDao.
 */
public final class TalmeRioDao_Impl implements TalmeRioDao {
  private final RoomDatabase __db;

  public TalmeRioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
