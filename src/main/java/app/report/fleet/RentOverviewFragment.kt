/*
 * Shows a rent overview report as a table and reloads it whenever the user picks a new date range
 * or filter. The date range lives in calFrom and calTo, and the filter choice lives in companyIds.
 * Both feed loadReport, which sends them to mobileService and puts the returned rows into
 * tableAdapter. Column sorting, search and Excel or PDF export all act on the rows held by
 * tableAdapter. Attachment downloads go through DownloadService, and downloadReceiver hides the
 * loading state when the service broadcasts its result. setupViews must run before the options
 * menu is built, because the search view is handed tableAdapter.
 */
package app.report.fleet

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.DownloadDialog
import app.databinding.FragmentMasterReportMainBinding
import app.filter.VehicleFilterDialog2
import app.ui.BaseBindingFragment2
import app.util2.AppUtils
import app.util2.DateFormatter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.fleet.express.R
import app.model.RentOverviewRow
import network.ApiObserver
import table.ReportTable
import app.network.ApiResponse
import export.ExcelExporter
import export.PdfExporter
import tablerows.DownloadTableAdapter
import welratec.trakzee.reports.schedule.ScheduleReportDetailActivity
import welratec.trakzee.util.DownloadService
import welratec.trakzee.widget.MySearchView
import welratec.trakzee.widget.filter.datefilter.ReportDateDialogFilter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Receives filter choices through OnFilterSelectedListener and pin or download taps through
 * DownloadListener.
 */
