/*
 * Shows a rent summary table for a chosen date range and filter selection, and exports it to Excel
 * or PDF. Setup builds the table and opens the filter dialog. Applying that dialog
 * (onFilterApplied) or confirming a date range (onDateFilterResult) stores the selection, switches
 * filterState to "Filter" and calls loadData, which replaces the table rows with the server
 * result. fromCalendar, toCalendar and datePosition are shared by the request, the date label, the
 * detail screen and the export header.
 */
package app.veldetec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import app.databinding.FragmentMasterReportMainBinding
import export.ExcelExporter
import export.PdfExporter
import rental.RentSummary
import app.network.ApiResponse
import network.ApiObserver
import table.ReportTable
import app.ui.BaseBindingFragment2
import app.ui.FilterDialog2
import app.util2.AppUtils
import app.util2.DateFormatter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import com.fleet.express.R
import welratec.trakzee.vor.reports.veldetec.RentDetailActivity
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import java.util.ArrayList
import java.util.Calendar

/**
 * Implements FilterApplyListener so that the dialog set up in setupViews can call back into
 * onFilterApplied.
 */
class VeldeTecFragment :
    BaseBindingFragment2<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog2.FilterApplyListener {

    /**
     * Holds the displayed rows; its items are what sorting, the search view and both exporters
     * work on.
     */
    private var panelTableAdapter: ReportTable<RentSummary>? = null
    private var filterDialog: FilterDialog2? = null
    /**
     * The three filter ids stay null until the dialog is first applied, and are sent to the
     * request exactly as stored.
     */
    private var filterFirstId: String? = null
    private var branchIds: String? = null
    private var vehicleModelIds: String? = null
    /**
     * Uses the same default of 1 that onDateFilterResult falls back to when the result has no
     * datePosition extra.
     */
    private var datePosition: Int = 1
    /**
     * Starts as "Open" and is set to "Filter" by either filter path; nothing here sets it back.
     */
    private var filterState: String = "Open"
    /**
     * Zeroes the hour, minute and second of the current moment, so the range starts at the
     * beginning of today; milliseconds are not reset.
     */
    private val fromCalendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }
    /**
     * Taken at creation time, so the default range runs from the start of today up to when the
     * fragment was built.
     */
    private val toCalendar: Calendar = Calendar.getInstance()


    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        setTitle(getString(R.string.RENT_SUMMARY))
        setupViews()
    }

    private fun setupViews() {
        // Shows the default range before any data is loaded.
        binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, fromCalendar, toCalendar, true)

        // setIntegration registers this fragment, which is how Apply reaches onFilterApplied.
        filterDialog = FilterDialog2(requireActivity(), R.style.FullScreenDialogFilter).apply {
            setIntegration(this@VeldeTecFragment)
        }

        // Starts with an empty list; rows only arrive through loadData.
        panelTableAdapter = ReportTable<RentSummary>(
            binding.panelTableView.fixTableLayout,
            RentSummary.getColumns(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company)
        ).apply {
            setItemListener(object : ReportTable.ItemListener<RentSummary> {})
        }
        // Sorts the rows by the tapped column header
        panelTableAdapter?.setOnSortListener { columnIndex, _, _ -> panelTableAdapter?.let {
            // Sorts ascending by the tapped column; for an index outside 0 to 4 the comparator
            // returns 0, so the stable sortedWith keeps the current order.
            it.setData(it.items.sortedWith(ColumnComparator(columnIndex)))
        } }

        // Passes the tapped row together with the current range and datePosition, so the detail
        // screen covers the same period.
        panelTableAdapter?.setOnItemClickListener { _, item ->
            startActivity(
                Intent(activity, RentDetailActivity::class.java)
                    .putExtra("veldeTecData", item)
                    .putExtra("from", fromCalendar.time.time)
                    .putExtra("to", toCalendar.time.time)
                    .putExtra("datePosition", datePosition)
            )
            panelTableAdapter?.filter?.filter("")
        }

        binding.dateButton.setOnClickListener { view ->
            openDateFilter(view)
        }
        // Nothing in setup calls loadData, so the first request waits until the user applies this
        // dialog or picks a date range.
        filterDialog?.show()
    }

    /**
     * Registered in a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val filterLauncher = registerForActivityResult(StartActivityForResult()) {
        onDateFilterResult(it)
    }

    private fun openDateFilter(view: View) {
        // Seeds the date picker with the current selection so it opens showing it.
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
        intent.putExtra("from", fromCalendar.time.time)
        intent.putExtra("to", toCalendar.time.time)
        intent.putExtra("datePosition", datePosition)
        filterLauncher.launch(intent)
    }

    private fun onDateFilterResult(it: ActivityResult) {
        // A cancelled result leaves the range, the label and the table as they were.
        if (it.resultCode == Activity.RESULT_OK) {
            // If an extra is missing, that end of the range becomes the current time.
            fromCalendar.timeInMillis =
                it.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            toCalendar.timeInMillis =
                it.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = it.data!!.getIntExtra("datePosition", 1)
            // Rebuilds the options menu, which runs onCreateOptionsMenu again.
            requireActivity().invalidateOptionsMenu()
            binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, fromCalendar, toCalendar, true)
            filterState = "Filter"
            loadData()
        }
    }

    private fun loadData() {
        // Without a connection, no request is made and the existing rows stay in place.
        if (isInternetAvailable()) {
            showLoading()
            // Clears the old rows before the call, so a failed request or a null result leaves the
            // table empty rather than stale.
            panelTableAdapter?.clearData()
            // Both ends of the range are sent as "yyyy-MM-dd HH:mm:ss" strings, along with the
            // stored filter ids and filterState.
            mobileService.getVeldeTec(
                preferences.userId,
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", toCalendar.time),
                filterFirstId,
                branchIds,
                vehicleModelIds,
                filterState, "2738", "Overview", preferences.subAction, 0
            )
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object: ApiObserver<ApiResponse<RentSummary>>(this@VeldeTecFragment) {
                    override fun onSuccess(result: ApiResponse<RentSummary>) {
                        // Resets the search text before the new rows are set.
                        panelTableAdapter?.filter?.filter("")
                        result.data?.let {
                            panelTableAdapter?.setData(it.rows)
                        }
                    }
                })
        } else {
            showNoInternet()
        }
    }

    override fun getScreenName(): String = "rent_summary"

    override fun onFilterApplied(
        firstId: String?,
        sBranchIds: String?,
        sVehicleModelIds: String?
    ) {
        this.filterFirstId = firstId
        this.branchIds = sBranchIds
        this.vehicleModelIds = sVehicleModelIds
        requireActivity().invalidateOptionsMenu()
        this.filterState = "Filter"
        loadData()
        // Logged after the request has started, whether or not a connection was available.
        logEvent("report_filter", getScreenName())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        (searchItem?.actionView as MySearchView).setAdapter(panelTableAdapter)
        // The schedule entry shows only when userLevel is not 48 and scheduleScreen contains
        // "2738".
        menu.findItem(R.id.menu_schedule)?.isVisible = preferences.userLevel != 48 && preferences.scheduleScreen.contains("2738")
    }

    override fun onDestroy() {
        super.onDestroy()
        filterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Builds the header passed to both exporters from resource strings and the two range ends
        // formatted as dd-MM-yyyy.
        val duration =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(
                R.string.from
            ) + " " +
                    DateFormatter.format(
                        "dd-MM-yyyy",
                        fromCalendar.time
                    ) + " " + requireActivity().getString(R.string.to) + " " +
                    DateFormatter.format("dd-MM-yyyy", toCalendar.time)
        when (item.itemId) {
            R.id.menu_excel -> {
                // Exports the table's current items; this is null if the adapter was never
                // created.
                ExcelExporter<RentSummary>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_summary),
                    duration,
                    "rent_summary",
                    RentSummary.getColumns(requireActivity()),
                    panelTableAdapter?.items
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<RentSummary>(requireActivity()).export(
                    getString(R.string.rent_summary),
                    duration,
                    "rent_summary",
                    RentSummary.getColumns(requireActivity()),
                    panelTableAdapter?.items
                )
            }

            R.id.menu_schedule -> {
                // Opens scheduling with the ids "2738" and "2739".
                startActivity(Intent(requireContext(), ScheduleReportDetailActivity::class.java).putExtra("screenId", "2738").putExtra("detailScreenId", "2739"))
                logEvent("report_schedule", getScreenName())
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
        }
        // Returns the superclass result for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Columns 0 to 3 compare case-insensitively, so "apple" sorts before "Banana". Column 4 uses
     * its natural compareTo, and any other index treats all rows as equal.
     */
    class ColumnComparator(private val column: Int) : Comparator<RentSummary> {
        override fun compare(o1: RentSummary, o2: RentSummary): Int {
            return when (column) {
                0 -> o1.column0.compareTo(o2.column0, ignoreCase = true)
                1 -> o1.column1.compareTo(o2.column1, ignoreCase = true)
                2 -> o1.column2.compareTo(o2.column2, ignoreCase = true)
                3 -> o1.column3.compareTo(o2.column3, ignoreCase = true)
                4 -> o1.column4.compareTo(o2.column4)
                else -> 0
            }
        }

    }
}
