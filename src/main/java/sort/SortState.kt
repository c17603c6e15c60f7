package sort

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The column a report screen was last sorted by, kept per screen id.
 */
@Entity(tableName = "report_sort")
class SortState(
    @PrimaryKey @ColumnInfo(name = "id") var screenId: Int = 0,
    @ColumnInfo(name = "key_item") var sortKey: String = "",
    @ColumnInfo(name = "is_asc") var isAscending: Boolean = true
)
