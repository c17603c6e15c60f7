/*
 * Shows one vehicle's travel detail report, one row per day, in a ReportTable with a
 * TravelDetailBarChartView as the extra view. onRefresh copies the TravelAndStopSummaryItem from
 * the intent into the base class fields pageSize, dateRange, toDateText, fromLabel and toLabel,
 * and into the calFrom and calTo calendars. refreshData and openDetail then read those fields. The
 * view model's response passes through asArrayList, which feeds the chart and hands the rows to
 * the table. Tapping a row opens playback for that row's calendar day.
 */
package welratec.trakzee.reports.prirenor

import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import java.util.Calendar
import java.util.Date
import app.report.detail.BaseReportDetailActivity
import app.ui.FilterableAdapter
import header.HeaderView
import table.ReportTable
import title.TitleItem
import travel.view.TravelDetailBarChartView
import welratec.trakzee.main.PlaybackActivity
import welratec.trakzee.models.Header
import welratec.trakzee.models.TravelAndStopSummaryItem
import welratec.trakzee.models.TravelDetailItem
import welratec.trakzee.models.TravelDetailWithGraphItem

class TravelDetailActivity : BaseReportDetailActivity<TravelDetailItem>() {

    override fun getCategory() = "Detail"
    override fun getScreenTitle(): String = getString(R.string.travel_daily_summary)
    override fun getReportTitle() = toDateText

    override fun getReportName() = toDateText
    override fun getReportKey(): String = "travel_detail"
    override fun getReportId(): String = "1229"
    override fun getTypeId(): String = "1228"
    override fun getShimmerLayout() = Pair(R.layout.lay_travel_detail_card_shimmer_item, 4)
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> = TravelDetailItem.getTitleItems(this, headers)
    override fun getMasterLabel(): String = getString(R.string.master_date)
    /**
     * asArrayList looks for this same view type in extraView when it hands over the graph data.
     */
    override fun getEmptyStateView(): HeaderView<*>? = TravelDetailBarChartView(this)
    // The day cards' adapter (adapter.FilterDialog2) is not in the first commit: the detail shows its table.
    override fun createDataSource(): FilterableAdapter<TravelDetailItem, *>? = null

    /**
     * Builds the row's day bounds in the device's default time zone. A millisecond value at 14:30
     * on some day gives from at 00:00:00.000 and to at 23:59:59.999 of that same day. A null item
     * does nothing.
     */
    override fun openDetail(item: TravelDetailItem?) {
        item?.let { travelDetailItem ->
            val fromCalendar = Calendar.getInstance()
            fromCalendar.time = Date(travelDetailItem.millisecond)
            fromCalendar[Calendar.HOUR_OF_DAY] = 0
            fromCalendar[Calendar.MINUTE] = 0
            fromCalendar[Calendar.SECOND] = 0
            fromCalendar[Calendar.MILLISECOND] = 0

            val toCalendar = Calendar.getInstance()
            toCalendar.time = Date(travelDetailItem.millisecond)
            toCalendar[Calendar.HOUR_OF_DAY] = 23
            toCalendar[Calendar.MINUTE] = 59
            toCalendar[Calendar.SECOND] = 59
            toCalendar[Calendar.MILLISECOND] = 999

            if (hasPlaybackAccess()) {
                // With access, playback opens only when both bounds are positive; otherwise the
                // tap is ignored without any message.
                if (fromCalendar.timeInMillis > 0 && toCalendar.timeInMillis > 0) {
                    // The extras reuse the base fields set in onRefresh: vehicleId carries
                    // pageSize, speedUnit carries fromLabel and vehicleType carries dateRange.
                    startActivity(
                        Intent(applicationContext, PlaybackActivity::class.java)
                            .putExtra("vehicleId", pageSize)
                            .putExtra("speedUnit", fromLabel)
                            .putExtra("vehicleType", dateRange)
                            .putExtra("fromTripDetail", true)
                            .putExtra("from", fromCalendar.timeInMillis)
                            .putExtra("to", toCalendar.timeInMillis)
                    )
                }
            } else {
                showAccessDenied()
            }
        }
    }

    override fun onRefresh() {
        // Without this extra the fields keep their earlier values, and an extra of another type
        // makes the cast throw.
        intent.getSerializableExtra("prireNorData")?.let {
            val item = it as TravelAndStopSummaryItem
            pageSize = item.vehicleID
            dateRange = item.vehicleType
            toDateText = item.vehicleNumber
            fromLabel = item.speedUnit
            // Part of the speed unit before the first '/'
            val splitData = if (fromLabel.contains("/")) {
                // For example, "km/h" gives "km", while "kmph" has no slash and leaves toLabel
                // empty.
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

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<TravelDetailItem> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun refreshData() {
        mBaseReportViewModel.fetchTravelDetail(pageSize, calFrom, calTo, filterLabel)
    }

    /**
     * A TravelDetailWithGraphItem feeds the bar chart when extraView is one and yields its
     * reportData as the rows; any other response goes to the base conversion.
     */
    override fun asArrayList(data: Any): ArrayList<TravelDetailItem> =
        (data as? TravelDetailWithGraphItem)?.let {
            (extraView as? TravelDetailBarChartView)?.setData(it)
            it.reportData
        } ?: run {
            super.asArrayList(data)
        }
}
