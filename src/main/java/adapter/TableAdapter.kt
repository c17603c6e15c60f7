/*
 * The adapter registers itself with the table when it is built. setTableData replaces the rows and
 * asks the layout to redraw. The layout then calls back for the counts, widths, titles and rows.
 * Columns come from the captions and rows from the data, and each visible cell gets a click
 * handler that reports the tapped cell.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import title.TitleItem
import welratec.trakzee.models.FormData
import welratec.trakzee.models.Table

/**
 * Drives a FixTableLayout with a dashboard table's cells, one column per caption. A tapped cell is
 * handed on with its row, its nested table and form (and whether it has them).
 */
class TableAdapter(private val fixTableLayout: FixTableLayout, private val titleItems: ArrayList<TitleItem>) :
    FixTableLayout.TableAdapter {

    private var rows: List<List<Table.TableData>> = emptyList()
    /**
     * The arguments are: row index, the cell's nested table, the cell, whether it has a table,
     * whether it has a form, and the form.
     */
    private var onCellClick: ((Int, Table?, Table.TableData, Boolean, Boolean, FormData?) -> Unit)? = null

    init {
        fixTableLayout.setAdapter(this)
    }

    fun setTableData(data: List<List<Table.TableData>>) {
        rows = data
        fixTableLayout.notifyDataChanged()
    }

    fun setOnCellClickListener(listener: (Int, Table?, Table.TableData, Boolean, Boolean, FormData?) -> Unit) {
        onCellClick = listener
    }

    override fun getColumnCount(): Int = titleItems.size

    override fun getRowCount(): Int = rows.size

    override fun getCornerText(): String = "#"

    /**
     * The caption width is in dp and is scaled to pixels, with the fraction dropped. For example,
     * width 120 at density 2.75 gives 330 px.
     */
    override fun getColumnWidth(column: Int): Int =
        (titleItems[column].width * fixTableLayout.resources.displayMetrics.density).toInt()

    override fun bindTitle(column: Int, textView: TextView, imageView: ImageView, container: View) {
        textView.text = titleItems[column].title
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        // Row headers count from 1, so row 0 shows "1".
        verticalHeader.text = (row + 1).toString()
        // A row must not have more cells than textViews has views; a longer row would index past
        // the list.
        rows[row].forEachIndexed { column, cell ->
            textViews[column].text = cell.value
            textViews[column].visibility = View.VISIBLE
            // Every cell is shown as text with its image hidden.
            imageViews[column].visibility = View.GONE
            textViews[column].setOnClickListener {
                // The listener is read when the cell is tapped, so one set after binding still
                // applies. With no listener set, taps do nothing.
                onCellClick?.invoke(row, cell.table, cell, cell.table != null, cell.formData != null, cell.formData)
            }
        }
    }
}
