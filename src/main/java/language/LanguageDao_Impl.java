package language;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives LanguageDao.
 */
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
