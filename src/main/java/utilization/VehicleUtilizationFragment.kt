/*
 * Shows a vehicle utilization summary table fetched for a date range and optional company, branch
 * and vehicle model filters, with column sorting, search, a detail screen per row, scheduling and
 * PDF or Excel export. onViewReady sets up the toolbar and menu and calls setupViews, which builds
 * the table and filter dialog and opens the dialog at once, so the first fetch waits for the user
 * to apply it. The date picker result and the filter callback both update the shared fields, set
 * status to "Filter" and call loadData. loadData clears the table and fills it from the response.
 * The same range and preset fields feed the detail screen, the date picker and the export header.
 */
package utilization

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import app.network.ApiResponse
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
import export.ExcelExporter
import export.PdfExporter
import welratec.trakzee.vor.model.VehicleUtilizationItem
import network.ApiObserver
import table.ReportTable
import title.TitleItem
import app.databinding.FragmentMasterReportMainBinding
import welratec.trakzee.vor.reports.vehicleutilization.VehicleUtilizationDetailActivity
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import java.util.Calendar

class VehicleUtilizationFragment : BaseBindingFragment2<FragmentMasterReportMainBinding>(FragmentMasterReportMainBinding::inflate),
    FilterDialog2.FilterApplyListener {

    private var filterDialog: FilterDialog2? = null

    private var tableAdapter: ReportTable<VehicleUtilizationItem>? = null

    /**
     * Null until the first onFilterApplied; sent to the request as they stand, null included.
     */
    private var companyIds: String? = null
    private var branchIds: String? = null
    private var vehicleModelIds: String? = null
    /**
     * Handed to formatDateRange, the date picker and the detail screen; replaced by the picker's
     * result, which falls back to 1 when the extra is missing.
     */
    private var datePosition = 1
    private var status = "Open"
    /**
     * Starts at midnight today (milliseconds are not cleared), while toCalendar starts at the
     * current moment; opened at 14:30 the first range is 00:00:00 to 14:30.
     */
    private val fromCalendar: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }
    private val toCalendar: Calendar = Calendar.getInstance()

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is started.
     */
    private val resultLauncher =
        registerForActivityResult(
            StartActivityForResult()
        ) { result: ActivityResult -> onDateResult(result) }

    private fun loadData() {
        // Offline: no request is made and the table keeps its current rows.
        if (isInternetAvailable()) {
            showLoading()
            // Old rows are dropped before the request is sent.
            tableAdapter?.clearData()
            // Both ends are sent as local-time text in the pattern yyyy-MM-dd HH:mm:ss; the call
            // runs on the io scheduler and reports on the main thread, so onSuccess can touch the
            // table.
            mobileService.getVehicleUtilizationSummary(
                preferences.userId,
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", fromCalendar.time),
                DateFormatter.format("yyyy-MM-dd HH:mm:ss", toCalendar.time),
                companyIds,
                branchIds,
                vehicleModelIds,
                status, "2741", "Overview", preferences.subAction, 0
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ApiObserver<ApiResponse<VehicleUtilizationItem>>(this) {
                    override fun onSuccess(response: ApiResponse<VehicleUtilizationItem>) {
                        // Runs the table's filter with an empty query before the new rows are set.
                        tableAdapter?.filter?.filter("")
                        // A null data payload leaves the table empty after the earlier clear.
                        response.data?.let {
                            tableAdapter?.setData(it.dataList)
                        }
                    }
                })
        } else {
            showNoInternet()
        }
    }

    private fun setupViews() {
        binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, fromCalendar, toCalendar, true)
        filterDialog =
            FilterDialog2(requireActivity(), R.style.FullScreenDialogFilter).apply {
                // This fragment receives the dialog's onFilterApplied callback.
                setIntegration(this@VehicleUtilizationFragment)
            }

        val mRecyclerView = binding.panelTableView.fixTableLayout
        val columnHeader = VehicleUtilizationItem.getTitleItems(requireActivity())
        // No row headers; the fixed corner label is the company string.
        val rowHeader = ArrayList<TitleItem>()
        val leftHeader = requireActivity().getString(R.string.company)
        tableAdapter = ReportTable<VehicleUtilizationItem>(mRecyclerView, columnHeader, rowHeader, leftHeader).apply {
            setItemListener(object : ReportTable.ItemListener<VehicleUtilizationItem> {
            })
        }
        // position is the column index; the other two arguments are ignored, so every sort is
        // ascending. Columns 0 to 2 and 5 to 6 compare text ignoring case, 3, 4, 7 and 8 use
        // natural order, and any other index compares equal, which keeps the current order because
        // sortedWith is stable.
        tableAdapter?.setOnSortListener { position, _, _ ->
            tableAdapter?.let { it.setData(it.items.sortedWith(object : Comparator<VehicleUtilizationItem> {
                override fun compare(
                    o1: VehicleUtilizationItem,
                    o2: VehicleUtilizationItem
                ): Int {
                    return when (position) {
                        0 -> o1.companyName.compareTo(o2.companyName, true)
                        1 -> o1.branchName.compareTo(o2.branchName, true)
                        2 -> o1.vehicleModel.compareTo(o2.vehicleModel, true)
                        3 -> o1.totalVehicles.compareTo(o2.totalVehicles)
                        4 -> o1.utilizedVehicles.compareTo(o2.utilizedVehicles)
                        5 -> o1.workingHours.compareTo(o2.workingHours, true)
                        6 -> o1.idleHours.compareTo(o2.idleHours, true)
                        7 -> o1.utilization.compareTo(o2.utilization)
                        8 -> o1.distance.compareTo(o2.distance)
                        else -> 0
                    }
                }
            })) }
        }
        // The detail screen gets the tapped item plus the current range and preset; the filter
        // query is reset right after launching it.
        tableAdapter?.setOnItemClickListener { _, element ->
            startActivity(
                Intent(
                    activity,
                    VehicleUtilizationDetailActivity::class.java
                ).putExtra(
                    "vehicleUtilizationData", element
                ).putExtra(
                    "from", fromCalendar.time.time
                ).putExtra(
                    "to", toCalendar.time.time
                ).putExtra(
                    "datePosition", datePosition
                )
            )
            tableAdapter?.filter?.filter("")
        }

        binding.panelDateFilter.setOnClickListener { view: View -> onDateClick(view) }
        // Opened as soon as the views exist, so the first load happens only after the user applies
        // the filter.
        filterDialog?.show()
    }

    private fun onDateClick(view: View) {
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
        intent.putExtra("from", fromCalendar.time.time)
        intent.putExtra("to", toCalendar.time.time)
        intent.putExtra("datePosition", datePosition)
        // The picker opens on the current range and preset; its answer comes back through
        // onDateResult.
        resultLauncher.launch(intent)
    }

    private fun onDateResult(result: ActivityResult) {
        // A cancelled picker changes nothing and triggers no reload.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            // data!! throws if an OK result carries no Intent; a missing from or to extra falls
            // back to the current time.
            val from = data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            fromCalendar.timeInMillis = from
            val to = data.getLongExtra("to", Calendar.getInstance().timeInMillis)
            toCalendar.timeInMillis = to
            datePosition = data.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, fromCalendar, toCalendar, true)
            status = "Filter"
            loadData()
        }
    }

    override fun onFilterApplied(sCompanyIds: String?, sBranchIds: String?, sVehicleModelIds: String?) {
        companyIds = sCompanyIds
        branchIds = sBranchIds
        vehicleModelIds = sVehicleModelIds
        // Rebuilds the options menu before the reload starts.
        requireActivity().invalidateOptionsMenu()
        status = "Filter"
        loadData()
        logEvent("report_filter", getScreenName())

    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Needed so onCreateOptionsMenu and onOptionsItemSelected are called for this fragment.
        setHasOptionsMenu(true)
        setTitle(getString(R.string.VEHICLE_UTILIZATION))
        setupViews()
    }

    override fun getScreenName(): String {
        return "vehicle_utilization_summary"
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val item = menu.findItem(R.id.menu_search)
        // Throws if the search item is missing or its action view is not a MySearchView.
        val searchView = item?.actionView as MySearchView
        // Search text typed here filters the table adapter's rows.
        searchView.setAdapter(tableAdapter)
        // The same "2741" id is sent in loadData and as screenId when opening the schedule screen.
        menu.findItem(R.id.menu_schedule)?.isVisible = preferences.userLevel != 48 && preferences.scheduleScreen.contains("2741")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the date picker launcher once the fragment is destroyed.
        resultLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val duration = getString(R.string.duration)
        val from = getString(R.string.from)
        // Export header built on each menu selection as localized labels around two dd-MM-yyyy
        // dates, so the times of day are left out.
        val date = duration + ": " + from + " " +
                DateFormatter.format("dd-MM-yyyy", fromCalendar.time) +
                " " + getString(R.string.to) + " " +
                DateFormatter.format("dd-MM-yyyy", toCalendar.time)

        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }
            R.id.menu_schedule -> {
                startActivity(Intent(requireContext(), ScheduleReportDetailActivity::class.java).putExtra("screenId", "2741").putExtra("detailScreenId", "2742"))
                logEvent("report_schedule", getScreenName())
            }
            // Exports whatever tableAdapter.items holds at the moment; with no adapter, null is
            // passed.
            R.id.menu_pdf -> PdfExporter<VehicleUtilizationItem>(requireActivity()).export(
                getString(R.string.vehicle_utilization),
                date,
                "vehicle_utilization_summary",
                VehicleUtilizationItem.getTitleItems(requireActivity()),
                tableAdapter?.items
            )
            R.id.menu_excel -> ExcelExporter<VehicleUtilizationItem>(requireActivity()).export(
                getString(R.string.vehicle_utilization),
                date,
                "vehicle_utilization_summary",
                VehicleUtilizationItem.getTitleItems(requireActivity()),
                tableAdapter?.items
            )
        }
        // Every selection, handled here or not, falls through to super and returns its result.
        return super.onOptionsItemSelected(item)
    }


}
