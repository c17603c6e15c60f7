package attachment;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives AttachmentDao.
 */
public final class AttachmentDao_Impl implements AttachmentDao {
  private final RoomDatabase __db;

  public AttachmentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
