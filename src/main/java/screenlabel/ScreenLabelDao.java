package screenlabel;

import androidx.room.Dao;

/**
 * Room DAO of the `screen_label` table; its queries come with the screens that call them.
 */
@Dao
public interface ScreenLabelDao {
}
