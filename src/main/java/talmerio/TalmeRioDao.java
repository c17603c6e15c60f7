package talmerio;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

import app.model.VehicleExpiryInfo;

/**
 * Room DAO of the `object_expiry` table: the user's expired and suspended objects, which the
 * object expiry report shows.
 */
@Dao
public interface TalmeRioDao {
    @Query("SELECT id, name, expiry_date, expiry_status, is_suspended, expire_day_count, sorting_status_code FROM object_expiry")
    LiveData<List<VehicleExpiryInfo>> getAllItems();

    @Query("DELETE FROM object_expiry")
    void deleteAll();

    @Query("INSERT OR REPLACE INTO object_expiry (id, name, expiry_date, expiry_status, status, is_suspended, expire_day_count, sorting_status_code) "
            + "VALUES (:id, :name, :expiryDate, :expiryStatus, '', :isSuspended, :expireDayCount, :sortOrder)")
    void insert(int id, String name, String expiryDate, int expiryStatus, boolean isSuspended, String expireDayCount, int sortOrder);
}
