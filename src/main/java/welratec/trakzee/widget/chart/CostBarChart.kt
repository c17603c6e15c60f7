/*
 * Draws a single-colour bar chart with one bar per value at x equal to its index. Labels come from
 * an array that setFormatterArray stores and also hands to the x axis. setFormatterArray must run
 * before setBarData, because each entry takes a copy of its label when it is built.
 */
package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/** One bar a value, in one colour, under the labels set with setFormatterArray. */
class CostBarChart(context: Context, attrs: AttributeSet? = null) : BarChart(context, attrs) {
    /**
     * Starts empty, so bars built before any labels are set carry null labels.
     */
    private var labels: Array<String> = arrayOf()

    fun setFormatterArray(labels: Array<String>) {
        this.labels = labels
        // IndexAxisValueFormatter names the tick at x = i with labels[i]. Ticks past the end of
        // the array get an empty label.
        xAxis.valueFormatter = IndexAxisValueFormatter(labels.toList())
    }

    fun setBarData(values: List<Float>, color: Int, showValuesText: Boolean = false, showLegend: Boolean = false) {
        // getOrNull keeps a value list longer than the labels from throwing. With two labels and
        // three values, the third bar's entry data is null.
        val bars = BarDataSet(values.mapIndexed { i, value -> BarEntry(i.toFloat(), value, labels.getOrNull(i)) }, "")
        bars.color = color
        bars.setDrawValues(showValuesText)
        // The legend is hidden unless it is asked for, because the one data set has an empty
        // label.
        legend.isEnabled = showLegend
        setData(BarData(bars))
    }
}
