package welratec.trakzee.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.github.mikephil.charting.charts.ScatterChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.ScatterData
import com.github.mikephil.charting.data.ScatterDataSet
import welratec.trakzee.models.AlternateVoltageDetailModel

/** The voltage against the RPM of each reading, as points, the voltage axis from the detail's min to max. */
class EngineTemperatureScatterChart(context: Context, attrs: AttributeSet) : ScatterChart(context, attrs) {

    /** Sets the axis line color and the label text color of the x axis and the left axis. */
    fun setAxisColors(axisColor: Int, textColor: Int) {
        xAxis.axisLineColor = axisColor
        xAxis.textColor = textColor
        axisLeft.axisLineColor = axisColor
        axisLeft.textColor = textColor
    }

    /** Without readings the points are gone and chartValue (the no-data text) shows. */
    fun populateChart(
        max: Float, min: Float, chartValue: AppCompatTextView?,
        alData: ArrayList<AlternateVoltageDetailModel.ReportGraphData>,
    ) {
        clear()
        axisLeft.axisMaximum = max
        axisLeft.axisMinimum = min
        // The library wants the entries in the order of x.
        val dataSet = ScatterDataSet(alData.map { Entry(it.rpm.toFloat(), it.voltage) }.sortedBy { it.x }, "")
        dataSet.color = ContextCompat.getColor(context, R.color.idle)
        dataSet.setDrawValues(false)
        chartValue?.visibility = if (alData.isEmpty()) View.VISIBLE else View.GONE
        data = ScatterData(dataSet)
        invalidate()
    }
}
