/*
 * Shows the AlvaTec detail entries for one vehicle as cards and opens a map for the entry the user
 * picks. onRefresh reads the summary item and the time range from the intent and copies the
 * vehicle values into fields. refreshData then sends the vehicle id, the formatted range and the
 * status to the view model. CardAdapter draws the rows and reports taps to onItemClick; both
 * onItemClick and openDetail launch AlvaTecMapActivity with the entry and the summary's vehicle
 * values. onRefresh must run before either launch, because they read itemSummary.
 */
package welratec.trakzee.reports.alvatec

import adapter.CardAdapter
import android.content.Intent
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.AlvaTecDetailItem
import welratec.trakzee.models.AlvaTecSummaryItem
import welratec.trakzee.models.Header
import app.util2.DateFormatter
import app.ui.FilterableAdapter

class AlvaTecDetail : BaseReportDetailActivity<AlvaTecDetailItem>(), CardAdapter.Listener {
    override fun getScreenTitle(): String = getString(R.string.fuel_event_detail)
    override fun getCategory(): String = "Detail"
    override fun getReportTitle(): String = vehicleNo
    override fun getReportName(): String = vehicleNo
    override fun getReportKey(): String = "fuel_event_detail"
    override fun getReportId(): String = "1448"
    override fun getTypeId(): String = "1447"
    override fun getMasterLabel(): String = getString(R.string.action)

    private var vehicleId = ""
    private var vehicleNo = ""
    /**
     * Nothing in this class changes the status, so every load asks for "Open" entries.
     */
    private var status = "Open"


    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        // The headers are ignored, so the columns come only from the item type.
        return AlvaTecDetailItem.getTitleItems(this)
    }

    override fun createDataSource(): FilterableAdapter<AlvaTecDetailItem, *>? = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: java.util.ArrayList<TitleItem>,
        bottomTextItems: java.util.ArrayList<TitleItem>,
        cornerText: String,
    ): ReportTable<AlvaTecDetailItem> {
        // The activity passes itself as the listener, so card taps reach onItemClick.
        return CardAdapter(fixTableLayout, titleItems, bottomTextItems, cornerText, this)
    }

    /**
     * Card taps open the map with the same playback-access check that openDetail applies. The "from"
     * and "to" extras carry latitude and longitude, not times.
     */
    override fun onItemClick(item: AlvaTecDetailItem) {
        if (!hasPlaybackAccess()) {
            showAccessDenied()
            return
        }
        startActivity(
            Intent(this, AlvaTecMapActivity::class.java)
                .putExtra("alvaTecDetailData", item)
                .putExtra("vehicleId", itemSummary.vehicleId)
                .putExtra("vehicleNo", itemSummary.vehicleNo)
                .putExtra("from", item.lat)
                .putExtra("to", item.lng)
        )
    }

    override fun openDetail(item: AlvaTecDetailItem?) {
        item?.let {
            if (hasPlaybackAccess()) {
                startActivity(
                    Intent(this, AlvaTecMapActivity::class.java)
                        .putExtra("alvaTecDetailData", item)
                        .putExtra("vehicleId", itemSummary.vehicleId)
                        .putExtra("vehicleNo", itemSummary.vehicleNo)
                        .putExtra("from", item.lat)
                        .putExtra("to", item.lng)
                )


            } else {
                showAccessDenied()
            }
        }
    }
    override fun refreshData() {
        super.refreshData()
        // Both ends of the range are sent as text in the day-month-year pattern with 24-hour time.
        // If onRefresh has not run, vehicleId is still an empty string.
        mBaseReportViewModel.loadAlvaTecDetail(
            vehicleId,
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calFrom.time),
            DateFormatter.format("dd-MM-yyyy HH:mm:ss", calTo.time),
            status
        )

    }

    /**
     * Assigned only in onRefresh; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var itemSummary: AlvaTecSummaryItem


    override fun onRefresh() {
        if (intent != null) {
            // If this extra is missing, the cast of null to a non-null type throws.
            itemSummary = intent.getSerializableExtra("alvaTecSummaryData")  as AlvaTecSummaryItem
            // A missing extra gives 0 milliseconds, which is the epoch.
            calFrom.timeInMillis = intent.getLongExtra("from", 0L)
            calTo.timeInMillis = intent.getLongExtra("to", 0L)
            vehicleNo = itemSummary.vehicleNo
            vehicleId = itemSummary.vehicleId.toString()
            // toDateText is given the vehicle number, not a date.
            toDateText = itemSummary.vehicleNo

        }


    }
}
