/*
 * Shows a battery tooltip screen with two charts. The first is a stacked running/idle bar chart
 * built at once from the WidgetTooltipData passed in the intent. The second is a
 * battery-percentage bar chart with a charging band, loaded through DashboardViewModel. In
 * onCreate, intent data fills the labels and the first chart, then the usage request starts and
 * the result is observed. onUsageResult adds a point at the start of each charging run and hands
 * the list to renderUsageChart. renderUsageChart uses buildChartData, styleBarDataSet and
 * buildLineData to fill a CombinedData. Each chart's axes are styled by its configure method
 * before its data is set. Its x-axis formatter reads timestamps from a list whose index i matches
 * the entry drawn at x = i.
 */
package welratec.trakzee.main

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fleet.express.R
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import dashboard.ObjectLogWidget
import formatter.PercentAxisFormatter
import app.util2.AppPrefs
import app.util2.AppUtils
import app.util2.DateFormatter
import network.Resource
import app.ui.BaseActivity
import telvavo.DashboardMarkerView
import app.ui.TooltipPanel.TimeAxisValueFormatter
import app.databinding.ActivityTooltipWidgetBatteryUsageBinding
import welratec.trakzee.models.ChartBatteryUsage
import welratec.trakzee.models.ChartBatteryValue
import welratec.trakzee.models.WidgetTooltipData
import welratec.trakzee.models.Widgets
import welratec.trakzee.widget.DashboardLabelTextView
import app.util.AppUtilsKt.showErrorForFormResult
import viewmodel.DashboardViewModel
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

/**
 * Holds both charts in one binding. chartBatteryUsage gets configureWidgetAxes and
 * renderWidgetChart, and chartBatteryStatus gets configureUsageAxes and renderUsageChart, so a
 * change to one chart's setup never affects the other.
 */
class BatteryUsageActivity : BaseActivity<ActivityTooltipWidgetBatteryUsageBinding>(ActivityTooltipWidgetBatteryUsageBinding::inflate) {

    private val viewModel by viewModels<DashboardViewModel>()
    private var vehicleId = 0
    private var vehicleNumber: String = ""
    private var imeiNo: Long = 0L


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each extra falls back to 0 when absent. vehicleId is the only one of these values passed
        // on, to fetchBatteryUsage.
        vehicleId = intent.getIntExtra("vehicle_id", 0)
        intent.getStringExtra("vehicle_number")?.let {
            vehicleNumber = it
        }
        imeiNo = intent.getLongExtra("imeiNo", 0L)

        // The title, icon, running and idle labels and the first chart all come from this object,
        // so that part of the screen fills without waiting for the usage request.
        val tooltipWidgetData = intent.getSerializableExtra("tooltipWidgetData") as WidgetTooltipData

        // Widgets are matched by keyItem alone. Items with any other key are ignored, and if two
        // items share a key, the later one overwrites the earlier one's views.
        tooltipWidgetData.widgets?.let { widgets ->
            widgets.forEach { widget ->
                if (widget.keyItem == "running") {
                    binding.tvRunningLabel.text = widget.label
                    binding.tvRunningValue.text =
                        widget.value + " " + widget.unit
                }
                if (widget.keyItem == "idle") {
                    binding.tvIdleLabel.text = widget.label
                    binding.tvIdleValue.text =
                        widget.value + " " + widget.unit
                }
                if (widget.keyItem == "battery_chart") {
                    binding.tvBatteryUsageYLabel.text = widget.yLabel

                    // Axes are styled before any data is set, and this happens even when the chart
                    // data turns out empty.
                    configureWidgetAxes()

                    // Empty data hides the chart and shows tvNoData instead, so renderWidgetChart
                    // is only reached with at least one point.
                    val chartData = widget.chartData
                    if (chartData.isNotEmpty()) {
                        renderWidgetChart(chartData)
                        binding.chartBatteryUsage.visibility = View.VISIBLE
                        binding.tvNoData.visibility = View.GONE
                    } else {
                        binding.chartBatteryUsage.visibility = View.GONE
                        binding.tvNoData.visibility = View.VISIBLE
                    }
                }
            }
        }

        binding.tvTitle.text = tooltipWidgetData.label

        binding.ivWidgetIcon.setImageResource(
            AppUtils.getWidgetIcon(
                tooltipWidgetData.categoryId,
                tooltipWidgetData.widgetStatusValue
            )
        )

        binding.ivBack.setOnClickListener(::onBackClick)
        viewModel.fetchBatteryUsage(vehicleId)

