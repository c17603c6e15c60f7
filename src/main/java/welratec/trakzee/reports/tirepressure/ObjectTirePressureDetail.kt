/*
 * Shows one object's tire pressure detail report as a table in the shared report-detail activity,
 * which these overrides configure. onRefresh reads the chosen summary row and the time range from
 * the intent, fills calFrom and calTo, and keeps the object's pid. refreshData then asks the view
 * model to load rows for that range and pid. Because pid starts empty, a load issued before
 * onRefresh has run sends an empty pid.
 */
package welratec.trakzee.reports.tirepressure

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.Header
import welratec.trakzee.models.ObjectTirePressureSummaryItem
import welratec.trakzee.models.TirePressureDetailItem

class ObjectTirePressureDetail : BaseReportDetailActivity<TirePressureDetailItem>() {

    private var searchText: String = ""
    private var pid: String = ""

    override fun getScreenTitle(): String = getString(R.string.object_tire_pressure_detail)

    override fun getReportName() = getScreenTitle()

    override fun getCategory() = "Detail"

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<TirePressureDetailItem> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    /**
     * No data source is supplied here; rows are requested through the view model in refreshData.
     */
    override fun createDataSource() = null

    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> {
        return TirePressureDetailItem.getTitleItems(this, headers = headers)
    }

    override fun getShimmerLayout() = R.layout.lay_tire_event_detail_card_shimmer_item to 5

    override fun getMasterLabel(): String? {
        return getString(R.string.axel)
    }

    override fun getReportId(): String {
        return "2997"
    }

    override fun getTypeId(): String {
        return "2998"
    }

    override fun getReportKey(): String {
        return "tire_event_detail"
    }

    override fun refreshData() {
        mBaseReportViewModel.loadTirePressureDetail(calFrom, calTo, pid)
    }

    override fun onRefresh() {
        // The cast throws if the summary extra is absent or of another type, so this screen must
        // be started with it.
        val tripDetail = intent.getSerializableExtra("objectTirePressureSummary") as ObjectTirePressureSummaryItem
        // A missing time extra defaults to 0, the epoch, and the same holds for "to" below.
        calFrom.timeInMillis = intent.getLongExtra("from", 0L)
        calTo.timeInMillis = intent.getLongExtra("to", 0L)
        pid = tripDetail.pid
        // This is skipped while tableAdapter is null. The binder ignores position and image and
        // gives every cell's text the theme font color.
        tableAdapter?.setColumnBinder { _: Int, textView: TextView, _: ImageView, _: View ->
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        }
    }

    override fun openDetail(item: TirePressureDetailItem?) {
    }

    override fun getReportTitle() = toDateText

}
