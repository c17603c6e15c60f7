/*
 * Builds on the report table's row binding. The base class binds each row first, and then the
 * whole row view is made to hand that row's item to the Callback.
 */
package adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.FuelUsageDetailItem

/**
 * The fuel usage detail's table: a tap on a row hands its trip to the callback.
 */
class FuelUsageTableAdapter(
    fixTableLayout: FixTableLayout,
    titleItems: ArrayList<TitleItem>,
    bottomTextItems: ArrayList<TitleItem>,
    cornerText: String,
    private val callback: Callback
) : ReportTable<FuelUsageDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText) {

    interface Callback {
        fun onTripClick(item: FuelUsageDetailItem)
    }

    override fun bindRow(
        row: Int, verticalHeader: TextView, textViews: ArrayList<TextView>,
        imageViews: ArrayList<ImageView>, rowView: View
    ) {
        // The base class still binds the cells; this override only adds the row click after it.
        super.bindRow(row, verticalHeader, textViews, imageViews, rowView)
        // The listener is replaced on every bind, so a reused row view looks up the item of the
        // row it now shows.
        rowView.setOnClickListener { callback.onTripClick(getItem(row)) }
    }
}
