package welratec.trakzee.reports.reminderacknowledgementhistory

import app.report.detail.BaseReportDetailActivity
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import welratec.trakzee.models.AcknowledgementHistoryDetailItem
import welratec.trakzee.models.AcknowledgementHistoryItem

/**
 * Detail table for one acknowledgement history row, filled from the row passed in the launching
 * intent.
 */
class AcknowledgementHistoryDetailActivity : BaseReportDetailActivity<AcknowledgementHistoryDetailItem>() {

    override fun getHeaderTitle() = getString(R.string.acknowledgement_history_detail)
    override fun getCategory() = "Detail"
    override fun getReportId() = "3028"
    override fun getTypeId() = "3025"
    override fun getReportKey() = "acknowledgement_history_detail"
    override fun getReportName() = toDateText
    override fun getReportTitle() = toDateText
    override fun getMasterLabel() = getString(R.string.service)
    /**
     * No data source is built here; rows come from viewModel.loadReport in refreshData.
     */
    override fun createDataSource() = null
    override fun buildTitleItems(headers: List<String>): ArrayList<AcknowledgementHistoryDetailItem> = AcknowledgementHistoryDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<AcknowledgementHistoryDetailItem>,
        bottomTextItems: ArrayList<String>,
        cornerText: String
    ) = ReportTable<AcknowledgementHistoryDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun onDetailItemSelected(item: AcknowledgementHistoryDetailItem) {
    }

    override fun onBackPressed() {
        finish()
    }

    override fun refreshData() {
        super.refreshData()
        // Runs after the base refresh and uses the values that onRefresh copied from the intent.
        viewModel.loadReport(pageSize, fromCalendar, toCalendar, filterLabel)
    }

    /**
     * Without the intent row, the earlier values stay and only the header colour is set.
     */
    override fun onRefresh() {
        (intent.getSerializableExtra("acknowledgementHistoryData") as AcknowledgementHistoryItem?)?.let { masterReportItem ->
            pageSize = masterReportItem.vehicleId
            toDateText = masterReportItem.vehicleNo
            // Keeps the part before the first "/", trailing empty parts dropped
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // A missing "from" or "to" extra gives 0, the epoch start; a missing datePosition
            // gives 1.
            fromCalendar.timeInMillis = intent.getLongExtra("from", 0)
            toCalendar.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        binding.tableContainer.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(this, R.color.colorThemeFont)
        )
    }

}
