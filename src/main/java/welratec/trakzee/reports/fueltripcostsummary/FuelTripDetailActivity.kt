/*
 * Lists every trip of one vehicle over a date range, one row per trip, and opens a map for a
 * chosen trip. onRefresh unpacks a BrileVelItem from the Intent into inherited fields (pageSize,
 * dateRange, toDateText, fromLabel, toLabel). refreshData then uses these fields for the loader
 * call, and openDetail forwards them to FuelTripDetailMapActivity. The loaded list of days arrives
 * in asArrayList, which flattens it into numbered TripData rows for the table.
 */
package welratec.trakzee.reports.fueltripcostsummary

import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import tripadapter.TripTableAdapter
import welratec.trakzee.models.FuelTripListItem
import welratec.trakzee.models.FuelTripListItem.TripData
import welratec.trakzee.models.BrileVelItem
import welratec.trakzee.models.Header

class FuelTripDetailActivity : BaseReportDetailActivity<TripData>() {

    override fun onRefresh() {
        // Without this extra none of the fields or the range are set, and they keep whatever
        // values they held before.
        val brileVelData = intent.getSerializableExtra("brileVelData")
        brileVelData?.let {
            val data = it as BrileVelItem
            // pageSize here carries the vehicle id, which is the id passed to loadFuelTripDetail
            // and to the map screen.
            pageSize = data.vehicleId
            dateRange = data.vehicleType
            toDateText = data.vehicleNo
            fromLabel = data.spedUnit.toString()
            if (fromLabel.contains("/")) {
                // Keeps the part before the first slash: for a unit of "km/h" split gives ["km",
                // "h"], so toLabel becomes "km"; a unit with no slash leaves toLabel empty.
                toLabel = fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()[0]
            } else {
                toLabel = ""
            }
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            // Defaults to 1 when the extra is absent.
            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    override fun createDataSource() = TripTableAdapter(this)

    override fun getReportId(): String = "3287"

    override fun getTypeId(): String = "3288"

    override fun getReportKey(): String = "fuel_trip_cost_detail"

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TripData.getTitleItems(
            this,
            headers
        )
    }

    override fun getMasterLabel(): String {
        return getString(R.string.master_no)
    }

    override fun getCategory(): String = "Detail"

    override fun getScreenTitle(): String {
        return getString(R.string.fuel_trip_cost_detail_summary)
    }

    override fun getReportName(): String = toDateText

    override fun getReportTitle(): String = toDateText

    override fun getShimmerLayout(): Pair<Int, Int> =
        Pair(R.layout.lay_fuel_trip_detail_card_shimmer_item, 3)

    override fun asArrayList(data: Any): ArrayList<TripData> {
        if (data is ArrayList<*>){
            // Flattens the trips of all days and numbers them in one running sequence
            var index = 1
            val dataList = ArrayList<TripData>()
            // Unchecked cast: each element is taken to be a FuelTripListItem.
            val mainList = data as ArrayList<FuelTripListItem>
            // Items are changed in place. With two days holding 2 and 3 trips, the rows get tripNo
            // 1 to 5, each takes its own day's date, and they keep list order.
            mainList.forEach { item ->
                item.tripData.indices.forEach { i ->
                    item.tripData[i].tripNo = index++
                    item.tripData[i].tripDate = item.date
                    dataList.add(item.tripData[i])
                }
            }
            return dataList
        }
        // Any other shape is left to the base conversion.
        return super.asArrayList(data)
    }

    override fun refreshData() {
        // Loads for the vehicle id kept in pageSize over the current range, with filterLabel
        // passed as it stands.
        mBaseReportViewModel.loadFuelTripDetail(
            pageSize,
            calFrom,
            calTo,
            filterLabel
        )
    }

    override fun onBackPressed() {
        // Finishes directly rather than going through the base back handling.
        finish()
    }

    override fun openDetail(data: TripData?) {
        data?.let {
            if (isNetworkAvailable()) {
                // A trip without a positive start and end time opens nothing, and no message is
                // shown.
                if (it.startMillis > 0 && it.endMillis > 0) {
                    // The map screen gets the trip itself plus the vehicle id, number and type,
                    // the full speed unit and its first part, all as set in onRefresh.
                    startActivity(
                        Intent(
                            applicationContext, FuelTripDetailMapActivity::class.java
                        )
                            .putExtra("fuelTripDetailData", it)
                            .putExtra("vehicleId", pageSize)
                            .putExtra("vehicleNo", toDateText)
                            .putExtra("vehicleType", dateRange)
                            .putExtra("speedUnit", fromLabel)
                            .putExtra("speedUnitFirst", toLabel)
                    )
                }
            } else {
                showNoNetwork()
            }

        }
    }



    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<TripData> {
        return ReportTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }
}
