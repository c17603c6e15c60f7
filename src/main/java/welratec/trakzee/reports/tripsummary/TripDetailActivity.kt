/*
 * Lists one vehicle's trips in a ReportTable and a TripAdapter, one numbered row per trip.
 * onRefresh copies the TripSummaryItem from the intent into the base fields and calendars.
 * refreshData asks the view model for trips with pageSize, calFrom, calTo and filterLabel, and
 * asArrayList flattens the per-date response into rows. Tapping a trip with playback access opens
 * TripDetailMapActivity with the trip and the vehicle fields.
 */
package welratec.trakzee.reports.tripsummary

import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import adapter.TripAdapter
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripListItem
import welratec.trakzee.models.TripSummaryItem

class TripDetailActivity : BaseReportDetailActivity<TripListItem.TripData>() {

    override fun getCategory() = "Detail"
    override fun getScreenTitle(): String = getString(R.string.trip_detail_summary)
    override fun getReportTitle() = toDateText

    override fun getReportName() = toDateText
    override fun getReportKey(): String = "trip_detail"
    override fun getReportId(): String = "1362"
    override fun getTypeId(): String = "1374"
    override fun getShimmerLayout() = Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> = TripListItem.TripData.getTitleItems(this, headers)
    override fun getMasterLabel(): String = getString(R.string.master_no)
    override fun createDataSource() = TripAdapter(this)
    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<TripListItem.TripData> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * A null trip does nothing. With access, only trips whose startMillis and endMillis are both
     * positive open the map, and others are ignored without a message.
     */
    override fun openDetail(data: TripListItem.TripData?) {
        data?.let {
            if (hasPlaybackAccess()) {
                if (data.startMillis > 0 && data.endMillis > 0) {
                    // The trip itself travels as "tripDetailData"; vehicleNo carries toDateText,
                    // and speedUnitFirst carries the prefix that onRefresh stored in toLabel.
                    startActivity(
                        Intent(applicationContext, TripDetailMapActivity::class.java)
                            .putExtra("tripDetailData", data)
                            .putExtra("vehicleId", pageSize)
                            .putExtra("vehicleNo", toDateText)
                            .putExtra("vehicleType", dateRange)
                            .putExtra("speedUnit", fromLabel)
                            .putExtra("speedUnitFirst", toLabel)
                    )
                }
            } else {
                showAccessDenied()
            }
        }
    }

    override fun onRefresh() {
        intent.getSerializableExtra("tripSummaryData")?.let {
            // The cast throws if the extra is not a TripSummaryItem, and without the extra the
            // fields keep their earlier values.
            val item = it as TripSummaryItem
            pageSize = item.vehicleId
            dateRange = item.vehicleType
            toDateText = item.vehicleNo
            fromLabel = item.spedUnit.toString()
            // Part of the speed unit before the first '/'
            val splitData = if (fromLabel.contains("/")) {
                // For example, "km/h" gives "km".
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            toLabel = splitData
            // Missing extras leave both calendars at 0 and datePosition at 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun refreshData() {
        mBaseReportViewModel.loadTripDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Because element types are erased, the as? check only tests for an ArrayList, so any
     * ArrayList reaching here is taken as a list of TripListItem. Other data goes to the base
     * conversion.
     */
    override fun asArrayList(data: Any): ArrayList<TripListItem.TripData> {
        (data as? ArrayList<TripListItem>)?.let {
            // Flatten the trips of all days, numbering them consecutively
            val tripList = ArrayList<TripListItem.TripData>()
            // Numbering runs across all dates: dates holding 2 and 3 trips give tripNo 1 and 2,
            // then 3, 4 and 5, and each trip also takes its date's value as tripDate. The TripData
            // objects are changed in place, and an empty list yields no rows.
            var tripNo = 1
            it.forEach { item ->
                for (index in item.tripData.indices) {
                    item.tripData[index].tripNo = tripNo
                    item.tripData[index].tripDate = item.date
                    tripList.add(item.tripData[index])
                    tripNo += 1
                }
            }
            return tripList
        } ?: run {
            return super.asArrayList(data)
        }
    }

}
