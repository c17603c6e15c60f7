package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.models.FuelFillDrainWithGraphItem.FuelDetailGraphData

/**
 * The fuel filled and drained each day, side by side; each bar carries its event label for the
 * marker.
 */
class FuelFillDrainBarChart(context: Context, attrs: AttributeSet? = null) : BarChart(context, attrs) {
    private var fillColor = 0
    private var drainColor = 0

    fun setBarColors(fill: Int, drain: Int) {
        fillColor = fill
        drainColor = drain
    }

    /** Shows at most maxDays of labels, one every step days; label names the range or hides. */
    fun setGraphData(maxDays: Int, step: Int, label: TextView, data: List<FuelDetailGraphData>) {
        // Each day's fill stands just left of its label and its drain just right, half a bar width each way.
        val width = 0.4f
        val fills = BarDataSet(data.mapIndexed { i, d -> BarEntry(i - width / 2, d.fill, "Fuel Fill") }, "Fuel Fill")
        val drains = BarDataSet(data.mapIndexed { i, d -> BarEntry(i + width / 2, d.drain, "Fuel Drain") }, "Fuel Drain")
        fills.color = fillColor
        drains.color = drainColor
        xAxis.valueFormatter = IndexAxisValueFormatter(data.map { it.rdate })
        xAxis.granularity = step.toFloat()
        xAxis.setLabelCount(minOf(maxDays, data.size))
        label.visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
        label.text = if (data.isEmpty()) "" else "${data.first().rdate} - ${data.last().rdate}"
        setData(BarData(fills, drains).apply { barWidth = width })
    }
}
