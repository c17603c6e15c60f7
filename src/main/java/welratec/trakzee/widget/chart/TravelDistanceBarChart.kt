/*
 * Draws one bar per value at x equal to its index, in a single colour. The x axis is labelled from
 * formatterArray, which populateChart reads when it is called. The caller sets formatterArray
 * first, then populateChart with the colour, marker and flags.
 */
package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.IMarker
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/** One bar a day, in one colour, labelled by [formatterArray] (the travel detail's distance per day). */
class TravelDistanceBarChart(context: Context, attrs: AttributeSet? = null) : BarChart(context, attrs) {
    /**
     * Replace this before populateChart. Changing it later does not touch the axis until the next
     * populateChart call.
     */
    var formatterArray: Array<String> = arrayOf()

    fun populateChart(values: ArrayList<Float>, color: Int, marker: IMarker?, drawValues: Boolean, highlightEnabled: Boolean) {
        // Entries carry no extra data, so a marker only gets the x index and the value.
        val dataSet = BarDataSet(values.mapIndexed { i, value -> BarEntry(i.toFloat(), value) }, "")
        dataSet.color = color
        dataSet.setDrawValues(drawValues)
        dataSet.isHighlightEnabled = highlightEnabled
        // formatterArray[i] labels bar i. If there are fewer labels than values, the later bars
        // get empty labels.
        xAxis.valueFormatter = IndexAxisValueFormatter(formatterArray.toList())
        // Passing a null marker removes any marker set before.
        setMarker(marker)
        setData(BarData(dataSet))
    }
}
