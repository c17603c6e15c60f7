package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem

/**
 * The category-wise expense detail's table (CategoryWiseExpenseDetailActivity): the rows on the
 * report table, a row tap handed to [OnItemClickListener]; a tapped title goes to the screen's
 * listener, which sorts with its own comparator ([sortColumn]).
 */
class FixTableAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    list: ArrayList<ExpenseSubtypeSummaryDetailItem>,
    vehicleColumnTitle: String,
    onTableItemClick: OnItemClickListener
) : ReportTable<ExpenseSubtypeSummaryDetailItem>(fixTableLayout, titleItems, arrayListOf(), vehicleColumnTitle) {

    interface OnItemClickListener {
        fun onItemSelected(item: ExpenseSubtypeSummaryDetailItem)
    }

    private var titleClickListener: ((Int, View, String, TitleItem) -> Unit)? = null

    init {
        setData(list)
        setOnItemClickListener { _, item -> onTableItemClick.onItemSelected(item) }
    }

    /** Binds each title cell (its column, text, icon and container), as for the text colour. */
    fun setTextColorProvider(provider: (Int, TextView, ImageView, View) -> Unit) = setColumnBinder(provider)

    /** A tapped sortable title (bound anew with each data change): its column, its cell, its key and its item. */
    fun setRowClickListener(listener: (Int, View, String, TitleItem) -> Unit) {
        titleClickListener = listener
    }

    override fun bindTitle(column: Int, textView: TextView, imageView: ImageView, container: View) {
        super.bindTitle(column, textView, imageView, container)
        val titleItem = titleItems[column]
        val listener = titleClickListener
        if (listener != null && titleItem.isSortable) {
            container.setOnClickListener { listener(column, it, titleItem.key ?: "", titleItem) }
        }
    }

    /** Orders the rows by the comparator; rows it ranks equal keep their order. */
    fun sortColumn(index: Int, comparator: Comparator<ExpenseSubtypeSummaryDetailItem>) {
        items.sortWith(comparator)
        setData(ArrayList(items))
    }

    /** Empties the table until the next rows come. */
    fun refresh() = clearData()

    /** The rows as held, in the current order, for the export. */
    fun getExportRows(): ArrayList<ExpenseSubtypeSummaryDetailItem> = items
}
