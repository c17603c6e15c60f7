/*
 * Turns each widget into one bar: x is the widget's index, and the height is its value read as
 * hours. Bar colour comes from keyItem and the axis label from label, matched by that same index.
 * Values, description and legend are hidden, and the chart is redrawn with the new data.
 */
package app.ui

import android.content.Context
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.models.Widgets

/**
 * Today's work hours in the tooltip's today-activity widget: one bar per status (running, idle,
 * stop, inactive) in the status colours, labelled by the status.
 */
class WorkhourChartRenderer(private val context: Context, private val chart: BarChart) {

    fun drawChart(workHours: ArrayList<Widgets>) {
        // The x position is the list index, so bars line up with the labels at 630. A value of
        // "02:30" becomes 2 + 30/60 = 2.5 hours.
        val set = BarDataSet(ArrayList(workHours.mapIndexed { i, w -> BarEntry(i.toFloat(), hours(w.value)) }), "")
        set.colors = workHours.map { ContextCompat.getColor(context, statusColor(it.keyItem)) }
        set.setDrawValues(false)
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(workHours.map { it.label })
        chart.description.isEnabled = false
        chart.legend.isEnabled = false
        chart.data = BarData(set)
        // Redraws now, so the new data appears without waiting for another layout pass.
        chart.invalidate()
    }

    /** "2.5" or "02:30" as hours; anything else as 0. */
    private fun hours(value: String): Float = value.toFloatOrNull()
        ?: value.split(":").let { (it[0].toFloatOrNull() ?: 0f) + (it.getOrNull(1)?.toFloatOrNull() ?: 0f) / 60f }

    /**
     * Any key other than these three takes the no-data colour.
     */
    private fun statusColor(status: String): Int = when (status) {
        "running" -> R.color.running
        "idle" -> R.color.tooltipBatteryIdle
        "stop" -> R.color.stop
        else -> R.color.nodata
    }
}
