/*
 * Shows a detail table of expenses for one summary item passed in the intent, and can export that
 * table to Excel or PDF. Loading happens in two stages. First, init reads the date range and the
 * item's ids, then asks ReportViewModel for the column headers. When those headers arrive,
 * setupTable creates the adapter and loadDetails asks ExpenseDetailViewModel for rows, which
 * handleDetailResult puts into the table. Tapping a column header sorts the rows with
 * RowKeyComparator, and the export menu writes out the rows the adapter currently holds.
 */
package welratec.trakzee.reports.subtype

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.adapter.FixTableAdapter
import app.dashboard.ExpenseDetailViewModel
import app.report.detail.ReportViewModel
import network.Resource
import app.databinding.FragmentMasterReportMainBinding
import export.ExcelExporter
import export.PdfExporter
import app.util.AppUtilsKt.showErrorForFormResult
import app.ui.BaseActivity
import app.ui.hideLoading
import app.ui.setupExportMenu
import app.ui.showLoading
import app.util2.DateFormatter
import com.fleet.express.R
import welratec.trakzee.models.ExpenseSubTypeSummaryDetail.ExpenseSubtypeSummaryDetailItem
import welratec.trakzee.models.ExpenseSubtypeSummaryItem
import welratec.trakzee.models.Header

class CategoryWiseExpenseDetailActivity : BaseActivity<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate), FixTableAdapter.OnItemClickListener {
    private lateinit var viewModel: ExpenseDetailViewModel
    /**
     * Range ends in epoch milliseconds, set in init from the "from" and "to" extras, or from the
     * default calendars when those extras are absent.
     */
    private var fromTime: Long = 0
    private var toTime: Long = 0
    private var expenseCategoryId = 0
    private var expenseTypeId = 0
    private var subTypeId = 0
    private var locationId = 0
    private var companyId = 0
    private lateinit var mCustomizedReportViewModel: ReportViewModel
    private lateinit var detailAdapter: FixTableAdapter
    private var vehicleId: String = ""
    /**
     * Date-range mode taken from the "datePosition" extra; it selects the wording of the range
     * label and stays 1 when the extra is missing.
     */
    private var reportMode = 1
    private var headerPrefix: String = ""
    /**
     * Replaced in init by the serialized summary row, whose ids scope the detail query.
     */
    private var selectedItem = ExpenseSubtypeSummaryItem()

    /**
     * Requests rows only when a network is available and shows the no-network state otherwise; it
     * touches detailAdapter, so it must run after setupTable.
     */
    private fun loadDetails() {
        if (isNetworkAvailable()) {
            viewModel.loadDetails(
                companyId,
                locationId,
                expenseTypeId,
                subTypeId,
                expenseCategoryId,
                vehicleId,
                fromTime,
                toTime
            )
            showLoading()
            detailAdapter.refresh()
        } else {
            showNoNetwork()
        }
    }

    private fun init() {
        viewModel = ViewModelProvider(this)[ExpenseDetailViewModel::class.java]
        fromTime = intent.getLongExtra("from", getFromCalendar().timeInMillis)
        toTime = intent.getLongExtra("to", getToCalendar().timeInMillis)
        reportMode = intent.getIntExtra("datePosition", reportMode)
        // Throws if the "serialObject" extra is missing or is not an ExpenseSubtypeSummaryItem.
        selectedItem = intent.getSerializableExtra("serialObject") as ExpenseSubtypeSummaryItem
        expenseCategoryId = selectedItem.expenseCategoryId
        expenseTypeId = selectedItem.expenseTypeId
        subTypeId = selectedItem.subTypeId
        locationId = selectedItem.locationId
        companyId = selectedItem.companyId
        // The !! throws when "vehicle_id" is absent, so every caller must pass it.
        vehicleId = intent.getStringExtra("vehicle_id")!!
        viewModel.detailResult.observe(this, this::handleDetailResult)
        mCustomizedReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        // Requests the column headers of the detail table
        mCustomizedReportViewModel.loadReport("3215", "Detail")
        showLoading()
        observeReportData()

        // Copies of the default calendars are moved to the chosen times, so the label shows the
        // intent's range rather than the defaults.
        binding.dateRangeText.text = getDateRangeText(reportMode, getFromCalendar().apply { timeInMillis = fromTime }, getToCalendar().apply { timeInMillis = toTime })
    }

