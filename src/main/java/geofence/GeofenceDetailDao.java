package geofence;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room DAO of the `geofence_detail` table; its queries come with the screens that call them.
 */
@Dao
public interface GeofenceDetailDao {
    @Query("DELETE FROM geofence_detail WHERE geofence_id = :geofenceId")
    void delete(int geofenceId);
}
