package language;

import androidx.room.Dao;

/**
 * Room DAO of the `user_language` table; its queries come with the screens that call them.
 */
@Dao
public interface LanguageDao {
}
