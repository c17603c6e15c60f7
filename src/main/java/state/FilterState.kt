package state

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * How a report screen shows its rows, kept per screen id: 0 a table, 1 cards.
 */
@Entity(tableName = "report_view_mode")
class FilterState(
    @PrimaryKey @ColumnInfo(name = "id") var screenId: Int = 0,
    @ColumnInfo(name = "report_mode") var viewMode: Int = 0
)
