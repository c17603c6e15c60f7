package payment;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives PaymentDao.
 */
public final class PaymentDao_Impl implements PaymentDao {
  private final RoomDatabase __db;

  public PaymentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
