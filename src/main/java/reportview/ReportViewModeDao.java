/*
 * A Room DAO that keeps one view mode per screen in report_view_mode, where the id column holds
 * the screen id.
 */
package reportview;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import state.FilterState;

@Dao
public interface ReportViewModeDao {
    /**
     * Returns null when nothing has been saved for the screen.
     */
    @Query("SELECT * FROM report_view_mode WHERE id = :screenId")
    FilterState find(int screenId);

    /**
     * REPLACE makes a repeated save for a screen overwrite its earlier mode.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FilterState filterState);
}