    /**
     * Keeps only showable headers, ordered by index; for example, indexes 3 and 1 plus a hidden 2
     * give two columns in the order 1, 3. The adapter starts with no rows and receives them later
     * in handleDetailResult.
     */
    private fun setupTable(list: ArrayList<Header>) {
        val filteredList =
            list.filter { it.showable }.sortedWith(HeaderIndexComparator())
        detailAdapter = FixTableAdapter(
            fixTableLayout = binding.panelTableView.fixTableLayout,
            titleItems = ExpenseSubtypeSummaryDetailItem.getTitleItems(this, filteredList),
            list = arrayListOf(),
            vehicleColumnTitle = getString(R.string.vehicle),
            onTableItemClick = this
        )
        // Every cell gets the same theme font colour, because the provider ignores its other
        // arguments.
        detailAdapter.setTextColorProvider { _, textView, _, _ ->
            textView.setTextColor(ContextCompat.getColor(this, R.color.colorThemeFont))
        }
        setupRowClick()
    }

    private fun handleDetailResult(result: Resource<ArrayList<ExpenseSubtypeSummaryDetailItem>>) {
        // Loading is hidden before the branch, so it also ends on error.
        hideLoading()
        when (result) {
            is Resource.Success -> detailAdapter.setData(result.data)
            is Resource.Error -> Toast.makeText(this, result.exception.message, Toast.LENGTH_LONG).show()
        }
    }
    private fun observeReportData() {
        mCustomizedReportViewModel.reportResult.observe(this) {
            hideLoading()
            // On success the table is built before loadDetails, because loadDetails and
            // handleDetailResult use detailAdapter, a lateinit property that throws if read before
            // it is set.
            when (it) {
                is Resource.Error -> showErrorForFormResult(it, this)
                is Resource.Success -> { setupTable(it.data) ; loadDetails() }
            }
        }
    }
    private fun setupRowClick() {
        // The key of the clicked column selects the field that RowKeyComparator sorts by.
        detailAdapter.setRowClickListener { position, _, keyItem, _ ->
            detailAdapter.sortColumn(position, RowKeyComparator(keyItem))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.progressBar.visibility = View.GONE
        setupToolbar()
        setupViews()
        init()
        setScreenTitle(getString(R.string.category_wise_expense))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { setupExportMenu(it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Title line for both exports: headerPrefix, then the localized from and to words, with
        // both range ends formatted as dd-MM-yyyy.
        var header = headerPrefix + " " + getString(R.string.from) + " " + DateFormatter.format("dd-MM-yyyy",fromTime) +" "+ getString(R.string.to) +" " + DateFormatter.format("dd-MM-yyyy",toTime)
        when (item.itemId) {
            // Each export is skipped while detailAdapter is unset, that is, before the headers
            // have loaded, so an early menu tap does nothing.
            R.id.menu_excel -> {
                if (::detailAdapter.isInitialized) ExcelExporter<ExpenseSubtypeSummaryDetailItem>(this).export(getString(R.string.category_wise_expense), header, "category_wise_expense_detail", ExpenseSubtypeSummaryDetailItem.getAlTitleItem(), detailAdapter.getExportRows())
            }

            R.id.menu_pdf -> {
                if (::detailAdapter.isInitialized) PdfExporter<ExpenseSubtypeSummaryDetailItem>(this).export(getString(R.string.category_wise_expense), header, "category_wise_expense_detail", ExpenseSubtypeSummaryDetailItem.getAlTitleItem(), detailAdapter.getExportRows())
            }
        }
        // The superclass result is returned even for the export items handled above.
        return super.onOptionsItemSelected(item)
    }

    override fun onItemSelected(item: ExpenseSubtypeSummaryDetailItem) {

    }
}
