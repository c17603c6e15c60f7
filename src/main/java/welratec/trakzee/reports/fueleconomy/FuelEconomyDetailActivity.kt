/*
 * Shows a fuel economy detail table for one vehicle and opens playback for a selected row.
 * onRefresh unpacks the summary item from the intent into inherited fields. pageSize holds the
 * vehicle id, dateRange the vehicle type, toDateText the vehicle number and fromLabel the speed
 * unit. refreshData sends pageSize and the calendars to the view model. openDetail reuses these
 * same fields as extras for PlaybackActivity.
 */
package welratec.trakzee.reports.fueleconomy

import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import source.DataSource
import table.ReportTable
import title.TitleItem
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.FuelEconomyDetailsItem
import welratec.trakzee.models.FuelEconomySummaryItem
import welratec.trakzee.models.Header

class FuelEconomyDetailActivity : BaseReportDetailActivity<FuelEconomyDetailsItem>() {

    override fun getScreenTitle(): String = getString(R.string.fuel_economy_detail_summary)
    override fun getCategory(): String = "Detail"
    /**
     * toDateText holds the vehicle number that onRefresh sets, so the title and name show that
     * number.
     */
    override fun getReportTitle(): String = toDateText
    override fun getReportName(): String = toDateText
    override fun getReportKey(): String = "fuel_economy_detail"
    override fun getReportId(): String = "3037"
    override fun getTypeId(): String = "3036"
    override fun getMasterLabel(): String = getString(R.string.master_date)
    override fun getShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_fuel_economy_detail_card_shimmer_item, 4)

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // Unlike the column builder that ignores headers, this one passes the server headers
        // through.
        return FuelEconomyDetailsItem.getTitleItems(this, headers)
    }

    override fun createDataSource(): DataSource = DataSource(this)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String,
    ): ReportTable<FuelEconomyDetailsItem> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun openDetail(item: FuelEconomyDetailsItem?) {
        item?.let {
            if (hasPlaybackAccess()) {
                // This overwrites the screen's shared range with the row's range, so a later
                // refreshData uses the row's range.
                calFrom.timeInMillis = it.fromMillis
                calTo.timeInMillis = it.toMillis
                // The extras come from fields that onRefresh filled: "vehicleId" from pageSize,
                // "speedUnit" from fromLabel and "vehicleType" from dateRange.
                startActivity(
                    Intent(applicationContext, PlaybackActivity::class.java)
                        .putExtra("vehicleId", pageSize)
                        .putExtra("speedUnit", fromLabel)
                        .putExtra("vehicleType", dateRange)
                        .putExtra("fromTripDetail", true)
                        .putExtra("from", calFrom.timeInMillis)
                        .putExtra("to", calTo.timeInMillis)
                )
            } else {
                showAccessDenied()
            }
        }
    }

    override fun onRefresh() {
        // If the extra is absent, no field is set and all keep their previous values.
        intent.getSerializableExtra("brileVelData")?.let {
            (it as FuelEconomySummaryItem).apply {
                // Inside apply, the names on the right are the summary item's properties and the
                // targets are the activity's fields.
                pageSize = vehicleId
                dateRange = vehicleType
                toDateText = vehicleNo
                fromLabel = spedUnit.toString()
                // Keeps the part of the speed unit before the slash
                toLabel = if (fromLabel.contains("/")) {
                    // For example, "km/h" splits into "km" and "h", giving "km". For "km/", the
                    // trailing empty part is dropped, giving "km".
                    fromLabel.split("/".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray()[0]
                } else {
                    ""
                }
            }
            // The range and datePosition are read only when the summary extra exists. A missing
            // extra gives 0 milliseconds, and datePosition defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun onBackPressed() {
        finish()
    }

    override fun refreshData() {
        // The vehicle id is sent as pageSize, and the calendars are passed as they are rather than
        // as formatted text.
        mBaseReportViewModel.fetchFuelEconomyDetail(
            pageSize,
            calFrom, calTo, filterLabel
        )
    }

}
