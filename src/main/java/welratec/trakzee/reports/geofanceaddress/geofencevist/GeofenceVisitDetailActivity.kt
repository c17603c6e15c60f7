/*
 * Configures the geofence visit detail report on top of the shared report detail activity: it
 * supplies fixed keys, ids and titles, copies the chosen summary row and date range from the
 * intent in onRefresh, and in refreshData passes those values to the view model to load the detail
 * rows.
 */
package welratec.trakzee.reports.geofanceaddress.geofencevist

import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import app.ui.FilterableAdapter
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem

class GeofenceVisitDetailActivity : BaseReportDetailActivity<GeofenceVisitDetailItem>() {

    override fun getCategory(): String {
        return "Detail"
    }

    override fun getScreenTitle(): String {
        return getString(R.string.geofence_visit_detail)
    }

    /**
     * Report name and report title both return toDateText, which onRefresh fills with the vehicle
     * name from the summary row, so they carry that name only after onRefresh has run.
     */
    override fun getReportName(): String {
        return toDateText
    }

    override fun getMasterLabel(): String {
        return getString(R.string.geofence_label)
    }

    override fun getReportKey(): String {
        return "geofence_visit_detail"
    }

    override fun getReportTitle(): String {
        return toDateText
    }

    override fun getReportId(): String {
        return "1434"
    }

    override fun getTypeId(): String {
        return "1432"
    }

    override fun onRefresh() {
        // The whole block is skipped when the extra is absent, so the vehicle id, labels, filter
        // and date range keep whatever values they already had.
        intent.getSerializableExtra("geofencevisitSummaryData")?.let {
            val geofenceVisitSummaryData = it as GeofenceVisitSummeryItem
            // Base class fields carry the row's values: pageSize holds the vehicle id and
            // fromLabel the vehicle type, and refreshData later sends pageSize as the vehicle id.
            pageSize = geofenceVisitSummaryData.vehicleId
            fromLabel = geofenceVisitSummaryData.vehicleType
            toDateText = geofenceVisitSummaryData.vehicleName
            // Keep only the part before the first "/" of the label
            val masterLabel = if (fromLabel.contains("/")) {
                // Example: a type of "Truck/North" gives the filter "Truck", while a type with no
                // "/" gives an empty filter.
                fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            filterLabel = masterLabel
            // A missing "from" or "to" extra sets that calendar to 0 milliseconds, and a missing
            // date position defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }

        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(this, R.color.colorThemeFont)
        )
    }

    override fun refreshData() {
        super.refreshData()
        // The base refresh runs first, then detail rows are requested for the vehicle id, date
        // range and label filter that onRefresh copied from the intent.
        mBaseReportViewModel.getGeofenceVisitDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return GeofenceVisitDetailItem.getTitleItems(this, headers)
    }

    override fun createDataSource(): FilterableAdapter<GeofenceVisitDetailItem, *>? {
        return null
    }

    override fun openDetail(item: GeofenceVisitDetailItem) {

    }

    /**
     * Back closes the screen directly with finish.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<GeofenceVisitDetailItem> {
        // Builds a plain ReportTable from the layout, header and footer title items and corner
        // text that the base class passes in.
        return ReportTable<GeofenceVisitDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

}
