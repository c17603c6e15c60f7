package welratec.trakzee.models

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A report column as the server customizes it, cached per screen.
 */
@Entity(tableName = "report_customization")
class Header(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    var screenId: Int = 0,
    var align: String = "",
    var caption: String = "",
    var display: Boolean = true,
    var index: Int = 0,
    var name: String = "",
    var order: Int = 0,
    var printable: Boolean = true,
    var propertyId: String = "",
    var screenPropertyId: Int = 0,
    var searchable: Boolean = true,
    var showImage: Boolean = false,
    var showable: Boolean = true,
    var sortIndex: Int = 0,
    var sortWith: String = "",
    var sortable: Boolean = true,
    var tooltip: String = "",
    var width: Int = 0
)
