/*
 * Shows a table of fuel-usage detail rows for one vehicle and opens a map screen for a chosen row.
 * onRefresh copies the summary item, the vehicle id and the time range from the launching intent
 * into fields. refreshData then passes those fields to the view model's detail load, so it depends
 * on onRefresh having run first. The table is a FuelUsageTableAdapter that reports row taps back
 * through onTripClick.
 */
package welratec.trakzee.reports.fuelusage

import adapter.FuelUsageTableAdapter
import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import welratec.trakzee.models.FuelUsageDetailItem
import welratec.trakzee.models.FuelUsageSummaryItem
import app.util2.DateFormatter
import app.ui.FilterableAdapter
import title.TitleItem
import welratec.trakzee.models.Header

class FuelUsageDetail : BaseReportDetailActivity<FuelUsageDetailItem>(), FuelUsageTableAdapter.Callback {
    private var summaryItem: FuelUsageSummaryItem? = null
    /**
     * Set from the summary item in onRefresh. The guard in refreshData returns only on null, so
     * the initial empty string is not skipped.
     */
    private var vehicleId: String? = ""
    /**
     * Stored from the "datePosition" extra in onRefresh, with 1 when the extra is absent.
     */
    private var datePosition4 = 1
    /**
     * Sent unchanged with every detail load in refreshData.
     */
    private var status = "Open"

    override fun getReportId(): String {
        return "1970"
    }

    override fun getReportKey(): String {
        return "fuel_usage_detail"
    }

    override fun getScreenTitle(): String= getString(R.string.Fuel_usage_detail)

    override fun getCategory(): String ="Detail"

    override fun getMasterLabel(): String= getString(R.string.master_start_time)

    override fun getTypeId(): String {
        return "1971"
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<FuelUsageDetailItem> {
        // Passing this as the Callback routes row taps to onTripClick.
        return FuelUsageTableAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    override fun refreshData() {
        super.refreshData()
        val vId = vehicleId ?: return
        // Both ends of the range use day-month-year with 24-hour time to the second, for example
        // "05-03-2024 14:07:09" for 2:07:09 pm.
        mBaseReportViewModel.loadFuelUsageDetail(
            prefs.userId,
            vId,
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calTo.time),
            status,prefs.subAction
        )
    }

    /**
     * Name and title both return toDateText, which onRefresh sets to the vehicle number.
     */
    override fun getReportName(): String {
        return toDateText
    }

    override fun getReportTitle(): String {
        return toDateText
    }

    override fun onRefresh() {
        // Without an intent every field keeps its previous value.
        val intent = intent ?: return
        // Casting a missing extra to this non-null type throws.
        summaryItem = intent.getSerializableExtra("FuelUsageSummaryData") as FuelUsageSummaryItem
        vehicleId = summaryItem!!.vehicleId
        toDateText = summaryItem!!.vehicleNumber
        // Missing "from" or "to" extras fall back to 0 ms, the Unix epoch.
        calFrom.timeInMillis = intent.getLongExtra("from", 0L)
        calTo.timeInMillis = intent.getLongExtra("to", 0L)
        datePosition4 = intent.getIntExtra("datePosition", 1)
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return FuelUsageDetailItem.getTitleItems(this)
    }

    override fun createDataSource(): FilterableAdapter<FuelUsageDetailItem, *>? {
        return null
    }

    /**
     * Builds the same intent as onTripClick, but item may be null here. The !! throws if onRefresh
     * never set summaryItem, and toInt throws if vehicleId is not numeric.
     */
    override fun openDetail(item: FuelUsageDetailItem?) {
        startActivity(
            Intent(this, FuelUsageDetailMapActivity::class.java)
                .putExtra("tripDetailData", item)
                .putExtra("vehicleId", summaryItem!!.vehicleId.toInt())
                .putExtra("vehicleNo", summaryItem!!.vehicleNumber)
                .putExtra("from", item?.startMillis)
                .putExtra("to", item?.reachMillis)
        )
    }

    /**
     * Reached through the adapter callback with a non-null row, so the row's start and reach
     * millis always fill the range extras.
     */
    override fun onTripClick(item: FuelUsageDetailItem) {
        startActivity(
            Intent(this, FuelUsageDetailMapActivity::class.java)
                .putExtra("tripDetailData", item)
                .putExtra("vehicleId", summaryItem!!.vehicleId.toInt())
                .putExtra("vehicleNo", summaryItem!!.vehicleNumber)
                .putExtra("from", item.startMillis)
                .putExtra("to", item.reachMillis)
        )
    }

}