class RentOverviewFragment : BaseBindingFragment2<FragmentMasterReportMainBinding>(
    FragmentMasterReportMainBinding::inflate
), VehicleFilterDialog2.OnFilterSelectedListener, DownloadTableAdapter.DownloadListener {

    private var filterDialog: VehicleFilterDialog2? = null

    private var tableAdapter: DownloadTableAdapter? = null
    /**
     * Sent to the date dialog and to DateFormatter.formatDateRange, and replaced by the value the
     * dialog returns. It starts at 1.
     */
    private var datePosition = 1
    /**
     * Sent with every request. It becomes "Filter" after the first filter or date choice and is
     * never set back to "Open".
     */
    private var reportMode = "Open"
    /**
     * Stays null until onSelected runs, so a direct first load sends null ids.
     */
    private var companyIds: String? = null
    /**
     * Start of today: hour, minute and second are zeroed but milliseconds are kept. At 14:25:10 it
     * becomes today 00:00:00 plus the current milliseconds, while calTo stays at 14:25:10.
     */
    private val calFrom: Calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0)
    }
    private val calTo: Calendar = Calendar.getInstance()

    /**
     * Does nothing but show the no-internet state when offline. Otherwise it clears the table and
     * fetches rows on the io scheduler, then delivers them on the main thread.
     */
    private fun loadReport(branchIds: String?) {
        if (!isInternetAvailable()) {
            showNoInternet()
            return
        }
        showLoading()
        // Clearing before the request keeps rows from an earlier range off screen while the new
        // one loads.
        tableAdapter?.clearData()
        mobileService.getRentOverviewData(
            preferences.userId,
            DateFormatter.format("yyyy-MM-dd HH:mm:ss", calFrom.time),
            DateFormatter.format("yyyy-MM-dd HH:mm:ss", calTo.time),
            branchIds,
            reportMode, "2737", "Overview", preferences.subAction, 0
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ApiObserver<ApiResponse<RentOverviewRow>>(this) {
                override fun onSuccess(e: ApiResponse<RentOverviewRow>) {
                    // Filters with an empty string before new rows arrive; a null data payload
                    // leaves the table empty.
                    tableAdapter?.filter?.filter("")
                    val d = e.data
                    if (d != null) {
                        tableAdapter?.setData(d.rows)
                    }
                }
            })
    }

    override fun getScreenName(): String = "rent_overview"

    /**
     * Only companyIds is kept. branchIds and vehicleIds are not used, and the stored companyIds is
     * what loadReport receives as its branchIds argument.
     */
    override fun onSelected(companyIds: String, branchIds: String, vehicleIds: String) {
        this.companyIds = companyIds
        // Rebuilds the options menu, so onCreateOptionsMenu runs again.
        requireActivity().invalidateOptionsMenu()
        reportMode = "Filter"
        loadReport(this.companyIds)
        logEvent("report_filter", getScreenName())
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts,
     * which registerForActivityResult requires.
     */
    private val filterLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            // A missing extra falls back to the current time. A RESULT_OK with no data intent
            // throws at the !!.
            calFrom.timeInMillis = it.data!!.getLongExtra("from", Calendar.getInstance().timeInMillis)
            calTo.timeInMillis = it.data!!.getLongExtra("to", Calendar.getInstance().timeInMillis)
            datePosition = it.data!!.getIntExtra("datePosition", 1)
            requireActivity().invalidateOptionsMenu()
            binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, calFrom, calTo, true)
            reportMode = "Filter"
            loadReport(companyIds)
        }
    }

    /**
     * Sends the current range and position so the dialog opens on the existing selection.
     */
    private fun onDateRangeClick(view: View) {
        val intent = Intent(requireActivity(), ReportDateDialogFilter::class.java)
        intent.putExtra("from", calFrom.timeInMillis)
        intent.putExtra("to", calTo.timeInMillis)
        intent.putExtra("datePosition", datePosition)
        filterLauncher.launch(intent)
    }

    private fun setupViews() {
        binding.dateRangeText.text = DateFormatter.formatDateRange(requireContext(), datePosition, calFrom, calTo, true)
        filterDialog = VehicleFilterDialog2(requireActivity(), this, 0, false, 0)
        filterDialog!!.hideObjectField()

        // Starts with an empty list. Rows arrive only through setData in loadReport or in the sort
        // listener.
        tableAdapter = DownloadTableAdapter(
            binding.panelTableView.fixTableLayout,
            RentOverviewRow.titles(requireActivity()),
            ArrayList(), requireActivity().getString(R.string.company), this
        )
            .apply { setItemListener(SelectionListener()) }
        // The direction arguments are ignored, so each sort is ascending by the chosen column.
        tableAdapter?.setOnSortListener { column, _, _ -> tableAdapter?.let { it.setData(it.items.sortedWith(SortComparator(column))) } }
        binding.dateButton.setOnClickListener { onDateRangeClick(it) }
        // Paired with unregisterReceiver in onDestroyView. Each view creation registers once and
        // each view teardown unregisters once.
        requireActivity().registerReceiver(downloadReceiver, IntentFilter("com.fleet.express.downloadAttachments"))
        // Otherwise the filter dialog is shown first, and its onSelected callback triggers the
        // first load.
        if (AppUtils.shouldLoadDirectly()) {
            loadReport(companyIds)
        } else {
            filterDialog!!.show()
        }
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "com.fleet.express.downloadAttachments" -> {
                    hideLoading()
                    // A missing downloadStatus extra counts as failure, so the error message shows
                    // unless the service reports true.
                    if (intent?.getBooleanExtra("downloadStatus", false) != true) {
                        showMessage(this@RentOverviewFragment.context!!.getString(R.string.oops_something_wrong_server))
                    }
                }
            }
        }
    }

    /**
     * Maps a column index to a row field. Text columns compare ignoring case, so "abc" sorts
     * before "ABD". Start and end dates are compared as text. Any other index returns 0, so
     * sortedWith keeps the existing order.
     */
    private class SortComparator(private val column: Int) : Comparator<RentOverviewRow> {
        override fun compare(o1: RentOverviewRow, o2: RentOverviewRow): Int {
            return when (column) {
                0 -> o1.vehicleNo.compareTo(o2.vehicleNo, ignoreCase = true)
                1 -> o1.id.compareTo(o2.id)
                2 -> o1.customer.compareTo(o2.customer, ignoreCase = true)
                3 -> o1.branch.compareTo(o2.branch, ignoreCase = true)
                4 -> o1.vehicleType.compareTo(o2.vehicleType, ignoreCase = true)
                5 -> o1.totalAmount.compareTo(o2.totalAmount)
                6 -> o1.balance.compareTo(o2.balance)
                7 -> o1.status.compareTo(o2.status, ignoreCase = true)
                8 -> o1.startDate.compareTo(o2.startDate, ignoreCase = true)
                9 -> o1.endDate.compareTo(o2.endDate, ignoreCase = true)
                else -> 0
            }
        }
    }

    /**
     * Declares no members of its own.
     */
    private class SelectionListener : ReportTable.ItemListener<RentOverviewRow> {
    }

    /**
     * The toolbar must become the action bar and setHasOptionsMenu must be set before setupViews
     * starts the first load.
     */
    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        setHasOptionsMenu(true)
        val title = requireActivity().getString(R.string.RENT_OVERVIEW)
        setTitle(title)
        setupViews()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchItem = menu.findItem(R.id.menu_search)
        (searchItem?.actionView as MySearchView).setAdapter(tableAdapter)
        // The schedule entry shows only when userLevel is not 48 and scheduleScreen contains
        // "2737", the same screen id sent with the report request.
        menu.findItem(R.id.menu_schedule)?.isVisible = preferences.userLevel != 48 && preferences.scheduleScreen.contains("2737")
    }

    override fun onDestroyView() {
        requireActivity().unregisterReceiver(downloadReceiver)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the launcher created by the filterLauncher initializer.
        filterLauncher.unregister()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built as the header line for both exports, using dd-MM-yyyy dates. It is built for every
        // menu item, even ones that do not export.
        val dateRange = "${requireActivity().getString(R.string.duration)}: ${requireActivity().getString(R.string.from)} ${DateFormatter.format("dd-MM-yyyy", calFrom.time)} ${requireActivity().getString(R.string.to)} ${DateFormatter.format("dd-MM-yyyy", calTo.time)}"
        when (item.itemId) {
            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.let { filterDialog?.show() }
            }

            R.id.menu_excel -> {
                // Exports whatever tableAdapter.items holds at that moment, in its current order.
                ExcelExporter<RentOverviewRow>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_overview), dateRange, "rent_overview",
                    RentOverviewRow.titles(requireActivity()), tableAdapter?.items
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<RentOverviewRow>(requireActivity()).export(
                    requireActivity().getString(R.string.rent_overview), dateRange, "rent_overview",
                    RentOverviewRow.titles(requireActivity()), tableAdapter?.items
                )
            }

            R.id.menu_schedule -> {
                // Opens the schedule screen with its own screen and detail ids, "2738" and "2739".
                startActivity(Intent(requireContext(), ScheduleReportDetailActivity::class.java).putExtra("screenId", "2738").putExtra("detailScreenId", "2739"))
                logEvent("report_schedule", getScreenName())
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Downloads fileUrl into a folder named after the app. The loading state stays until
     * downloadReceiver hears from the service.
     */
    override fun onPinClick(item: RentOverviewRow) {
        showLoading()
        DownloadDialog.show(context)
        val serviceIntent: Intent = DownloadService.createIntent(requireContext(), item.fileUrl, getString(R.string.app_name) + "/")
        requireContext().startService(serviceIntent)
    }

    /**
     * Same path as onPinClick, but it downloads downloadUrl.
     */
    override fun onDownloadClick(item: RentOverviewRow) {
        showLoading()
        DownloadDialog.show(context)
        val serviceIntent: Intent = DownloadService.createIntent(requireContext(), item.downloadUrl, getString(R.string.app_name) + "/")
        requireContext().startService(serviceIntent)
    }
}
