package geofence;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * Room DAO of the `geofence_point` table; its queries come with the screens that call them.
 */
@Dao
public interface GeofencePointDao {
    @Query("DELETE FROM geofence_point")
    void clearAll();
}
