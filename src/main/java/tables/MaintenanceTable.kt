/*
 * Extends the shared report table so that the three maintenance date columns, held as epoch
 * milliseconds, are rewritten as dates in the session's format after the base class has bound each
 * row.
 */
package tables

import app.util2.DateFormatter
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.MaintenanceDetailItem

/** The maintenance report's table: its dates, held in milliseconds, shown in the session's date format when bound. */
class MaintenanceTable(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String
) : ReportTable<MaintenanceDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {
    init {
        setDateFormat(DateFormatter.dateFormat)
        setRowBinder { row, textViews, _ ->
            val item = getItem(row)
            titleItems.forEachIndexed { column, title ->
                val millis = when (title.key) {
                    "maintenanceDateMillies" -> item.maintenanceDateMillies
                    "estimateRecoveryMillies" -> item.estimateRecoveryMillies
                    "recoveryDateMillies" -> item.recoveryDateMillies
                    else -> null
                }
                // The base class has already written the raw value, and this overwrites only the
                // three date columns. A zero or negative time shows blank: 0 gives an empty cell
                // rather than the epoch start.
                if (millis != null) textViews[column].text = if (millis > 0) DateFormatter.formatDate(DateFormatter.dateFormat, millis) else ""
            }
        }
    }
}
