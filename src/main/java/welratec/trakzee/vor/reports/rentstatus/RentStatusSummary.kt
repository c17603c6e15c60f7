/*
 * Runs the rent status report screen. It builds the table adapter and filter dialog and opens the
 * dialog at once; rows load only after onFilterApplied stores the branch and rent filter and calls
 * loadData. loadData runs the request on an IO thread and fills the adapter on the main thread.
 * The options menu attaches a search view to that same adapter and exports the adapter's current
 * rows to Excel or PDF. Tapping a row's pin opens the detail map activity for that row.
 */
package welratec.trakzee.vor.reports.rentstatus

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import io.reactivex.android.schedulers.AndroidSchedulers
import com.fleet.express.R
import network.ApiObserver
import app.databinding.FragmentMasterReportMainBinding
import export.ExcelExporter
import export.PdfExporter
import app.util.TextUtilsKt.setVisible
import model.RentStatusItem
import app.network.ApiResponse
import app.network.getRentStatus
import io.reactivex.schedulers.Schedulers
import tablerows.StatusTableAdapter
import app.ui.BaseBindingFragment2
import telvavo.FilterDialog
import welratec.trakzee.widget.MySearchView
import app.util2.AppUtils
import app.util2.DateFormatter

class RentStatusSummary : BaseBindingFragment2<FragmentMasterReportMainBinding>(
    SummaryBindingInflater
), FilterDialog.FilterIntegration, StatusTableAdapter.StatusListener {

    private var branchId: String? = null
    private var branchIds: String? = null
    /**
     * Holds one of filterOptions and is sent as rentFilter; it stays All until a filter is
     * applied.
     */
    private var selectedFilter = "All"
    private lateinit var adapter: StatusTableAdapter
    /**
     * Sent as getDeviceStatus. It starts as Open and becomes Filter on the first applied filter,
     * then stays Filter.
     */
    private var statusFilter = "Open"
    /**
     * The dialog's index maps by position: 0 is All, 1 is On Rent and 2 is Available. Any index
     * outside 0..2 throws in onFilterApplied.
     */
    private val filterOptions = arrayOf("All", "On Rent", "Available")
    private var filterDialog: FilterDialog? = null
    private var isFromDashboard = false

    override fun getReportName() = "rent_status"

    override fun onPinClick(vehicle: RentStatusItem) {
        // The item goes under the dataItem key, which is the key the map activity reads back in
        // onCreate.
        startActivity(
            Intent(
                requireActivity(),
                RentStatusDetailMapActivity::class.java
            ).putExtra(
                "dataItem", vehicle
            )
        )
        getSessionHelper().setExtraValue("")
    }

    override fun onViewReady(rootView: View, savedInstanceState: Bundle?) {
        val title = getString(R.string.RENT_STATUS)
        setReportTitle(title)
        setupViews()
    }

    private fun setupViews() {
        setVisible(binding.panelDateFilter, false)
        // Defaults to false when the fragment was created without arguments.
        isFromDashboard = if (arguments == null) false
        else requireArguments().getBoolean("isFromDashboard", false)
        filterDialog = FilterDialog(requireActivity(), R.style.FullScreenDialogFilter)
        // Preselects the first entry of the rent_status string array in the dialog.
        filterDialog?.setSelectedRentStatus(resources.getStringArray(R.array.rent_status)[0])
        filterDialog?.setIntegration(this)
        adapter = StatusTableAdapter(
            binding.panelTableView.fixTableLayout,
            RentStatusItem.getTitleItems(requireActivity()),
            ArrayList(),
            requireActivity().getString(R.string.company),
            this
        )
        adapter.setItemListener(
            DefaultRowListener()
        )
        // Sort rows by the tapped column
        adapter.setOnHeaderClickListener { column, _, _ ->
            adapter.sortData(column, RowSortComparator(column))
        }
        // Shown straight away; the table stays empty until the dialog calls onFilterApplied.
        filterDialog?.show()
    }

    override fun onFilterApplied(
        branchId: String?,
        branchIds: String,
        selectedFilterIndex: Int,
    ) {
        this.branchId = branchId
        this.branchIds = branchIds
        selectedFilter = filterOptions[selectedFilterIndex]
        // Rebuilds the options menu so it reflects the new filter state.
        requireActivity().invalidateOptionsMenu()
        statusFilter = "Filter"
        loadData()
        logEvent("report_filter", getReportName())
    }

    private fun loadData() {
        val internet = isInternetAvailable()
        // Without a connection nothing is cleared or requested, so the previous rows stay on
        // screen.
        if (internet) {
            showLoading()
            // Cleared before the request, so a response with null data leaves the table empty
            // instead of showing the old rows.
            adapter.clearData()
            getApiService().getRentStatus(
                userId = getSessionHelper().getUserId(),
                branchId = branchId,
                branchIds = branchIds,
                rentFilter = selectedFilter,
                getDeviceStatus = statusFilter,
            ).subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(object : ApiObserver<ApiResponse<RentStatusItem>>(this) {
                override fun onSuccess(value: ApiResponse<RentStatusItem>) {
                    getSessionHelper().setExtraValue("")
                    val data = value.data
                    if (data != null) {
                        adapter.setData(data.items)
                    }
                }
            })
        } else showNoInternetMessage()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_search_and_filter, menu)
        val searchViewItem: MenuItem? = menu.findItem(R.id.menu_search)
        val mySearchView = searchViewItem?.actionView as MySearchView
        // Search works on the same adapter that the table and the exporters read from.
        mySearchView.setAdapter(adapter)
        // The same id is passed to openScheduleReport when the schedule item is picked.
        setupScheduleMenu(menu, "2743")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Built on every menu selection, even ones that don't export. The from and to calendars
        // are formatted as dd-MM-yyyy, and the labels come from string resources.
        val duration =
            requireActivity().getString(R.string.duration) + ": " + requireActivity().getString(R.string.from) + " " + DateFormatter.formatDate(
                "dd-MM-yyyy", getFromCalendar().time
            ) + " " + requireActivity().getString(R.string.to) + " " + DateFormatter.formatDate(
                "dd-MM-yyyy",
                getToCalendar().time
            )
        when (item.itemId) {
            R.id.menu_excel -> {
                ExcelExporter<RentStatusItem>(
                    activity = requireActivity()
                ).createExcel(
                    title = requireActivity().getString(R.string.rent_status),
                    duration = duration,
                    reportName = "rent_status",
                    columns = RentStatusItem.getTitleItems(requireActivity()),
                    rows = adapter.getData()
                )
            }

            R.id.menu_pdf -> {
                PdfExporter<RentStatusItem>(
                    activity = requireActivity()
                ).createPdf(
                    title = getString(R.string.rent_status),
                    duration = duration,
                    reportName = "rent_status",
                    columns = RentStatusItem.getTitleItems(requireActivity()),
                    rows = adapter.getData()
                )
            }

            R.id.menu_filter -> {
                AppUtils.hideKeyboard(requireActivity(), binding.root)
                filterDialog?.show()
            }

            R.id.menu_schedule -> {
                openScheduleReport("2743", isFromReport = true)
                logEvent("report_schedule", getReportName())
            }
        }
        // Every branch falls through to the superclass, so its result is returned even for items
        // handled here.
        return super.onOptionsItemSelected(item)
    }
}
