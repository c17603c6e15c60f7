/*
 * Shows battery temperature graph data for one vehicle in a ReportTable. onRefresh reads vehicle
 * id, vehicle number, the from and to times and datePosition from the intent into the base fields.
 * It also derives toLabel from fromLabel and sets hasChanges. refreshData then calls fetchGraph
 * with pageSize (holding the vehicle id), the two calendars and the same report id that
 * getReportId returns.
 */
package welratec.trakzee.reports.batterytemperature

import header.HeaderView
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import reportitem.ReportItem
import table.ReportTable
import title.TitleItem
import app.ui.FilterableAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.BatteryGraphModel

class BatteryTemperatureChartActivity : BaseReportDetailActivity<BatteryGraphModel>() {

    override fun getReportKey() = "battery_temperature_chart_details"

    override fun getReportId(): String = "3511"

    override fun getTypeId(): String = "3508"

    /**
     * Empty-state header whose setData ignores what it receives.
     */
    override fun getEmptyStateView(): HeaderView<*> {
        return object : HeaderView<Any>(this) { override fun setData(data: Any) {} }
    }

    /**
     * Title and name both show the vehicle number stored in toDateText.
     */
    override fun getReportTitle(): String = toDateText
    override fun getCategory(): String = "Detail"
    override fun getScreenTitle() = getString(R.string.battery_temperature_chart_detail)
    override fun getReportName() = toDateText

    override fun buildTitleItems(headers: List<Header>) =
        BatteryGraphModel.getTitleItems(this, headers)

    override fun getMasterLabel(): String {
        return getString(R.string.master_no)
    }

    /**
     * Unlike the alternator voltage detail screen, this does not run super.refreshData() before
     * fetching.
     */
    override fun refreshData() {
        mBaseReportViewModel.fetchGraph(pageSize, calFrom, calTo, "3511")
    }

    override fun openDetail(data: BatteryGraphModel) {
        showGraphData(data as BatteryGraphModel)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<BatteryGraphModel> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun createDataSource(): FilterableAdapter<BatteryGraphModel, *>? = null

    private fun showGraphData(data: BatteryGraphModel) {

    }

    /**
     * Missing extras give vehicle id 0, timestamps 0 and datePosition 1. A missing vehicleNo
     * becomes the text "null" through toString().
     */
    override fun onRefresh() {
        pageSize = intent.getIntExtra("vehicleId", 0)
        toDateText = intent.getStringExtra("vehicleNo").toString()
        // Text before the first "/", or empty when there is no "/"
        toLabel = (
            if (fromLabel.contains("/"))
                fromLabel.split("/").dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            else
                ""
        )
        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        datePosition = intent.getIntExtra("datePosition", 1)
        hasChanges = true
    }
}
