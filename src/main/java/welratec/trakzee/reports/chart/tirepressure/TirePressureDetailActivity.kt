/*
 * Shows tire pressure detail for one vehicle tire in a header view and a table. The data comes
 * from the graph model in AppConfig.graphData, not from a network load. onRefresh reads the
 * vehicle, tire and date range extras from the intent into base-class fields. When the model
 * exists, it calls initViews and then gives the model to the TirePressureView header and its
 * tireData list to the table adapter. Both the report title and the report name are the vehicle
 * number that onRefresh stores.
 */
package welratec.trakzee.reports.chart.tirepressure

import header.HeaderView
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import title.TitleItem
import table.ReportTable
import welratec.trakzee.models.Header
import welratec.trakzee.models.TireData
import app.util2.AppConfig
import app.ui.FilterableAdapter
import views.TirePressureView

class TirePressureDetailActivity : BaseReportDetailActivity<TireData>() {

    private var tireId = ""

    override fun getEmptyStateView(): HeaderView<*> {
        return TirePressureView(this)
    }

    /**
     * Returns toDateText, which onRefresh fills from the vehicle_number extra; if that extra is
     * missing, the string template turns null into the text "null".
     */
    override fun getReportTitle(): String {
        return toDateText
    }

    override fun getReportId() = "3510"

    override fun getCategory(): String {
        val category = "Detail"
        return category
    }

    override fun getScreenTitle(): String {
        val title = getString(R.string.tire_pressure_details)
        return title
    }

    override fun getReportName(): String {
        return toDateText
    }

    override fun getTypeId(): String = "3513"

    override fun buildTitleItems(headers: List<Header>) = TireData.getTitleItems(this, headers)

    override fun getReportKey(): String = "tire_pressure_chart_details"

    override fun getMasterLabel(): String = getString(R.string.master_no)

    override fun openDetail(data: TireData) {}

    override fun onRefresh() {
        // pageSize takes the vehicle_id extra here and is 0 when it is absent.
        pageSize = intent.getIntExtra("vehicle_id", 0)
        toDateText = "${intent.getStringExtra("vehicle_number")}"
        tireId = "${intent.getStringExtra("tire_id")}"

        // Keep only the part before the first "/"
        toLabel = if (fromLabel.contains("/")) {
            // For example, "North/Depot" splits into ["North", "Depot"], so toLabel becomes
            // "North"; trailing empty pieces are dropped before index 0 is read.
            fromLabel.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()[0]
        } else ""

        calFrom.timeInMillis = intent.getLongExtra("from", 0)
        calTo.timeInMillis = intent.getLongExtra("to", 0)
        // With no datePosition extra, the range position defaults to 1.
        datePosition = intent.getIntExtra("datePosition", 1)

        // Rows come from the tire graph model held in AppConfig, not from a request. With no
        // model, the screen stays empty.
        val sensorData = AppConfig.graphData
        if (sensorData != null) {
            // initViews is called only when a model is present, and before the header and table
            // receive data; the safe cast skips the header if extraView is not a TirePressureView.
            initViews()
            (extraView as? TirePressureView)?.setData(sensorData)
            tableAdapter?.setData(sensorData.tireData)
            hideProgress()
        }
    }

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<TireData> {
        return ReportTable<TireData>(
            fixTableLayout,
            titleItems,
            bottomTextItems,
            cornerText)
    }

    /**
     * There is no reload here and createDataSource returns null; rows in this class are supplied
     * only inside onRefresh.
     */
    override fun refreshData() {

    }

    override fun createDataSource(): FilterableAdapter<TireData, *>? {
        return null
    }
}
