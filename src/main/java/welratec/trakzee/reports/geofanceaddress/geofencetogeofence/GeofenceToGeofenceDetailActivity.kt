/*
 * Shows the trips of one vehicle between geofences and opens playback for a tapped trip. onRefresh
 * copies the vehicle id, type and name from the summary row in the intent, plus the date range,
 * into base fields. refreshData loads rows with pageSize, calFrom, calTo and filterLabel.
 * asArrayList numbers the rows before they reach the table. openDetail narrows calFrom and calTo
 * to the tapped trip and hands the vehicle fields to PlaybackActivity.
 */
package welratec.trakzee.reports.geofanceaddress.geofencetogeofence

import android.content.Intent
import app.report.detail.BaseReportDetailActivity
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.GeofenceToGeofenceDetailItem
import welratec.trakzee.models.GeofenceToGeofenceSummery
import welratec.trakzee.models.Header
import title.TitleItem

class GeofenceToGeofenceDetailActivity : BaseReportDetailActivity<GeofenceToGeofenceDetailItem>() {
    override fun getReportName() = toDateText

    override fun getScreenTitle(): String = getString(R.string.geofence_to_geofence_trip_detail)

    override fun getCategory(): String = "Detail"

    override fun getMasterLabel(): String = getString(R.string.master_no)

    override fun getReportKey(): String = "geofence_to_geofence_detail"

    override fun getReportId(): String = "2984"

    override fun getTypeId(): String = "2983"

    override fun buildTitleItems(headers: List<Header>) = GeofenceToGeofenceDetailItem.getTitleItems(this, headers)

    override fun getReportTitle(): String = toDateText

    /**
     * Only an ArrayList is numbered and returned as is. Any other value goes to the base
     * conversion without numbering.
     */
    override fun asArrayList(data: Any): ArrayList<GeofenceToGeofenceDetailItem> {
        (data as? ArrayList<GeofenceToGeofenceDetailItem>)?.also {
            for ((i, item) in it.withIndex()) {
                // Numbering follows list order from 1, so a list of two rows gets tripNo 1 and 2.
                item.tripNo = i + 1
            }
        }
        return data as? ArrayList<GeofenceToGeofenceDetailItem> ?: super.asArrayList(data)
    }

    override fun createDataSource() = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<GeofenceToGeofenceDetailItem>(
        fixTableLayout, titleItems, bottomTextItems, cornerText
    )

    override fun refreshData() {
        // No base refreshData runs here; only this view-model load is issued.
        mBaseReportViewModel.loadGeofenceToGeofenceDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onRefresh() {
        val data: GeofenceToGeofenceSummery? =
            intent.getSerializableExtra("geofenceToGeofenceSummaryData") as GeofenceToGeofenceSummery?
        if (data != null) {
            // pageSize and dateRange hold the vehicle id and type here, and openDetail forwards
            // them to playback as vehicleId and vehicleType. The vehicle name becomes the report
            // name and title through toDateText.
            this.pageSize = data.vehicleId
            this.dateRange = data.vehicleType
            this.toDateText = data.vehicleName
            // Keep only the part before the first "/"
            toLabel = if (fromLabel.contains("/")) {
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray().get(0)
            } else {
                ""
            }
            // Without these extras, both bounds become 0 and datePosition becomes 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    /**
     * A null item does nothing. Playback opens only with playback access.
     */
    override fun openDetail(item: GeofenceToGeofenceDetailItem?) {
        item?.also {
            if (hasPlaybackAccess()) {
                // After a tap, calFrom and calTo keep the tapped trip's bounds instead of the
                // range passed in.
                calFrom.timeInMillis = it.fromMillis
                calTo.timeInMillis = it.toMillis
                val intent = Intent(applicationContext, PlaybackActivity::class.java)
                    .putExtra("vehicleId", pageSize)
                    .putExtra("speedUnit", fromLabel)
                    .putExtra("vehicleType", dateRange)
                    .putExtra("fromTripDetail", true)
                    .putExtra("from", calFrom.timeInMillis)
                    .putExtra("to", calTo.timeInMillis)
                // This screen always sends fromTripDetail as true, and from and to are the tapped
                // trip's own bounds set just above.
                startActivity(intent)
            } else {
                showAccessDenied()
            }
        }
    }

}
