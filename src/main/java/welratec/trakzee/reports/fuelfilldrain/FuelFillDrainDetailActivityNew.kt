/*
 * Shows one vehicle's fuel fill and drain detail rows as a report table on top of
 * BaseReportDetailActivity. The summary row and time range arrive in the launching Intent and are
 * read in onRefresh. The loader call in refreshData uses the vehicleId and calendars set there, so
 * they hold 0 and the base defaults until onRefresh has read the Intent. The view model's result
 * comes back through asArrayList, which pulls the row list out of a combined graph-and-report
 * object. An options menu entry hands the same vehicle and range to FuelFillDrainGraphActivity.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.content.Intent
import android.view.Menu
import android.view.MenuItem
import com.fleet.express.R
import com.welratec.report.overview.FixTableLayout
import app.report.detail.BaseReportDetailActivity
import table.ReportTable
import title.TitleItem
import welratec.trakzee.models.FuelFillDrainDetailItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.models.Header

class FuelFillDrainDetailActivityNew : BaseReportDetailActivity<FuelFillDrainDetailItem>() {
    companion object
    /**
     * Set only in onRefresh; reading it before then throws UninitializedPropertyAccessException,
     * as lateinit requires.
     */
    private lateinit var summaryItem: FuelFillDrainSummaryItem
    /**
     * Copied from summaryItem, stays 0 until onRefresh runs, and is sent both to the detail loader
     * and to the graph screen.
     */
    private var vehicleId = 0
    private var vehicleNumber: String = ""

    override fun onRefresh() {
        intent?.let {
            // The cast has no null check, so the launching Intent must carry this extra or the
            // cast throws.
            summaryItem = intent.getSerializableExtra("FuelFillDrainSummaryData") as FuelFillDrainSummaryItem
            vehicleId = summaryItem.vehicleId
            // A missing extra gives 0, which sets the calendar to the epoch.
            calFrom.timeInMillis = it.getLongExtra("from", 0)
            calTo.timeInMillis = it.getLongExtra("to", 0)
            vehicleNumber = summaryItem.vehicleNumber
        }

        // Called outside the let block, so post-load runs even when intent is null.
        onPostLoad()
    }

    override fun createDataSource(): Nothing? = null


    override fun getReportTitle(): String = vehicleNumber

    override fun getReportId(): String = "2903"
    override fun buildTitleItems(headers: List<Header>): ArrayList<TitleItem> =
        FuelFillDrainDetailItem.getTitleItems(this, headers)

    override fun getTypeId(): String = "2904"

    override fun openDetail(item: FuelFillDrainDetailItem?) {
    }

    override fun getReportKey(): String = "fuel_fill_drain_detail"

    override fun createTable(
        fixTableLayout: FixTableLayout,
        titleItems: ArrayList<TitleItem>,
        bottomTextItems: ArrayList<TitleItem>,
        cornerText: String
    ): ReportTable<FuelFillDrainDetailItem> {
        return ReportTable(fixTableLayout, titleItems, bottomTextItems, cornerText)
    }

    override fun getMasterLabel(): String {
        return getString(R.string.port_name)
    }

    override fun getScreenTitle(): String {
        return getString(R.string.fill_drain_detail)
    }

    override fun getCategory(): String =  "Detail"

    override fun getReportName(): String {
        return vehicleNumber
    }

    override fun refreshData() {
        super.refreshData()
        // Reloads with the current user and project from prefs plus the range and vehicle set in
        // onRefresh, after the base refresh has run.
        mBaseReportViewModel.loadFuelFillDrainDetail(
            prefs.userId,
            prefs.selectedProjectId,
            calFrom,
            calTo,
            vehicleId,
            true
        )
    }

    override fun asArrayList(data: Any): ArrayList<FuelFillDrainDetailItem> {
        // The combined result carries graph data too; only its reportData list feeds the table,
        // and any other type goes to the base conversion.
        if (data is FuelFillDrainWithGraphItem) {
            return data.reportData
        }
        return super.asArrayList(data)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (menu != null) {
            // Item id 1 is matched in onOptionsItemSelected, so the two values must stay equal.
            menu.add(Menu.NONE, 1, Menu.NONE, getString(R.string.graph))
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            1 -> {
                 startActivity(
                     Intent(this, FuelFillDrainGraphActivity::class.java)
                         .putExtra("vehicleId", vehicleId)
                         .putExtra("vehicleNumber", vehicleNumber)
                         .putExtra("from", calFrom.timeInMillis)
                         .putExtra("to", calTo.timeInMillis)
                 )
            }
        }
        // Reached for every item, including id 1, so the base class still sees the selection and
        // decides the return value.
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Closes the screen directly instead of running the base back handling.
        finish()
    }
}
