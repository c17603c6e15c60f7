/*
 * Base screen for a report whose rows are of type T, showing them either as a table or as cards.
 * onViewReady starts a coroutine that reads the saved view mode, sort state and customized headers
 * from Room, then either posts the saved headers to the view model or asks it to fetch them. The
 * header observer builds the table in populateTable, which fetches vehicle filters first or goes
 * straight to onRefresh. Rows arrive through observeRows, which fills both adapters and reapplies
 * the saved sort. calFrom, calTo and datePosition are shared by the date filter, the exports and
 * createIntent, and viewState.viewMode (0 for table, 1 for cards) drives panel visibility, the
 * shimmer layout and the search target.
 */
package app.report.detail

import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseBindingFragment2
import app.ui.FilterableAdapter
import app.ui.DateRangePicker
import com.fleet.express.R
import com.google.android.material.appbar.AppBarLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import header.HeaderView
import network.Resource
import app.databinding.FragmentBaseReportBinding
import dialog.LoadingDialog
import export.ExcelExporter
import export.PdfExporter
import app.util.TextUtilsKt.setVisible
import app.util.AppUtilsKt.showErrorForFormResult
import model.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sort.SortState
import state.FilterState
import table.ReportTable
import reportitem.ReportItem
import welratec.trakzee.extra.VTSApplication
import welratec.trakzee.models.Header
import welratec.trakzee.models.ScreenRightsItem
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import app.util2.AppUtils
import welratec.trakzee.roomdatabase.AppDatabase
import app.util2.DateFormatter
import java.util.Calendar
import kotlin.Pair

/**
 * Subclasses provide the presenter and the report hooks from ReportOverview; this class handles
 * the table, card, menu, date and refresh state around them.
 */
