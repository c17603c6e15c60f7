package welratec.trakzee.reports.geofanceaddress.geofencevist

import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import com.welratec.report.overview.interfaces.ITitleItem
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import welratec.trakzee.models.GeofenceVisitDetailItem
import welratec.trakzee.models.GeofenceVisitSummeryItem

class GeofenceVisitDetailActivity : BaseReportDetailActivity<GeofenceVisitDetailItem>() {

    override fun getCategory(): String {
        return "Detail"
    }

    override fun getScreenTitle(): String {
        return getString(R.string.geofence_visit_detail)
    }

    override fun getReportName(): String {
        return getToDateText()
    }

    override fun getMasterLabel(): String {
        return getString(R.string.geofence_label)
    }

    override fun getReportKey(): String {
        return "geofence_visit_detail"
    }

    override fun getReportTitle(): String {
        return getToDateText()
    }

    override fun getReportId(): String {
        return "1434"
    }

    override fun getTypeId(): String {
        return "1432"
    }

    override fun onRefresh() {
        // Only when the summary extra is present are the vehicle, filter and dates reset;
        // otherwise they keep their current values.
        intent.getSerializableExtra("geofencevisitSummaryData")?.let {
            val geofenceVisitSummaryData = it as GeofenceVisitSummeryItem
            setVehicleId(geofenceVisitSummaryData.vehicleId)
            setVehicleType(geofenceVisitSummaryData.vehicleType)
            setVehicleName(geofenceVisitSummaryData.vehicleName)
            // Keep only the part before the first "/" of the label
            val masterLabel = if (getFromLabel().contains("/")) {
                // Example: "Zone A/Zone B" gives "Zone A". A label without "/" leaves the filter
                // label empty.
                getFromLabel().split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }
            setFilterLabel(masterLabel)
            // A missing "from" or "to" extra sets that calendar to 0 milliseconds.
            getFromCalendar().timeInMillis = intent.getLongExtra("from", 0)
            getToCalendar().timeInMillis = intent.getLongExtra("to", 0)
            // A missing position falls back to 1.
            setDatePosition(intent.getIntExtra("datePosition", 1))
        }

        binding.layoutReport.tableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(this, R.color.colorThemeFont)
        )
    }

    override fun refreshData() {
        super.refreshData()
        // The base refresh runs before the request, which uses the calendars and filter label set
        // in onRefresh.
        viewModel.getGeofenceVisitDetail(pageSize, getFromCalendar(), getToCalendar(), getFilterLabel())
    }

    override fun buildTitleItems(headers: List<String?>): ArrayList<ITitleItem> {
        return GeofenceVisitDetailItem.getTitleItems(this, headers)
    }

    override fun createDataSource(): Nothing? {
        return null
    }

    override fun handleDetailItem(item: GeofenceVisitDetailItem) {

    }

    override fun onBackPressed() {
        finish()
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<ITitleItem>,
        bottomTextItems: ArrayList<String>,
        cornerText: String
    ): ReportTable<GeofenceVisitDetailItem> {
        return ReportTable<GeofenceVisitDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText);
    }

}
