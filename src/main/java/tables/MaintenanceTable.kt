package tables

import app.util2.DateFormatter
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.MaintenanceDetailItem

/** The maintenance report's table: its dates, held in milliseconds, shown in the user's date format. */
class MaintenanceTable(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String
) : ReportTable<MaintenanceDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {
    init {
        val format = DateFormatter.dateFormat
        setDateFormat(format)
        setRowBinder { row, textViews, _ ->
            val item = getItem(row)
            titleItems.forEachIndexed { column, title ->
                val millis = when (title.key) {
                    "maintenanceDateMillies" -> item.maintenanceDateMillies
                    "estimateRecoveryMillies" -> item.estimateRecoveryMillies
                    "recoveryDateMillies" -> item.recoveryDateMillies
                    else -> null
                }
                if (millis != null) textViews[column].text = if (millis > 0) DateFormatter.formatDate(format, millis) else ""
            }
        }
    }
}
