/*
 * A Room DAO that keeps one sort state per screen in report_sort, where the id column holds the
 * screen id.
 */
package reportsort;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import sort.SortState;

@Dao
public interface ReportSortDao {
    /**
     * Returns null when the screen has no saved sort.
     */
    @Query("SELECT * FROM report_sort WHERE id = :screenId")
    SortState find(int screenId);

    /**
     * REPLACE overwrites any row with the same id, so a screen keeps only its latest sort.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SortState sortState);

    @Query("DELETE FROM report_sort WHERE id = :screenId")
    void deleteByScreenId(int screenId);
}
