/*
 * Shows the detail rows for one rental summary passed in the launching intent, over a date range
 * the user can change. init copies the rent and owner ids and the range from the extras and builds
 * the table. loadReport then requests rows for those ids and that range on an IO thread and fills
 * the table on the main thread. Picking a new range in the date dialog rewrites the shared
 * calendars, switches filterLabel from "Open" to "Filter" and reloads. Column sorting and the
 * Excel and PDF exports read whatever rows the table holds at that moment.
 */
package welratec.trakzee.vor.reports.veldetec

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.fleet.express.R
import export.ExcelExporter
import export.PdfExporter
import io.reactivex.android.schedulers.AndroidSchedulers
import app.network.ApiResponse
import network.ApiObserver
import table.ReportTable
import app.ui.BaseActivity
import welratec.trakzee.databinding.ActivityMasterReportDetailBinding
import welratec.trakzee.vor.model.RentDetail
import rental.RentSummary
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.util2.DateFormatter
import java.util.Calendar

class RentDetailActivity:BaseActivity<ActivityMasterReportDetailBinding>(ActivityMasterReportDetailBinding::inflate) {

    /**
     * Preset index for the range label and the date dialog. init overwrites it from the intent,
     * defaulting again to 1, and each accepted filter result replaces it.
     */
    private var datePosition = 1
    /**
     * Sent with every request. It stays "Open" until the user applies a range in the date dialog,
     * then becomes "Filter" for the rest of the activity's life.
     */
    private var filterLabel = "Open"
    private var reportTable: ReportTable<RentDetail>?= null
    private var rentId= 0
    private var ownerId = 0
    private lateinit var veldeTecItem: RentSummary
    private var summaryLabel = ""

