/*
 * Shows the trips of one vehicle around its base location and opens playback for a tapped trip.
 * onRefresh copies the vehicle id, type, name and entity id from the summary row in the intent,
 * plus the date range, into base fields and entityId. refreshData runs the base refresh and then
 * loads rows with those values. asArrayList numbers the rows before they reach the table.
 * openDetail narrows calFrom and calTo to the tapped trip and hands the vehicle fields to
 * PlaybackActivity.
 */
package welratec.trakzee.reports.geofanceaddress.baselocationtrip

import android.content.Intent
import app.report.detail.BaseReportDetailActivity
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.BaseLocationTripDetailItem
import welratec.trakzee.models.BaseLocationTripItem
import welratec.trakzee.models.Header
import title.TitleItem

class BaseLocationDetailActivity : BaseReportDetailActivity<BaseLocationTripDetailItem>() {
    /**
     * Stays empty until onRefresh finds a summary row, and refreshData sends it as the last
     * argument of the load call.
     */
    private var entityId = ""

    override fun getReportName() = toDateText

    override fun getScreenTitle(): String = getString(R.string.base_location_trip_detail)

    override fun getCategory(): String = "Detail"

    override fun getMasterLabel(): String = getString(R.string.master_no)

    override fun getReportKey(): String = "base_location_trip_details"

    override fun getReportId(): String = "3008"

    override fun getTypeId(): String = "3009"

    override fun buildTitleItems(headers: List<Header>) = BaseLocationTripDetailItem.getTitleItems(this, headers)

    override fun getReportTitle(): String = toDateText

    /**
     * Only an ArrayList is numbered and returned as is. Any other value goes to the base
     * conversion without numbering. The cast does not type-check the elements.
     */
    override fun asArrayList(data: Any): ArrayList<BaseLocationTripDetailItem> {
        (data as? ArrayList<BaseLocationTripDetailItem>)?.also {
            for ((i, item) in it.withIndex()) {
                // Numbers follow list order starting at 1, so three rows get tripNo 1, 2 and 3.
                item.tripNo = i + 1
            }
        }
        return data as? ArrayList<BaseLocationTripDetailItem> ?: super.asArrayList(data)
    }

    override fun createDataSource() = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<BaseLocationTripDetailItem>(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    override fun refreshData() {
        // The base refresh runs before this report's own load.
        super.refreshData()
        mBaseReportViewModel.loadBaseLocationTripDetail(pageSize, calFrom, calTo, entityId)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRefresh() {
        val data: BaseLocationTripItem? =
            intent.getSerializableExtra("baseLocationSummeryData") as BaseLocationTripItem?
        if (data != null) {
            // pageSize and dateRange hold the vehicle id and type here. openDetail forwards them
            // to playback as vehicleId and vehicleType.
            this.pageSize = data.vehicleId
            this.dateRange = data.vehicleType
            this.toDateText = data.vehicleName
            this.entityId = data.entityId
            // Keep only the part before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().get(0)
            } else {
                ""
            }
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    /**
     * A null item does nothing. Playback opens only with playback access.
     */
    override fun openDetail(item: BaseLocationTripDetailItem?) {
        item?.also {
            if (hasPlaybackAccess()) {
                // After a tap, calFrom and calTo keep the tapped trip's bounds instead of the
                // range passed in.
                calFrom.timeInMillis = it.fromMillis
                calTo.timeInMillis = it.toMillis
                // speedUnit is taken from fromLabel, the same label whose first segment became
                // toLabel in onRefresh.
                val intent = Intent(applicationContext, PlaybackActivity::class.java)
                    .putExtra("vehicleId", pageSize)
                    .putExtra("speedUnit", fromLabel)
                    .putExtra("vehicleType", dateRange)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
                startActivity(intent)
            } else {
                showAccessDenied()
            }
        }
    }

}
