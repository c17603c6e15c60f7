/*
 * Shows one vehicle's temperature detail report, opened from a temperature summary row. onRefresh
 * unpacks the MasterTemperatureSummaryItem passed in the intent into reportKey2, the vehicle id
 * and name, and the date position. refreshData then asks the shared view model for report 2669,
 * keyed by that reportKey2, and the vehicle name doubles as the screen and report title. Tapping a
 * row hands the tapped item plus the vehicle id and name to TemperatureDetailSummaryActivity.
 */
package welratec.trakzee.reports.temperature

import android.content.Intent
import app.report.detail.BaseReportDetailActivity
import app.ui.FilterableAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureSummaryItem

class TemperatureDetailActivity :  BaseReportDetailActivity<MasterTemperatureDetailItem>() {
    private var portId = 0
    private var objectId = ""
    private var objectName = ""
    private var distanceUnit: String?=null
    private var temperatureUnit=""

    override fun getReportTitle(): String = objectName
    override fun getCategory(): String = "Detail"
    override fun getReportName(): String = getString(R.string.temperature_detail)
    override fun getScreenTitle(): String = objectName
    override fun getReportKey() = "temperature_detail"
    override fun getMasterLabel() = getString(R.string.start_date_time)
    override fun getTypeId() = "2669"
    override fun getReportId() = "2669"
    /**
     * Returning null means this report supplies no filterable adapter of its own.
     */
    override fun createDataSource(): FilterableAdapter<MasterTemperatureDetailItem, *>? = null
    override fun buildTitleItems(headers: List<Header>) =
        MasterTemperatureDetailItem.getTitleItems(this,headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<MasterTemperatureDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun openDetail(item: MasterTemperatureDetailItem?) {
        // The extra keys must match those read in TemperatureDetailSummaryActivity.onRefresh.
        startActivity(Intent(this, TemperatureDetailSummaryActivity::class.java)
            .putExtra("temperatureDetailData", item)
            .putExtra("vehicleId", objectId)
            .putExtra("vehicleNo", objectName)
        )
    }

    /**
     * Keyed by reportKey2, which onRefresh fills with the summary item's entityId; the literal
     * 2669 matches getTypeId and getReportId.
     */
    override fun refreshData() =
        mBaseReportViewModel.getTemperatureDetail(prefs.fcmToken, prefs.userId, reportKey2, "2669")

    override fun onBackPressed() = finish()

    override fun onRefresh() {
        intent?.apply {
            // The cast throws if the intent has no MasterTemperatureSummaryItem under this key,
            // because a null extra cannot be cast to the non-null type.
            val item = getSerializableExtra("temperatureSummaryData") as MasterTemperatureSummaryItem
            reportKey2=item.entityId
            objectId = item.objectId
            objectName = item.objectName
            portId=item.portId
            temperatureUnit=item.temperatureUnit
            distanceUnit=item.distanceUnit
            // A missing datePosition extra falls back to 1.
            datePosition=getIntExtra("datePosition",1)
        }
    }
}
