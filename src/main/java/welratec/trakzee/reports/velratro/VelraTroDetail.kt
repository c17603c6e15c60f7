/*
 * Lists the tire events behind one entry of a tire event summary. onRefresh unpacks the
 * VelraTroSummaryItem and the from and to millisecond range from the intent, and sets a column
 * binder that paints every cell in the theme font colour. refreshData asks the view model for the
 * summary item's tireId with the current filterLabel. Rows come through VelraTroAdapter and open
 * nothing further.
 */
package welratec.trakzee.reports.velratro

import androidx.core.content.ContextCompat
import app.report.detail.BaseReportDetailActivity
import app.violation.adapter.VelraTroAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.VelraTroDetailItem
import welratec.trakzee.models.VelraTroSummaryItem

class VelraTroDetail : BaseReportDetailActivity<VelraTroDetailItem>() {
    private var subtitle = ""
    /**
     * Set only in onRefresh; refreshData reads tireId from it, so calling refreshData first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var itemSummary: VelraTroSummaryItem

    override fun getReportTitle(): String = toDateText
    override fun getCategory(): String = "Detail"
    override fun getReportName(): String =
        getString(R.string.TIRE_EVENT_DETAIL)
    override fun getScreenTitle(): String =
        getString(R.string.tier_event_detail)
    override fun getReportKey() = "tire_event_detail"
    override fun getMasterLabel() = getString(R.string.event)
    override fun getTypeId() = "2671"
    override fun getReportId() = "2672"
    override fun createDataSource() = VelraTroAdapter(this)
    override fun buildTitleItems(headers: List<Header>) =
        VelraTroDetailItem.getTitleItems(this, headers)

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ) = ReportTable<VelraTroDetailItem>(fixTableLayout, titleItems, bottomTextItems, cornerText)

    // Rows of this report open nothing further.
    override fun openDetail(item: VelraTroDetailItem?) {

    }

    override fun refreshData() =
        mBaseReportViewModel.getVelraTroDetail(
            itemSummary.tireId,
            filterLabel
        )

    override fun getShimmerLayout() =
        Pair(R.layout.lay_tire_event_detail_card_shimmer_item, 5)

    override fun onRefresh() {
        // The cast throws unless the caller put a VelraTroSummaryItem under this key.
        itemSummary =
            intent.getSerializableExtra("velraTroData") as VelraTroSummaryItem
        // Missing from or to extras default to 0, which sets that calendar to the Unix epoch.
        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        // If tableAdapter is still null, no binder is set; when one is set, it ignores the other
        // arguments and only recolours each text view it receives.
        tableAdapter?.setColumnBinder { _, textView, _, _ ->
            textView.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorThemeFont
                )
            )
        }
    }
}