        // The spinner stays up until onUsageResult, which turns it off first for success, error
        // and null results alike.
        showProgress(true)

        // Styles chartBatteryStatus once, before any result arrives. renderUsageChart later
        // replaces only the data, the x-axis formatter and the x-axis range, and keeps these axis
        // settings.
        configureUsageAxes()

        viewModel.getBatteryUsageResult().observe(this, { result ->
            onUsageResult(result)
        })
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * A null result only hides the progress. On success the list is rewritten before rendering,
     * and errors go to showErrorForFormResult.
     */
    private fun onUsageResult(result: Resource<ChartBatteryUsage>?) {
        showProgress(false)
        result?.let {
            when (it) {
                is Resource.Success -> {
                    val data = it.data
                    binding.tvBatteryStatusYLabel.text = data.yLabel

                    // Insert an extra charging point, 1 ms after the current one,
                    // wherever a charging run starts.
                    val adjusted = arrayListOf<ChartBatteryValue>()
                    // Index 0 is copied as is, and each start of a charging run adds one point.
                    data.batteryPercentage.firstOrNull()?.let { adjusted.add(it) }
                    // Example: flags [off, on, on, off] with millis [t0, t1, t2, t3] become [t0
                    // off, t1+1 on (isAdvertisementPoint), t1 on, t2 on, t3 off]. The inserted
                    // point comes before its source, so it takes that index and every later point
                    // moves up by one. A run starting at index 0 has no predecessor and gets no
                    // extra point, and an empty list stays empty.
                    for (i in 1 until data.batteryPercentage.size) {
                        if (data.batteryPercentage[i].isCharging &&
                            !data.batteryPercentage[i - 1].isCharging) {
                            adjusted.add(
                                ChartBatteryValue(
                                    isCharging = true,
                                    millis = data.batteryPercentage[i].millis + 1,
                                    isAdvertisementPoint = true,
                                    batteryPercent = data.batteryPercentage[i].batteryPercent
                                )
                            )
                        }
                        adjusted.add(data.batteryPercentage[i])
                    }
                    // Writes the new list back onto the result object. buildChartData and the
                    // x-axis timestamps in renderUsageChart then both read the same expanded list
                    // and stay index-aligned.
                    data.batteryPercentage = adjusted

                    renderUsageChart(data)
                }
                is Resource.Error -> {
                    showErrorForFormResult(it, this)
                }
            }
        }
    }

    private fun renderUsageChart(chartBatteryUsage: ChartBatteryUsage) {

        // With an empty no-data text, nothing is printed on the chart between clear() and the new
        // data.
        binding.chartBatteryStatus.setNoDataText("")

        binding.chartBatteryStatus.setMaxVisibleValueCount(10000000)
        binding.chartBatteryStatus.setExtraOffsets(0f, 0f, 0f, 4f)
        // clear() drops earlier data, so a repeated result redraws from scratch instead of
        // stacking on the old sets.
        binding.chartBatteryStatus.clear()
        binding.chartBatteryStatus.axisRight.isEnabled = false
        binding.chartBatteryStatus.setDoubleTapToZoomEnabled(false)
        binding.chartBatteryStatus.setPinchZoom(true)
        binding.chartBatteryStatus.setScaleYEnabled(false)
        binding.chartBatteryStatus.setScaleXEnabled(false)
        binding.chartBatteryStatus.setTouchEnabled(true)

        // times[i] is the millis of the point drawn at x = i. TimeAxisFormatter depends on this
        // alignment, so both lists must come from the same batteryPercentage list.
        val times = arrayListOf<String>()
        chartBatteryUsage.batteryPercentage.forEach {
            times.add(it.millis.toString())
        }

        val timeAxisValueFormatter =
            TimeAxisFormatter(
                times,
                prefs
            )

        binding.chartBatteryStatus.xAxis.valueFormatter = timeAxisValueFormatter

        // labels holds the battery-percent strings in bar order and is given to the marker below.
        val (barEntries, lineEntries, labels) = buildChartData(chartBatteryUsage)

        val combinedData = CombinedData()

        // The bar set and the line set both plot against the left axis, which is fixed to 0..100.
        // A line value of 100 therefore reaches the top of the axis.
        val battery = BarDataSet(barEntries, "")
        styleBarDataSet(battery)
        val barData = BarData(battery)
        barData.barWidth = 0.6f

        combinedData.setData(barData)

        // A transparent colour with zero line width leaves only the fill visible.
        val lineData = buildLineData(
            lineEntries,
            android.R.color.transparent
        )
        combinedData.setData(lineData)

        // The drawable is drawn into an ARGB_8888 bitmap at its intrinsic size, because the marker
        // takes a Bitmap. If the drawable can't be loaded, no marker is attached and touches show
        // nothing.
        val rawBottomSnackIcon = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.ic_dashboard_chart_marker_arrow_blank
        )
        val canvas = Canvas()
        rawBottomSnackIcon?.let { icon ->
            val bMap =
                Bitmap.createBitmap(
                    icon.intrinsicWidth,
                    icon.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            canvas.setBitmap(bMap)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            icon.draw(canvas)

            val mv = ObjectLogWidget.Builder(
                applicationContext,
                R.layout.lay_dashboard_log_widget_chart_marker_view,
                labels,
                bMap,
                R.drawable.bg_sms_log
            )
            mv.chartView = binding.chartBatteryStatus
            binding.chartBatteryStatus.marker = mv
        }

        binding.chartBatteryStatus.xAxis.axisMinimum = -0.2f
        // xMax counts the line entries too, so a charging run starting at the last index pushes
        // the range to last + 0.5 + 0.25. Example: five points with no run starting at the end
        // give a range of -0.2 to 4.25.
        binding.chartBatteryStatus.xAxis.axisMaximum = combinedData.xMax + 0.25f

        binding.chartBatteryStatus.data =  combinedData

        binding.chartBatteryStatus.animateXY(2000, 2000)
        binding.chartBatteryStatus.invalidate()

    }

