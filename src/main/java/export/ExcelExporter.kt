package export

import android.app.Activity
import android.widget.Toast
import com.fleet.express.R
import org.dhatim.fastexcel.Workbook
import reportitem.ReportItem
import title.TitleItem
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a report's rows to an Excel sheet (fileName.xlsx in the app's files folder, a '/' in the name as '-'): the title,
 * the duration line, the column captions, then one line per row.
 */
class ExcelExporter<T : ReportItem>(private val activity: Activity) {

    fun export(title: String, subtitle: String, fileName: String, titleItems: ArrayList<TitleItem>, rows: List<T>?): File {
        val file = File(activity.getExternalFilesDir(null), "${fileName.replace('/', '-')}.xlsx")
        FileOutputStream(file).use { stream ->
            val workbook = Workbook(stream, activity.getString(R.string.app_name), "1.0")
            val sheet = workbook.newWorksheet(title.take(31))
            sheet.value(0, 0, title)
            sheet.value(1, 0, subtitle)
            titleItems.forEachIndexed { column, item -> sheet.value(2, column, item.title) }
            rows.orEmpty().forEachIndexed { row, item ->
                titleItems.forEachIndexed { column, titleItem -> sheet.value(row + 3, column, item.getValue(titleItem.key)) }
            }
            workbook.finish()
        }
        Toast.makeText(activity, activity.getString(R.string.file_saved, file.absolutePath), Toast.LENGTH_LONG).show()
        return file
    }

    fun createExcel(title: String, duration: String, reportName: String, columns: ArrayList<TitleItem>, rows: List<T>?): File =
        export(title, duration, reportName, columns, rows)
}
