package geofence;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;
import java.util.List;
import entity.VehicleGroupItem;

/**
 * Room DAO of the `geofence_detail` table; its queries come with the screens that call them.
 */
@Dao
public interface GeofenceDetailDao {
    @Query("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail")
    List<VehicleGroupItem> getAll();

    @Query("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail")
    LiveData<List<VehicleGroupItem>> getAllLive();

    @Query("SELECT geofence_id, geo_name, geo_type, is_check FROM geofence_detail WHERE is_check = 1")
    LiveData<List<VehicleGroupItem>> getSelected();

    @Query("UPDATE geofence_detail SET is_check = :checked")
    void selectAll(boolean checked);

    @Query("UPDATE geofence_detail SET is_check = :checked WHERE geofence_id IN (:ids)")
    void setSelected(boolean checked, List<String> ids);
    @Query("DELETE FROM geofence_detail WHERE geofence_id = :geofenceId")
    void delete(int geofenceId);

    @Query("DELETE FROM geofence_detail")
    void clearAll();

    /** A geofence of the server's list, checked when new; a stored one keeps its check. */
    @Query("INSERT OR IGNORE INTO geofence_detail VALUES (:geofenceId, :geoName, :geoType, :region, :fillColor, :strokeColor, 1)")
    void insert(int geofenceId, String geoName, int geoType, double region, String fillColor, String strokeColor);
}
