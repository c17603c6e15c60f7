package table

import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import reportitem.ReportItem
import title.TitleItem
import welratec.trakzee.models.SyraTecDetailsItem
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Drives a FixTableLayout: one column per title item, one row per report item, with search, sort
 * by a tapped column and row clicks. Each row's first cell shows its number.
 */
open class ReportTable<T : ReportItem>(
    val fixTableLayout: FixTableLayout,
    val titleItems: ArrayList<TitleItem>,
    val bottomTextItems: ArrayList<TitleItem>,
    private val cornerText: String
) : FixTableLayout.TableAdapter, Filterable {

    /** Every row held, in the current sort order, whatever the search shows; exports write these. */
    val items = ArrayList<T>()
    private var shownItems = ArrayList<T>()
    private var query: CharSequence = ""
    private var rowBinder: ((Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit)? = null
    private var columnBinder: ((Int, TextView, ImageView, View) -> Unit)? = null
    private var onItemClick: ((View, T) -> Unit)? = null
    private var onSort: ((Int, String, Boolean) -> Unit)? = null
    private var dateFormat: String? = null
    private var sortIndex = -1
    private var ascending = true

    init {
        fixTableLayout.setAdapter(this)
    }

    /** A table whose "graph" and "playback" columns show icons that hand the row to the listener. */
    constructor(
        fixTableLayout: FixTableLayout, titleItems: ArrayList<TitleItem>, bottomTextItems: ArrayList<TitleItem>,
        cornerText: String, listener: Listener
    ) : this(fixTableLayout, titleItems, bottomTextItems, cornerText) {
        setRowBinder { row, textViews, imageViews ->
            val item = getItem(row) as SyraTecDetailsItem
            titleItems.forEachIndexed { column, titleItem ->
                if (titleItem.key == "graph" || titleItem.key == "playback") {
                    showIcon(R.drawable.ic_playback_map, imageViews[column], textViews[column])
                    imageViews[column].setOnClickListener { listener.openTripDetail(item, titleItem.key == "graph") }
                }
            }
        }
    }

    fun getItem(position: Int): T = shownItems[position]

    fun setData(list: List<T>) {
        items.clear()
        items.addAll(list)
        shownItems = ArrayList(items.filter { matches(it, query) })
        fixTableLayout.notifyDataChanged()
    }

    fun clearData() = setData(emptyList())

    fun setRowBinder(binder: (Int, ArrayList<TextView>, ArrayList<ImageView>) -> Unit) {
        rowBinder = binder
    }

    fun setColumnBinder(binder: (Int, TextView, ImageView, View) -> Unit) {
        columnBinder = binder
    }

    fun setOnItemClickListener(listener: (View, T) -> Unit) {
        onItemClick = listener
    }

    /** Called after a tap on a title sorted the table: column, its key, ascending. */
    fun setOnSortListener(listener: (Int, String, Boolean) -> Unit) {
        onSort = listener
    }

    /** Cells that read as dates in this format sort by date. */
    fun setDateFormat(format: String) {
        dateFormat = format
    }

    /** Keeps only the columns whose keys are in the comma list; an empty list keeps them all. */
    fun setVisibleColumns(keys: String) {
        if (keys.isNotEmpty()) titleItems.retainAll { it.key in keys.split(",") }
        fixTableLayout.setAdapter(this)
    }

    fun getColumnIndex(key: String?): Int = titleItems.indexOfFirst { it.key == key }

    fun showIcon(icon: Int, imageView: ImageView, textView: TextView) {
        imageView.setImageResource(icon)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    /** Sorts by the column's cells; an index outside the columns keeps the order. */
    fun sortColumn(index: Int, ascending: Boolean) {
        if (index !in titleItems.indices) return
        sortIndex = index
        this.ascending = ascending
        val key = titleItems[index].key
        val comparator = Comparator<T> { a, b -> compareCells(a.getValue(key), b.getValue(key)) }
        items.sortWith(if (ascending) comparator else comparator.reversed())
        setData(ArrayList(items))
    }

    /** Numbers compare as numbers, dates in the date format as dates, the rest as text ignoring case. */
    private fun compareCells(a: String, b: String): Int {
        val x = a.toDoubleOrNull()
        val y = b.toDoubleOrNull()
        if (x != null && y != null) return x.compareTo(y)
        val format = dateFormat?.let { SimpleDateFormat(it, Locale.getDefault()) }
        val dateA = format?.let { runCatching { it.parse(a) }.getOrNull() }
        val dateB = format?.let { runCatching { it.parse(b) }.getOrNull() }
        if (dateA != null && dateB != null && dateA != dateB) return dateA.compareTo(dateB)
        return a.compareTo(b, true)
    }

    private fun matches(item: T, text: CharSequence): Boolean =
        text.isEmpty() || titleItems.any { item.getValue(it.key).contains(text, true) }

    override fun getColumnCount(): Int = titleItems.size

    override fun getRowCount(): Int = shownItems.size

    override fun getCornerText(): String = cornerText

    override fun getColumnWidth(column: Int): Int =
        (titleItems[column].width * fixTableLayout.resources.displayMetrics.density).toInt()

    override fun bindTitle(column: Int, textView: TextView, imageView: ImageView, container: View) {
        val titleItem = titleItems[column]
        textView.text = titleItem.title
        if (titleItem.isSortable) container.setOnClickListener {
            val asc = if (sortIndex == column) !ascending else true
            sortColumn(column, asc)
            onSort?.invoke(column, titleItem.key ?: "", asc)
        }
        columnBinder?.invoke(column, textView, imageView, container)
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        val item = shownItems[row]
        verticalHeader.text = (row + 1).toString()
        titleItems.forEachIndexed { column, titleItem ->
            textViews[column].text = item.getValue(titleItem.key)
            textViews[column].visibility = View.VISIBLE
            imageViews[column].visibility = View.GONE
        }
        rowBinder?.invoke(row, textViews, imageViews)
        rowView.setOnClickListener { onItemClick?.invoke(it, item) }
    }

    /** Keeps the rows with the text in any column, ignoring case. */
    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults =
            FilterResults().apply { values = constraint ?: "" }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            query = results.values as CharSequence
            setData(ArrayList(items))
        }
    }

    /** Replaces the columns, as when a filter chose others. */
    fun updateTitleItems(items: ArrayList<TitleItem>) {
        val columns = ArrayList(items)
        titleItems.clear()
        titleItems.addAll(columns)
        fixTableLayout.setAdapter(this)
    }

    /** A row tap handed to a listener object, for tables whose screen does nothing on a tap by default. */
    interface ItemListener<T> {
        fun onItemClick(view: View, item: T) {}
    }

    /** The fuel abnormality detail's: the fuel graph (isFuel) or the playback of a row's span. */
    interface Listener {
        fun openTripDetail(item: SyraTecDetailsItem, isFuel: Boolean)
    }

    fun setItemListener(listener: ItemListener<T>) = setOnItemClickListener(listener::onItemClick)

    fun setTitleBinder(binder: (Int, TextView, ImageView, View) -> Unit) = setColumnBinder(binder)

    fun setOnHeaderClickListener(listener: (Int, String, Boolean) -> Unit) = setOnSortListener(listener)

    /** Sorts the rows by the screen's comparator, descending when the column's last tap made it so. */
    fun sortData(column: Int, comparator: Comparator<T>) {
        setData(items.sortedWith(if (sortIndex == column && !ascending) comparator.reversed() else comparator))
    }

    /** Every row held, as the exports write them. */
    fun getData(): List<T> = items

    fun showIcon(icon: android.graphics.Bitmap, imageView: ImageView, textView: TextView) {
        imageView.setImageBitmap(icon)
        imageView.visibility = View.VISIBLE
        textView.visibility = View.GONE
    }

    fun getRows(): List<T> = items
}

