/*
 * Shows battery temperature detail items on the report table layout and makes each row clickable,
 * so a tap passes that row's item to the listener given at construction.
 */
package app.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.BatteryTemperatureDetailItem

/**
 * The battery temperature detail's table: a tap on a row hands it to the listener.
 */
class DetailTableAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String,
    private val listener: DetailListener
) : ReportTable<BatteryTemperatureDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {

    interface DetailListener {
        fun onItemClick(item: BatteryTemperatureDetailItem)
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        // The base binding fills the row's cells first, and the click listener is added on top.
        super.bindRow(row, verticalHeader, textViews, imageViews, rowView)
        // The row index is captured at bind time, so getItem returns the item that row was bound
        // with.
        rowView.setOnClickListener { listener.onItemClick(getItem(row)) }
    }
}
