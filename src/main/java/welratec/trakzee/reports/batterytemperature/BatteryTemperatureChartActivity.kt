package welratec.trakzee.reports.batterytemperature

import header.HeaderView
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import header.ReportHeaderView
import reportitem.ReportItem
import table.ReportTable
import welratec.trakzee.models.BatteryGraphModel

/**
 * Chart detail report. onRefresh takes its parameters from the launching intent.
 */
class BatteryTemperatureChartActivity : BaseReportDetailActivity() {

    override fun getReportType() = "battery_temperature_chart_details"

    override fun getReportId(): String = "3511"

    override fun getParentReportId(): String = "3508"

    override fun createHeaderView(): HeaderView<*> {
        return ReportHeaderView(this)
    }

    override fun getReportTitle(): String = getToDateText()
    override fun getCategory(): String = "Detail"
    override fun getScreenTitle() = getString(R.string.battery_temperature_chart_detail)
    override fun getReportName() = getToDateText()

    override fun buildTitleItems(headers: List<Any?>) =
        BatteryGraphModel.getTitleItems(this, headers)

    override fun getMasterLabel(): String {
        return getString(R.string.master_no)
    }

    override fun refreshData() {
        // Sends the value set through setPageSize, both calendars and this report's id, 3511.
        viewModel.fetchGraph(getPageSize(), fromCalendar(), toCalendar(), "3511")
    }

    override fun openDetail(data: ReportItem) {
        showGraphData(data as BatteryGraphModel)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<*>,
        bottomTextItems: ArrayList<*>,
        cornerText: String
    ): ReportTable<BatteryGraphModel> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun createDataSource() = null

    private fun showGraphData(data: BatteryGraphModel) {

    }

    override fun onRefresh() {
        setPageSize(intent.getIntExtra("vehicleId", 0))
        // A missing vehicleNo becomes the text "null" through toString().
        setToDateText(intent.getStringExtra("vehicleNo").toString())
        // Text before the first "/", or empty when there is no "/"
        setToLabel(
            if (getFromLabel().contains("/"))
                getFromLabel().split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            else
                ""
        )
        // Missing extras give 0, the epoch start, for both times and 1 for the date position.
        fromCalendar().timeInMillis = intent.getLongExtra("from", 0)
        toCalendar().timeInMillis = intent.getLongExtra("to", 0)
        setDatePosition(intent.getIntExtra("datePosition", 1))
        // Set last, once every field above holds its intent value.
        setHasChanges(true)
    }
}
