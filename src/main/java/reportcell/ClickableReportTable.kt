/*
 * A ReportTable of battery fault rows that makes each whole row tappable. bindRow first lets
 * ReportTable fill the row, then attaches a click handler that passes the row's item to
 * MapClickListener.openMap.
 */
package reportcell

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.BatteryFaultDetailItem

/**
 * The battery fault rows' table: a tap on a row opens its map through the listener.
 */
class ClickableReportTable(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: MapClickListener
) : ReportTable<BatteryFaultDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {

    interface MapClickListener {
        fun openMap(item: BatteryFaultDetailItem)
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        // The super call comes first, so the cells are filled before the click handler is
        // attached.
        super.bindRow(row, verticalHeader, textViews, imageViews, rowView)
        // getItem(row) runs when the row is tapped, not when it is bound, so openMap receives the
        // item at that index at the moment of the tap.
        rowView.setOnClickListener { listener.openMap(getItem(row)) }
    }
}
