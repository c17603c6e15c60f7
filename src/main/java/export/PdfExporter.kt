package export

import android.app.Activity
import android.widget.Toast
import com.fleet.express.R
import com.itextpdf.text.Document
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import reportitem.ReportItem
import title.TitleItem
import java.io.File
import java.io.FileOutputStream

/**
 * Writes a report's rows to a landscape PDF (fileName.pdf in the app's files folder, a '/' in the name as '-'): the title,
 * the duration line, then a table of the columns and rows.
 */
class PdfExporter<T : ReportItem>(private val activity: Activity) {

    fun export(title: String, subtitle: String, fileName: String, titleItems: ArrayList<TitleItem>, rows: List<T>?): File {
        val file = File(activity.getExternalFilesDir(null), "${fileName.replace('/', '-')}.pdf")
        val document = Document(PageSize.A4.rotate())
        PdfWriter.getInstance(document, FileOutputStream(file))
        document.open()
        document.add(Paragraph(title))
        document.add(Paragraph(subtitle))
        val table = PdfPTable(titleItems.size)
        titleItems.forEach { table.addCell(it.title) }
        rows.orEmpty().forEach { item -> titleItems.forEach { table.addCell(item.getValue(it.key)) } }
        document.add(table)
        document.close()
        Toast.makeText(activity, activity.getString(R.string.file_saved, file.absolutePath), Toast.LENGTH_LONG).show()
        return file
    }

    fun createPdf(title: String, duration: String, reportName: String, columns: ArrayList<TitleItem>, rows: List<T>?): File =
        export(title, duration, reportName, columns, rows)
}
