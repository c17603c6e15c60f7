/*
 * Saves a list of LanguageItem rows into user_language in one transaction. Each item is bound
 * through an insertion adapter that is built once per DAO and reused for every save.
 */
package language;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

/**
 * Written by hand in the shape Room's annotation processor gives LanguageDao.
 */
public final class LanguageDao_Impl implements LanguageDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LanguageItem> __insertionAdapterOfLanguageItem;

  public LanguageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLanguageItem = new EntityInsertionAdapter<LanguageItem>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row with an already stored id overwrite that row, which is the
        // REPLACE conflict strategy the interface asks for.
        return "INSERT OR REPLACE INTO `user_language` (`id`,`google_code`,`code`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LanguageItem value) {
        // Placeholders are 1-based and follow the column list in order: id, google_code, code,
        // name.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getGoogleCode());
        stmt.bindString(3, value.getCode());
        stmt.bindString(4, value.getName());
      }
    };
  }

  @Override
  public void saveLanguages(final List<LanguageItem> languages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so a failure partway through rolls back every row
      // of this call.
      __insertionAdapterOfLanguageItem.insert(languages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
