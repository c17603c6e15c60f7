/*
 * Base screen for report details. In onCreate it reads this screen's saved view mode and sort from
 * Room, then either posts the stored column headers into ReportViewModel or asks the view model to
 * fetch them. A header result reaches loadTable, which builds the table from the showable headers
 * in index order, reads the date range from the intent and calls refreshData. A detail result then
 * fills both the table and card adapters and re-applies the saved sort. A shimmer covers loading,
 * filterState.viewMode picks the table or the card list, and the menu exports the table to Excel
 * or PDF.
 */
package app.report.detail

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fleet.express.R
import header.HeaderView
import network.Resource
import app.databinding.ActivityBaseReportDetailBinding
import export.ExcelExporter
import export.PdfExporter
import state.FilterState
import app.util2.DateFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reportitem.ReportItem
import sort.SortState
import table.ReportTable
import app.ui.BaseActivity
import app.ui.FilterableAdapter
import welratec.trakzee.models.Header
import app.util.TextUtilsKt.setVisible
import app.util.AppUtilsKt.showErrorForFormResult
import welratec.trakzee.roomdatabase.AppDatabase
import java.util.Calendar

abstract class BaseReportDetailActivity<T: ReportItem> :
    BaseActivity<ActivityBaseReportDetailBinding>(ReportBindingInflater),
    ReportOverview<T> {

    /**
     * Assigned in onCreate before the observers are registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBaseReportViewModel: ReportViewModel

    var pageSize = 0
    var tableAdapter: ReportTable<T>? = null
        private set
    var cardAdapter: FilterableAdapter<T, *>? = null
        private set
    var extraView: HeaderView<*>? = null
        private set
    var datePosition = 1
    var filterLabel = "Open"
    var dateRange = ""
    var toDateText = ""
    var fromLabel = ""
    var toLabel = ""
    /** The key of the summary row a detail screen loads by. */
    var reportKey2 = ""
    /**
     * Replaced as a whole by the stored row for this screen when one exists, so its screenId comes
     * from that row.
     */
    var filterState = FilterState()
    var hasChanges: Boolean = false
    /**
     * Holds only showable headers, sorted by index; the export menu reuses them for column titles.
     */
    private var headers: List<Header> = ArrayList()
    var sortState = SortState()

    /** The report's range; the screen opening it passes it in. */
    var calFrom: Calendar = Calendar.getInstance()
    var calTo: Calendar = Calendar.getInstance()

    override fun getFromCalendar(): Calendar = calFrom

    override fun getToCalendar(): Calendar = calTo

    val viewModel: ReportViewModel
        get() = mBaseReportViewModel

    /**
     * Resolved on each access, so each DAO call below fetches the database again.
     */
    private val database: AppDatabase
        get() = (AppDatabase.Companion).getDatabase(application)

    open fun getShimmerLayout(): kotlin.Pair<Int, Int> = ReportOverview.DefaultImpls.getShimmerLayout(this)

    open fun getEmptyStateView(): HeaderView<*>? = ReportOverview.DefaultImpls.getEmptyStateView(this)

    fun formatDateRange(position: Int, from: Calendar, to: Calendar, tireChart: Boolean = false): String =
        DateFormatter.formatDateRange(this, position, from, to, true, tireChart)

    fun updateDateRangeTitle(text: String) {
        supportActionBar?.subtitle = text
    }

    private fun setupExportMenu(menu: Menu) {
        // The download item is hidden only when prefs.userLevel is 48 and is shown for any other
        // level.
        menu.findItem(R.id.menu_download)?.isVisible = prefs.userLevel != 48
    }

    /**
     * Results other than RESULT_OK, or without data, leave the range untouched. A missing from or
     * to extra falls back to the current time, and a missing datePosition falls back to 1.
     */
    private val dateFilterLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        result.data?.let { intent ->
            calFrom.timeInMillis = intent.getLongExtra("from", Calendar.getInstance().timeInMillis)
            calTo.timeInMillis = intent.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = intent.getIntExtra("datePosition", 1)
            // reportId "3510" is passed as the tireChart flag of the formatter.
            binding.panelCardViewDateFilter.tvDateRange.text = formatDateRange(datePosition, calFrom, calTo, reportId == "3510")
            filterLabel = "Filter"
            refreshData()
        }
    }

    abstract fun getReportTitle(): String

    /**
     * Playback is open to a user whose screen rights name the playback screen, and to every user
     * while no rights are stored, as the reports tab does.
     */
    fun hasPlaybackAccess(): Boolean = prefs.screenRights.let { it.isEmpty() || it.contains(PLAYBACK_SCREEN_ID) }

    fun showAccessDenied() {
        showToast(getString(R.string.playback_access_denied))
    }
    open fun onPostLoad() {}

    fun hideProgress() {
        showProgress(false)
        showLoading(false)
    }

    /**
     * Stores the given count as the view mode, so 0 selects the table and any other value selects
     * the cards.
     */
    fun applyFilterCount(count: Int) {
        filterState.viewMode = count
        updateVisibility()
    }

    /**
     * While loading, both panels are hidden behind the shimmer. On false, updateVisibility
     * restores the one panel that matches the current view mode.
     */
    fun showLoading(show: Boolean) {
        if (show) {
            showShimmer()
            setVisible(binding.panelCardView.root, false)
            setVisible(binding.panelTableView.root, false)
            binding.shimmerLayout.visibility = View.VISIBLE
            binding.shimmerLayout.startShimmer()
        } else {
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.visibility = View.GONE
            updateVisibility()
        }
    }

    /**
     * Only shows the shimmer and empties both adapters; handleDetailsResult hides the shimmer when
     * the next result arrives.
     */
    override fun refreshData() {
        showLoading(true)
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
    }

    private fun loadTable(list: ArrayList<Header>) {
        // For example, showable headers with index 3, 1 and 2 end up in the order 1, 2, 3; headers
        // that are not showable are dropped.
        headers = list.filter {
            it.showable
        }.sortedWith(HeaderIndexComparator())

        val fixTableLayout = binding.panelTableView.fixTableLayout
        tableAdapter = createTable(fixTableLayout, buildTitleItems(headers), ArrayList(), masterLabel)
        val selectedColumns = prefs.tableColumns
        // The selection was read on the line above, so it is still applied to the new table after
        // this clear.
        prefs.clearTableColumns()
        tableAdapter?.setVisibleColumns(selectedColumns)
        onRefresh()
        refreshData()
        binding.panelCardViewDateFilter.tvDateRange.text = formatDateRange(
            datePosition,
            calFrom,
            calTo,
            reportId == "3510"
        )
        // Missing extras give 0 millis, the epoch, rather than the current time, unlike the date
        // filter launcher.
        calFrom.timeInMillis = intent.getLongExtra("from",0)
        calTo.timeInMillis = intent.getLongExtra("to",0)
        datePosition = intent.getIntExtra("datePosition", 1)
        updateDateRangeTitle(formatDateRange(
            datePosition,
            calFrom,
            calTo,
            reportId == "3510"
        ))
        tableAdapter?.setOnItemClickListener { _, item -> openDetail(item) }
        cardAdapter?.setOnItemClickListener { _, item -> openDetail(item) }
        // The chosen key and order are saved through the view model, so the next onCreate restores
        // them from the sort DAO.
        tableAdapter?.setOnSortListener { _, keyItem, order ->
            sortState.sortKey = keyItem;sortState.isAscending = order
            mBaseReportViewModel.saveSortState(sortState)
        }
    }

    private fun observeReportData() {
        mBaseReportViewModel.getHeaderData().observe(this) { result ->
            handleReportResult(result)
        }
    }

    private fun handleReportResult(result: Resource<*>?) {
        // The data is cast unchecked to a header list; loading states and null are ignored.
        when (result) {
            is Resource.Success -> loadTable(result.data as ArrayList<Header>)
            is Resource.Error -> showErrorForFormResult(result, this)
            else -> {}
        }
    }

    private fun observeDetails() {
        mBaseReportViewModel.getReportData().observe(this) { result ->
            handleDetailsResult(result)
        }
    }

    private fun handleDetailsResult(result: Resource<*>?) {
        // Runs for every result, including loading and null, before the result is examined.
        hideProgress()
        when (result) {
            is Resource.Success -> {
                val data = result.data as DataHolder
                // Data that is not a list yields an empty list, which also shows the no-data view
                // below.
                val dataList = asArrayList(data.data)
                tableAdapter?.setData(dataList)
                cardAdapter?.setItems(dataList)
                setVisible(binding.panelNoData.progressView, dataList.isEmpty())

                // Re-applies the saved sort after each load, so fresh rows keep the user's chosen
                // column order; -1 is passed when no column index is returned.
                tableAdapter?.sortColumn(tableAdapter?.getColumnIndex(sortState.sortKey) ?:-1,  sortState.isAscending)
            }
            is Resource.Error -> showErrorForFormResult(result, this)
            else -> {}
        }
    }

    // View type 0 shows the table, any other value shows the card list
    private fun updateVisibility() {
        val isTableVisible = filterState.viewMode == 0

        setVisible(binding.panelCardView.root, !isTableVisible)
        setVisible(binding.panelTableView.root, isTableVisible)

        setVisible(binding.panelCardViewDateFilter.root, false)
    }

    /**
     * The container is cleared first, so repeated calls do not stack placeholders.
     */
    private fun showShimmer() {
        try {
            binding.shimmerItemContainer.removeAllViews()
            if (filterState.viewMode == 0) {
                // Table mode always shows 30 placeholder rows. Card mode inflates the layout in
                // getShimmerLayout().first, getShimmerLayout().second times.
                repeat(30) {
                    LayoutInflater.from(this).inflate(R.layout.lay_report_table_shimmer_item, null).run {
                        binding.shimmerItemContainer.addView(this)
                    }
                }
            } else {
                repeat(getShimmerLayout().second) {
                    LayoutInflater.from(this).inflate(getShimmerLayout().first, null).run {
                        binding.shimmerItemContainer.addView(this)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
        supportActionBar?.title = getScreenTitle()
        initViews()
        // Created before createDataSource and before the observers below, which read it.
        mBaseReportViewModel = ViewModelProvider(this)[ReportViewModel::class.java]
        cardAdapter = createDataSource()
        val view = getEmptyStateView()
        extraView = view
        if (view != null) {
            binding.headerContainer.addView(view)
        }
        binding.panelCardView.recyclerView.adapter = cardAdapter
        // Dispatchers.Main does not run the block at once, so the observers registered at the end
        // of onCreate are already in place when headers are posted.
        lifecycleScope.launch(Dispatchers.Main) {
            // Both ids must be numeric strings, or toInt throws inside the coroutine.
            filterState.screenId = typeId.toInt()
            sortState.screenId = this@BaseReportDetailActivity.reportId.toInt()

            withContext(Dispatchers.IO) {
                database.getReportViewModeDao().find(
                    filterState.screenId
                )?.let {
                    filterState = it
                } ?: run {
                    // With no stored row, the view mode comes from the user's default report view.
                    filterState.viewMode = prefs.defaultReportView
                }
                withContext(Dispatchers.IO) {
                    val headerList = database.getReportCustomizationDao().getHeaders(reportId.toInt())

                    // Views and LiveData.value must be touched on the main thread.
                    withContext(Dispatchers.Main) {
                        showLoading(true)

                            if (!headerList.isNullOrEmpty()) {
                                // Cached headers skip the network. loadTable runs through the
                                // observer just as it does for fetched headers.
                                mBaseReportViewModel.getHeaderData().value = Resource.Success(headerList as ArrayList<Header>)
                            } else {
                                // Null or empty cached headers trigger a fetch, whose result
                                // reaches handleReportResult.
                                mBaseReportViewModel.fetchHeaders(reportId, this@BaseReportDetailActivity.category)
                                showLoading(true)
                            }
                    }
                }

                // The stored sort takes effect only from the next detail result, where
                // handleDetailsResult applies it.
                val sortState1 = database.getReportSortDao().find(
                    sortState.screenId
                )
                if (sortState1 != null)  sortState = sortState1
            }
        }

        observeReportData()
        observeDetails()
    }


    /**
     * Open so that subclasses can unwrap other data shapes; the element type is not checked.
     */
    open fun asArrayList(data: Any): ArrayList<T> {
        return (data as? ArrayList<*>) as? ArrayList<T> ?: arrayListOf()
    }

    /**
     * Carries the range and datePosition under the same keys that loadTable and the date filter
     * launcher read back.
     */
    fun createDetailIntent(activity: Class<*>): Intent {
        return Intent(Intent(this, activity)).apply {
            putExtra("from", calFrom.time.time)
            putExtra("to", calTo.time.time)
            putExtra("datePosition", datePosition)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_export, menu)
        menu?.let { setupExportMenu(it) }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // Unregistered before super so the launcher cannot deliver a result to a destroyed screen.
        dateFilterLauncher.unregister()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the export title as the report title, the from label, the start date as
        // dd-MM-yyyy, the to label and the end date in the same format.
        val title = "${getReportTitle()} ${getString(R.string.from)} ${DateFormatter.format("dd-MM-yyyy",calFrom.time)} ${getString(R.string.to)} ${
            DateFormatter.format("dd-MM-yyyy",calTo.time)}"
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports the rows the table holds right now, which are null before the table is
                // built.
                ExcelExporter<T>(this).export(getScreenTitle(), title, getReportName(), buildTitleItems(headers), tableAdapter?.items)
            }
            R.id.menu_pdf -> {
                PdfExporter<T>(this).export(getScreenTitle(), title, getReportName(), buildTitleItems(headers), tableAdapter?.items)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}

/** The playback screen's id among the user's screen rights. */
const val PLAYBACK_SCREEN_ID = "1122"
