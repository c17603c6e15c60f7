/*
 * Fuel-abnormal detail report screen built on BaseReportDetailActivity. The overrides supply the
 * report ids, titles, shimmer layout, title columns and a ReportTable that calls back into this
 * activity. onRefresh copies the vehicle fields of the SyraTecSummaryItem in the "brileVelData"
 * extra into base-class fields, and refreshData loads rows with them. Tapping a row opens playback
 * for that row's time range, while openTripDetail opens either the fuel fill/drain graph or
 * playback.
 */
package welratec.trakzee.reports.syratec

import android.content.Intent

import com.fleet.express.R

import app.report.detail.BaseReportDetailActivity

import adapter.ReportDataSource

import com.welratec.report.overview.FixTableLayout

import table.ReportTable

import title.TitleItem

import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.SyraTecDetailsItem
import welratec.trakzee.models.SyraTecSummaryItem
import welratec.trakzee.models.Header
import welratec.trakzee.reports.fuelfilldrain.FuelFillDrainGraphActivity

class SyraTecDetailActivity : BaseReportDetailActivity<SyraTecDetailsItem>(), ReportTable.Listener {

    override fun getReportId()= "3462"
    override fun getTypeId(): String = "3459"
    override fun getReportKey() = "fuel_abnormal_detail"

    override fun getScreenTitle() = getString(R.string.fuel_abnormal_detail_summary)
    /**
     * toDateText holds the vehicle number once onRefresh has run, so it serves as both report name
     * and title.
     */
    override fun getReportName() = toDateText
    override fun getReportTitle() = toDateText
    override fun getCategory() = "Detail"
    override fun getMasterLabel() = getString(R.string.master_start_time)

    override fun getShimmerLayout() = Pair(R.layout.lay_fuel_abnormal_details_card_shimmer_item, 2)

    override fun buildTitleItems(headers: List<Header>) =
        SyraTecDetailsItem.getTitleItems(this, headers)

    override fun createDataSource() = ReportDataSource(this, this)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<SyraTecDetailsItem> = ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText, this as ReportTable.Listener)

    override fun onBackPressed() = finish()

    override fun refreshData() {
        // pageSize carries the vehicle id set in onRefresh, and calFrom/calTo the report range,
        // unless a row tap has since replaced them with that row's range.
        mBaseReportViewModel.loadSyraTecDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun openTripDetail(item: SyraTecDetailsItem, isFuel: Boolean) {
        // The report calendars are overwritten with the row's range before the target activity is
        // picked, even when playback access is then denied and nothing opens.
        calFrom.timeInMillis = item.fromMillis
        calTo.timeInMillis = item.toMillis
        val intent = if (isFuel) {
            Intent(this, FuelFillDrainGraphActivity::class.java)
                .putExtra("vehicleId", pageSize)
                .putExtra("vehicleNumber", toDateText)
                .putExtra("trip_id", item.tripId)
        } else {
            if (!hasPlaybackAccess()) {
                showAccessDenied()
                return
            }
            Intent(applicationContext, PlaybackActivity::class.java)
                .putExtra("vehicleId", pageSize)
                .putExtra("speedUnit", fromLabel)
                .putExtra("vehicleType", dateRange)
                .putExtra("fromTripDetail", true)

        }
        // Both branches receive the row's range as "from" and "to" millis.
        startActivity(intent.putExtra("from", calFrom.timeInMillis)
            .putExtra("to", calTo.timeInMillis))
    }

    override fun onRefresh() {
        intent.getSerializableExtra("brileVelData")?.let {
            val item = it as SyraTecSummaryItem
            pageSize = item.vehicleId
            dateRange = item.vehicleType
            toDateText=item.vehicleNo
            fromLabel=item?.spedUnit.toString()
            // Part of the speed unit before the first "/"
            toLabel=if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    /**
     * A null item does nothing; the access check runs before the calendars change, so a denied tap
     * leaves the report range as it was.
     */
    override fun openDetail(item: SyraTecDetailsItem?) {
        item?.let {
            if (!hasPlaybackAccess()) {
                showAccessDenied()
                return
            }
            calFrom.timeInMillis = item.fromMillis
            calTo.timeInMillis = item.toMillis
            val intent = Intent(applicationContext, PlaybackActivity::class.java)
                .putExtra("vehicleId", pageSize)
                .putExtra("speedUnit", fromLabel)
                .putExtra("vehicleType", dateRange)
                .putExtra("fromTripDetail", true)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
            startActivity(intent)
        }
    }
}
