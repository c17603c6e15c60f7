/*
 * Fills the announcement table with waste announcements. A row binder, set once at construction,
 * puts an icon in the receiver and message-view columns, then wires the receiver icon to the
 * callback and the view icon to the listener.
 */
package app.adapter

import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.AnnouncementOverViewWasteItem

/**
 * The waste announcements' table, in the announcement table's columns: a row's receiver icon asks
 * the callback to list its receivers, its view icon asks the listener to open the message.
 */
class WasteTableAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: WasteTableListener,
    private val callback: WasteTableCallback
) : ReportTable<AnnouncementOverViewWasteItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {

    interface WasteTableListener {
        fun openAnnouncementUrl(item: AnnouncementOverViewWasteItem?)
    }

    interface WasteTableCallback {
        fun showReceiverNames(item: AnnouncementOverViewWasteItem)
    }

    init {
        setRowBinder { row, textViews, imageViews ->
            val item = getItem(row)
            val receiver = getColumnIndex("receiver")
            // A negative index means the table has no such column, so that column's icon and click
            // are skipped.
            if (receiver >= 0) {
                showIcon(R.drawable.ic_user, imageViews[receiver], textViews[receiver])
                imageViews[receiver].setOnClickListener { callback.showReceiverNames(item) }
            }
            val view = getColumnIndex("anno_message_view")
            if (view >= 0) {
                showIcon(R.drawable.ic_view_announcement, imageViews[view], textViews[view])
                imageViews[view].setOnClickListener { listener.openAnnouncementUrl(item) }
            }
        }
    }
}
