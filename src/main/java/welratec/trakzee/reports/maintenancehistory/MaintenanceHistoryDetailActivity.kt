/*
 * Maintenance history detail report screen built on BaseReportDetailActivity. It supplies the
 * report's title, keys, ids, category and master label. It builds title items from headers and
 * creates a ReportTable for the rows. onRefresh fills pageSize, toDateText, fromLabel, the date
 * range and datePosition from the intent. refreshData then passes pageSize, calFrom, calTo and
 * filterLabel to the shared view model's loadMaintenanceHistoryDetail. There is no filterable
 * adapter and bindItem is empty, so opening a row does nothing.
 */
package welratec.trakzee.reports.maintenancehistory

import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import reportitem.ReportItem
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import app.ui.FilterableAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.MaintenanceHistoryDetailItem
import welratec.trakzee.models.MaintenanceHistoryItem

class MaintenanceHistoryDetailActivity : BaseReportDetailActivity<MaintenanceHistoryDetailItem>() {

    /**
     * Both the report title and the report name return toDateText, which onRefresh sets to the
     * item's companyName.
     */
    override fun getReportTitle() = toDateText
    override fun getCategory() = "Detail"
    override fun getScreenTitle() = getString(R.string.maintenance_history_detail)
    override fun getReportName() = toDateText
    override fun openDetail(item: MaintenanceHistoryDetailItem?) {
        bindItem(item as MaintenanceHistoryDetailItem?)
    }

    override fun buildTitleItems(headers: List<Header>) =
        MaintenanceHistoryDetailItem.getTitleItems(this, headers)

    override fun getReportKey() = "maintenance_history_detail"
    override fun getMasterLabel() = getString(com.fleet.express.R.string.service)

    // A single row opens nothing further on this screen
    fun bindItem(item: MaintenanceHistoryDetailItem?) {
    }

    /**
     * Returning null means this screen supplies no filterable adapter for its rows.
     */
    override fun createDataSource(): FilterableAdapter<MaintenanceHistoryDetailItem, *>? = null

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<MaintenanceHistoryDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun getReportId() = "2941"

    override fun refreshData() {
        super.refreshData()
        mBaseReportViewModel.loadMaintenanceHistoryDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun onBackPressed() {
        // Closes the screen directly instead of delegating to super.onBackPressed.
        finish()
    }

    override fun onRefresh() {
        val maintenanceHistoryItem =
            intent.getSerializableExtra("maintenanceHistoryData") as MaintenanceHistoryItem?

        maintenanceHistoryItem?.let { item ->
            pageSize = item.branchId.takeIf { it != "" }?.toInt() ?: 0
            toDateText = item.companyName
            // Keep only the part before the first "/", or nothing when there is no "/"
            fromLabel = if (fromLabel.contains("/")) {
                // For example, "a/b" splits to ["a","b"] and keeps "a", while "/x" keeps "".
                fromLabel.split(Regex("/")).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
            } else {
                ""
            }

            // Missing "from" or "to" extras set the calendars to epoch 0. These extras are applied
            // only when the maintenance item extra is present.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // The header text colour is applied on every refresh, even when no maintenance item was
        // passed.
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
    }

    override fun getTypeId() = "2940"
}
