/*
 * Declares a batch save of language rows, where a row whose id is already stored gets replaced.
 */
package language;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import java.util.List;

/**
 * Room DAO of the `user_language` table.
 */
@Dao
public interface LanguageDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveLanguages(List<LanguageItem> languages);
}