abstract class BaseReportFragment<T : ReportItem> :
    BaseBindingFragment2<FragmentBaseReportBinding>(FragmentBaseReportBinding::inflate),
    ReportOverview<T>, DateRangePicker.DateRangeListener {
    /**
     * Assigned in onViewReady before any observer is registered, so it must not be read earlier.
     */
    lateinit var mBaseReportViewModel: ReportViewModel
    /**
     * Swipe-to-refresh is enabled only when this is true and the app bar is fully expanded.
     */
    var refreshEnabled: Boolean = false
    /**
     * Rebuilt by createPresenter after headers or vehicles arrive, shown from the filter menu item
     * and dismissed in onDestroyView.
     */
    var filterDialog: LoadingDialog? = null
    var filterItem: MenuItem? = null
    var tableAdapter: ReportTable<T>? = null
    /**
     * Set from createDataSource(); the code checks a null result in several places to mean the
     * screen has no card mode.
     */
    var cardAdapter: FilterableAdapter<T, *>? = null
    abstract fun createPresenter(): LoadingDialog?
    var searchView: MySearchView? = null
    var scheduleFlag = false
    var dateFilterVisible = true
    /**
     * Time of the last reload that a pull-to-refresh accepted. It starts at 0, so the first pull
     * always reloads.
     */
    private var lastRefreshTime: Long = 0L
    /**
     * Copied from showFilterMenu() in onViewReady, and read by populateTable to decide whether
     * vehicle filters are fetched before the first load.
     */
    private var fetchOnLoad = false
    /**
     * Cancelled in onDestroyView so the startup coroutine stops with the view.
     */
    private var loadJob: Job? = null
    /**
     * Last app bar offset, kept so onResume can restore the refresh state without waiting for a
     * new scroll.
     */
    private var appBarOffset = 0
    /**
     * Passed to the date filter activity and DateFormatter, and read back from the filter result,
     * where 1 is used if the extra is absent.
     */
    var datePosition: Int = 1

    /**
     * Its screenId is set to the report id at startup, and the whole object may be replaced by the
     * saved row from Room.
     */
    var viewState: FilterState = FilterState()

    /**
     * Replaced by the saved row at startup, updated by the table's sort listener and reapplied
     * after every row load.
     */
    var sortOrder: SortState = SortState()

    open fun showFilterMenu(): Boolean = false

    var summaryView: HeaderView<*>? = null
    /**
     * Held sorted by HeaderIndexComparator; showable headers become table columns and printable
     * ones become export columns.
     */
    var headers: List<Header> = arrayListOf()
    /**
     * Switched to "Filter" once a date filter result is applied.
     */
    var tabLabel: String = "Open"

    /** The report's range; it opens on today from 00:00 to now. */
    var calFrom: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }
    /**
     * The end of the range starts at the current moment, so the first load covers today up to now.
     */
    var calTo: Calendar = Calendar.getInstance()

    /**
     * Looked up on each access and only read inside the IO context of the startup coroutine.
     */
    private val database: AppDatabase
        get() = (AppDatabase.Companion).getDatabase(requireActivity().application)

    override fun getScreenName(): String = getReportKey()

    /**
     * The first value is the card shimmer layout and the second is how many copies to inflate;
     * table mode uses neither.
     */
    open fun getShimmerLayout(): Pair<Int, Int> = ReportOverview.DefaultImpls.getShimmerLayout(this)

    open fun getEmptyStateView(): HeaderView<*>? = ReportOverview.DefaultImpls.getEmptyStateView(this)

    /** A negative mode lets the user's saved choice decide between table and cards. */
    open fun getDefaultViewMode(): Int = -1

    open fun shouldShowDateFilter(): Boolean = dateFilterVisible

    /** The report a schedule is made for; a detail screen names its summary. */
    open fun getParentReportId(): String = reportId

    /**
     * tireChart is true only when reportId is "3513" after a filter result, while the first label
     * set in onViewReady uses the default false.
     */
    fun formatDateRange(position: Int, from: Calendar, to: Calendar, tireChart: Boolean = false): String =
        DateFormatter.formatDateRange(requireContext(), position, from, to, shouldShowTime(), tireChart)

    /** A single picked day runs to 23:59:59. */
    private fun setToCalendar(from: Calendar) {
        // The clone keeps calTo from sharing calFrom's instance. Without it, setting the hour
        // would move calFrom too. For example, a day picked at 00:00 gives a calTo of the same day
        // at 23:59:59.
        calTo = (from.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59)
        }
    }

    /** Opens the schedules of the parent report of this screen; this screen is its detail report. */
    fun scheduleReport(reportId: String, parentReportId: String, hideReportType: Boolean) {
        // hideReportType is passed as the scheduleFlag field by the menu handler.
        startActivity(
            Intent(requireContext(), ScheduleReportDetailActivity::class.java)
                .putExtra("screenId", parentReportId).putExtra("detailScreenId", reportId)
                .putExtra("isHideReportType", hideReportType)
        )
    }

    /**
     * Rebuilds the placeholder rows on each call.
     */
    private fun showLoadingShimmer() {
        try {
            // Clearing first stops repeated loads from stacking placeholders.
            binding.shimmerContainer.removeAllViews()
            val layoutItem = when (viewState.viewMode) {
                0 -> R.layout.lay_report_table_shimmer_item
                else -> getShimmerLayout().first
            }
            val count = when (viewState.viewMode) {
                // Table mode always shows 30 table shimmer rows; any other mode takes the layout
                // and count from getShimmerLayout().
                0 -> 30
                else -> getShimmerLayout().second
            }
            repeat(count) {
                binding.shimmerContainer.addView(
                    LayoutInflater.from(requireActivity()).inflate(layoutItem, null)
                )
            }
        } catch (e: Exception) {
            // A failure is only printed, leaving whatever placeholders were added before it.
            e.printStackTrace()
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the fragment is created.
     */
    private val dateLauncher = registerForActivityResult(
        StartActivityForResult()
    ) {
        onDateFilterResult(it)
    }

    private fun onDateFilterResult(result: ActivityResult) {
        // A cancelled filter or one without data changes nothing.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                calFrom.timeInMillis = data.getLongExtra("from", Calendar.getInstance().timeInMillis)
                calTo.timeInMillis = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
                datePosition = data.getIntExtra("datePosition", 1)
                // Rebuilds the options menu for the new range.
                requireActivity().invalidateOptionsMenu()
                binding.panelDateFilter.tvDateRange.text =
                    formatDateRange(datePosition, calFrom, calTo, reportId == "3513")
                tabLabel = "Filter"
                loadData()
            }
        }
    }

    private fun observeFilterResult() {
        // Each header result builds the table or shows the error.
        mBaseReportViewModel.getHeaderData().observe(viewLifecycleOwner) { result ->
            result?.let {
                when (result) {
                    is Resource.Success -> populateTable(result.data as ArrayList<Header>)
                    is Resource.Error -> showErrorForFormResult(result, requireActivity())
                    else -> result
                }
                // Clearing the value stops a replay to a new observer, such as one registered
                // after the view is recreated, from building the table twice; the null is then
                // skipped by let.
                mBaseReportViewModel.getHeaderData().value = null
            }
        }
    }

    /**
     * Creates the table with empty rows, then starts the first load along one of two paths.
     */
    private fun populateTable(list: ArrayList<Header>) {
        // Sorting before filtering keeps the same column order in the table and the exports.
        headers = list.sortedWith(HeaderIndexComparator())
        val title = buildTitleItems(headers.filter { it.showable })
        tableAdapter =
            createTable(
                binding.panelTableView.fixTableLayout,
                title,
                arrayListOf(),
                getMasterLabel()
            )
        // The user's date format is applied both to DateFormatter's session and to the table
        // cells.
        val dateFormat = preferences.userDateFormat
        DateFormatter.applySession(preferences)
        tableAdapter?.setDateFormat(dateFormat)
        summaryView = getEmptyStateView()
        // Vehicle filters are fetched once per report before the data is loaded
        if (fetchOnLoad && VTSApplication.getInstance().getReportFilters()
                .get(reportId.toInt()) == null
        ) {
            // Filters are cached in an application-wide map keyed by report id. Only the first
            // opening of a report fetches them, and observeVehicles then calls onRefresh. reportId
            // must be numeric for toInt().
            mBaseReportViewModel.fetchVehicles(reportId)
            setLoading(true)
        } else {
            // Without the fetch, the presenter is created now and the load starts at once.
            filterDialog = createPresenter()
            requireActivity().invalidateOptionsMenu()
            onRefresh()
        }
        setupRefresh()
        tableAdapter?.setOnItemClickListener { _, report ->
            openDetail(report)
        }
        cardAdapter?.setOnItemClickListener { _, report ->
            openDetail(report)
        }
        summaryView?.let { binding.summaryContainer.addView(it) }
        // Pull-to-refresh only works while the app bar is at offset 0, so a pull during a
        // collapsed scroll does not reload.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            appBarOffset = verticalOffset
            binding.swipeRefresh.isEnabled = verticalOffset == 0 && refreshEnabled
        })

        // Each column sort is saved, so the next opening and the next row load reuse it.
        tableAdapter?.setOnSortListener { _, sortCol, asc ->
            sortOrder.sortKey = sortCol
            sortOrder.isAscending = asc
            mBaseReportViewModel.saveSortState(sortOrder)
        }
    }

    open fun shouldShowTime(): Boolean = true

    /**
     * In this class it only shows the shimmer and empties both adapters; it fetches nothing
     * itself.
     */
    open fun loadData() {
        setLoading(true)
        tableAdapter?.clearData()
        cardAdapter?.clearItems()
    }

    /**
     * The cast is unchecked. Anything other than an ArrayList gives an empty list, and element
     * types are not checked.
     */
    open fun toArrayList(data: Any): ArrayList<T> {
        return (data as? ArrayList<T>) ?: arrayListOf()
    }

    /**
     * Carries the range as epoch millis under the same keys that launchDateFilter uses, so another
     * screen can open with this range.
     */
    fun createIntent(activity: Class<*>): Intent {
        return Intent(Intent(requireActivity(), activity)).apply {
            putExtra("from", calFrom.time.time)
            putExtra("to", calTo.time.time)
            putExtra("datePosition", datePosition)
        }
    }

    open fun onReportReset() {}

    /**
     * Order matters here: the view model must exist before the coroutine and the observers use it,
     * and fetchOnLoad must be set before headers reach populateTable.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.title = getScreenTitle()
        setHasOptionsMenu(true)
        binding.panelDateFilter.tvDateRange.text = formatDateRange(datePosition, calFrom, calTo)
        mBaseReportViewModel = ViewModelProvider(this).get(ReportViewModel::class.java)
        fetchOnLoad = showFilterMenu()
        cardAdapter = createDataSource()
        binding.panelCardView.recyclerView.adapter = cardAdapter
        binding.panelDateFilter.root.visibility = if (shouldShowDateFilter()) View.VISIBLE else View.GONE
        binding.panelDateFilter.root.setOnClickListener {
            // Report 3471 picks a single start date instead of a date range
            if (reportId == "3471") showStartDatePicker() else launchDateFilter()
        }

        try {
            // The catch only covers creating and starting this job. Exceptions thrown inside the
            // coroutine do not reach it.
            loadJob = CoroutineScope(Dispatchers.Main)
                .launch {
                    viewState.screenId = reportId.toInt()
                    sortOrder.screenId = reportId.toInt()
                    withContext(Dispatchers.IO) {
                        // A fixed mode of 0 or more from the subclass wins. Otherwise the saved
                        // row is used, or, with no row, 0 when there is no card source and the
                        // user's default view when there is one.
                        if (getDefaultViewMode() < 0) {
                            val state = database.getReportViewModeDao().find(viewState.screenId)
                            if (state != null) viewState = state else {
                                viewState.viewMode =
                                    if (createDataSource() == null) 0 else preferences.defaultReportView
                            }
                        } else {
                            viewState.viewMode = getDefaultViewMode()
                        }
                        // The saved sort state is read before the headers are dispatched, which
                        // start the row load that applies it.
                        val sort = database.getReportSortDao().find(sortOrder.screenId)
                        if (sort != null) {
                            sortOrder = sort
                        }
                        // Headers customized and stored locally take precedence over the server's.
                        val dbItems = database.getReportCustomizationDao().getHeaders(reportId.toInt())
                        // Switching to Main is needed because setLoading touches views and
                        // LiveData's value setter must run on the main thread.
                        withContext(Dispatchers.Main) {
                            setLoading(true)
                            if (dbItems.isNotEmpty())
                                mBaseReportViewModel.getHeaderData()
                                    .value = Resource.Success(dbItems as ArrayList<Header>)
                            else
                                mBaseReportViewModel.fetchHeaders(
                                    reportId,
                                    getCategory()
                                )
                        }
                    }
                }
        } catch (e: Exception) {
            mBaseReportViewModel.fetchHeaders(
                reportId,
                getCategory()
            )
        }
        observeFilterResult()
        observeVehicles()
        // Only errors from the status call are shown; successes are ignored here.
        mBaseReportViewModel.getStatusData().observe(viewLifecycleOwner) { result ->
            if (result is Resource.Error) {
                showErrorForFormResult(result, requireActivity())
            }
        }
        observeRows()
    }

    /**
     * Converts fetched vehicles to FilterItem, caches them for this report and starts the load.
     */
    private fun observeVehicles() {
        mBaseReportViewModel.getVehicleData().observe(viewLifecycleOwner) { result ->
            filterDialog = createPresenter()
            when (result) {
                is Resource.Success -> {
                    val convertedList = result.data.map { item ->
                        with(item) {
                            FilterItem(
                                vehicleNo, vehicleId, companyId, branchId, vehicleStatus
                            )
                        }
                    }
                    // Caching under the report id makes later populateTable calls skip the fetch.
                    VTSApplication.getInstance().getReportFilters()
                        .put(reportId.toInt(), ArrayList(convertedList))
                    // Rebuilt after caching so the presenter is created with the filters in place.
                    filterDialog = createPresenter()
                }

                is Resource.Error -> showErrorForFormResult(result, requireActivity())
                else -> return@observe
            }
            // Reached on success and on error, so the report loads even when the filters fail; any
            // other state returns earlier without loading.
            onRefresh()
        }
    }

    private fun observeRows() {
        // Any emission, including null, ends the shimmer and restores the panels.
        mBaseReportViewModel.getReportData().observe(viewLifecycleOwner) { result ->
            setLoading(false)
            result?.let {
                when (result) {
                    is Resource.Success -> {
                        // A success must carry non-null data, or the !! throws.
                        val list = toArrayList(result.data.data!!)
                        tableAdapter?.setData(list)
                        cardAdapter?.setItems(list)
                        // The no-data view shows only when the list is empty.
                        setVisible(binding.panelNoData.progressView, list.isEmpty())
                        // The saved sort key is mapped to a column index, with -1 passed when
                        // there is no table adapter.
                        tableAdapter?.sortColumn(
                            tableAdapter?.getColumnIndex(sortOrder.sortKey) ?: -1,
                            sortOrder.isAscending
                        )
                    }

                    is Resource.Error -> showErrorForFormResult(result, requireActivity())
                    else -> result
                }
                // Tells the view model the result was consumed.
                mBaseReportViewModel.onReportDataHandled()
            }
        }
    }

    /**
     * Called again after each invalidateOptionsMenu, so item visibility follows the current
     * adapters and view state.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_base_report, menu)
        with(menu) {
            filterItem = menu.findItem(R.id.menu_filter)
            findItem(R.id.menu_view_as).isVisible = preferences.isReportViewOption
            findItem(R.id.menu_download).isVisible = tableAdapter != null
            // The table/card choice needs the preference, the subclass flag, a card source and a
            // built table.
            findItem(R.id.menu_view_as).isVisible = preferences.isReportViewOption &&
                viewToggleVisible && createDataSource() != null && tableAdapter != null

            // When the action view is missing, a detached MySearchView is created so the calls
            // below still have a target.
            searchView = (findItem(R.id.menu_search)?.actionView as? MySearchView)
                ?: MySearchView(requireActivity())
            searchView?.setAdapter(tableAdapter)
            searchView?.setOnQueryTextListener(SearchQueryListener())
        }
        menu.findItem(R.id.menu_schedule)?.isVisible =
            preferences.userLevel != 48 && preferences.scheduleScreen.contains(reportId)
        // This later assignment alone sets the download item's final visibility.
        menu.findItem(R.id.menu_download)?.isVisible = preferences.userLevel != 48
        // The screen rights are stored as JSON; the add item shows only if the entry for this
        // report id has isAddDelete set, which is the same test canAdd uses.
        menu.findItem(R.id.menu_add).isVisible =
            Gson().fromJson<ArrayList<ScreenRightsItem>>(
                preferences.restrictScreenRights,
                object : TypeToken<ArrayList<ScreenRightsItem>>() {}.type
            )?.takeIf { it.isNotEmpty() }?.find { it.screenId == reportId.toInt() }?.isAddDelete == true
    }

    override fun onDestroy() {
        // Releases the launcher registered at construction.
        dateLauncher.unregister()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Dismissing the dialog and cancelling the job keeps either from touching a binding that
        // no longer exists.
        filterDialog?.dismiss()
        loadJob?.cancel()
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Both exports get a subtitle with the range as dd-MM-yyyy, surrounded by the localized
        // duration, from and to labels.
        val title = "${requireActivity().getString(R.string.duration)}: ${
            requireActivity().getString(
                R.string.from
            )
        } ${DateFormatter.format("dd-MM-yyyy", calFrom.time)} ${
            requireActivity().getString(
                R.string.to
            )
        } ${DateFormatter.format("dd-MM-yyyy", calTo.time)}"
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                scheduleReport(reportId, getParentReportId(), scheduleFlag)
                logEvent("report_schedule", getReportName())
            }

            // Exports take printable columns and the table adapter's rows, whatever the current
            // view mode.
            R.id.menu_excel -> ExcelExporter<T>(requireActivity()).export(
                getScreenTitle(),
                title,
                getReportName(), buildTitleItems(headers.filter { it.printable }),
                tableAdapter?.items
            )

            R.id.menu_pdf -> PdfExporter<T>(requireActivity()).export(
                getScreenTitle(),
                title,
                getReportName(), buildTitleItems(headers.filter { it.printable }),
                tableAdapter?.items
            )

            // Acts only on a real change; afterViewStateChange saves it, rebuilds the menu and
            // swaps the panels.
            R.id.menu_table -> if (viewState.viewMode != 0) {
                viewState.viewMode = 0
                afterViewStateChange()
            }

            R.id.menu_card -> {
                if (1 != viewState.viewMode) {
                    viewState.viewMode = 1
                    afterViewStateChange()
                }
            }
        }

        // The super result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun afterViewStateChange() {
        mBaseReportViewModel.saveViewState(viewState)
        requireActivity().invalidateOptionsMenu()
        updateVisibility()
    }

    override fun onPause() {
        super.onPause()
        // Refresh is turned off while paused and restored in onResume from the same two conditions
        // as the offset listener.
        binding.swipeRefresh.isEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.swipeRefresh.isEnabled = appBarOffset == 0 && refreshEnabled
    }

    fun updateDateFilterVisibility() {
        setVisible(binding.panelDateFilter.root, dateFilterVisible)
    }

    /**
     * Mode 0 shows the table and any other mode shows cards.
     */
    private fun updateVisibility() {
        val isTableMode = viewState.viewMode == 0
        setVisible(binding.panelCardView.root, !isTableMode)
        setVisible(binding.panelTableView.root, isTableMode)
        // Without a card adapter the card mode falls back to the table
        if (createDataSource() == null && viewState.viewMode == 1) {
            setVisible(binding.panelTableView.root, true)
            setVisible(binding.panelCardView.root, false)
        }
    }

    /**
     * Reinstalls the listener on each call. For example, a pull 4 seconds after an accepted reload
     * is ignored but still stops the spinner.
     */
    private fun setupRefresh() {
        binding.swipeRefresh.isEnabled = refreshEnabled
        binding.swipeRefresh.setOnRefreshListener {
            // Reload at most once every 10 seconds
            if (System.currentTimeMillis() - lastRefreshTime > 10_000L) {
                loadData()
                lastRefreshTime = System.currentTimeMillis()
            }

            // The spinner is cleared at once; progress is shown by the shimmer instead.
            binding.swipeRefresh.isRefreshing = false
        }
    }

    /** Whether the menu offers the table/card choice. */
    var viewToggleVisible = true

    /** Table mode for this opening, whatever was saved. */
    fun showTableView() {
        // This mode is not saved, so it lasts only for this opening.
        viewState.viewMode = 0
        updateVisibility()
    }

    /** Builds the table from the columns held, unless it is built already. */
    fun setupTable() {
        // A copy is passed so populateTable works on its own list.
        if (tableAdapter == null) populateTable(ArrayList(headers))
    }

    /**
     * Loading hides both panels behind the shimmer, and finishing returns their visibility to
     * updateVisibility.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            showLoadingShimmer()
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
     * Only the start day is used: calTo becomes the end of that day through setToCalendar, and the
     * label shows calFrom alone in DateFormatter.dateFormat.
     */
    override fun onRangeSelected(calFrom: Calendar, calTo: Calendar) {
        this.calFrom = calFrom
        setToCalendar(calFrom)
        startDatePicker.dismiss()
        loadData()
        binding.panelDateFilter.tvDateRange.text = DateFormatter.format(DateFormatter.dateFormat, calFrom.time)
    }

    override fun onCancelled() {
        startDatePicker.cancel()
    }

    /**
     * Only set by showStartDatePicker, and the picker's callbacks only come after it is shown, so
     * it is set by the time they run.
     */
    private lateinit var startDatePicker: DateRangePicker

    /**
     * Creates a new single-day picker on each click, as a bottom sheet without time.
     */
    private fun showStartDatePicker() {
        startDatePicker = DateRangePicker(requireContext())
        startDatePicker.apply {
            setBottomSheet(true)
            setShowTime(false)
            setTitle(getString(R.string.select_date))
            setRangeListener(this@BaseReportFragment, 31)
            // The earliest selectable day is three months back at 00:00.
            val minDate = Calendar.getInstance().apply {
                add(Calendar.MONTH, -3)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
            }
            setMinDate(minDate.time)
            // Opens on the current start day as both ends.
            setSelectedRange(calFrom, calFrom)
            show()
        }
    }

    /**
     * The returned range is handled by onDateFilterResult.
     */
    private fun launchDateFilter() {
        dateLauncher.launch(
            Intent(
                requireActivity(),
                ReportDateDialogFilter::class.java
            ).putExtra("from", calFrom.time.time)
                .putExtra("to", calTo.time.time)
                .putExtra("tireChartDateRange", reportId == "3513")
                .putExtra("datePosition", datePosition)
                .putExtra("showTime", shouldShowTime())
        )
    }

    /**
     * Routes search text to whichever adapter the current mode shows.
     */
    private inner class SearchQueryListener : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Dropping focus ends editing, and returning true marks the submit as handled.
            searchView?.clearFocus()
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            (if (viewState.viewMode == 0) tableAdapter?.filter
            else cardAdapter?.filter)?.filter(newText)
            return true
        }
    }

    /** Whether the user may add on this report: the screen rights give it add/delete rights. */
    fun canAdd(): Boolean =
        Gson().fromJson<ArrayList<ScreenRightsItem>>(
            preferences.restrictScreenRights,
            object : TypeToken<ArrayList<ScreenRightsItem>>() {}.type
        )?.find { it.screenId == reportId.toInt() }?.isAddDelete == true

    /**
     * Shows the localized permission-denied message.
     */
    fun showPermissionDenied() {
        AppUtils.showMessage(requireContext(), getString(R.string.permission_denied))
    }
}
