/*
 * Shows alternator voltage detail rows for one vehicle in a ReportTable. onRefresh must fill the
 * inputs before refreshData sends them; until it does, screenId is still empty. It copies vehicle
 * id, object number and redirect screen id from the intent's summary model into pageSize,
 * toDateText and screenId, and sets calFrom and calTo from millisecond extras. toDateText then
 * serves as report title, report name and window title.
 */
package welratec.trakzee.reports.alternatorvoltage

import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.AlternateVoltageDetailModel
import welratec.trakzee.models.AlternatorVoltageSummaryModel
import welratec.trakzee.models.Header
import app.util2.DateFormatter

/**
 * Detail report for one vehicle. onRefresh fills its inputs from the launching intent, and
 * refreshData sends them to loadAlternatorVoltageDetail.
 */
class AlternatorVoltageDetailActivityNew : BaseReportDetailActivity<AlternateVoltageDetailModel.ReportGraphData>() {
    /**
     * Set from redirectScreenId in onRefresh and sent as the screen argument of
     * loadAlternatorVoltageDetail.
     */
    private var screenId = ""
    /**
     * Sent unchanged as the status argument of every loadAlternatorVoltageDetail call.
     */
    private var status = "Open"

    override fun getReportKey(): String = "battery_voltage_detail"

    override fun getReportId(): String = "2681"

    override fun getTypeId(): String = "2680"

    /**
     * Title and name both show toDateText, which onRefresh sets to the vehicle's objectNumber.
     */
    override fun getReportTitle(): String = toDateText
    override fun getCategory(): String = "Detail"
    override fun getScreenTitle() = getString(R.string.alternator_voltage_detail)
    override fun getReportName() = toDateText

    override fun buildTitleItems(headers: List<Header>) =
        AlternateVoltageDetailModel.ReportGraphData.getTitleItems(this, headers)

    override fun getMasterLabel(): String {
        return getString(R.string.time)
    }

    /**
     * Runs the base refresh first, then requests the rows with both calendars formatted as
     * dd-MM-yyyy HH:mm:ss; pageSize goes as a string and carries the vehicle id set in onRefresh.
     */
    override fun refreshData() {
        super.refreshData()
        mBaseReportViewModel.loadAlternatorVoltageDetail(
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calTo.time),
            pageSize.toString(),
            screenId,
            status
        )
    }

    /**
     * Closes the screen directly instead of calling the superclass back handling.
     */
    override fun onBackPressed() {
        this.finish()
    }

    /**
     * The summary model is read under the key EngineTemperatureDetailData, and the cast throws if
     * that extra is missing or of another type. Missing from and to extras fall back to timestamp
     * 0, and a missing datePosition falls back to 1.
     */
    override fun onRefresh() {
        intent?.let {
            val detailData = it.getSerializableExtra("EngineTemperatureDetailData") as AlternatorVoltageSummaryModel
            pageSize = detailData.vehicleId
            toDateText = detailData.objectNumber
            screenId = detailData.redirectScreenId
            calFrom.timeInMillis = it.getLongExtra("from", 0)
            calTo.timeInMillis = it.getLongExtra("to", 0)
            datePosition = it.getIntExtra("datePosition", 1)
            setTitle(toDateText)
        }
    }

    override fun openDetail(data: AlternateVoltageDetailModel.ReportGraphData) {
        showGraphData(data as AlternateVoltageDetailModel.ReportGraphData)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<AlternateVoltageDetailModel.ReportGraphData> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun createDataSource() = null

    private fun showGraphData(data: AlternateVoltageDetailModel.ReportGraphData) {

    }
}
