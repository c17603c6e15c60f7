package talmerio;

import androidx.room.Dao;

/**
 * Room DAO; its queries come with the screens that call them.
 */
@Dao
public interface TalmeRioDao {
}
