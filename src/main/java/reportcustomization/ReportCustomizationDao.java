/*
 * A Room DAO that stores report column headers in report_customization and reads them back by
 * screen id.
 */
package reportcustomization;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import welratec.trakzee.models.Header;

@Dao
public interface ReportCustomizationDao {
    /**
     * The query has no ORDER BY, so the order of the rows is not fixed.
     */
    @Query("SELECT * FROM report_customization WHERE screenId = :screenId")
    List<Header> getHeaders(int screenId);

    @Insert
    void insertAll(List<Header> headers);
}
