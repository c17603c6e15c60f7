/*
 * Shows the acknowledgement history detail report for one vehicle by giving
 * BaseReportDetailActivity its report ids, title items and a ReportTable. onRefresh reads the
 * master AcknowledgementHistoryItem and the from/to times from the intent into shared fields.
 * refreshData then passes those fields to the view model to load the rows.
 */
package welratec.trakzee.reports.reminderacknowledgementhistory

import app.report.detail.BaseReportDetailActivity
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import app.ui.FilterableAdapter
import welratec.trakzee.models.Header
import welratec.trakzee.models.AcknowledgementHistoryDetailItem
import welratec.trakzee.models.AcknowledgementHistoryItem

class AcknowledgementHistoryDetailActivity : BaseReportDetailActivity<AcknowledgementHistoryDetailItem>() {

    override fun getScreenTitle() = getString(R.string.acknowledgement_history_detail)
    override fun getCategory() = "Detail"
    override fun getReportId() = "3028"
    override fun getTypeId() = "3025"
    override fun getReportKey() = "acknowledgement_history_detail"
    /**
     * Name and title both read toDateText, which onRefresh fills with the master item's vehicleNo.
     */
    override fun getReportName() = toDateText
    override fun getReportTitle() = toDateText
    override fun getMasterLabel() = getString(R.string.service)
    override fun createDataSource(): FilterableAdapter<AcknowledgementHistoryDetailItem, *>? = null
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> = AcknowledgementHistoryDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<AcknowledgementHistoryDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    override fun openDetail(item: AcknowledgementHistoryDetailItem) {
    }

    override fun onBackPressed() {
        finish()
    }

    override fun refreshData() {
        super.refreshData()
        // Runs after the superclass refresh and uses the values onRefresh stored; pageSize carries
        // the master item's vehicleId here.
        mBaseReportViewModel.loadAcknowledgementHistoryDetail(pageSize, calFrom, calTo, filterLabel)
    }

    override fun onRefresh() {
        (intent.getSerializableExtra("acknowledgementHistoryData") as AcknowledgementHistoryItem?)?.let { masterReportItem ->
            pageSize = masterReportItem.vehicleId
            toDateText = masterReportItem.vehicleNo
            // Keeps the part before the first "/", trailing empty parts dropped
            toLabel = if (fromLabel.contains("/")) fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0] else ""
            // If an extra is missing, the time stays at 0, which is the epoch; datePosition falls
            // back to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        // Applied whether or not the master item extra was present.
        binding.panelTableView.fixTableLayout.setVerticalHeaderTextColor(
            ContextCompat.getColor(this, R.color.colorThemeFont)
        )
    }

}
