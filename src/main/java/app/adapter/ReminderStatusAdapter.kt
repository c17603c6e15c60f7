/*
 * Extends ReportTable with an empty bottom-text list and hooks each bound row so a tap hands its
 * item to the AcknowledgeListener.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.ReminderStatusReportItem

/** The reminder status rows' table: a tap on a row asks the listener to acknowledge it. */
class ReminderStatusAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: AcknowledgeListener
) : ReportTable<ReminderStatusReportItem>(fixTableLayout, titleItems, ArrayList(), cornerText) {

    interface AcknowledgeListener {
        fun onAcknowledgeClick(item: ReminderStatusReportItem)
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        // The base binding fills the cells first; getItem(row) runs at tap time, so it gives the
        // item at that row index when tapped.
        super.bindRow(row, verticalHeader, textViews, imageViews, rowView)
        rowView.setOnClickListener { listener.onAcknowledgeClick(getItem(row)) }
    }
}
