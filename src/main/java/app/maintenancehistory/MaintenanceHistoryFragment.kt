package app.maintenancehistory

import android.content.Intent
import app.filter.VehicleFilterDialog2
import app.report.detail.BaseReportFragment
import reportitem.ReportItem
import table.ReportTable
import app.report.table.TableItem
import app.util2.AppUtils
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.reports.maintenancehistory.MaintenanceHistoryDetailActivity

class MaintenanceHistoryFragment : BaseReportFragment(),
    VehicleFilterDialog2.OnFilterSelectedListener {

    /* =======================
       FILTER STATE
       ======================= */
    private var companyIds: String = ""
    private var branchIds: String = ""

    /* =======================
       REPORT META
       ======================= */
    override fun getPageTitle(): String =
        requireActivity().getString(R.string.maintenance_history)

    override fun getReportId(): String = "2941"
    override fun getParentReportId(): String = "2940"
    override fun getReportKey(): String = "maintenance_history"
    override fun getTitle(): String = requireActivity().getString(R.string.maintenance_history)
    override fun getCompanyLabel(): String = getString(R.string.company)
    override fun getScreenName(): String = "Overview"

    /* =======================
       LOAD DATA
       ======================= */
    override fun refreshData() {
        super.refreshData()
        getViewModel().loadMaintenanceHistory(
            fromCalendar = getFromCalendar(),
            toCalendar = getToCalendar(),
            companyIds = companyIds,
            branchIds = branchIds
        )
    }

    /* =======================
       TABLE RENDERING
       ======================= */
    override fun buildTitleItems(headers: List<String>): ArrayList<TableItem> {
        return MaintenanceHistoryItem.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TableItem>,
        bottomTextItems: ArrayList<TableItem>,
        cornerText: String
    ): ReportTable<out ReportItem?> {
        return ReportTable(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText
        )
    }

    /* =======================
       FILTER
       ======================= */
    override fun createFilterDialog(): VehicleFilterDialog2 {
        return VehicleFilterDialog2(
            requireActivity(),
            this
        )
    }

    override fun onFilterClick() {
        // When the filter step is skipped, the report reloads with the current company and branch
        // ids instead of opening the dialog.
        if (AppUtils.isFilterSkipped()) {
            refreshData()
        } else {
            (getFilterDialog() as VehicleFilterDialog2).hideObjectField()
            getFilterDialog()?.show()
        }
    }

    /**
     * Only company and branch ids are kept; refreshData passes these two to the loader.
     */
    override fun onSelected(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds

        // Forces the options menu to be rebuilt after a new filter is chosen.
        requireActivity().invalidateOptionsMenu()

        logAction("Filter")
        refreshData()
        logEvent("report_filter", getReportKey())
    }

    /* =======================
       NAVIGATION
       ======================= */
    override fun onItemClicked(item: ReportItem) {
        // Throws ClassCastException if the table hands over any other ReportItem type.
        openDetail(item as MaintenanceHistoryItem)
    }

    /**
     * The detail screen gets the same date range as epoch milliseconds, plus the selected date
     * position.
     */
    fun openDetail(item: MaintenanceHistoryItem) {
        startActivity(
            Intent(
                activity,
                MaintenanceHistoryDetailActivity::class.java
            )
                .putExtra("maintenanceHistoryData", item)
                .putExtra("from", getFromCalendar().timeInMillis)
                .putExtra("to", getToCalendar().timeInMillis)
                .putExtra("datePosition", getDatePosition())
        )

        getHostActivity().updateText("")
    }

    override fun getNullResult(): Void? = null
}
