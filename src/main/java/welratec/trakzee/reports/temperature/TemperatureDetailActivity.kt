package welratec.trakzee.reports.temperature

import android.content.Intent
import app.report.detail.BaseReportDetailActivity
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.MasterTemperatureDetailItem
import welratec.trakzee.models.MasterTemperatureSummaryItem

/**
 * Item type for the rows this screen lists; the row type must match the report adapter's data.
 */
class TemperatureDetailActivity :  BaseReportDetailActivity<MasterTemperatureDetailItem>() {
    private var portId = 0
    private var objectId = ""
    private var objectName = ""
    private var distanceUnit: String?=null
    private var temperatureUnit=""
    private var datePosition=1

    override fun getReportTitle(): String = objectName
    override fun getReportType(): String = "Detail"
    override fun getReportName(): String = getString(R.string.temperature_detail)
    override fun getScreenTitle(): String = objectName
    override fun getSettingsKey() = "temperature_detail"
    override fun getCornerText() = getString(R.string.start_date_time)
    /**
     * Menu and report id are the same, and refreshData passes the same id as a literal, so all
     * three must change together.
     */
    override fun getMenuId() = "2669"
    override fun getReportId() = "2669"
    override fun createCardAdapter() = null
    override fun createTitleItems(headers: List<Header>) =
        MasterTemperatureDetailItem.getTitleItems(this,headers)

    override fun createTableAdapter(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<MasterTemperatureDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onItemClick(item: MasterTemperatureDetailItem?) {
        // The extra keys must match those read in TemperatureDetailSummaryActivity.initData.
        startActivity(Intent(this, TemperatureDetailSummaryActivity::class.java)
            .putExtra("temperatureDetailData", item)
            .putExtra("vehicleId", objectId)
            .putExtra("vehicleNo", objectName)
        )
    }

    override fun refreshData() =
        viewModel.getTemperatureDetail(prefManager.getToken(), prefManager.getUserId(), reportEntityId, "2669")

    override fun onBackPressed() = finish()

    override fun initData() {
        intent?.apply {
            // The cast throws if the launching screen did not put a MasterTemperatureSummaryItem
            // under this key.
            val item = getSerializableExtra("temperatureSummaryData") as MasterTemperatureSummaryItem
            reportKey=item.entityId
            objectId = item.objectId
            objectName = item.objectName
            portId=item.portId
            temperatureUnit=item.temperatureUnit
            distanceUnit=item.distanceUnit
            // Falls back to 1 when the caller sends no position.
            datePosition=getIntExtra("datePosition",1)
        }
    }
}