    /**
     * With no network, only the message is shown and the table keeps its rows. Otherwise the table
     * is cleared first, and the range goes out as "yyyy-MM-dd HH:mm:ss" strings built from the
     * shared start and end calendars.
     */
    private fun loadReport() {
        if (!isNetworkAvailable()) {
            showNoNetwork()
        } else {
            reportTable?.clearData()
            showProgress(true)
            val startDate = DateFormatter.format("yyyy-MM-dd HH:mm:ss", startCalendar().time)
            val endDate = DateFormatter.format("yyyy-MM-dd HH:mm:ss", endCalendar().time)
            apiService.getRentDetail(
                    prefs.userId,
                    rentId,
                    ownerId,
                    startDate,
                    endDate,
                    filterLabel,
                    prefs.subAction, "2739", "Detail", 0
                ).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : ApiObserver<ApiResponse<RentDetail>>(this) {
                        // Any returned rows replace the table whole. A null data leaves the table
                        // as cleared.
                        override fun onSuccess(response: ApiResponse<RentDetail>) {
                            response.data?.let {
                                reportTable?.setData(it.rows)
                            }
                        }
                    })
        }
    }

    /**
     * Hands the dialog the current range in epoch milliseconds and the date position. Its result
     * is handled by dateFilterLauncher.
     */
    private fun openDateFilter(view: View) {
        dateFilterLauncher.launch(
            Intent(this, ReportDateDialogFilter::class.java).apply {
                putExtra("from", startCalendar().time.time)
                putExtra("to", endCalendar().time.time)
                putExtra("datePosition", datePosition)
            }
        )
    }

    private fun init() {
        setupToolbar()
        initViews()
        if (intent != null) {
            // Throws if the extra is missing or holds another type. veldeTecItem is only
            // assigned here, and the export subtitle reads it.
            veldeTecItem = intent.getSerializableExtra("veldeTecData") as RentSummary
            rentId = veldeTecItem.rentId
            ownerId = veldeTecItem.ownerId
            summaryLabel = veldeTecItem.summaryLabel
            // A missing from or to extra sets that calendar to epoch 0.
            startCalendar().timeInMillis = intent.getLongExtra("from", 0)
            endCalendar().timeInMillis = intent.getLongExtra("to", 0)
            datePosition = intent.getIntExtra("datePosition", 1)
        }
        binding.dateRangeText.text = DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)

        binding.panelDateFilter.visibility = View.VISIBLE
        setToolbarSubtitle(summaryLabel)

        val tablePanel = binding.panelTableView.fixTableLayout
        // Built before loadReport runs, so that request's clearData and setData act on this table.
        reportTable = ReportTable(
            tablePanel,
            RentDetail.getTitles(this),
            arrayListOf(),
            getString(R.string.invoice_no)
        )
        loadReport()
        binding.filterButton.setOnClickListener {openDateFilter(it)}
        reportTable?.setItemListener(object : ReportTable.ItemListener<RentDetail> {
        })

        // Sorts the rows by the clicked column
        reportTable?.setOnSortListener { column, _, _ ->
            reportTable?.let { t -> t.setData(t.items.sortedWith { a, b ->
                when (column) {
                    // Sorting is always ascending. Text columns ignore case, so "alpha" sorts
                    // before "Beta". Any column past 7 compares as equal, and the stable
                    // sortedWith leaves those rows in place.
                    0 -> a.serialNo.compareTo(b.serialNo)
                    1 -> a.vehicleNo.compareTo(b.vehicleNo, ignoreCase = true)
                    2 -> a.customerName.compareTo(b.customerName, ignoreCase = true)
                    3 -> a.driverName.compareTo(b.driverName, ignoreCase = true)
                    4 -> a.amount.compareTo(b.amount)
                    5 -> a.startDate.compareTo(b.startDate, ignoreCase = true)
                    6 -> a.invoiceNo.compareTo(b.invoiceNo, ignoreCase = true)
                    // Compares quantity after toInt, so two values that convert to the same Int
                    // count as equal and keep their order.
                    7 -> a.quantity.toInt().compareTo(b.quantity.toInt())
                    else -> 0
                }
            }) }
        }
    }

    /**
     * Acts only on RESULT_OK with a non-null result intent. A cancelled dialog or a missing intent
     * leaves the range and the table untouched. Missing from or to extras fall back to the current
     * time.
     */
    private val dateFilterLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let {
                startCalendar().timeInMillis = it.getLongExtra("from", Calendar.getInstance().timeInMillis)
                endCalendar().timeInMillis = it.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = it.getIntExtra("datePosition", 1)
                // Rebuilds the options menu, so onCreateOptionsMenu runs
                // again.
                invalidateOptionsMenu()
                binding.dateRangeText.text = DateFormatter.formatDateRange(this, datePosition, startCalendar(), endCalendar(), true)
                filterLabel = "Filter"
                loadReport()
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        init()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        // Only prefs.userLevel 48 has the download item hidden.
        menu?.findItem(R.id.menu_download)?.isVisible = prefs.userLevel != 48
        return true
    }

    /**
     * The subtitle joins customer, driver, vehicle number and summary label with the range as
     * "dd-MM-yyyy". It reads veldeTecItem, which init must have assigned. Exports take the table's
     * current rows, so a chosen sort order is kept.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val startDate = DateFormatter.format("dd-MM-yyyy", startCalendar().time)
        val endDate = DateFormatter.format("dd-MM-yyyy", endCalendar().time)

        val subTitle = veldeTecItem.customerName + " - " +
                veldeTecItem.driverName + " -- " + veldeTecItem.vehicleNo + " - " +
                summaryLabel + " - " +
                getString(R.string.from) + " ${startDate} " +
                getString(R.string.to) + " ${endDate}"

        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<RentDetail>(this).export(
                    title = getString(R.string.rent_detail),
                    subtitle = subTitle,
                    fileName = "rent_detail",
                    titleItems = RentDetail.getTitles(this),
                    rows = reportTable?.items
                )

            }
            R.id.menu_pdf -> {
                PdfExporter<RentDetail>(this).export(
                    title = getString(R.string.rent_detail),
                    subtitle = subTitle,
                    fileName = "rent_detail",
                    titleItems = RentDetail.getTitles(this),
                    rows = reportTable?.items
                )
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Detaches the launcher before the base class finishes destruction.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }
}
