/*
 * Plots a single series on an MPAndroidChart line chart with dated x labels and a tap marker. The
 * axes and legend are set up once in init, and populateChart rebuilds everything else on each
 * call. Point i takes its value from chartData[i] and its label from the time in alData[i], so the
 * two lists line up only by position. formatterArray and tooltipValueArray must be assigned before
 * populateChart, because the marker view is built there and keeps the values they held at that
 * moment.
 */
package welratec.trakzee.widget.chart

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import telvavo.LayoutChartMarkerView
import app.util2.DateFormatter
import com.fleet.express.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import welratec.trakzee.models.AlternateVoltageDetailModel

class EngineTemperatureLineChart(context: Context, attrs: AttributeSet) : LineChart(context, attrs)  {

    /**
     * Passed to the marker view when populateChart runs. Reassigning this field afterwards leaves
     * the existing marker holding the earlier array.
     */
    var formatterArray: Array<String> = arrayOf()
    var tooltipValueArray: ArrayList<String> = arrayListOf()

    init {

        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setAvoidFirstLastClipping(true)
        // A granularity of 1 keeps labels on whole indices, which is what IndexAxisValueFormatter
        // expects. The forced count then shows three evenly spaced labels, for example the first,
        // middle and last point.
        xAxis.granularity = 1f
        xAxis.setLabelCount(3, true)


        val yaxis = axisLeft
        yaxis.setDrawGridLines(false)
        yaxis.xOffset = 5f
        yaxis.granularity=1f

        description.isEnabled = false
        axisRight.isEnabled = false
        // The y axis always starts at zero, so the readings are drawn from a zero baseline.
        axisLeft.axisMinimum = 0f
        legend.isEnabled = false
        viewPortHandler.setMaximumScaleX(10f)
        invalidate()

    }

    /**
     * Set the axis line color and the label text color of the x axis and the left axis
     */
    fun setAxisColors(axisColor: Int, textColor: Int) {
        xAxis.axisLineColor = axisColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisColor
        axisLeft.textColor = textColor
    }

    fun populateChart(
        chartData: ArrayList<Float>, color: Int,
        fillResource: Int, chartValue: AppCompatTextView?,
        alData: ArrayList<AlternateVoltageDetailModel.ReportGraphData>,
    ) {
        try {
            // Removes the previous dataset so that repeated calls replace the plot rather than add
            // to it.
            clear()
            val dateLabel = arrayListOf<String>()
            alData.forEach {
                dateLabel.add(DateFormatter.format("dd-MM-yyyy HH:mm a", java.util.Date(it.timeMilli)))

            }
            // Label i is the formatted time of alData[i], and it is shown under the entry whose x
            // value is i.
            xAxis.valueFormatter = IndexAxisValueFormatter(dateLabel.toTypedArray())
            val chartDataSet = ArrayList<Entry>()

            // The x value is the list index, not the timestamp, so the points are evenly spaced
            // whatever gaps lie between the times.
            chartData.forEachIndexed { index, value ->

                chartDataSet.add(Entry(index.toFloat(),value))
            }

            // True only if some value is above zero. An empty list, or one such as [0, 0, 0],
            // gives false: the line becomes transparent with zero width, touch is turned off and
            // chartValue is shown.
            var isDataAvailable = chartData.any { it > 0.0 }

            isDoubleTapToZoomEnabled = false

            setPinchZoom(false)
            isScaleYEnabled = false
            isScaleXEnabled = false
            setTouchEnabled(isDataAvailable)

            val graphData = LineDataSet(chartDataSet, "")
            val lineData =
                LineData(graphData)
            if (isDataAvailable) {
                graphData.color = ContextCompat.getColor(context, color)
                graphData.setDrawFilled(true)
                graphData.fillDrawable = ContextCompat.getDrawable(context, fillResource)
                graphData.lineWidth = 1.5f
                chartValue?.visibility=View.GONE
            } else {
                chartValue?.visibility=View.VISIBLE
                graphData.color = ContextCompat.getColor(context, android.R.color.transparent)
                graphData.lineWidth = 0f
            }
            graphData.valueTextColor = R.color.colorPrimary
            graphData.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            graphData.isHighlightEnabled = true
            setDrawMarkers(true)
            graphData.setDrawCircles(true)
            // The circles take the line colour, so in the no-data case they are transparent as
            // well.
            graphData.setCircleColor(graphData.color)
            val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_chart_marker_arrow)
            val c = Canvas()
            // If the arrow drawable cannot be loaded, no new marker is set and the chart keeps
            // whatever marker it had before.
            if (drawable != null) {
                // render the arrow drawable into a bitmap for the marker view
                val arrowBitmap = Bitmap.createBitmap(
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
                )
                c.setBitmap(arrowBitmap)
                drawable.setBounds(
                    0, 0,
                    drawable.intrinsicWidth,
                    drawable.intrinsicHeight
                )
                drawable.draw(c)
                val mv = LayoutChartMarkerView(
                    context, R.layout.lay_chart_marker_view, formatterArray,
                    tooltipValueArray, arrowBitmap, false
                )
                mv.chartView = this
                marker = mv
            }
            graphData.setDrawValues(false)
            this.data = lineData
                invalidate()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
