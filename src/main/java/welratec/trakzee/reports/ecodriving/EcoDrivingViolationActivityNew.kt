/*
 * Shows the violations of one eco-driving summary in a base report detail screen, using the rows
 * carried by the summary in the intent instead of a request. onCreate reads the summary before
 * super.onCreate so the titles can use the driver name. onRefresh reads the summary again together
 * with the date range and takes its violations list. refreshData lets the base reset, then hides
 * progress and gives that same list to both the table adapter and the card adapter.
 */
package welratec.trakzee.reports.ecodriving

import adapter.ViolationAdapter
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import title.TitleItem
import table.ReportTable
import welratec.trakzee.models.EcoDrivingSummaryItem.EcoDrivingSummary
import welratec.trakzee.models.Header

class EcoDrivingViolationActivityNew : BaseReportDetailActivity<EcoDrivingSummary.Violations>() {

    /**
     * Empty until onRefresh copies the summary's violations into it.
     */
    private var violations = arrayListOf<EcoDrivingSummary.Violations>()
    /** Both titles read this; it is read from the intent before the base asks for the title. */
    private lateinit var ecoDrivingSummary: EcoDrivingSummary

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        ecoDrivingSummary = intent.getSerializableExtra("ecoDrivingSummary") as EcoDrivingSummary
        super.onCreate(savedInstanceState)
    }

    /**
     * The report id and the type id are the same value here.
     */
    override fun getReportId() = "2811"

    override fun getCategory(): String {
        val category = "Detail"
        return category
    }

    override fun getScreenTitle(): String {
        val title = ecoDrivingSummary.driverName
        return title
    }

    override fun getReportName(): String {
        val string = getString(R.string.violations)
        return string
    }

    override fun getTypeId(): String {
        return "2811"
    }

    /**
     * The headers argument is ignored; the columns come only from Violations.getTitleItems.
     */
    override fun buildTitleItems(headers: List<Header>) =
        EcoDrivingSummary.Violations.getTitleItems(this)

    override fun getReportKey(): String = "driver_violation"

    override fun getMasterLabel(): String = getString(R.string.violation)

    /**
     * Left empty, so selecting a violation opens nothing.
     */
    override fun openDetail(violations: EcoDrivingSummary.Violations) {}

    override fun onRefresh() {
        if (intent != null) {
            ecoDrivingSummary =
                intent.getSerializableExtra("ecoDrivingSummary") as EcoDrivingSummary

            // Missing from or to extras set the calendars to 0 ms, and a missing datePosition
            // defaults to 1.
            calFrom.timeInMillis = intent.getLongExtra("from", 0)
            calTo.timeInMillis = intent.getLongExtra("to", 0)
            violations = ecoDrivingSummary.violations

            datePosition = intent.getIntExtra("datePosition", 1)
        }
    }

    /** The base clears the views for a load; the rows are the summary's, so they come back at once. */
    override fun refreshData() {
        super.refreshData()
        hideProgress()
        // The table and the card view receive the same list, so both views show identical rows.
        tableAdapter?.setData(violations)
        cardAdapter?.setItems(violations)
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<EcoDrivingSummary.Violations> {
        return ReportTable<EcoDrivingSummary.Violations>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText)
    }

    /**
     * Returns the same driver name as getScreenTitle.
     */
    override fun getReportTitle(): String {
        return ecoDrivingSummary.driverName
    }

    override fun createDataSource() = ViolationAdapter(this)
}