    /**
     * colorRes only sets the line colour. The fill always uses tooltipBatteryChargingStatus.
     */
    private fun buildLineData(lineEntries: ArrayList<Entry>, colorRes: Int): LineData {
        val et = LineDataSet(lineEntries, "")
        val lineData = LineData()

        et.color = ContextCompat.getColor(this@BatteryUsageActivity, colorRes)
        // The fill under the line paints the charging spans. Points at 0 leave nothing visible
        // above the axis.
        et.setDrawFilled(true)
        et.setDrawIcons(true)

        et.lineWidth = 0f
        et.fillColor =
            ContextCompat.getColor(this@BatteryUsageActivity, R.color.tooltipBatteryChargingStatus)
        et.valueTextColor = R.color.colorPrimary
        et.run {
            isHighlightEnabled = true
            // Stepped mode holds each y value until the next x. Entries (0,0), (1.5,100), (2,100),
            // (3,0) therefore give a band from x = 1.5 to x = 3.
            mode = LineDataSet.Mode.STEPPED
            setDrawCircles(false)
            setDrawValues(false)
            // Only run-start entries carry a drawable, so setDrawIcons(true) places one charging
            // icon per run, shifted by this offset.
            iconsOffset = MPPointF(7f, 15f)
            axisDependency =
                    YAxis.AxisDependency.LEFT
        }

        lineData.addDataSet(et)
        return lineData
    }

    // Charging is drawn as a stepped line at 100; the first point of each
    // charging run is shifted by half a bar and carries the charging icon.
    private fun buildChartData(chartBatteryUsage: ChartBatteryUsage): Triple<ArrayList<BarEntry>, ArrayList<Entry>, ArrayList<String>> {
        // Returns three lists of equal length, one item per input point. For the five-point
        // example, bars are at x 0..4, and the line entries are (0,0), (1.5,100,icon), (2,100),
        // (3,100), (4,0).
        val barEntries = arrayListOf<BarEntry>()
        val lineEntries = arrayListOf<Entry>()
        val labels = arrayListOf<String>()
        // true means the previous point was not charging, or there was none, so the next charging
        // point starts a run.
        var currentStatus = true
        for (i in 0 until chartBatteryUsage.batteryPercentage.size) {
            val inputBattery = chartBatteryUsage.batteryPercentage[i]
            // batteryPercent is a string parsed by toFloat(). A non-numeric value throws
            // NumberFormatException and stops rendering.
            barEntries.add(BarEntry(i.toFloat(), inputBattery.batteryPercent.toFloat()))
            labels.add(inputBattery.batteryPercent)
            if (inputBattery.isCharging) {
                lineEntries.add(
                    if (currentStatus) {
                        // The run's first point sits half an index to the right and carries the
                        // icon. Later charging points keep their own x.
                        Entry(
                            i.toFloat() + 0.5f,
                            100f,
                            ContextCompat.getDrawable(
                                applicationContext,
                                com.fleet.express.R.drawable.ic_charging_status
                            )
                    ) } else {
                        Entry(
                            i.toFloat(),
                            100f)})
                currentStatus = false
            } else {
                lineEntries.add(Entry(i.toFloat(), 0f))
                currentStatus = true
            }
        }
        return Triple(barEntries, lineEntries, labels)
    }

