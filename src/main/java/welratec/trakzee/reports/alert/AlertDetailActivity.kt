/*
 * Shows the alert detail report for one vehicle through BaseReportDetailActivity, which gets its
 * report ids, titles, shimmer layout, adapter and table from the overrides here. onRefresh copies
 * the vehicle, date range, date position and alert type from the summary item in the starting
 * intent. refreshData empties both adapters, then asks the shared view model for alert rows with
 * those values. Selecting a row opens AlertDetailMapActivity.
 */
package welratec.trakzee.reports.alert

import android.content.Intent
import app.report.detail.BaseReportDetailActivity
import app.violation.adapter.ReportAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.AlertDetailCardItem
import welratec.trakzee.models.AlertSummaryCardItem
import welratec.trakzee.models.Header

class AlertDetailActivity : BaseReportDetailActivity<AlertDetailCardItem>() {
    override fun getReportId(): String = "2327"
    override fun getTypeId(): String = "2326"
    override fun getCategory(): String = "Detail"
    override fun getReportKey(): String = "alert_detail"
    override fun getScreenTitle(): String = getString(R.string.alert_detail)
    /**
     * toDateText holds the vehicle number once onRefresh has run, so the report name and title
     * both show it.
     */
    override fun getReportName(): String = toDateText
    override fun getMasterLabel(): String = getString(R.string.master_event_start_time)
    override fun getShimmerLayout(): Pair<Int, Int> = R.layout.lay_object_alert_detail_card_shimmer_item to 6
    override fun getReportTitle(): String {
        return toDateText
    }

    override fun buildTitleItems(headers: List<Header>): java.util.ArrayList<TitleItem> = AlertDetailCardItem.getTitleItems(this,headers)

    override fun createDataSource(): ReportAdapter<AlertDetailCardItem> {
        return ReportAdapter(this)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<AlertDetailCardItem> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }


    /**
     * Stays 0 until onRefresh copies the alert type from the summary item; refreshData sends
     * whatever it holds.
     */
    private var alertTypeId: Int = 0
    override fun refreshData() {
        // Both adapters are emptied first so rows from an earlier load do not mix with the new
        // result; either may be null.
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
        mBaseReportViewModel.loadAlertDetail(calFrom, calTo, pageSize, alertTypeId, filterLabel)
    }

    override fun openDetail(item: AlertDetailCardItem?) {
        // A null item opens nothing. The row goes under the "alertData" key, which
        // AlertDetailMapActivity reads back as an AlertDetailCardItem.
        item?.let {
            startActivity(
                Intent(this, AlertDetailMapActivity::class.java)
                    .putExtra("alertData", it)
            )
        }
    }

    override fun onRefresh() {
        intent?.let {
            // The intent must carry an AlertSummaryCardItem under "alertData"; if it is absent or
            // of another type, this cast throws.
            val data = it.getSerializableExtra("alertData") as AlertSummaryCardItem
            toDateText = data.vehicleNo
            // Missing extras fall back to 0 milliseconds for both ends of the range and 1 for the
            // date position.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
            alertTypeId = data.alertTypeId
            pageSize = data.vehicleId
        }
    }
}
