/*
 * Shows one vehicle's fuel fill and drain events for a date range as a report table, with PDF and
 * Excel export and a link to the graph screen. onCreate reads the summary item and range from the
 * intent, gets a ReportViewModel, asks it for the column headers and starts observing. When
 * headers arrive, buildTable keeps the showable columns in index order, creates the table and asks
 * the view model for the rows, which the report observer then loads. The export actions use
 * whatever rows the table holds at that moment.
 */
package welratec.trakzee.reports.fuelfilldrain

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseActivity
import com.fleet.express.R
import export.ExcelExporter
import export.PdfExporter
import app.util.AppUtilsKt.showErrorForFormResult
import network.Resource
import table.ReportTable
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.models.FuelFillDrainDetailItem
import welratec.trakzee.models.FuelFillDrainSummaryItem
import welratec.trakzee.models.FuelFillDrainWithGraphItem
import welratec.trakzee.models.Header
import app.util2.DateFormatter
import app.report.detail.ReportViewModel
import app.report.detail.DataHolder

class FuelFillDrainDetailActivity : BaseActivity<ActivityMasterReportDetailBinding>(
        ActivityMasterReportDetailBinding::inflate
) {
        /**
         * Null until a header Success builds it, so exports chosen before then receive null items.
         */
        private var tableAdapter: ReportTable<FuelFillDrainDetailItem>? = null
        private lateinit var mCustomizedReportViewModel: ReportViewModel
        private lateinit var itemSummary: FuelFillDrainSummaryItem
        private var vehicleId = 0
        private var vehicleNumber = ""
        
        
        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The shared layout's summary and header panels are hidden; this screen only fills
                // the table panel.
                binding.summaryView.visibility = View.GONE
                binding.headerView.visibility = View.GONE
                setupToolbar()
                initViews()
                // Same intent contract as the card screen: a FuelFillDrainSummaryItem under
                // FuelFillDrainSummaryData, plus from and to in epoch milliseconds that default to
                // 0.
                intent?.let {
                        itemSummary = it.getSerializableExtra("FuelFillDrainSummaryData") as FuelFillDrainSummaryItem
                        vehicleId = itemSummary.vehicleId
                        startCalendar().timeInMillis = it.getLongExtra("from", 0)
                        endCalendar().timeInMillis = it.getLongExtra("to", 0)
                        vehicleNumber = itemSummary.vehicleNumber
                }
                mCustomizedReportViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
                // The columns are requested here. The table itself is built only when the header
                // LiveData delivers a Success.
                mCustomizedReportViewModel.fetchHeaders("2904", "Detail")
                initTable()
                // Observers are attached after the header request; LiveData hands its latest value
                // to a new observer once the activity is started, so an earlier result is still
                // delivered.
                observeViewModel()
                setToolbarTitle(vehicleNumber)
        }
        
        override fun onCreateOptionsMenu(menu: Menu?): Boolean {
                menuInflater.inflate(R.menu.menu_export, menu)
                menu?.findItem(R.id.menu_chart)?.isVisible = true
                menu?.let {
                        configureExportMenu(it)
                }
                return true
        }
        
        override fun onOptionsItemSelected(item: MenuItem): Boolean {
                val from = getString(R.string.from)
                val fromDate = DateFormatter.format("dd-MM-yyyy", startCalendar().time)
                val to = getString(R.string.to)
                val toDate = DateFormatter.format("dd-MM-yyyy", endCalendar().time)
                // Heading text shared by both exports: vehicle number, localized from label, start
                // date, localized to label and end date, with both dates formatted as dd-MM-yyyy.
                val text = "$vehicleNumber $from $fromDate $to $toDate"
                when (item.itemId) {
                        
                        R.id.menu_chart -> {
                                val intent = Intent(this, FuelFillDrainGraphActivity::class.java)
                                intent.putExtra("vehicleId", vehicleId)
                                intent.putExtra("vehicleNumber", vehicleNumber)
                                intent.putExtra("from", startCalendar().timeInMillis)
                                intent.putExtra("to", endCalendar().timeInMillis)
                                startActivity(intent)
                        }
                        
                        R.id.menu_pdf -> {
                                val title = getString(R.string.fill_drain_detail)
                                // The export gets the fixed alTitleItem columns, not the server
                                // headers used on screen, together with the table's current items.
                                PdfExporter<FuelFillDrainDetailItem>(this).export(title,
                                        text,
                                        "fuel_fill_drain_detail",
                                        FuelFillDrainDetailItem.alTitleItem,
                                        tableAdapter?.items
                                )
                        }
                        
                        R.id.menu_excel -> {
                                val title = getString(R.string.fill_drain_detail)
                                ExcelExporter<FuelFillDrainDetailItem>(this).export(title,
                                        text,
                                        "fuel_fill_drain_detail",
                                        FuelFillDrainDetailItem.alTitleItem,
                                        tableAdapter?.items
                                )
                        }
                }
                return super.onOptionsItemSelected(item)
        }
        
        private fun buildTable(body: ArrayList<Header>) {
                // Hidden columns are dropped and the rest are ordered by index. For example,
                // indexes 3, 1 and 2 with column 2 hidden give column 1 and then column 3.
                val headers = body.filter { it.showable }.sortedWith(HeaderIndexComparator())
                // The table starts with no rows; the rows come later through the report observer.
                tableAdapter = ReportTable(binding.panelTableView.fixTableLayout,
                        FuelFillDrainDetailItem.getTitleItems(this,
                                headers
                        ),
                        arrayListOf(),
                        getString(R.string.port_name)
                )
                // The vehicle's events for the period then fill the table.
                mCustomizedReportViewModel.loadFuelFillDrainDetail(prefs.userId, prefs.selectedProjectId, startCalendar(), endCalendar(), vehicleId, false)
        }
        
        /**
         * compareValues orders by index ascending; equal indexes compare as 0, and because
         * sortedWith is stable they keep their server order.
         */
        private class HeaderIndexComparator : Comparator<Header> {
                override fun compare(f1: Header, f2: Header): Int {
                        return compareValues(f1.index, f2.index)
                }
        }
        
        private fun observeViewModel() {
                // Progress stays visible until the first header emission, which handleViewState
                // answers by hiding it whatever the state is.
                showProgress(true)
                mCustomizedReportViewModel.getHeaderData().observe(this, {
                        handleViewState(it)
                })
                mCustomizedReportViewModel.getReportData().observe(this, {
                        // The result is unwrapped from a DataHolder whose data must be a
                        // FuelFillDrainWithGraphItem, and only its reportData rows reach the
                        // table. A result arriving before the table exists is dropped by the
                        // null-safe call.
                        if (it is Resource.Success<*>) tableAdapter?.setData(((it.data as DataHolder).data as FuelFillDrainWithGraphItem).reportData)
                        else if (it is Resource.Error<*>) showErrorForFormResult(it, this)
                })
        }
        
        /**
         * A Success builds the table and starts the row request, and an Error goes to the shared
         * form-result helper. Any other state only hides the progress.
         */
        private fun handleViewState(resource: Resource<*>?) {
                showProgress(false)
                if (resource is Resource.Success<*>) {
                        buildTable(resource.data as ArrayList<Header>)
                }
                else if (resource is Resource.Error<*>) {
                        showErrorForFormResult(resource, this)
                }
        }
        
        
}