    private fun styleBarDataSet(set: BarDataSet) {
        set.run {
            // An alpha of 255 draws the highlight fully opaque.
            highLightAlpha = 255
            barShadowColor =
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.colorBarUnFill
                    )
            color = ContextCompat.getColor(
                applicationContext,
                R.color.colorChartBattery
            )
            valueTextColor = R.color.colorPrimary
            isHighlightEnabled = true
            setDrawValues(false)
        }
    }

    /**
     * Builds stacked bars in which each bar is [running, idle]. The two colours are applied to
     * stack segments in that order.
     */
    private fun renderWidgetChart(chartData: ArrayList<Widgets.ChartValue>?) {
        // A null list returns at once and leaves the chart as it was.
        if (chartData == null) return

        binding.chartBatteryUsage.setNoDataText("")

        binding.chartBatteryUsage.setExtraOffsets(0f, 0f, 0f, 4f)
        binding.chartBatteryUsage.clear()
        val times = arrayListOf<String>()
        chartData.forEach {
            times.add(it.millis.toString())
        }
        binding.chartBatteryUsage.axisRight.isEnabled = false
        // Uses the TooltipPanel formatter, fed millis strings indexed like the bars.
        binding.chartBatteryUsage.xAxis.valueFormatter =
            TimeAxisValueFormatter(times, prefs)

        val dataSets = ArrayList<BarEntry>()
        for (index in chartData.indices) {
            val data = chartData[index]
            // Example: running 30 and idle 10 give one bar of height 40, with segments 0 to 30 and
            // 30 to 40.
            val entry = BarEntry(index.toFloat(), floatArrayOf(data.running.toFloat(), data.idle.toFloat()))
            dataSets.add(entry)
        }

        binding.chartBatteryUsage.setDoubleTapToZoomEnabled(false)
        binding.chartBatteryUsage.setPinchZoom(false)
        binding.chartBatteryUsage.setScaleYEnabled(false)
        binding.chartBatteryUsage.setScaleXEnabled(false)
        // Zoom is off, but touch stays on so taps can highlight a segment and open the marker.
        binding.chartBatteryUsage.setTouchEnabled(true)

        val set1 = BarDataSet(dataSets, "")
        set1.run {
            highLightAlpha = 255
            barShadowColor =
                ContextCompat.getColor(
                    applicationContext,
                    R.color.colorBarUnFill
                )
        }

        val dataSet = BarData(set1)
        // These bars are 0.4 wide, narrower than the 0.6 bars of the status chart.
        dataSet.barWidth = 0.4f

        set1.colors = listOf(
            ContextCompat.getColor(
                applicationContext,
                R.color.tooltipBatteryRunning
            ),
            ContextCompat.getColor(
                applicationContext,
                R.color.tooltipBatteryIdle
            )
        )

        set1.setValueTextColor(R.color.colorPrimary)
        set1.run {
            isHighlightEnabled = true
        }

        val rawBottomSnackIcon = ContextCompat.getDrawable(
            applicationContext,
            R.drawable.ic_dashboard_chart_marker_arrow_blank
        )
        val canvas = Canvas()
        rawBottomSnackIcon?.let { icon ->
            val bMap =
                Bitmap.createBitmap(
                    icon.intrinsicWidth,
                    icon.intrinsicHeight,
                    Bitmap.Config.ARGB_8888
                )
            canvas.setBitmap(bMap)
            icon.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
            icon.draw(canvas)

            // The marker shows the value of the touched stack segment (see BatteryMarkerView).
            val mv = BatteryMarkerView(
                applicationContext,
                R.layout.lay_dashboard_log_widget_chart_marker_view,
                bMap,
                R.drawable.bg_sms_log
            )
            mv.chartView = binding.chartBatteryUsage
            binding.chartBatteryUsage.marker = mv
        }

        set1.setDrawValues(false)

        binding.chartBatteryUsage.data = dataSet
        binding.chartBatteryUsage.animateXY(2000, 2000)
        binding.chartBatteryUsage.invalidate()

    }

    private fun configureUsageAxes() {
        binding.chartBatteryStatus.apply {
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setCenterAxisLabels(true)
                setAvoidFirstLastClipping(false)
                yOffset = 8f
                // Forcing six evenly spaced labels puts them at fractional x values, which
                // TimeAxisFormatter rounds to the nearest point.
                setLabelCount(6, true)
            }

            axisLeft.run {
                setDrawGridLines(true)
                axisLineColor = ContextCompat.getColor(applicationContext, R.color.report_detail_divider_color)
                xOffset = 10f
                granularity = 1f
                labelCount = 5
                // With axisMinimum 0 set further down, the left axis is pinned to 0..100 whatever
                // the data holds.
                axisMaximum = 100f
                valueFormatter = PercentAxisFormatter()
            }

            legend.run {
                isWordWrapEnabled = true
            }

            description.isEnabled = false

            axisRight.isEnabled = false
            axisLeft.axisMinimum = 0f
            axisRight.axisMinimum = 0f

            legend.isEnabled =false

            xAxis.axisLineColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorTransparent, null)
            xAxis.textColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorDashboardSubText, null)

            axisLeft.axisLineColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorTransparent, null)
            axisLeft.textColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorDashboardSubText, null)

            // The 40 minimum width matches the left axis of the other chart.
            axisLeft.setMinWidth(40f)

            invalidate()
        }
    }

    private fun configureWidgetAxes() {
        binding.chartBatteryUsage.apply {
            xAxis.run {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setCenterAxisLabels(true)
                setAvoidFirstLastClipping(false)
                yOffset = 8f
                xOffset = 8f
                granularity = 1f
                setLabelCount(6, true)

            }

            axisLeft.run {
                setDrawGridLines(true)
                axisLineColor = ContextCompat.getColor(applicationContext, R.color.report_detail_divider_color)
                xOffset = 8f
                granularity = 1f
                valueFormatter = PercentAxisFormatter()
                // No minimum or maximum is set on this left axis, so its range follows the data.
                labelCount = 2
            }

            legend.run {
                isWordWrapEnabled = true
            }

            description.isEnabled = false

            axisRight.isEnabled = false
            axisRight.axisMinimum = 0f

            legend.isEnabled =false

            // Caps horizontal zoom at 10x, although renderWidgetChart turns scaling off.
            viewPortHandler.setMaximumScaleX(10f)

            xAxis.axisLineColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorTransparent, null)
            xAxis.textColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorDashboardSubText, null)

            axisLeft.axisLineColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorTransparent, null)
            axisLeft.textColor = ResourcesCompat.getColor(this@BatteryUsageActivity.resources, R.color.colorDashboardSubText, null)

            axisLeft.setMinWidth(40f)

            invalidate()
        }
    }

    /**
     * Turns an x value into the time of day of the point at the nearest index. Values that round
     * outside the list return an empty label.
     */
    class TimeAxisFormatter(
        private val labels: ArrayList<String>,
        private val timeHelper: AppPrefs
    ) : IndexAxisValueFormatter() {
        @SuppressLint("SimpleDateFormat")
        override fun getAxisLabel(
            value: Float,
            axis: AxisBase?
        ): String {
            // Example: -0.2 rounds to 0 (first point), 2.4 rounds to 2, and -0.6 rounds to -1,
            // which gives "".
            val index = value.roundToInt()
            return if (index >= 0 && index < labels.size) {
                if (index == value.roundToInt()) {
                    SimpleDateFormat(timeHelper.getUserDateFormat())
                        .format(Date(labels[index].toLong()))
                    // This time-of-day string is the returned label. Each labels entry must be a
                    // numeric millis string, or toLong() throws.
                    SimpleDateFormat(DateFormatter.getTimeFormat(timeHelper))
                        .format(Date(labels[index].toLong()))
                } else {
                    ""
                }
            } else {
                ""
            }
        }
    }

    class BatteryMarkerView(
        context: Context,
        layoutResource: Int,
        bMap: Bitmap,
        @DrawableRes private var backgroundRes: Int
    ) :
        DashboardMarkerView(context, layoutResource, bMap) {
        /**
         * Shifting by -width/2 and -height centres the marker over the touched point with its
         * bottom edge on it, so it sits above the bar.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), -height.toFloat())
        }

        override fun refreshContent(
            e: Entry,
            highlight: Highlight
        ) {
            val tvValue = findViewById<DashboardLabelTextView>(R.id.tvValue)
            tvValue.run {
                // For a stacked bar, stackIndex picks the touched segment. Example: touching the
                // idle part of [30, 10] shows "10" with no decimals. Other entry types show their
                // x value instead.
                text = Utils.formatNumber(if (e is BarEntry) e.yVals[highlight.stackIndex] else e.x, 0, false)
                background = ContextCompat.getDrawable(this@BatteryMarkerView.context, backgroundRes)
            }
            // The text and background are set before the base class receives the entry.
            super.refreshContent(e, highlight)
        }
    }

}
