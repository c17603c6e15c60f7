/*
 * Shows the maintenance history report as a table inside the shared report fragment, filtered by
 * date range and by company and branch. A refresh either reloads at once or opens the vehicle
 * filter dialog. Choosing in that dialog stores the company and branch ids in fields, then reloads
 * through the view model with the current calFrom and calTo. Tapping a row opens a detail screen
 * that receives the tapped item and the same date range.
 */
package app.maintenancehistory

import android.content.Intent
import app.filter.VehicleFilterDialog2
import app.ui.FilterableAdapter
import app.report.detail.BaseReportFragment
import reportitem.ReportItem
import dialog.LoadingDialog
import table.ReportTable
import title.TitleItem
import app.util2.AppUtils
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import welratec.trakzee.models.Header
import welratec.trakzee.models.MaintenanceHistoryItem
import welratec.trakzee.reports.maintenancehistory.MaintenanceHistoryDetailActivity

class MaintenanceHistoryFragment : BaseReportFragment<MaintenanceHistoryItem>(),
    VehicleFilterDialog2.OnFilterSelectedListener {

    /* =======================
       FILTER STATE
       ======================= */
    private var companyIds: String = ""
    /**
     * Both ids stay as they are until onSelected replaces them, and every load passes them on
     * unchanged.
     */
    private var branchIds: String = ""

    /* =======================
       REPORT META
       ======================= */
    override fun getScreenTitle(): String =
        requireActivity().getString(R.string.maintenance_history)

    override fun getReportId(): String = "2941"
    override fun getParentReportId(): String = "2940"
    override fun getTypeId(): String = "2940"
    override fun getReportKey(): String = "maintenance_history"
    override fun getReportName(): String = requireActivity().getString(R.string.maintenance_history)
    override fun getMasterLabel(): String = getString(R.string.company)
    override fun getCategory(): String = "Overview"

    /* =======================
       LOAD DATA
       ======================= */
    override fun loadData() {
        // The base load runs first, then the maintenance-specific request with the current filter
        // state.
        super.loadData()
        mBaseReportViewModel.loadMaintenanceHistory(
            fromCalendar = calFrom,
            toCalendar = calTo,
            companyIds = companyIds,
            branchIds = branchIds
        )
    }

    /* =======================
       TABLE RENDERING
       ======================= */
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return MaintenanceHistoryItem.getTitleItems(
            requireActivity(),
            headers
        )
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<MaintenanceHistoryItem> {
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
    override fun createPresenter(): LoadingDialog {
        // Passing this as the listener routes the dialog's selection into onSelected.
        return VehicleFilterDialog2(
            requireActivity(),
            this, 0, false, 0
        )
    }

    override fun onRefresh() {
        // When direct loading applies, the dialog is skipped and the last stored company and
        // branch ids are reused.
        if (AppUtils.shouldLoadDirectly()) {
            loadData()
        } else {
            (filterDialog as VehicleFilterDialog2).hideObjectField()
            filterDialog?.show()
        }
    }

    /**
     * vehicleIds is accepted to match the listener's signature but is not stored, so this report
     * filters only by company and branch.
     */
    override fun onSelected(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyIds = companyIds
        this.branchIds = branchIds

        // Rebuilds the options menu so it can reflect the new filter.
        requireActivity().invalidateOptionsMenu()

        tabLabel = "Filter"
        loadData()
        logEvent("report_filter", getReportKey())
    }

    /* =======================
       NAVIGATION
       ======================= */
    fun onItemClicked(item: ReportItem) {
        // Any ReportItem that is not a MaintenanceHistoryItem throws ClassCastException here.
        openDetail(item as MaintenanceHistoryItem)
    }

    override fun openDetail(item: MaintenanceHistoryItem) {
        // Both ends of the date range are sent as epoch milliseconds from timeInMillis, together
        // with datePosition, so the detail screen can use the same range as this list.
        startActivity(
            Intent(
                activity,
                MaintenanceHistoryDetailActivity::class.java
            )
                .putExtra("maintenanceHistoryData", item)
                .putExtra("from", calFrom.timeInMillis)
                .putExtra("to", calTo.timeInMillis)
                .putExtra("datePosition", datePosition)
        )

        // The selected item is cleared right after the detail activity is requested.
        preferences.setSelectedItem("")
    }

    /**
     * No filterable adapter is supplied for this report.
     */
    override fun createDataSource(): FilterableAdapter<MaintenanceHistoryItem, *>? = null
}
