/*
 * Shows one vehicle's TripEV trips in a TripEVDetailTable and starts playback from that table's
 * callback. onRefresh copies the TripEVSummaryItem from the intent into the base fields and
 * calendars, then colours every column. refreshData loads rows for calFrom, calTo and pageSize.
 * The table is created with this activity as its TripEVDetailListener and calls onPlaybackClick.
 * openDetail is empty and createDataSource returns null, so rows open nothing else here.
 */
package welratec.trakzee.reports.tripev

import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import app.ui.FilterableAdapter
import report.cell.TripEVDetailTable
import title.TitleItem
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.Header
import welratec.trakzee.models.TripEVDetailItem
import welratec.trakzee.models.TripEVSummaryItem

class TripEVDetailActivity : BaseReportDetailActivity<TripEVDetailItem>(), TripEVDetailTable.TripEVDetailListener {

    override fun getCategory() = "Detail"
    override fun getScreenTitle(): String = getString(R.string.trip_detail_summary)
    override fun getReportTitle() = toDateText

    override fun getReportName() = toDateText
    override fun getReportKey(): String = "trip_detail"
    override fun getReportId(): String = "3507"
    override fun getTypeId(): String = "3506"
    override fun getShimmerLayout() = Pair(R.layout.lay_trip_detail_card_shimmer_item, 4)
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> = TripEVDetailItem.getTitleItems(this, headers)
    override fun getMasterLabel(): String = getString(R.string.start_time)
    override fun createDataSource(): FilterableAdapter<TripEVDetailItem, *>? {
        return null
    }
    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): TripEVDetailTable {
        // Passing this as the listener routes the table's playback action to onPlaybackClick.
        return TripEVDetailTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText,
            this
        )
    }

    override fun openDetail(item: TripEVDetailItem?) {
    }

    /**
     * Playback covers the whole report range in calFrom and calTo, not the clicked trip.
     * The item is not read.
     */
    override fun onPlaybackClick(item: TripEVDetailItem) {
        // The extras match those TravelDetailActivity sends, except that from and to span the
        // report range.
        if (hasPlaybackAccess()) {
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

    override fun onRefresh() {
        // The summary item comes under "tripSummaryData", the key TripDetailActivity also reads,
        // but here it must be a TripEVSummaryItem or the cast throws. The speed unit is read by
        // name through getValue.
        intent.getSerializableExtra("tripSummaryData")?.let {
            val item = it as TripEVSummaryItem
            pageSize = item.vehicleId
            dateRange = item.vehicleType
            toDateText = item.vehicleNo
            fromLabel = item.getValue("speedUnit")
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
        // Draw every column's text in the theme font colour
        tableAdapter?.setColumnBinder { _, view, _, _ ->
            val color = androidx.core.content.ContextCompat.getColor(applicationContext, R.color.colorThemeFont)
            view.setTextColor(color)
        }
    }

    override fun refreshData() {
        // The literal "3507" is the same value getReportId returns.
        mBaseReportViewModel.loadTripEvDetail(calFrom, calTo, pageSize, "3507")
    }

    /**
     * Back closes the activity with finish() and does not call the superclass handler.
     */
    override fun onBackPressed() {
        finish()
    }

}
