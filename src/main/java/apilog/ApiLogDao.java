package apilog;

import androidx.room.Dao;

/**
 * Room DAO of the `api_log` table; its queries come with the screens that call them.
 */
@Dao
public interface ApiLogDao {
}
