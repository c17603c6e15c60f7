/*
 * Shows the second level of the temperature drill-down: the readings behind one row of the
 * temperature detail report. onRefresh takes the MasterTemperatureDetailItem and the vehicle id
 * and name that TemperatureDetailActivity.openDetail put in the intent, and stores the item's
 * entityId in reportKey2. refreshData then requests report 1612 for that key, and the vehicle name
 * serves as the title. Rows are drawn by TemperatureSummaryAdapter and open nothing further.
 */
package welratec.trakzee.reports.temperature

import app.adapter.TemperatureSummaryAdapter
import app.report.detail.BaseReportDetailActivity
import app.ui.FilterableAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureDetailSummaryItem

class TemperatureDetailSummaryActivity : BaseReportDetailActivity<MasterTemperatureDetailSummaryItem>() {
    private var vehicleId = ""
    private var vehicleNo = ""
    private var summaryDate = ""
    private var detailDate: String?=null
    private var portId=0
    private val status="Open"
    private var temperatureUnit=""
    private var distanceUnit=""

    override fun getReportTitle(): String = vehicleNo
    override fun getCategory() = "Detail"
    override fun getReportName() = getString(R.string.temperature_detail)
    override fun getScreenTitle() = vehicleNo
    override fun getReportKey() = "temperature_summary_detail"
    override fun getMasterLabel() = getString(R.string.master_time)
    override fun getTypeId() = "1612"
    override fun getReportId() = "1612"
    override fun createDataSource(): FilterableAdapter<MasterTemperatureDetailSummaryItem, *>? = null

    /**
     * The headers argument is ignored, so the column titles come only from
     * MasterTemperatureDetailSummaryItem.
     */
    override fun buildTitleItems(headers: List<Header>) = MasterTemperatureDetailSummaryItem.getTitleItems(this)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<MasterTemperatureDetailSummaryItem> {
        // TemperatureSummaryAdapter is returned as the ReportTable, so it takes the same layout,
        // titles, bottom texts and corner text as a plain table would.
        val obj = TemperatureSummaryAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText)
        return obj
    }

    // Rows of this report open nothing further.
    override fun openDetail(item: MasterTemperatureDetailSummaryItem?) {

    }

    override fun refreshData() =
        mBaseReportViewModel.getTemperatureDetailSummary(prefs.fcmToken, prefs.userId, reportKey2, "1612")

    override fun onBackPressed() = finish()


    override fun onRefresh() {
        intent?.apply {
            val item =
                getSerializableExtra("temperatureDetailData") as MasterTemperatureDetailItem
            detailDate=item.date
            reportKey2=item.entityId
            portId=item.portId
            // orEmpty turns a missing vehicle extra into an empty string, so the title becomes
            // blank rather than null.
            vehicleId=getStringExtra("vehicleId").orEmpty()
            vehicleNo=getStringExtra("vehicleNo").orEmpty()

            // summaryDate and detailDate both take the same item date.
            summaryDate=item.date
        }
    }
}
