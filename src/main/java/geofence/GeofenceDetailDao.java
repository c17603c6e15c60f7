package geofence;

import androidx.room.Dao;

/**
 * Room DAO of the `geofence_detail` table; its queries come with the screens that call them.
 */
@Dao
public interface GeofenceDetailDao {
}
